package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.AnnotationValueVisitor;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

import org.junit.Test;
import org.mockito.Mockito;
import org.objectweb.asm.Handle;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.InvokeDynamicInsnNode;
import org.objectweb.asm.tree.MethodNode;

/** Pieces of the tooling part that the class transforms and runners rest on. */
public class ToolingSupportTest {

    @Test
    public void invokeDynamicDescriptorWritesItsCallSiteWithTheBootstrapHandle() {
        MemberRef bootstrap = new MemberRef(Opcodes.H_INVOKESTATIC, "java/lang/invoke/LambdaMetafactory", "metafactory",
                "(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/invoke/MethodType;"
                        + "Ljava/lang/invoke/MethodType;Ljava/lang/invoke/MethodHandle;Ljava/lang/invoke/MethodType;)"
                        + "Ljava/lang/invoke/CallSite;");
        InvokeDynamicDescriptor call = new InvokeDynamicDescriptor("run", "()Ljava/lang/Runnable;", bootstrap,
                org.objectweb.asm.Type.getType("()V"));
        MethodNode method = new MethodNode();
        call.visitTo(method);
        InvokeDynamicInsnNode written = (InvokeDynamicInsnNode) method.instructions.getFirst();
        assertEquals("run", written.name);
        assertEquals(new Handle(Opcodes.H_INVOKESTATIC, bootstrap.getOwner(), "metafactory", bootstrap.getDesc(), false), written.bsm);
        assertEquals(1, call.getArgumentCount());
        assertEquals(1, call.getArgumentSize());
        assertEquals(call, new InvokeDynamicDescriptor("run", "()Ljava/lang/Runnable;", bootstrap, org.objectweb.asm.Type.getType("()V")));
        assertNotEquals(call, new InvokeDynamicDescriptor("call", "()Ljava/lang/Runnable;", bootstrap));
        assertEquals(2, new InvokeDynamicDescriptor("x", "J", bootstrap).getArgumentSize());
    }

    @Test
    public void mergeGroupsJoinTheFlagsAndJumpsOfTheSameLabel() {
        LabelNode target = new LabelNode();
        JumpInsnCopy first = new JumpInsnCopy(Opcodes.GOTO, target);
        JumpInsnCopy second = new JumpInsnCopy(Opcodes.IFEQ, target);
        MergeGroup group = new MergeGroup(target, 3, first);
        MergeGroup other = new MergeGroup(target, 3, second);
        other.flags[2] = true;
        assertTrue(group.mergeFrom(other));
        assertEquals(Arrays.asList(first, second), group.members);
        assertTrue(group.flags[2]);
        assertFalse(group.mergeFrom(other));

        MergeGroup elsewhere = new MergeGroup(new LabelNode(), 3, new JumpInsnCopy(Opcodes.GOTO, new LabelNode()));
        elsewhere.flags[0] = true;
        MergeGroup copy = new MergeGroup(group);
        assertTrue(copy.mergeFrom(elsewhere));
        assertEquals(2, copy.members.size());
        assertFalse(group.flags[0]);
    }

    /** Methods whose parameter types the verifier checks. */
    public static class Samples<T> {
        public void resolved(List<String> names, Map<String, ? extends Number> counts, String[] all) {
        }

        public void unresolved(List<T> items, T[] array, List<? super T> sink) {
        }
    }

    @Test
    public void methodTypeVerifierReportsEachUnresolvedTypeVariable() throws Exception {
        List<Throwable> problems = new ArrayList<>();
        new MethodTypeVerifier(Samples.class.getMethod("resolved", List.class, Map.class, String[].class)).checkParameters(problems);
        assertTrue(problems.isEmpty());
        new MethodTypeVerifier(Samples.class.getMethod("unresolved", List.class, Object[].class, List.class)).checkParameters(problems);
        assertEquals(3, problems.size());
        assertEquals("Method unresolved() contains unresolved type variable T", problems.get(0).getMessage());
    }

    @Test
    public void delegatingVisitorsPassEachCallDown() {
        List<String> seen = new ArrayList<>();
        DelegatingVisitor last = new DelegatingVisitor(Opcodes.ASM7) {
            @Override
            public void visitType(String typeDesc) {
                seen.add("type " + typeDesc);
            }

            @Override
            public void visitMethod(String methodNameDesc, int methodFlag, String... methodParameters) {
                seen.add("method " + methodNameDesc + " " + methodParameters.length);
            }
        };
        DelegatingVisitor chain = new DelegatingVisitor(Opcodes.ASM6, last) {
        };
        chain.visitType("La/B;");
        chain.visitMethod("run()V", Opcodes.ACC_PUBLIC, "x", "y");
        chain.visitSource("B.java");
        chain.end();
        assertEquals(Arrays.asList("type La/B;", "method run()V 2"), seen);
        assertThrows(IllegalArgumentException.class, () -> new DelegatingVisitor(Opcodes.ASM9) {
        });
    }

    @Test
    public void unicodeEscapesBecomeTheirCharacters() {
        assertEquals("caf\u00e9 \u4e2d", UnicodeUnescaper.unescapeUnicode("caf\\u00e9 \\u4E2D"));
        assertEquals("plain", UnicodeUnescaper.unescapeUnicode("plain"));
        assertEquals("", UnicodeUnescaper.unescapeUnicode(""));
    }

    @Test
    public void wildcardStateMovesOnForEveryCharacterButTheExcludedOne() {
        NegatedCharMatcher star = new NegatedCharMatcher('/', true);
        NegatedCharMatcher end = new NegatedCharMatcher('/', false);
        List<CharTransitions> next = Arrays.<CharTransitions>asList(star, end);
        star.setChildTransitions(next);
        assertSame(next, star.transitionsFor('a'));
        assertSame(EmptyTransitions.EMPTY, star.transitionsFor('/'));
        assertEquals("*", star.toString());
        assertEquals("?", end.toString());
        assertThrows(IllegalStateException.class, () -> star.setChildTransitions(next));
    }

    @Test
    public void remappingVisitorRenamesWhatItPassesOn() {
        List<String> seen = new ArrayList<>();
        DelegatingVisitor recorder = new DelegatingVisitor(Opcodes.ASM7) {
            @Override
            public void visitType(String typeDesc) {
                seen.add("type " + typeDesc);
            }

            @Override
            public void handleNames(String simpleName, String... canonicalNames) {
                seen.add("names " + simpleName + " " + Arrays.toString(canonicalNames));
            }

            @Override
            public void visitField(String fieldName, int fieldFlag, String typeDesc) {
                seen.add("field " + fieldName + " " + typeDesc);
            }

            @Override
            public void visitMethod(String methodNameDesc, int methodFlag, String... methodParameters) {
                seen.add("method " + methodNameDesc + " " + Arrays.toString(methodParameters));
            }

            @Override
            public void visitInner(String outerName, int flag, String... innerNames) {
                seen.add("inner " + outerName + " " + Arrays.toString(innerNames));
            }

            @Override
            public void visitSource(String fileName) {
                seen.add("source " + fileName);
            }

            @Override
            public void visitAnnotation(String desc) {
                seen.add("annotation " + desc);
            }
        };
        ValueRemapper marking = new ValueRemapper() {
            @Override
            public String mapType(String type) {
                return "T:" + type;
            }

            @Override
            public String mapName(String name) {
                return "N:" + name;
            }

            @Override
            public String mapValue(String value) {
                return "V:" + value;
            }
        };
        RemappingMethodVisitor visitor = new RemappingMethodVisitor(recorder, marking);
        visitor.visitType("a/B");
        visitor.handleNames("a/B", "c/D");
        visitor.visitField("count", 0, "I");
        visitor.visitMethod("run", Opcodes.ACC_PUBLIC, "java/io/IOException");
        visitor.visitMethod("stop", Opcodes.ACC_PUBLIC, (String[]) null);
        visitor.visitInner("a/B$C", Opcodes.ACC_STATIC, "a/B$C$D");
        visitor.visitSource("B.java");
        visitor.visitAnnotation("La/X;");
        assertEquals(Arrays.asList("type T:a/B", "names T:a/B [T:c/D]", "field V:count I", "method N:run [V:java/io/IOException]",
                "method N:stop null", "inner N:a/B$C [V:a/B$C$D]", "source N:B.java", "annotation T:La/X;"), seen);
    }

    /** An annotation value holding a type or an array of values. */
    private static AnnotationValue value(Object held) {
        return new AnnotationValue() {
            @Override
            public Object getValue() {
                return held;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <R, P> R accept(AnnotationValueVisitor<R, P> visitor, P parameter) {
                return held instanceof TypeMirror ? visitor.visitType((TypeMirror) held, parameter)
                        : visitor.visitArray((List<? extends AnnotationValue>) held, parameter);
            }
        };
    }

    private static TypeMirror type(TypeKind kind) {
        TypeMirror type = Mockito.mock(TypeMirror.class);
        Mockito.when(type.getKind()).thenReturn(kind);
        return type;
    }

    @Test
    public void annotationValueFunctionPassesResolvedValuesAndRefusesUnresolvedTypes() {
        AnnotationValue resolved = value(Arrays.asList(value(type(TypeKind.DECLARED)), value(type(TypeKind.INT))));
        assertSame(resolved, AnnotationValueFunction.INSTANCE.apply(resolved));
        AnnotationValue unresolved = value(Arrays.asList(value(type(TypeKind.DECLARED)), value(type(TypeKind.ERROR))));
        assertThrows(IllegalArgumentException.class, () -> AnnotationValueFunction.INSTANCE.apply(unresolved));
        assertThrows(ClassCastException.class, () -> AnnotationValueFunction.INSTANCE.apply("not a value"));
    }
    /** A test class's field as a test runner sees it. */
    public static class Fixture {
        @Deprecated
        public static String shared = "one";
        public int count = 3;
    }

    @Test
    public void reflectedFieldReadsItsFieldsNameTypeModifiersAnnotationsAndValue() throws Exception {
        ReflectedField shared = new ReflectedField(Fixture.class.getField("shared"));
        ReflectedField count = new ReflectedField(Fixture.class.getField("count"));
        assertEquals("shared", shared.getName());
        assertSame(String.class, shared.getType());
        assertSame(Fixture.class, count.getDeclaringClass());
        assertTrue(java.lang.reflect.Modifier.isStatic(shared.getModifiers()));
        assertFalse(java.lang.reflect.Modifier.isStatic(count.getModifiers()));
        assertTrue(shared.getAnnotation(Deprecated.class) != null);
        assertEquals(0, count.getAnnotations().length);
        assertEquals("one", shared.getValue(null));
        assertEquals(3, count.getValue(new Fixture()));
        assertTrue(shared.isSameField(new ReflectedField(Fixture.class.getField("shared"))));
        assertFalse(shared.isSameField(count));
        assertEquals(Fixture.class.getField("count"), count.getField());
        assertEquals(Fixture.class.getField("count").toString(), count.toString());
        assertThrows(NullPointerException.class, () -> new ReflectedField(null));
    }
}
