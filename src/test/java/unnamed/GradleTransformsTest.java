package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.android.build.api.transform.Context;
import com.android.build.api.transform.DirectoryInput;
import com.android.build.api.transform.Format;
import com.android.build.api.transform.QualifiedContent;
import com.android.build.api.transform.TransformInput;
import com.android.build.api.transform.TransformInvocation;
import com.android.build.api.transform.TransformOutputProvider;
import com.android.build.gradle.internal.InternalScope;
import com.android.build.gradle.internal.dsl.BaseAppModuleExtension;
import com.android.build.gradle.internal.pipeline.TransformManager;
import com.android.repository.Revision;
import com.didiglobal.booster.android.gradle.v4_2.V42;
import com.didiglobal.booster.gradle.AGPInterfaceKt;
import java.io.File;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.ServiceLoader;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import org.gradle.api.Project;
import org.gradle.api.invocation.Gradle;
import org.gradle.api.plugins.ExtensionContainer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objenesis.ObjenesisStd;

/** The Gradle side of the tooling part (compiled on AGP 7.0.4 and the Gradle API): the privacy hook transform and the AGP adapters. */
public class GradleTransformsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void privacyHookTransformRedirectsACallToItsHookAndLeavesTheHookAlone() throws Exception {
        File classes = folder.newFolder("classes");
        File output = folder.newFolder("output");
        writeClass(classes, "com/example/Caller", "now", Opcodes.INVOKESTATIC, "java/lang/System", "currentTimeMillis");
        writeClass(classes, "com/example/Hooks", "currentTimeMillis", Opcodes.INVOKESTATIC, "java/lang/System", "currentTimeMillis");
        // the hook Hooks.currentTimeMillis()J stands for System.currentTimeMillis()J: its annotation names the class it replaces
        AnnotationNode hook = new AnnotationNode("Lcom/example/Hook;");
        hook.values = Arrays.asList("", Type.getType("Ljava/lang/System;"));
        MappingRegistry.register("com/example/Hooks", new MethodNode(Opcodes.ACC_STATIC, "currentTimeMillis", "()J", null, null), hook);

        Project project = project();
        PrivacyHookPlugin plugin = new PrivacyHookPlugin(project);
        assertEquals(TransformManager.CONTENT_CLASS, plugin.getInputTypes());
        assertEquals(TransformManager.SCOPE_FULL_PROJECT, plugin.getScopes());
        assertEquals(TransformManager.SCOPE_FULL_PROJECT, plugin.getReferencedScopes());
        assertTrue(plugin.isIncremental() && plugin.isCacheable() && !plugin.getEnabled());
        assertEquals("", plugin.getName()); // its name is a hidden string
        TransformInvocation invocation = invocation(classes, output);
        plugin.processInvocation(invocation);

        verify(invocation.getOutputProvider()).deleteAll(); // not an incremental run: the outputs start empty
        MethodInsnNode call = onlyCall(new File(output, "com/example/Caller.class"));
        assertEquals("com/example/Hooks", call.owner);
        assertEquals("currentTimeMillis", call.name);
        assertEquals("()J", call.desc);
        assertEquals("java/lang/System", onlyCall(new File(output, "com/example/Hooks.class")).owner);
        long before = System.currentTimeMillis();
        try (URLClassLoader loader = new URLClassLoader(new java.net.URL[] {output.toURI().toURL()}, null)) {
            long now = (Long) loader.loadClass("com.example.Caller").getMethod("now").invoke(null); // through the hook
            assertTrue(now >= before && now <= System.currentTimeMillis());
        }
        String report = new String(Files.readAllBytes(new File(project.getBuildDir(), "reports/debug").toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("com/example/Caller#currentTimeMillis"));
    }

    @Test
    public void theAdapterOfTheHighestRevisionNotAboveTheRunningPluginServes() {
        List<Revision> revisions = StreamSupport.stream(ServiceLoader.load(RevisionProvider.class).spliterator(), false)
                .map(RevisionProvider::getRevision).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(new Revision(3, 4, 0), new Revision(3, 5, 0), new Revision(3, 6, 0), new Revision(4, 0, 0),
                new Revision(4, 2, 0)), revisions);
        assertSame(V42.INSTANCE, AGPInterfaceKt.getAGP()); // AGP 7.0.4 runs: booster has no adapter of its version and takes its highest, 4.2
        assertEquals(TransformManager.SCOPE_FULL_WITH_FEATURES, TransformScopes.getExtensionScopes());
        assertEquals(new HashSet<>(Arrays.asList(QualifiedContent.Scope.PROJECT, InternalScope.FEATURES)), TransformScopes.getLibraryScopes());
        assertEquals(TransformManager.PROJECT_ONLY, TransformScopes.getProjectOnlyScopes());
        assertEquals(TransformManager.SCOPE_FULL_PROJECT, TransformScopes.getFullProjectScopes());

        Project project = project();
        assertTrue(GradleProjectKtKt.isAapt2Enabled(project));
        assertTrue(GradleProjectKtKt.getAapt2Enabled(project));
        assertEquals("7.6", GradleProjectKtKt.getGradleRevision(project).toString());
        when(project.findProperty("booster.threads")).thenReturn("8");
        assertEquals(8, (int) GradleProjectKtKt.getPropertyOrDefault(project, "booster.threads", 1));
        assertEquals(Boolean.TRUE, GradleProjectKtKt.getPropertyOrDefault(project, "booster.missing", true));
    }

    @Test
    public void functionTransformersApplyTheirFunction() {
        assertEquals("A", new FunctionTransformer(value -> value.toString().toUpperCase()).transform("a"));
        assertEquals(2, new FunctionTransformer2(value -> (Integer) value * 2).transform(1));
        assertEquals(3, (int) new FunctionTransformer3<String, Integer>(String::length).transform("abc"));
        assertEquals("x!", new FunctionTransformer4<String, String>(value -> value + "!").transform("x"));
    }

    /** A class with one static method {@code name()J} that returns what the given static call returns. */
    private static void writeClass(File root, String className, String name, int opcode, String owner, String callee) throws Exception {
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, className, null, "java/lang/Object", null);
        MethodVisitor method = writer.visitMethod(Opcodes.ACC_PUBLIC | Opcodes.ACC_STATIC, name, "()J", null, null);
        method.visitCode();
        method.visitMethodInsn(opcode, owner, callee, "()J", false);
        method.visitInsn(Opcodes.LRETURN);
        method.visitMaxs(0, 0);
        method.visitEnd();
        writer.visitEnd();
        File file = new File(root, className + ".class");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), writer.toByteArray());
    }

    private static MethodInsnNode onlyCall(File classFile) throws Exception {
        ClassNode klass = ClassReaderKtKt.readClassFromFile(classFile);
        return (MethodInsnNode) klass.methods.get(0).instructions.getFirst();
    }

    /** An Android project as Gradle gives it to the plugin (the android extension is never evaluated here). */
    private Project project() {
        Project project = mock(Project.class);
        ExtensionContainer extensions = mock(ExtensionContainer.class);
        when(project.getExtensions()).thenReturn(extensions);
        when(extensions.getByName(anyString())).thenReturn(new ObjenesisStd().newInstance(BaseAppModuleExtension.class));
        when(project.getBuildDir()).thenReturn(new File(folder.getRoot(), "build"));
        when(project.getProjectDir()).thenReturn(folder.getRoot());
        Gradle gradle = mock(Gradle.class);
        when(gradle.getGradleVersion()).thenReturn("7.6");
        when(project.getGradle()).thenReturn(gradle);
        return project;
    }

    /** A full run of the debug variant over one folder of classes. */
    private TransformInvocation invocation(File classes, File output) throws Exception {
        DirectoryInput directory = mock(DirectoryInput.class);
        when(directory.getFile()).thenReturn(classes);
        when(directory.getName()).thenReturn("classes");
        TransformInput input = mock(TransformInput.class);
        when(input.getDirectoryInputs()).thenReturn(Collections.singletonList(directory));
        TransformOutputProvider outputs = mock(TransformOutputProvider.class);
        when(outputs.getContentLocation(anyString(), any(), any(), any(Format.class))).thenReturn(output);
        Context context = mock(Context.class);
        when(context.getVariantName()).thenReturn("debug");
        when(context.getTemporaryDir()).thenReturn(folder.newFolder("tmp"));
        TransformInvocation invocation = mock(TransformInvocation.class);
        when(invocation.getInputs()).thenReturn(Collections.singletonList(input));
        when(invocation.getOutputProvider()).thenReturn(outputs);
        when(invocation.getContext()).thenReturn(context);
        return invocation;
    }
}
