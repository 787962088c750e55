/*
 * Remaps class-level annotation and type-annotation descriptors through a Remapper before passing
 * them to the next ClassVisitor. Every other visit goes through ASM's default delegation
 * unchanged. Each AnnotationVisitor that comes back is wrapped in a RemappingAnnotationVisitor
 * with the same api level and remapper.
 */
package unnamed;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.TypePath;
import org.objectweb.asm.commons.Remapper;

public class AnnotationRemapVisitor extends ClassVisitor {

    /**
     * Shared with every RemappingAnnotationVisitor this class creates, so nested visits use the
     * same mapping.
     */
    protected final Remapper remapper;

    public AnnotationRemapVisitor(ClassVisitor cv, Remapper remapper) {
        // Fixes the API level at ASM7; subclasses can choose another level through the protected
        // constructor.
        this(Opcodes.ASM7, cv, remapper);
    }

    @Override
    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        // The descriptor is mapped before delegating, so downstream sees the new name: if the
        // remapper maps a/B to c/D, "La/B;" reaches the delegate as "Lc/D;".
        AnnotationVisitor av =
            super.visitAnnotation(this.remapper.mapDesc(descriptor), visible);
        // A null from the delegate means the annotation is skipped, so null is returned without
        // wrapping.
        return av == null ? null : new RemappingAnnotationVisitor(this.api, av, this.remapper);
    }

    @Override
    public AnnotationVisitor visitTypeAnnotation(
        int typeRef, TypePath typePath, String descriptor, boolean visible) {
        // typeRef and typePath are passed through untouched; only the annotation's type descriptor
        // is remapped.
        AnnotationVisitor av =
            super.visitTypeAnnotation(
                typeRef, typePath, this.remapper.mapDesc(descriptor), visible);
        return av == null ? null : new RemappingAnnotationVisitor(this.api, av, this.remapper);
    }

    protected AnnotationRemapVisitor(int api, ClassVisitor cv, Remapper remapper) {
        super(api, cv);
        this.remapper = remapper;
    }
}
