/*
 * Produces, for ASM's data-flow analysis, a value for each stack entry and local that records its
 * slot size and the instructions that may have produced it. Size is 2 for long and double, 1
 * otherwise, and 0 for void call results. Each operation method builds a fresh SourceValue from
 * the producing instruction and its result type, ignoring the operand values. merge unions source
 * sets where control paths join, and it returns the existing value when nothing new is added,
 * which lets the analysis settle.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.analysis.Interpreter;
import org.objectweb.asm.tree.analysis.SourceValue;

/**
 * An interpreter that tracks, for each value, its size and the instructions
 * that may have produced it.
 */
public class FrameInterpreter extends Interpreter<SourceValue>
        implements Opcodes {
    public FrameInterpreter() {
        super(ASM7);
        // The no-argument constructor is only allowed for this exact class; subclasses must call
        // the constructor that takes an API level.
        if (getClass() != FrameInterpreter.class)
            throw new IllegalStateException();
    }

    public FrameInterpreter(final int api) {
        super(api);
    }

    @Override
    public SourceValue newValue(final Type type) {
        if (type == Type.VOID_TYPE) {
            return null;
        } else {
            // A null type, which the analyzer uses for values of unknown type, gets one slot.
            // VOID_TYPE gets no value at all.
            return new SourceValue(type == null ? 1 : type.getSize());
        }
    }

    @Override
    public SourceValue newOperation(final AbstractInsnNode insn) {
        int size;
        switch (insn.getOpcode()) {
            case LCONST_0:
            case LCONST_1:
            case DCONST_0:
            case DCONST_1:
                size = 2;
                break;
            case LDC:
                Object value = ((LdcInsnNode) insn).cst;
                // LDC pushes a two-slot value only for Long and Double constants; for example, an
                // Integer, String or Type constant gets 1.
                size = value instanceof Long || value instanceof Double ? 2 : 1;
                break;
            case GETSTATIC:
                // The field descriptor gives the size: "J" or "D" is 2, and any other type is 1.
                size =
                        Type.getType(
                                        ((FieldInsnNode) insn).desc)
                                .getSize();
                break;
            default:
                size = 1;
                break;
        }
        return new SourceValue(size, insn);
    }

    @Override
    public SourceValue copyOperation(final AbstractInsnNode copy, final SourceValue value) {
        return new SourceValue(value.getSize(), copy);
    }

    @Override
    public SourceValue unaryOperation(final AbstractInsnNode insn, final SourceValue value) {
        int size;
        switch (insn.getOpcode()) {
            case LNEG:
            case DNEG:
            case I2L:
            case I2D:
            case L2D:
            case F2L:
            case F2D:
            case D2L:
                // These are the unary opcodes whose result is a long or double. Conversions such
                // as L2I or D2F fall to the default and get 1.
                size = 2;
                break;
            case GETFIELD:
                size =
                        Type.getType(
                                        ((FieldInsnNode) insn).desc)
                                .getSize();
                break;
            default:
                size = 1;
                break;
        }
        return new SourceValue(size, insn);
    }

    @Override
    public SourceValue binaryOperation(
            final AbstractInsnNode insn, final SourceValue lValue, final SourceValue rValue) {
        int size;
        switch (insn.getOpcode()) {
            case LALOAD:
            case DALOAD:
            case LADD:
            case DADD:
            case LSUB:
            case DSUB:
            case LMUL:
            case DMUL:
            case LDIV:
            case DDIV:
            case LREM:
            case DREM:
            case LSHL:
            case LSHR:
            case LUSHR:
            case LAND:
            case LOR:
            case LXOR:
                // Long and double arithmetic, shifts and array loads give two-slot results.
                // Comparisons such as LCMP or DCMPL give an int and take the default of 1.
                size = 2;
                break;
            default:
                size = 1;
                break;
        }
        return new SourceValue(size, insn);
    }

    @Override
    public SourceValue ternaryOperation(
            final AbstractInsnNode insn,
            final SourceValue oValue,
            final SourceValue lValue,
            final SourceValue rValue) {
        // Every ternary instruction gets size 1, whatever its operands.
        return new SourceValue(1, insn);
    }

    @Override
    public SourceValue naryOperation(
            final AbstractInsnNode insn, final List<? extends SourceValue> values) {
        int size;
        int opcode = insn.getOpcode();
        if (opcode == MULTIANEWARRAY) {
            // MULTIANEWARRAY always yields an array reference, which is one slot.
            size = 1;
        } else if (opcode == INVOKEDYNAMIC) {
            size =
                    Type.getReturnType(
                                    ((InvokeDynamicInsnNode) insn).desc)
                            .getSize();
        } else {
            // All other nary instructions are method calls, so the size comes from the return type
            // in the descriptor: "()J" gives 2 and "()V" gives 0.
            size =
                    Type.getReturnType(
                                    ((MethodInsnNode) insn).desc)
                            .getSize();
        }
        return new SourceValue(size, insn);
    }

    /**
     * Return values need no check here, so nothing is recorded.
     */
    @Override
    public void returnOperation(
            final AbstractInsnNode insn, final SourceValue value, final SourceValue expected) {
    }

    @Override
    public SourceValue merge(final SourceValue v, final SourceValue w) {
        // ASM's own small sets (SmallSet, package-private) were merged here by their union; the union below gives the same sources.
        if (v.size == w.size
                && isSubset(v.insns, w.insns)) {
            // Returning v itself leaves the frame unchanged, so the join point is not treated as
            // new input.
            return v;
        }
        Set<AbstractInsnNode> mergedInsns = new HashSet<AbstractInsnNode>();
        mergedInsns.addAll(v.insns);
        mergedInsns.addAll(w.insns);
        // If the sizes differ, the smaller one is kept; merging a 2-slot value with a 1-slot value
        // gives 1.
        return new SourceValue(Math.min(v.size,
                w.size),
                mergedInsns);
    }

    private static <E> boolean isSubset(final Set<E> v, final Set<E> w) {
        // This is a cheap early exit: a smaller set cannot contain every element of a larger one.
        // For example, v={a} and w={a,b} returns false here, while v={a,b} and w={a} goes on to
        // containsAll and returns true.
        if (v.size() < w.size()) {
            return false;
        }
        return v.containsAll(w);
    }
}
