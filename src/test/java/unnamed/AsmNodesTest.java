package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.objectweb.asm.Opcodes.ACC_PUBLIC;
import static org.objectweb.asm.Opcodes.ACC_STATIC;
import static org.objectweb.asm.Opcodes.BIPUSH;
import static org.objectweb.asm.Opcodes.GETSTATIC;
import static org.objectweb.asm.Opcodes.GOTO;
import static org.objectweb.asm.Opcodes.IADD;
import static org.objectweb.asm.Opcodes.ICONST_2;
import static org.objectweb.asm.Opcodes.ILOAD;
import static org.objectweb.asm.Opcodes.IRETURN;
import static org.objectweb.asm.Opcodes.V1_8;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.util.HashSet;

import org.junit.Test;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.VarInsnNode;
import org.objectweb.asm.tree.analysis.Analyzer;
import org.objectweb.asm.tree.analysis.Frame;
import org.objectweb.asm.tree.analysis.SourceValue;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.TypeReference;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeAnnotationNode;

/** The instruction nodes of the tooling part write methods that run, and copy themselves with their labels and annotations. */
public class AsmNodesTest {

    /** Loads the generated class. */
    private static final class Loader extends ClassLoader {
        Class<?> define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private static void writeMethod(ClassWriter writer, String name, String descriptor, List<AbstractInsn> instructions) {
        MethodVisitor method = writer.visitMethod(ACC_PUBLIC | ACC_STATIC, name, descriptor, null, null);
        method.visitCode();
        for (AbstractInsn instruction : instructions) {
            instruction.accept(method);
        }
        method.visitMaxs(0, 0);
        method.visitEnd();
    }

    @Test
    public void nodesWriteMethodsThatRunAndTheirCopiesToo() throws Exception {
        LabelNode start = new LabelNode();
        LabelNode end = new LabelNode();
        List<AbstractInsn> answer = Arrays.asList(start, new LineNumberInsn(7, start), new IntInstructionNode(BIPUSH, 40),
                new OpcodeInsnNode(ICONST_2), new OpcodeInsnNode(IADD), new JumpInsnCopy(GOTO, end), end,
                new OpcodeInsnNode(IRETURN));
        Map<LabelNode, LabelNode> labels = new HashMap<>();
        labels.put(start, new LabelNode());
        labels.put(end, new LabelNode());
        List<AbstractInsn> copy = new ArrayList<>();
        for (AbstractInsn instruction : answer) {
            copy.add(instruction.clone(labels));
        }
        assertSame(labels.get(end), ((JumpInsnCopy) copy.get(5)).label);
        assertSame(labels.get(start), ((LineNumberInsn) copy.get(1)).label);

        FieldInstruction field = new FieldInstruction(GETSTATIC, "java/lang/Integer", "MAX_VALUE", "I");
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        writer.visit(V1_8, ACC_PUBLIC, "generated/Answers", null, "java/lang/Object", null);
        writeMethod(writer, "answer", "()I", answer);
        writeMethod(writer, "answerCopy", "()I", copy);
        writeMethod(writer, "max", "()I", Arrays.asList(field.clone(Collections.emptyMap()), new OpcodeInsnNode(IRETURN)));
        MethodVisitor inc = writer.visitMethod(ACC_PUBLIC | ACC_STATIC, "inc", "(I)I", null, null);
        inc.visitCode();
        new IincInstructionNode(0, 2).clone(Collections.emptyMap()).accept(inc);
        inc.visitVarInsn(ILOAD, 0);
        new OpcodeInsnNode(IRETURN).accept(inc);
        inc.visitMaxs(0, 0);
        inc.visitEnd();
        writer.visitEnd();

        Class<?> answers = new Loader().define("generated.Answers", writer.toByteArray());
        assertEquals(42, answers.getMethod("answer").invoke(null));
        assertEquals(42, answers.getMethod("answerCopy").invoke(null));
        assertEquals(Integer.MAX_VALUE, answers.getMethod("max").invoke(null));
        assertEquals(7, answers.getMethod("inc", int.class).invoke(null, 5));
    }

    @Test
    public void nodesTellTheirKindAndCarryTheirTypeAnnotations() {
        assertEquals(Arrays.asList(0, 1, 4, 7, 8, 10, 15), Arrays.asList(new OpcodeInsnNode(IRETURN).getType(),
                new IntInstructionNode(BIPUSH, 1).getType(), new FieldInstruction(GETSTATIC, "a", "b", "I").getType(),
                new JumpInsnCopy(GOTO, new LabelNode()).getType(), new LabelNode().getType(),
                new IincInstructionNode(0, 1).getType(), new LineNumberInsn(1, new LabelNode()).getType()));

        IntInstructionNode push = new IntInstructionNode(BIPUSH, 3);
        TypeAnnotationNode annotation = new TypeAnnotationNode(TypeReference.newTypeReference(TypeReference.CAST).getValue(), null, "LNonNull;");
        push.visibleTypeAnnotations = new ArrayList<>(Collections.singletonList(annotation));
        IntInstructionNode copy = (IntInstructionNode) push.clone(Collections.emptyMap());
        assertNotSame(annotation, copy.visibleTypeAnnotations.get(0));
        assertEquals("LNonNull;", copy.visibleTypeAnnotations.get(0).desc);

        MethodNode method = new MethodNode();
        copy.accept(method);
        assertEquals("LNonNull;", method.instructions.getLast().visibleTypeAnnotations.get(0).desc);
        assertEquals(3, ((org.objectweb.asm.tree.IntInsnNode) method.instructions.getLast()).operand);
    }

    @Test
    public void localVariableAndInnerClassEntriesAreWrittenToTheirVisitors() {
        LabelNode start = new LabelNode();
        LabelNode end = new LabelNode();
        MethodNode method = new MethodNode();
        start.accept(method);
        end.accept(method);
        new LocalVariable("count", "I", null, start, end, 1).accept(method);
        org.objectweb.asm.tree.LocalVariableNode variable = method.localVariables.get(0);
        assertEquals("count", variable.name);
        assertEquals(1, variable.index);
        assertSame(method.instructions.getFirst(), variable.start);
        assertSame(method.instructions.getLast(), variable.end);

        org.objectweb.asm.tree.ClassNode owner = new org.objectweb.asm.tree.ClassNode();
        new InnerClassEntry("a/Outer$Inner", "a/Outer", "Inner", ACC_PUBLIC | ACC_STATIC).accept(owner);
        assertEquals("Inner", owner.innerClasses.get(0).innerName);
        assertEquals(ACC_PUBLIC | ACC_STATIC, owner.innerClasses.get(0).access);
    }

    @Test
    public void annotationRemapperRenamesTypesInClassAnnotationsAndTheirValues() {
        org.objectweb.asm.commons.Remapper remapper = new org.objectweb.asm.commons.SimpleRemapper("a/Old", "b/New");
        org.objectweb.asm.tree.ClassNode target = new org.objectweb.asm.tree.ClassNode();
        AnnotationRemapVisitor visitor = new AnnotationRemapVisitor(target, remapper);
        org.objectweb.asm.AnnotationVisitor annotation = visitor.visitAnnotation("La/Old;", true);
        annotation.visit("type", org.objectweb.asm.Type.getType("La/Old;"));
        annotation.visitEnum("kind", "La/Old;", "FIRST");
        org.objectweb.asm.AnnotationVisitor array = annotation.visitArray("more");
        array.visitAnnotation(null, "La/Old;").visitEnd();
        array.visitEnd();
        annotation.visitEnd();
        visitor.visitTypeAnnotation(TypeReference.newSuperTypeReference(-1).getValue(), null, "La/Old;", false).visitEnd();

        org.objectweb.asm.tree.AnnotationNode written = target.visibleAnnotations.get(0);
        assertEquals("Lb/New;", written.desc);
        assertEquals(org.objectweb.asm.Type.getType("Lb/New;"), written.values.get(1));
        assertEquals("Lb/New;", ((String[]) written.values.get(3))[0]);
        List<?> more = (List<?>) written.values.get(5);
        assertEquals("Lb/New;", ((org.objectweb.asm.tree.AnnotationNode) more.get(0)).desc);
        assertEquals("Lb/New;", target.invisibleTypeAnnotations.get(0).desc);
    }

    @Test
    public void frameInterpreterTracksTheInstructionsThatMadeEachValue() throws Exception {
        // static int pick(int a, boolean b) { int x = b ? 1 : 2; Math.random(); 5L; return a + x; }
        MethodNode method = new MethodNode(ACC_STATIC, "pick", "(IZ)I", null, null);
        org.objectweb.asm.tree.LabelNode otherwise = new org.objectweb.asm.tree.LabelNode();
        org.objectweb.asm.tree.LabelNode join = new org.objectweb.asm.tree.LabelNode();
        VarInsnNode storeOne = new VarInsnNode(Opcodes.ISTORE, 2);
        VarInsnNode storeTwo = new VarInsnNode(Opcodes.ISTORE, 2);
        VarInsnNode loadX = new VarInsnNode(ILOAD, 2);
        InsnNode add = new InsnNode(IADD);
        InsnNode popLong = new InsnNode(Opcodes.POP2);
        InsnNode popDouble = new InsnNode(Opcodes.POP2);
        for (AbstractInsnNode insn : new AbstractInsnNode[] {new VarInsnNode(ILOAD, 1), new JumpInsnNode(Opcodes.IFEQ, otherwise),
                new InsnNode(Opcodes.ICONST_1), storeOne, new JumpInsnNode(GOTO, join), otherwise, new InsnNode(ICONST_2), storeTwo,
                join, new MethodInsnNode(Opcodes.INVOKESTATIC, "java/lang/Math", "random", "()D", false), popDouble,
                new LdcInsnNode(5L), popLong, new VarInsnNode(ILOAD, 0), loadX, add, new InsnNode(IRETURN)}) {
            method.instructions.add(insn);
        }
        method.maxStack = 2;
        method.maxLocals = 3;
        Frame<SourceValue>[] frames = new Analyzer<>(new FrameInterpreter()).analyze("Owner", method);

        SourceValue x = frames[method.instructions.indexOf(loadX)].getLocal(2);
        assertEquals(new HashSet<>(Arrays.asList(storeOne, storeTwo)), x.insns);
        Frame<SourceValue> atAdd = frames[method.instructions.indexOf(add)];
        assertEquals(Collections.singleton(loadX), atAdd.getStack(1).insns);
        assertEquals(1, atAdd.getStack(1).getSize());
        assertEquals(2, frames[method.instructions.indexOf(popDouble)].getStack(0).getSize());
        assertEquals(2, frames[method.instructions.indexOf(popLong)].getStack(0).getSize());
    }
}
