/*
 * An instruction node made of a bare opcode with no operands. Visiting emits visitInsn followed by
 * any annotations, and it reports its kind as INSN.
 */
package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;

public class OpcodeInsnNode extends AbstractInsn {
   public OpcodeInsnNode(int opcode) {
      super(opcode);
   }

   @Override
   public void accept(MethodVisitor visitor) {
      visitor.visitInsn(this.opcode);
      this.acceptAnnotations(visitor);
   }

   @Override
   public AbstractInsn clone(Map<LabelNode, LabelNode> labels) {
      // The label map is ignored because this instruction refers to no labels; only the opcode and
      // annotations are copied.
      return new OpcodeInsnNode(this.opcode).cloneAnnotations(this);
   }

   @Override
   public int getType() {
      return AbstractInsnNode.INSN;
   }
}
