package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.github.obsara.millet.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.android.controller.ActivityController;

/**
 * The app started as AppRun does, on its settings page; a control is pressed by running the click
 * modifier of the row that holds its title.
 */
final class SettingsRun {
    static AppComposeView settingsPage() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        AppComposeView view = AppRun.view(controller.get());
        PagerUi.PagerDrag pager = AppRun.pager(view.root);
        pager.state.scrollToPage(pager.node.children.size() - 1);
        idle();
        return view;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The innermost node that takes a click and holds the text title. */
    static LayoutNode row(LayoutNode node, String title) {
        for (LayoutNode child : node.children) {
            LayoutNode found = row(child, title);
            if (found != null) {
                return found;
            }
        }
        return click(node) != null && AppRun.texts(node).contains(title) ? node : null;
    }

    static ClickModifier click(LayoutNode node) {
        List<BaseModifier> elements = new ArrayList<>();
        node.modifier.collect(elements);
        for (BaseModifier element : elements) {
            if (element instanceof ClickModifier) {
                return (ClickModifier) element;
            }
        }
        return null;
    }

    /** Presses the row holding title and lets the composition follow. */
    static void press(AppComposeView view, String title) {
        LayoutNode row = row(view.root, title);
        if (row == null) {
            throw new AssertionError("no row " + title + " in\n" + AppRun.tree(view.root, ""));
        }
        click(row).onTap(0f, 0f);
        idle();
    }

    /** Presses the system back button of the activity view is in. */
    static void back(AppComposeView view) {
        ((android.app.Activity) view.getContext()).onBackPressed();
        idle();
    }

    /** Whether the switch in the row holding title is drawn on (its thumb at the end). */
    static boolean switchOn(AppComposeView view, String title) {
        LayoutNode row = row(view.root, title);
        LayoutNode track = row.children.get(row.children.size() - 1);
        return ((BoxMeasurePolicy) track.measurePolicy).alignment.horizontalBias > 0f;
    }

    /** The click of the node under node whose action is of type kind, with value if it is a ProcessTask. */
    static ClickModifier clickOf(LayoutNode node, Class<?> kind, int value) {
        ClickModifier click = click(node);
        if (click != null && click.onClick instanceof WidgetSupport.Action) {
            ValueSupplier2 action = ((WidgetSupport.Action) click.onClick).action;
            if (kind.isInstance(action) && (!(action instanceof ProcessTask) || ((ProcessTask) action).value == value)) {
                return click;
            }
        }
        for (LayoutNode child : node.children) {
            ClickModifier found = clickOf(child, kind, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The theme colours in force where node was emitted. */
    static ThemeColors colors(LayoutNode node) {
        return (ThemeColors) ((CompositionLocalMap) node.compositionLocals).get(ThemeLocals.colors);
    }

    private SettingsRun() {
    }
}
