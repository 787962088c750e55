/*
 * Models a field-access bytecode instruction as an owner, name and descriptor with a changeable
 * opcode, replays it into an ASM MethodVisitor along with its annotations, and copies itself when
 * a method body is cloned.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;

/**
 * Instructions with a field operand.
 */
public class FieldInstruction extends AbstractInsn {
    public String owner;
    public String fieldName;
    public String descriptor;

    public FieldInstruction(int opcode, String owner, String fieldName, String descriptor) {
        super(opcode);
        this.owner = owner;
        this.fieldName = fieldName;
        this.descriptor = descriptor;
    }

    /**
     * Lets the same field reference switch between access opcodes without building a new
     * instruction.
     */
    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public void accept(MethodVisitor mv) {
        mv.visitFieldInsn(opcode, owner, fieldName, descriptor);
        acceptAnnotations(mv);
    }

    @Override
    public int getType() {
        return AbstractInsnNode.FIELD_INSN;
    }

    @Override
    public AbstractInsn clone(Map<LabelNode, LabelNode> labelMap) {
        // A field operand holds no labels, so labelMap is not consulted; only the annotations are
        // copied over.
        return new FieldInstruction(opcode, owner, fieldName, descriptor).cloneAnnotations(this);
    }
}
