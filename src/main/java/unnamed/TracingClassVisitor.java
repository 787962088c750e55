/*
 * ASM ClassVisitor that records every class-level event in a Printer, a Textifier by default,
 * while forwarding the same event to an optional next visitor. Events that open nested scopes
 * (annotations, type annotations, fields, methods, the module) get a child printer from the tracer
 * and return a Trace visitor that wraps both that printer and whatever the next visitor returned,
 * so nested events are traced as well. The text is written only in visitEnd, so the visit must run
 * to its end before output appears.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.PrintWriter;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.ModuleVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.TypePath;
import org.objectweb.asm.util.Printer;
import org.objectweb.asm.util.Textifier;
import org.objectweb.asm.util.TraceAnnotationVisitor;
import org.objectweb.asm.util.TraceFieldVisitor;
import org.objectweb.asm.util.TraceMethodVisitor;
import org.objectweb.asm.util.TraceModuleVisitor;

public final class TracingClassVisitor extends ClassVisitor {
	/**
	 * Public so the caller can read the collected trace after visiting, which is the only way to
	 * get it when writer is null.
	 */
	public final Printer tracer;

	private final PrintWriter writer;

	/**
	 * With no next visitor, events are only traced and not forwarded anywhere.
	 */
	public TracingClassVisitor(@Nullable PrintWriter writer) {
		this(null, writer);
	}

	public TracingClassVisitor(@Nullable ClassVisitor classVisitor, @Nullable PrintWriter writer) {
		this(classVisitor, new Textifier(), writer);
	}

	public TracingClassVisitor(
		@Nullable ClassVisitor classVisitor,
		Printer tracer,
		@Nullable PrintWriter writer
	) {
		// With a null classVisitor, ASM's base methods do nothing and return null, and the Trace
		// wrappers still record nested events.
		super(Opcodes.ASM7, classVisitor);
		this.writer = writer;
		this.tracer = tracer;
	}

	@Override
	public void visit(
		int version,
		int access,
		String name,
		@Nullable String signature,
		@Nullable String superName,
		@Nullable String[] interfaces
	) {
		// Each event is recorded before it is forwarded, so the trace follows ASM's event order.
		tracer.visit(version, access, name, signature, superName, interfaces);
		super.visit(version, access, name, signature, superName, interfaces);
	}

	@Override
	public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
		// The child printer is requested first so the annotation's heading precedes its values in
		// the trace.
		Printer annotationTracer = tracer.visitClassAnnotation(descriptor, visible);
		AnnotationVisitor annotationVisitor = super.visitAnnotation(descriptor, visible);
		return new TraceAnnotationVisitor(annotationVisitor, annotationTracer);
	}

	@Override
	public void visitAttribute(Attribute attribute) {
		tracer.visitClassAttribute(attribute);
		super.visitAttribute(attribute);
	}

	@Override
	public void visitEnd() {
		tracer.visitClassEnd();
		// A null writer skips printing, leaving the text in tracer; flush makes the output visible
		// without closing the writer.
		if (writer != null) {
			tracer.print(writer);
			writer.flush();
		}
		super.visitEnd();
	}

	@Override
	public FieldVisitor visitField(
		int access,
		String name,
		String descriptor,
		@Nullable String signature,
		@Nullable Object value
	) {
		Printer fieldTracer = tracer.visitField(access, name, descriptor, signature, value);
		FieldVisitor fieldVisitor =
			super.visitField(access, name, descriptor, signature, value);
		// Field events pass through the wrapper to both the child printer and the next visitor's
		// field visitor.
		return new TraceFieldVisitor(fieldVisitor, fieldTracer);
	}

	@Override
	public void visitInnerClass(
		String name, @Nullable String outerName, @Nullable String innerName, int access) {
		tracer.visitInnerClass(name, outerName, innerName, access);
		super.visitInnerClass(name, outerName, innerName, access);
	}

	@Override
	public MethodVisitor visitMethod(
		int access,
		String name,
		String descriptor,
		@Nullable String signature,
		@Nullable String[] exceptions
	) {
		Printer methodTracer =
			tracer.visitMethod(access, name, descriptor, signature, exceptions);
		MethodVisitor methodVisitor =
			super.visitMethod(access, name, descriptor, signature, exceptions);
		// Even if the next visitor returns null to drop the method, the returned wrapper still
		// traces its instructions, because tracing and forwarding are independent.
		return new TraceMethodVisitor(methodVisitor, methodTracer);
	}

	@Override
	public ModuleVisitor visitModule(String name, int access, @Nullable String version) {
		Printer moduleTracer = tracer.visitModule(name, access, version);
		ModuleVisitor moduleVisitor = super.visitModule(name, access, version);
		// Module contents such as requires and exports are traced through the child printer in the
		// same way.
		return new TraceModuleVisitor(moduleVisitor, moduleTracer);
	}

	@Override
	public void visitNestHost(String nestHost) {
		tracer.visitNestHost(nestHost);
		super.visitNestHost(nestHost);
	}

	@Override
	public void visitNestMember(String nestMember) {
		tracer.visitNestMember(nestMember);
		super.visitNestMember(nestMember);
	}

	@Override
	public void visitOuterClass(String owner, @Nullable String name, @Nullable String descriptor) {
		tracer.visitOuterClass(owner, name, descriptor);
		super.visitOuterClass(owner, name, descriptor);
	}

	@Override
	public void visitSource(@Nullable String sourceFile, @Nullable String sourceDebug) {
		tracer.visitSource(sourceFile, sourceDebug);
		super.visitSource(sourceFile, sourceDebug);
	}

	@Override
	public AnnotationVisitor visitTypeAnnotation(
		int typeRef, @Nullable TypePath typePath, String descriptor, boolean visible) {
		Printer annotationTracer =
			tracer.visitClassTypeAnnotation(typeRef, typePath, descriptor, visible);
		AnnotationVisitor annotationVisitor =
			super.visitTypeAnnotation(typeRef, typePath, descriptor, visible);
		// Type annotations use the class-specific tracer call so the trace records the type
		// reference and path.
		return new TraceAnnotationVisitor(annotationVisitor, annotationTracer);
	}
}
