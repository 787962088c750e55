/*
 * Holds one local variable's debug entry, its name, type descriptor, generic signature, scope
 * labels and slot index, and replays it onto an ASM method visitor.
 */
package unnamed;

import org.objectweb.asm.MethodVisitor;

public class LocalVariable {

    public String name;
    public String descriptor;
    public String signature;
    public LabelNode start;
    public LabelNode end;
    public int index;

    public LocalVariable(final String name, final String descriptor,
                         final String signature, final LabelNode start, final LabelNode end,
                         final int index) {
        this.name = name;
        this.descriptor = descriptor;
        this.signature = signature;
        this.start = start;
        this.end = end;
        this.index = index;
    }

    /**
     * Makes the given visitor visit this local variable.
     *
     * @param mv a method visitor.
     */
    public void accept(final MethodVisitor mv) {
        // start and end are unwrapped with getLabel to get the labels the visitor expects, so both
        // must be set before calling accept.
        mv.visitLocalVariable(name, descriptor, signature,
                start.getLabel(), end.getLabel(), index);
    }

}
