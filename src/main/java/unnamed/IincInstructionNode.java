/*
 * Represents one IINC bytecode instruction, which adds a constant to an int local variable, as a
 * tree node that can replay itself into an ASM MethodVisitor.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;

public class IincInstructionNode extends AbstractInsn {

    /**
     * Slot index of the local variable to increment.
     */
    public int var;

    public int incr;

    public IincInstructionNode(int var, int incr) {
        super(Opcodes.IINC);
        this.var = var;
        this.incr = incr;
    }

    @Override
    public int getType() {
        return AbstractInsnNode.IINC_INSN;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitIincInsn(var, incr);
        acceptAnnotations(methodVisitor);
    }

    /**
     * IINC refers to no labels, so clonedLabels plays no part; annotations are copied through
     * cloneAnnotations.
     */
    @Override
    public AbstractInsn clone(Map<LabelNode, LabelNode> clonedLabels) {
        return new IincInstructionNode(var, incr).cloneAnnotations(this);
    }
}
