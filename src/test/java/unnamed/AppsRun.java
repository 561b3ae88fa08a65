package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's pages that work on installed apps: apps installed in the test's package manager
 * (with a label, version and flags), the main looper run until the background loads land, a node's
 * click invoked as a touch would, and text typed into a field through the view's input connection.
 */
final class AppsRun {
    /** Installs an app with a label and version; flags are ApplicationInfo's (FLAG_SYSTEM, say). */
    static void install(String packageName, int uid, String label, int flags) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.versionName = "1.0";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.uid = uid;
        app.applicationInfo.flags = flags;
        app.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /**
     * What system_server reads from /proc for the process snapshot (binder code 14), one line per
     * process as AppUtilKt writes it: pid|uid|package|process|rss|state|freezer|services|wchan|.
     */
    static void processes(String snapshot) throws ReflectiveOperationException {
        java.lang.reflect.Field text = AppUtilKt.class.getDeclaredField("processSnapshot");
        java.lang.reflect.Field time = AppUtilKt.class.getDeclaredField("processSnapshotTime");
        text.setAccessible(true);
        time.setAccessible(true);
        text.set(null, snapshot);
        time.setLong(null, Long.MAX_VALUE / 2);
    }

    /**
     * Runs the main looper and system_server's binder worker (when started) until done holds
     * (background loads post their results to the main looper, settings reloads run on the
     * worker), at most 10 s.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (SystemBinderService.workerHandler != null) {
                shadowOf(SystemBinderService.workerHandler.getLooper()).idleFor(java.time.Duration.ofMillis(200));
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the innermost clickable node whose texts hold text; says whether there was one. */
    static boolean click(LayoutNode node, String text) {
        LayoutNode row = SettingsRun.row(node, text);
        if (row == null) {
            return false;
        }
        SettingsRun.click(row).onClick.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The node up levels above the first node that shows text (the page it is on, say), or null. */
    static LayoutNode ancestor(LayoutNode node, String text, int up) {
        List<LayoutNode> path = new ArrayList<>();
        return path(node, text, path) ? path.get(path.size() - 1 - up) : null;
    }

    private static boolean path(LayoutNode node, String text, List<LayoutNode> path) {
        path.add(node);
        if (node.measurePolicy instanceof TextMeasurePolicy && text.equals(((TextMeasurePolicy) node.measurePolicy).text)) {
            return true;
        }
        for (LayoutNode child : node.children) {
            if (path(child, text, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /**
     * Taps the first text field in the view, then, through the view's input connection as a
     * keyboard does, presses the delete key deleting times and commits text one character at a
     * time; says whether there was a field.
     */
    static boolean type(AppComposeView view, String text, int deleting) {
        LayoutNode field = field(view.root);
        if (field == null) {
            return false;
        }
        AppRun.tap(view, field);
        InputConnection input = view.onCreateInputConnection(new EditorInfo());
        for (int i = 0; i < deleting; i++) {
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (char c : text.toCharArray()) {
            input.commitText(String.valueOf(c), 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    private static LayoutNode field(LayoutNode node) {
        for (BaseModifier element : elements(node)) {
            if (element instanceof gg.TextInput) {
                return node;
            }
        }
        for (LayoutNode child : node.children) {
            LayoutNode field = field(child);
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    private static List<BaseModifier> elements(LayoutNode node) {
        List<BaseModifier> elements = new ArrayList<>();
        node.modifier.collect(elements);
        return elements;
    }

    private AppsRun() {
    }
}
