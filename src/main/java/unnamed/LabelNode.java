package unnamed;

import java.util.Map;

import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;

/**
 * An instruction node that represents a {@link Label}.
 */
public class LabelNode extends AbstractInsn {

    private Label label;

    public LabelNode() {
        // labels carry no opcode
        super(-1);
    }

    public LabelNode(final Label label) {
        super(-1);
        this.label = label;
    }

    @Override
    public int getType() {
        return AbstractInsnNode.LABEL;
    }

    @Override
    public void accept(final MethodVisitor methodVisitor) {
        methodVisitor.visitLabel(getLabel());
    }

    /**
     * Returns the {@link Label} corresponding to this label node.
     *
     * @return the {@link Label} corresponding to this label node.
     */
    public Label getLabel() {
        if (label == null) {
            label = new Label();
        }
        return label;
    }

    /** Resets the label so that, on the next call to {@link #getLabel()} a new one is created. */
    public void clearLabel() {
        this.label = null;
    }

    @Override
    public AbstractInsn clone(final Map<LabelNode, LabelNode> clonedLabels) {
        return clonedLabels.get(this);
    }
}
