package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;

public class IincInstructionNode extends AbstractInsn {

    public int var;

    public int incr;

    public IincInstructionNode(int var, int incr) {
        super(132);
        this.var = var;
        this.incr = incr;
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public void accept(MethodVisitor methodVisitor) {
        methodVisitor.visitIincInsn(var, incr);
        acceptAnnotations(methodVisitor);
    }

    @Override
    public AbstractInsn clone(Map<LabelNode, LabelNode> clonedLabels) {
        return new IincInstructionNode(var, incr).cloneAnnotations(this);
    }
}
