package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An interpreter that tracks, for each value, its size and the instructions
 * that may have produced it.
 */
public class FrameInterpreter extends ValueInterpreter<InsnSourceValue>
        implements ConstantsHolder {
    public FrameInterpreter() {
        super(458752);
        if (getClass() != FrameInterpreter.class)
            throw new IllegalStateException();
    }

    public FrameInterpreter(final int api) {
        super(api);
    }

    @Override
    public InsnSourceValue newValue(final TypeDescriptor type) {
        if (type == TypeDescriptor.VOID_TYPE) {
            return null;
        } else {
            return new InsnSourceValue(type == null ? 1 : type.getSize());
        }
    }

    @Override
    public InsnSourceValue newOperation(final AbstractInsn insn) {
        int size;
        switch (insn.getOpcode()) {
            case LCONST_0:
            case LCONST_1:
            case DCONST_0:
            case DCONST_1:
                size = 2;
                break;
            case LDC:
                Object value = ((LdcInsn) insn).constant;
                size = value instanceof Long || value instanceof Double ? 2 : 1;
                break;
            case GETSTATIC:
                size =
                        TypeDescriptor.getType(
                                        ((FieldInstruction) insn).descriptor)
                                .getSize();
                break;
            default:
                size = 1;
                break;
        }
        return new InsnSourceValue(size, insn);
    }

    @Override
    public InsnSourceValue copyOperation(final AbstractInsn copy, final InsnSourceValue value) {
        return new InsnSourceValue(value.getSize(), copy);
    }

    @Override
    public InsnSourceValue unaryOperation(final AbstractInsn insn, final InsnSourceValue value) {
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
                size = 2;
                break;
            case GETFIELD:
                size =
                        TypeDescriptor.getType(
                                        ((FieldInstruction) insn).descriptor)
                                .getSize();
                break;
            default:
                size = 1;
                break;
        }
        return new InsnSourceValue(size, insn);
    }

    @Override
    public InsnSourceValue binaryOperation(
            final AbstractInsn insn, final InsnSourceValue lValue, final InsnSourceValue rValue) {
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
                size = 2;
                break;
            default:
                size = 1;
                break;
        }
        return new InsnSourceValue(size, insn);
    }

    @Override
    public InsnSourceValue ternaryOperation(
            final AbstractInsn insn,
            final InsnSourceValue oValue,
            final InsnSourceValue lValue,
            final InsnSourceValue rValue) {
        return new InsnSourceValue(1, insn);
    }

    @Override
    public InsnSourceValue naryOperation(
            final AbstractInsn insn, final List<? extends InsnSourceValue> values) {
        int size;
        int opcode = insn.getOpcode();
        if (opcode == MULTIANEWARRAY) {
            size = 1;
        } else if (opcode == INVOKEDYNAMIC) {
            size =
                    TypeDescriptor.getReturnType(
                                    ((InvokeDynamicInsn) insn).descriptor)
                            .getSize();
        } else {
            size =
                    TypeDescriptor.getReturnType(
                                    ((MethodInsnNode) insn).descriptor)
                            .getSize();
        }
        return new InsnSourceValue(size, insn);
    }

    @Override
    public void returnOperation(
            final AbstractInsn insn, final InsnSourceValue value, final InsnSourceValue expected) {
    }

    @Override
    public InsnSourceValue merge(final InsnSourceValue v, final InsnSourceValue w) {
        Set<AbstractInsn> otherInsns;
        if (v.insns instanceof CompactInsnSet
                && (otherInsns = w.insns) instanceof CompactInsnSet) {
            Set<AbstractInsn> mergedInsns =
                    ((CompactInsnSet) v.insns)
                            .union(
                                    (CompactInsnSet) otherInsns);
            if (mergedInsns == v.insns
                    && v.size == w.size) {
                return v;
            }
            return new InsnSourceValue(Math.min(v.size,
                    w.size),
                    mergedInsns);
        }

        if (v.size == w.size
                && isSubset(v.insns, w.insns)) {
            return v;
        }
        Set<AbstractInsn> mergedInsns = new HashSet<AbstractInsn>();
        mergedInsns.addAll(v.insns);
        mergedInsns.addAll(w.insns);
        return new InsnSourceValue(Math.min(v.size,
                w.size),
                mergedInsns);
    }

    private static <E> boolean isSubset(final Set<E> v, final Set<E> w) {
        if (v.size() < w.size()) {
            return false;
        }
        return v.containsAll(w);
    }
}
