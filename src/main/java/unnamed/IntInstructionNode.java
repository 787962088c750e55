/*
 * An instruction node carrying one int operand, the form ASM emits through visitIntInsn for
 * opcodes such as BIPUSH, SIPUSH and NEWARRAY. accept replays the opcode and operand to a
 * MethodVisitor and then its annotations. clone copies both values and the annotations, with no
 * use for the label map. getType reports INT_INSN.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;

public class IntInstructionNode extends AbstractInsn {
    public int operand;

    /**
     * Replaces the opcode in place and leaves operand unchanged, so the operand must already fit
     * the new opcode.
     */
    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    public IntInstructionNode(int opcode, int operand) {
        super(opcode);
        this.operand = operand;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitIntInsn(opcode, operand);
        acceptAnnotations(methodVisitor);
    }

    @Override
    public AbstractInsn clone(final Map<LabelNode, LabelNode> clonedLabels) {
        // The label map is unused because this node refers to no labels. Only the opcode, operand
        // and annotations are carried over.
        return new IntInstructionNode(opcode, operand).cloneAnnotations(this);
    }
    @Override
    public int getType() {
        return AbstractInsnNode.INT_INSN;
    }
}
