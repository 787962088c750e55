package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import kotlin.Pair;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

/** The class-file helpers of the tooling part (class pool, ASM tree helpers) and its small utilities. */
public class ClassToolsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The superclass of the class the test makes: counts the calls of its onCreate. */
    public static class Base {
        public static int created;

        public void onCreate() {
            created++;
        }
    }

    @Test
    public void classPoolLoadsWhatItsClassPathHoldsAndNamesTheRest() throws Exception {
        ClassPool pool = new ClassPool(Collections.emptyList()) { };
        ClassDescriptor charSequence = pool.get("java/lang/CharSequence");
        assertTrue(charSequence instanceof ClassReference);
        assertSame(charSequence, pool.findClass("java.lang.CharSequence"));
        assertTrue(charSequence.isAssignableFrom("java/lang/String"));
        assertFalse(charSequence.isAssignableFrom("java/lang/Integer"));
        ClassDescriptor missing = pool.get("com/example/Missing");
        assertTrue(missing instanceof NamedClassRef);
        assertEquals("com.example.Missing", missing.getQualifiedName());
        assertTrue(missing.isAssignableFrom(new NamedClassRef("com.example.Missing")));
        assertFalse(missing.isAssignableFrom("java/lang/Object"));
        assertNull(pool.getParent());
        pool.close();
    }

    @Test
    public void treeHelpersMakeAClassThatLoadsRunsAndPrints() throws Exception {
        ClassNode made = new ClassNode();
        made.version = Opcodes.V1_8;
        made.access = Opcodes.ACC_PUBLIC;
        made.name = "unnamed/MadeByTest";
        made.superName = Base.class.getName().replace('.', '/');
        made.methods.add(ClassNodeUtilsKtKt.createDefaultConstructor(made));
        made.methods.add(ClassNodeUtilsKtKt.createOnCreateMethod(made));
        MethodNode staticInitializer = ClassNodeUtilsKtKt.createStaticInitializer(made);
        made.methods.add(staticInitializer);
        made.visibleAnnotations = new ArrayList<>(Collections.singletonList(new AnnotationNode("Lcom/example/Keep;")));

        assertEquals("unnamed.MadeByTest", ClassNodeUtilsKtKt.getClassName(made));
        assertEquals("MadeByTest", ClassNodeUtilsKtKt.getSimpleName(made));
        assertTrue(ClassNodeUtilsKtKt.isPublic(made));
        assertFalse(ClassNodeUtilsKtKt.isFinal(made) || ClassNodeUtilsKtKt.isInterface(made) || ClassNodeUtilsKtKt.isAbstract(made));
        assertTrue(ClassNodeUtilsKtKt.hasVisibleAnnotation(made, "Lcom/example/Keep;"));
        assertFalse(ClassNodeUtilsKtKt.hasInvisibleAnnotation(made, "Lcom/example/Keep;"));
        assertTrue(MethodNodeKtKt.isStatic(staticInitializer));
        assertFalse(MethodNodeKtKt.isPublic(staticInitializer));
        assertEquals("IJ", MethodNodeKtKt.getArgs(new MethodNode(0, "m", "(IJ)V", null, null)));
        assertTrue(ClassNodeUtilsKtKt.printToString(made).contains("public onCreate()V"));

        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        made.accept(writer);
        byte[] bytes = writer.toByteArray();
        assertEquals("unnamed/MadeByTest", ClassReaderKtKt.readClassFromBytes(bytes).name);
        Class<?> loaded = new ClassLoader(getClass().getClassLoader()) {
            Class<?> define() {
                return defineClass("unnamed.MadeByTest", bytes, 0, bytes.length);
            }
        }.define();
        Object instance = loaded.getDeclaredConstructor().newInstance();
        int before = Base.created;
        loaded.getMethod("onCreate").invoke(instance); // calls the superclass's onCreate
        assertEquals(before + 1, Base.created);

        File jar = folder.newFile("made.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            out.putNextEntry(new JarEntry("unnamed/MadeByTest.class"));
            out.write(bytes);
        }
        List<String> read = new ArrayList<>();
        try (JarFile file = new JarFile(jar)) {
            ClassReaderKtKt.consumeJarEntry(file, "unnamed/MadeByTest.class", klass -> {
                read.add(klass.name);
                return kotlin.Unit.INSTANCE;
            });
            assertNull(ClassReaderKtKt.consumeJarEntry(file, "unnamed/Missing.class", klass -> kotlin.Unit.INSTANCE));
        }
        assertEquals(Collections.singletonList("unnamed/MadeByTest"), read);
    }

    @Test
    public void annotationValuesAreFoundByTheKeyBeforeThem() {
        AnnotationNode annotation = new AnnotationNode("Lcom/example/Hook;");
        annotation.values = Arrays.asList("name", "now", "value", 7);
        assertEquals(Integer.valueOf(7), PairListKtKt.<Integer>findValueByKey(annotation, "value"));
        assertEquals("now", PairListKtKt.<String>findValueByKey(annotation, "name"));
        assertNull(PairListKtKt.findValueByKey(annotation, "now")); // a value is no key
    }

    @Test
    public void smallUtilitiesComputeTheirResults() throws Exception {
        assertEquals("FF8000", new HexColor(255, 128, 0).toString());
        assertEquals("007FFF", new HexColor(255, 128, 0).invert().toString());
        assertEquals("804000", new HexColor(255, 128, 0).scaleBrightness(0.5f).toString());
        assertEquals("123456", HexColor.Companion.fromRgb(0x123456).toString());
        assertEquals("\u001B[31mstop\u001B[0m", AnsiColors.red("stop"));
        assertEquals("\u001B[32m1\u001B[0m", AnsiColors.green(1));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtilsKt.md5("abc"));
        assertTrue(StringUtilsKt.matchesWildcard("com/example/Caller.class", new WildcardPattern("*.class", false)));
        assertFalse(StringUtilsKt.matchesWildcard("com/example/Caller.java", new WildcardPattern("*.class", false)));
        assertEquals("com.example.Caller", ClassNameKtKt.toDottedName("com/example/Caller"));

        StringBuilder target = new StringBuilder("abc");
        assertEquals(Integer.valueOf(3), ReflectKtKt.invokeMethod(target, "length", new Class<?>[0], new Object[0]));
        assertEquals("b", ReflectKtKt.invokeMethodWithPairs(target, "substring", new Pair<>(int.class, 1), new Pair<>(int.class, 2)));
        assertEquals("5", ReflectKtKt.invokeMethod(String.class, "valueOf", new Class<?>[] {int.class}, new Object[] {5}));
        assertNull(ReflectKtKt.invokeMethod(target, "noSuchMethod", new Class<?>[0], new Object[0]));
        assertEquals(Integer.MAX_VALUE, ReflectKtKt.getField(Integer.class, "MAX_VALUE"));
        assertEquals(3, ReflectKtKt.getField(new Pair<>(3, 4), "first"));
        assertNull(ReflectKtKt.getField(target, "noSuchField"));

        assertTrue(ThrowableUtilsKt.stackTraceAsString(new IllegalStateException("broken")).startsWith("java.lang.IllegalStateException: broken"));
        assertEquals("done", new FunctionCallable(() -> "done").call());
        assertEquals(Integer.valueOf(2), new FunctionCallable2<>(() -> 2).call());
        List<Object> seen = new ArrayList<>();
        new FunctionObserver(value -> seen.add(value)).onChanged("changed");
        assertEquals(Collections.singletonList("changed"), seen);
    }
}
