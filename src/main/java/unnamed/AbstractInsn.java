package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.tree.TypeAnnotationNode;

/**
 * A node of a method's instruction list, the base of {@link OpcodeInsnNode}, {@link LabelNode}, {@link JumpInsnCopy} and the other
 * instruction nodes beside it: its opcode, its kind, the type annotations on it, how it is written to a {@link MethodVisitor} and how
 * it is copied with a map of the labels already copied.
 */
public abstract class AbstractInsn {
    protected int opcode;

    /** The runtime visible type annotations of this instruction, or null. */
    public List<TypeAnnotationNode> visibleTypeAnnotations;

    /** The runtime invisible type annotations of this instruction, or null. */
    public List<TypeAnnotationNode> invisibleTypeAnnotations;

    /** The node this one stands under, or null at the top (what {@code ViewTreeUtils}' {@code findAncestor} walks up). */
    public AbstractInsn parent;

    protected AbstractInsn(int opcode) {
        this.opcode = opcode;
    }

    /** The kind of node (ASM's {@code AbstractInsnNode} type numbers: 0 for a plain instruction, 8 for a label, ...). */
    public abstract int getType();

    public abstract void accept(MethodVisitor methodVisitor);

    /** A copy of this node whose labels are the copies that the map gives. */
    public abstract AbstractInsn clone(Map<LabelNode, LabelNode> clonedLabels);

    /** Writes the type annotations of this instruction after it. */
    protected final void acceptAnnotations(MethodVisitor methodVisitor) {
        if (visibleTypeAnnotations != null) {
            for (TypeAnnotationNode annotation : visibleTypeAnnotations) {
                annotation.accept(methodVisitor.visitInsnAnnotation(annotation.typeRef, annotation.typePath, annotation.desc, true));
            }
        }
        if (invisibleTypeAnnotations != null) {
            for (TypeAnnotationNode annotation : invisibleTypeAnnotations) {
                annotation.accept(methodVisitor.visitInsnAnnotation(annotation.typeRef, annotation.typePath, annotation.desc, false));
            }
        }
    }

    /** Gives this node copies of the type annotations of the other one, and returns this node. */
    protected final AbstractInsn cloneAnnotations(AbstractInsn insn) {
        if (insn.visibleTypeAnnotations != null) {
            visibleTypeAnnotations = copyOf(insn.visibleTypeAnnotations);
        }
        if (insn.invisibleTypeAnnotations != null) {
            invisibleTypeAnnotations = copyOf(insn.invisibleTypeAnnotations);
        }
        return this;
    }

    private static List<TypeAnnotationNode> copyOf(List<TypeAnnotationNode> annotations) {
        List<TypeAnnotationNode> copies = new ArrayList<>(annotations.size());
        for (TypeAnnotationNode annotation : annotations) {
            TypeAnnotationNode copy = new TypeAnnotationNode(annotation.typeRef, annotation.typePath, annotation.desc);
            annotation.accept(copy);
            copies.add(copy);
        }
        return copies;
    }

    static LabelNode cloneLabel(LabelNode label, Map<LabelNode, LabelNode> clonedLabels) {
        return clonedLabels.get(label);
    }
}
