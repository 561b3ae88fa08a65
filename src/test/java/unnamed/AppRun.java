package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import io.github.obsara.millet.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start as a launcher does it: the module's system_server side first, in the same
 * process, so that the app finds the binder, then MainActivity built under Robolectric. The node
 * tree the composition built is printed: each node's measure policy and its text.
 */
final class AppRun {
    static ActivityController<MainActivity> start() throws Exception {
        SystemServerRun.greezer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        System.out.print(tree(view(controller.get()).root, ""));
        return controller;
    }

    static AppComposeView view(Activity activity) {
        return (AppComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** One line per node, children indented under their parent. */
    static String tree(LayoutNode node, String indent) {
        StringBuilder out = new StringBuilder(indent)
                .append(node.measurePolicy.getClass().getSimpleName().replaceAll("\\$\\$Lambda.*", ""));
        if (node.measurePolicy instanceof TextMeasurePolicy) {
            out.append(" \"").append(((TextMeasurePolicy) node.measurePolicy).text).append('"');
        }
        out.append('\n');
        for (LayoutNode child : node.children) {
            out.append(tree(child, indent + "  "));
        }
        return out.toString();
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
