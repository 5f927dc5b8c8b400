/*
 * Runs the platform Java compiler in process on a one-class annotated activity, with
 * BindingProcessor as its only annotation processor. The class path holds the processor's and
 * Android's code, and -s sends generated sources to gen. javac compiles the generated sources
 * along with the input, so a true result from the task also shows they compile. The generated
 * processor is searched for its view, click, extra, broadcast, layout and full-screen code.
 * MapBuilder is searched for the entry that maps the activity to its processor.
 */
package me.garsavio.g7anno.processor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.tools.JavaCompiler;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

public class BindingProcessorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String location(Class<?> clazz) throws Exception {
        // Finds the jar or directory a class was loaded from; going through toURI turns URL
        // escapes such as %20 back into a usable file path.
        return new File(clazz.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }

    @Test
    public void javacWritesACompilingProcessorAndTheMapBuilderForAnAnnotatedActivity() throws Exception {
        File src = tmp.newFolder("src", "demo");
        File gen = tmp.newFolder("gen");
        File out = tmp.newFolder("out");
        File activity = new File(src, "DemoActivity.java");
        // The source covers a numeric view id, string ids for layout and click, a primitive and an
        // object extra, and two broadcast actions on one method.
        Files.write(activity.toPath(), ("package demo;\n"
                + "import me.garsavio.g7anno.annotation.*;\n"
                + "@ContentView(idStr = \"demo_layout\")\n"
                + "@FullScreen\n"
                + "public class DemoActivity extends android.app.Activity {\n"
                + "  @ViewBinding(id = 7) android.widget.TextView title;\n"
                + "  @IntentArgs(key = \"n\") int count;\n"
                + "  @IntentArgs(key = \"d\") java.util.Date date;\n"
                + "  @ClickResponder(idStr = {\"ok\"}) void onOk(android.view.View v) {}\n"
                + "  @BroadcastResponder(action = {\"done\", \"gone\"}) void onDone(android.content.Context c, android.content.Intent i) {}\n"
                + "}\n").getBytes(StandardCharsets.UTF_8));

        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Null listener and locale take the defaults; the charset matches the UTF-8 the source was
        // written in.
        StandardJavaFileManager files = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8);
        String classPath = location(BindingProcessor.class) + File.pathSeparator + location(Activity.class);
        JavaCompiler.CompilationTask task = javac.getTask(null, files, null,
                Arrays.asList("-classpath", classPath, "-d", out.getPath(), "-s", gen.getPath()), null,
                files.getJavaFileObjects(activity));
        // Setting the processor directly makes javac run it without looking it up through service
        // discovery.
        task.setProcessors(Collections.singletonList(new BindingProcessor()));

        assertTrue("generated sources compile", task.call());
        String processor = new String(Files.readAllBytes(new File(gen, "demo/DemoActivity$$Processor.java").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(processor.contains("class DemoActivity$$Processor<T extends demo.DemoActivity> extends me.garsavio.g7anno.processor.ActivityProcessor<T>"));
        // The field's current value is passed as the fallback when the view is not found.
        assertTrue(processor.contains("t.title = (android.widget.TextView) getView(t, 7, t.title);"));
        assertTrue(processor.contains("tmpview = getView(t, \"ok\", null);"));
        // A primitive extra reads with the field as its default.
        assertTrue(processor.contains("t.count = extras.getInt(\"n\", t.count);"));
        // An object extra has no typed getter with a default, so it is assigned only when its key
        // is present.
        assertTrue(processor.contains("if(extras.containsKey(\"d\"))t.date = (java.util.Date) extras.get(\"d\");"));
        assertTrue(processor.contains("return new String[] {\"done\",\"gone\"};"));
        // Both actions share one case branch, and the generated text uses CRLF line ends, which
        // the expected string must match.
        assertTrue(processor.contains("case \"done\":\r\ncase \"gone\":\r\nt.onDone(t, intent);"));
        assertTrue(processor.contains("getIdentifier(\"demo_layout\", \"layout\", context.getPackageName())"));
        // @FullScreen becomes an override of isFullScreen returning true.
        assertTrue(processor.contains("protected boolean isFullScreen() {\r\n\treturn true;"));
        String map = new String(Files.readAllBytes(new File(gen, "me/garsavio/g7anno/generated/MapBuilder.java").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(map.contains("map.put(demo.DemoActivity.class.getCanonicalName(), demo.DemoActivity$$Processor.class);"));
        // The compiled .class shows the generated source itself went through javac into the output
        // directory.
        assertTrue(new File(out, "demo/DemoActivity$$Processor.class").isFile());
    }
}
