/*
 * Defines a chain of visitor callbacks for types, fields, methods, inner classes, source files and
 * annotations, where each call is passed on to the next visitor in the chain. Subclasses override
 * the callbacks they care about and can call the base version to keep the chain going; end() is
 * forwarded the same way as the other callbacks.
 */
package unnamed;

import org.objectweb.asm.Opcodes;

public abstract class DelegatingVisitor {
    public final int api;
    /**
     * When null, every callback is silently dropped at this link of the chain; it is public and
     * mutable, so the chain can be rewired after construction.
     */
    public DelegatingVisitor delegate;

    public DelegatingVisitor(int api) {
        this(api, null);
    }

    /**
     * Only Opcodes.ASM6 and Opcodes.ASM7 are accepted; any other api value throws
     * IllegalArgumentException before any field is set.
     */
    public DelegatingVisitor(int api, DelegatingVisitor delegate) {
        if (api != Opcodes.ASM7 && api != Opcodes.ASM6) {
            throw new IllegalArgumentException("Unsupported api " + api);
        }
        this.api = api;
        this.delegate = delegate;
    }

    public void visitType(String typeDesc) {
        if (delegate != null) {
            delegate.visitType(typeDesc);
        }
    }

    public void visitField(String fieldName, int fieldFlag, String typeDesc) {
        if (delegate != null) {
            delegate.visitField(fieldName, fieldFlag, typeDesc);
        }
    }

    public void handleNames(String simpleName, String... canonicalNames) {
        if (delegate != null) {
            delegate.handleNames(simpleName, canonicalNames);
        }
    }

    public void visitMethod(String methodNameDesc, int methodFlag, String... methodParameters) {
        if (delegate != null) {
            delegate.visitMethod(methodNameDesc, methodFlag, methodParameters);
        }
    }

    public void visitInner(String outerName, int flag, String... innerNames) {
        if (delegate != null) {
            delegate.visitInner(outerName, flag, innerNames);
        }
    }

    public void visitSource(String fileName) {
        if (delegate != null) {
            delegate.visitSource(fileName);
        }
    }

    public void visitAnnotation(String desc) {
        if (delegate != null) {
            delegate.visitAnnotation(desc);
        }
    }

    public void end() {
        if (delegate != null) {
            delegate.end();
        }
    }
}
