/*
 * A jump instruction node holding an opcode and a target LabelNode; it replays itself into an ASM
 * MethodVisitor and can be cloned with its target remapped.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;

/**
 * 跳转指令
 */
public class JumpInsnCopy extends AbstractInsn {

    public LabelNode label;

    public JumpInsnCopy(int opcode, LabelNode label) {
        super(opcode);
        this.label = label;
    }

    @Override
    public void accept(MethodVisitor visitor) {
        // getLabel converts the target node into the ASM Label the visitor needs; annotations are
        // emitted after the jump.
        visitor.visitJumpInsn(opcode, label.getLabel());
        acceptAnnotations(visitor);
    }

    @Override
    public int getType() {
        return AbstractInsnNode.JUMP_INSN;
    }

    /**
     * 设置操作码
     */
    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public AbstractInsn clone(Map<LabelNode, LabelNode> labelMap) {
        // cloneLabel maps the target through labelMap so the copy jumps within the cloned code;
        // annotations are then copied from this node.
        return new JumpInsnCopy(opcode, AbstractInsn.cloneLabel(label, labelMap)).cloneAnnotations(this);
    }
}
