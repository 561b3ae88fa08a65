package unnamed;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Plumbing shared by the widgets (Buttons, Cards, Widgets, SettingItems, StatsUi, Scaffolds …):
 * emitting a layout node with its policy, locals and modifier; invoking composable content
 * lambdas, whichever function interface their class implements; clicks; text.
 */
final class WidgetSupport {
    private WidgetSupport() {
    }

    /** Emits one layout node measured by {@code policy}; {@code children} emits its content. */
    static void node(ComposerState composer, MeasurePolicy policy, UiModifier modifier, Runnable children) {
        CompositionLocalMap locals = composer.currentLocalMap();
        UiModifier materialized = Modifiers.materialize(composer, modifier == null ? BaseModifier.EMPTY : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeUpdater.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(NodeUpdater.SET_LOCALS, composer, locals);
        NodeUpdater.set(NodeUpdater.SET_MODIFIER, composer, materialized);
        if (children != null) {
            children.run();
        }
        composer.end(true);
    }

    static void row(ComposerState composer, UiModifier modifier, HorizontalArrangement arrangement,
            VerticalAlignment alignment, Runnable children) {
        node(composer, new RowPolicy(arrangement, alignment), modifier, children);
    }

    static void column(ComposerState composer, UiModifier modifier, VerticalArrangement arrangement,
            HorizontalAlignment alignment, Runnable children) {
        node(composer, new ColumnPolicy(arrangement, alignment), modifier, children);
    }

    static void box(ComposerState composer, UiModifier modifier, AlignmentPair alignment, Runnable children) {
        node(composer, BoxLayouts.boxPolicy(alignment, false), modifier, children);
    }

    /** A modifier followed by more elements (null counts as the empty modifier). */
    static UiModifier then(UiModifier modifier, UiModifier... more) {
        UiModifier result = modifier == null ? BaseModifier.EMPTY : modifier;
        for (UiModifier m : more) {
            if (m != null) {
                result = result.then(m);
            }
        }
        return result;
    }

    /** A click element that runs {@code action} (null gives no element). */
    static UiModifier click(boolean enabled, ValueSupplier2 action) {
        return action == null ? null : new ClickModifier(enabled, new Action(action));
    }

    /** ValueSupplier2 as the kotlin Function0 ClickModifier runs; equal when the action is. */
    static final class Action implements Function0<Object> {
        final ValueSupplier2 action;

        Action(ValueSupplier2 action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            return action.invoke();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Action && ((Action) other).action == action;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(action);
        }
    }

    /** Runs a composable content lambda of (composer, changed). */
    static void content(Object content, ComposerState composer) {
        if (content == null) {
            return;
        }
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        } else if (content instanceof TwoArgLambda) {
            ((TwoArgLambda) content).g(composer, 0);
        } else if (!invokeReflectively(content, composer, 0)) {
            throw new IllegalArgumentException("Not a composable content lambda: " + content.getClass());
        }
    }

    /** Runs a composable content lambda of (scope, composer, changed). */
    static void content(Object content, Object scope, ComposerState composer) {
        if (content == null) {
            return;
        }
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else if (content instanceof ComposableFunction3) {
            ((ComposableFunction3) content).invoke(scope, composer, 0);
        } else if (!invokeReflectively(content, scope, composer, 0)) {
            // Content that does not take the scope.
            content(content, composer);
        }
    }

    /**
     * The content lambda classes of the tree implement several one-method interfaces of their
     * own (apply, g, invoke …). This calls the interface method that takes as many arguments as
     * given, and says whether there was one.
     */
    static boolean invokeReflectively(Object content, Object... args) {
        for (Class<?> type = content.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                for (Method method : face.getMethods()) {
                    if (method.getParameterCount() == args.length && !method.isDefault()
                            && java.lang.reflect.Modifier.isAbstract(method.getModifiers())) {
                        try {
                            method.invoke(content, args);
                            return true;
                        } catch (ReflectiveOperationException e) {
                            Throwable cause = e.getCause() != null ? e.getCause() : e;
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            throw new IllegalStateException(cause);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Text through the Text composable (ComposeHelpersKt.StyledText) with the current text style;
     * color may be {@link ColorValue#UNSPECIFIED}, fontSizeSp 0 for the style's size, weight null
     * and maxLines 0 for no limit.
     */
    static void text(ComposerState composer, String text, UiModifier modifier, long color, int fontSizeSp,
            TextWeight weight, int maxLines) {
        text(composer, text, modifier, color, fontSizeSp > 0 ? TextUnits.sp(fontSizeSp) : TextUnits.UNSPECIFIED, weight,
                maxLines);
    }

    /** The same with a packed font size (TextUnits; UNSPECIFIED for the style's size). */
    static void text(ComposerState composer, String text, UiModifier modifier, long color, long fontSize,
            TextWeight weight, int maxLines) {
        int defaults = 0x80 | 0x100 | 0x400 | 0x800 | 0x1000 | 0x2000 | 0x20000;
        if (modifier == null) {
            defaults |= 2;
        }
        if (weight == null) {
            defaults |= 0x40;
        }
        if (maxLines <= 0) {
            defaults |= 0x4000;
        }
        ComposeHelpersKt.StyledText(text, modifier, color, fontSize, weight, null, TextUnits.UNSPECIFIED, null,
                TextUnits.UNSPECIFIED, 1, true, maxLines <= 0 ? Integer.MAX_VALUE : maxLines, 1, null, composer, 0, 0,
                defaults);
    }

    /** The colour roles of the theme in effect. */
    static ThemeColors colors(ComposerState composer) {
        return (ThemeColors) composer.consume(ThemeLocals.colors);
    }

}
