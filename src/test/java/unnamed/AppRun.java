package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import io.github.obsara.millet.ui.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start as a launcher does it: the module's system_server side first, in the same
 * process, so that the app finds the binder, then MainActivity built under Robolectric. What the
 * window shows is printed: the node tree the composition built, each node with its measure
 * policy, its bounds in px, its text and whether it takes a click; and the window is drawn to
 * target/app-start.png (a picture with -Drobolectric.graphicsMode=NATIVE, blank in the legacy mode).
 */
final class AppRun {
    static ActivityController<MainActivity> start() throws Exception {
        SystemServerRun.greezer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppComposeView view = view(controller.get());
        System.out.print(tree(view.root, ""));
        draw(view.root, "app-start");
        return controller;
    }

    /**
     * Draws the window that holds node in software to target/{name}.png (its draw code runs in
     * either graphics mode; the file shows a picture only in the native one).
     */
    static void draw(LayoutNode node, String name) throws Exception {
        AppComposeView view = (AppComposeView) node.owner;
        Bitmap window = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(window));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            window.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static AppComposeView view(Activity activity) {
        return (AppComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** One line per node, children indented under their parent. */
    static String tree(LayoutNode node, String indent) {
        FrameState bounds = node.getBoundsInRoot();
        StringBuilder out = new StringBuilder(indent)
                .append(node.measurePolicy.getClass().getSimpleName().replaceAll("\\$\\$Lambda.*", ""))
                .append(String.format(" [%.0f,%.0f %.0fx%.0f]", bounds.left, bounds.top, bounds.right - bounds.left,
                        bounds.bottom - bounds.top));
        if (node.measurePolicy instanceof TextMeasurePolicy) {
            out.append(" \"").append(((TextMeasurePolicy) node.measurePolicy).text).append('"');
        }
        if (clickable(node)) {
            out.append(" (click)");
        }
        out.append('\n');
        for (LayoutNode child : node.children) {
            out.append(tree(child, indent + "  "));
        }
        return out.toString();
    }

    static boolean clickable(LayoutNode node) {
        List<BaseModifier> elements = new ArrayList<>();
        node.modifier.collect(elements);
        for (BaseModifier element : elements) {
            if (element instanceof ClickModifier || element instanceof PointerInput) {
                return true;
            }
        }
        return false;
    }

    /** The first node under node with the given text, or null. */
    static LayoutNode find(LayoutNode node, String text) {
        if (node.measurePolicy instanceof TextMeasurePolicy && text.equals(((TextMeasurePolicy) node.measurePolicy).text)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the nodes under node, in tree order. */
    static List<String> texts(LayoutNode node) {
        List<String> texts = new ArrayList<>();
        if (node.measurePolicy instanceof TextMeasurePolicy) {
            texts.add(((TextMeasurePolicy) node.measurePolicy).text);
        }
        for (LayoutNode child : node.children) {
            texts.addAll(texts(child));
        }
        return texts;
    }

    /** The UI settings MainActivity composes with (its content lambda holds them). */
    static SettingsState settings(AppComposeView view) {
        return ((ActivityContentLambda) ((ComposableBlock) view.contentState.getValue()).f).settings;
    }

    /** A tap on the middle of node, as the window would deliver it; then a second of frames. */
    static void tap(AppComposeView view, LayoutNode node) {
        FrameState bounds = node.getBoundsInRoot();
        float x = (bounds.left + bounds.right) / 2;
        float y = (bounds.top + bounds.bottom) / 2;
        touch(view, MotionEvent.ACTION_DOWN, x, y, 0);
        touch(view, MotionEvent.ACTION_UP, x, y, 50);
        frames();
    }

    /** A horizontal swipe at height y from fromX to toX in ten moves; then a second of frames. */
    static void swipe(AppComposeView view, float fromX, float toX, float y) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, y, 0);
        for (int i = 1; i <= 10; i++) {
            touch(view, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, y, i * 10);
        }
        touch(view, MotionEvent.ACTION_UP, toX, y, 100);
        frames();
    }

    private static void touch(AppComposeView view, int action, float x, float y, long after) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now + after, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the main looper for a second: recomposition, layout and animation frames. */
    static void frames() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The pager the composition emitted under node (its pages are its node's children), or null. */
    static PagerUi.PagerDrag pager(LayoutNode node) {
        List<BaseModifier> elements = new ArrayList<>();
        node.modifier.collect(elements);
        for (BaseModifier element : elements) {
            if (element instanceof PagerUi.PagerDrag) {
                return (PagerUi.PagerDrag) element;
            }
        }
        for (LayoutNode child : node.children) {
            PagerUi.PagerDrag pager = pager(child);
            if (pager != null) {
                return pager;
            }
        }
        return null;
    }

    /**
     * The app started with the system service checked again from the home page (the connection
     * panel's tap), then on the statistics page once it has loaded; returns that page's node.
     */
    static LayoutNode statsPage() throws Exception {
        AppComposeView view = view(start().get());
        click(view.root, "XMillet 系统服务");
        settle(1000);
        PagerUi.PagerDrag pager = pager(view.root);
        pager.state.scrollToPage(Screen.TombStats.ordinal());
        settle(1500);
        return pager.node.children.get(Screen.TombStats.ordinal());
    }

    /** Presses the control that holds a node with text (the nearest clickable node around it). */
    static void click(LayoutNode root, String text) {
        if (!click(root, root, text)) {
            throw new AssertionError("no node \"" + text + "\" takes a click");
        }
    }

    private static boolean click(LayoutNode root, LayoutNode node, String text) {
        if (node.measurePolicy instanceof TextMeasurePolicy && text.equals(((TextMeasurePolicy) node.measurePolicy).text)) {
            for (LayoutNode around = node; around != root.parent; around = around.parent) {
                List<BaseModifier> elements = new ArrayList<>();
                around.modifier.collect(elements);
                for (BaseModifier element : elements) {
                    if (element instanceof ClickModifier && ((ClickModifier) element).onTap(0f, 0f)) {
                        return true;
                    }
                }
            }
        }
        for (LayoutNode child : node.children) {
            if (click(root, child, text)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper while the app's background work goes on, for about the given time. */
    static void settle(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private AppRun() {
    }
}
