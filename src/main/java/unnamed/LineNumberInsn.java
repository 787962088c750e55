package unnamed;

import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.AbstractInsnNode;

/**
 * A node that represents a line number declaration. These nodes are pseudo
 * instruction nodes in order to be inserted in an instruction list. In fact,
 * these nodes actually represent declarations of "pseudo instructions".
 */
public class LineNumberInsn extends AbstractInsn {
    /**
     * A line number. This number refers to the source file from which the
     * class was compiled.
     */
    public int lineNumber;

    /**
     * The first instruction corresponding to this line number.
     */
    public LabelNode label;

    /**
     * Constructs a new {@link LineNumberInsn}.
     *
     * @param line  a line number. This number refers to the source file from
     *              which the class was compiled.
     * @param start the first instruction corresponding to this label.
     */
    public LineNumberInsn(final int line, final LabelNode start) {
        super(-1);
        this.lineNumber = line;
        this.label = start;
    }

    @Override
    public int getType() {
        return AbstractInsnNode.LINE;
    }

    @Override
    public void accept(final MethodVisitor methodVisitor) {
        methodVisitor.visitLineNumber(lineNumber, label.getLabel());
    }

    @Override
    public AbstractInsn clone(final Map<LabelNode, LabelNode> clonedLabels) {
        return new LineNumberInsn(lineNumber, cloneLabel(label, clonedLabels));
    }
}
