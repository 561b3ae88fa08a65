package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;

/**
 * Compose渲染工具类
 * <p>
 * 提供在宿主View环境中渲染Compose内容的支持,
 * 同时包含字符串安全截断工具方法
 */
public abstract class ComposeUtils {

    /**
     * 在View环境中渲染Compose内容
     * <p>
     * 从宿主View取得所有者并缓存；取得时通过组合局部值提供给内容，
     * 否则直接渲染内容
     *
     * @param content  可组合的UI内容
     * @param composer 当前 composer
     * @param changed  变更标志
     */
    public static final void renderWithView(final ComposableBlock content, ComposerState composer, int changed) {
        composer.a0(-1849782372);
        // Q gets bit 0 of changed and whether bits 0-1 differ from 2; when it returns false the
        // whole body is skipped via T().
        if (composer.Q((changed & 1), (changed & 3) != 2)) {
            View hostView = (View) composer.j(AndroidLocals.LOCAL_VIEW);
            boolean viewChanged = composer.f(hostView);
            Object cached = composer.L();

            // The owner is looked up again only when the host view changed or nothing is
            // remembered yet; otherwise the cached value is reused.
            if (viewChanged || cached == ComposerMarkers.EMPTY) {
                cached = ViewTreeLifecycle.findLifecycleOwner(hostView);
                composer.i0(cached);
            }

            final OwnerHandle owner = (OwnerHandle) cached;
            // A null owner renders content directly without providing anything, so content must
            // cope with both paths.
            if (owner != null) {
                composer.Z(1859115095);
                ng.a(LifecycleLocals.LOCAL_OWNER.a(owner), content, composer, 48);
                composer.q(false);
            } else {
                composer.Z(1859228493);
                content.g(composer, 6);
                composer.q(false);
            }
        } else {
            composer.T();
        }

        // A non-null scope receives a restart object holding content; the fence orders that field
        // write before the object is published.
        RestartScope scope = composer.s();
        if (scope != null) {
            gi restart = new gi(10);
            restart.e = content;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * 安全地将字符序列截断到 5000 个字符以内
     * <p>
     * 截断位置落在代理对中间时，少保留一个字符以免拆开代理对
     *
     * @param input 输入字符序列
     * @return 安全截断后的结果
     */
    public static final CharSequence truncateToLimit(CharSequence input) {
        int length = input.length();

        if (length <= 5000) {
            return input;
        } else {
            int p = 4999;

            // Example: a 6000-char input with a high surrogate at index 4999 and its low half at
            // 5000 is cut at 4999, so the pair is never split.
            if (Character.isHighSurrogate(input.charAt(p))) {
                int q = 5000;

                if (Character.isLowSurrogate(input.charAt(q))) {
                    return StringHelpers.F0(input, 4999);
                }
            }

            return StringHelpers.F0(input, 5000);
        }
    }

    /**
     * Emits a layout node showing text in the merged style: the node lays the text out with
     * StaticLayout within its constraints (a TextMeasurePolicy) and draws it with the last element
     * of its modifier. Overflow 1 clips, 2 ellipsizes the last line, 3 shows the text past its
     * bounds. Every argument is always given by the caller, so the defaults mask is not read.
     */
    public static final void basicText(String text, UiModifier modifier, TextStyleSpec style, int overflow,
            boolean softWrap, int maxLines, int minLines, ComposerState composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1186828051);
        TextMeasurePolicy candidate = new TextMeasurePolicy(text, style, overflow, softWrap, maxLines, minLines);
        // The policy holds the last layout, so the same instance is kept while the text is unchanged.
        Object remembered = composer.rememberedValue();
        TextMeasurePolicy policy;
        if (candidate.equals(remembered)) {
            policy = (TextMeasurePolicy) remembered;
        } else {
            policy = candidate;
            composer.updateRememberedValue(policy);
        }
        UiModifier base = modifier != null ? modifier : BaseModifier.root;
        UiModifier chain = base.then(new TextDrawElement(policy));
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        HookInstaller.emitIfChanged(KeyedOp.setMeasurePolicy, composer, policy);
        HookInstaller.emitIfChanged(KeyedOp.setModifier, composer, chain);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    // ---- layout-node helpers called under this class's name (see NodeUpdater, Modifiers) ----

    /** Sets a node property when it is new or changed; see NodeUpdater.set. */
    public static void applySetter(Object setter, ComposerState composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Sets the node's composite key hash; see NodeUpdater.setKeyHash. */
    public static void applyKeyHash(int hash, ComposerState composer, Object setter, ComposerState same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }

    /** The modifier as the node gets it; see Modifiers.materialize. */
    public static ModifierChain materializeModifier(ComposerState composer, UiModifier modifier) {
        return Modifiers.materialize(composer, modifier);
    }

    /** Emits a spacer node; see NodeUpdater.spacer. */
    public static void spacer(ComposerState composer, UiModifier modifier) {
        NodeUpdater.spacer(composer, modifier);
    }

    /** mutableStateOf(value). */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState<>(value);
    }

    /**
     * rememberSaveable(inputs, init): the value init made, remembered here and made again when an
     * input changes. It lives as long as the composition (no saved-instance-state registry here).
     */
    public static Object rememberSaved(Object[] inputs, ValueSupplier2 init, ComposerState composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerMarkers.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The theme colours in effect here. */
    public static ThemeColors colors(ComposerState composer) {
        return (ThemeColors) composer.consume(ThemeLocals.colors);
    }

    /** Whether the theme in effect here is dark. */
    public static boolean isDarkTheme(ComposerState composer) {
        return ThemeLocals.isDarkTheme(composer);
    }

    /** The host view's side of the screen in composition here (see PlatformContext). */
    public static PlatformContext currentContext(ComposerState composer) {
        return new PlatformContext((android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW));
    }

    /** The elements as a read-only list, in order (listOf(vararg)); the theme page's choice labels. */
    public static java.util.List<Object> listFrom(Object[] elements) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
    }

    /** The same as listFrom, under the name the wake chart uses. */
    public static java.util.List listOf(Object[] items) {
        return listFrom(items);
    }

    /** prefix, then the number, then suffix: concat(3, "Recent (", ")") is "Recent (3)". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A text size of value sp (TextUnits.sp). */
    public static long spOf(int value) {
        return TextUnits.sp(value);
    }

    /** The float rounded to the nearest int (kotlin's roundToInt); NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * The value of the node's composition local where the node sits (a ReadingNode's local), or the
     * local's default when its layout node has no locals yet; null for a node that reads none.
     */
    public static Object currentValueOf(AttachableNode node) {
        if (!(node instanceof ReadingNode) || ((ReadingNode) node).local == null) {
            return null;
        }
        CompositionLocalKey local = ((ReadingNode) node).local;
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode != null && layoutNode.compositionLocals instanceof CompositionLocalMap) {
            return ((CompositionLocalMap) layoutNode.compositionLocals).read(local);
        }
        return local.defaultValue();
    }

    /** Asks for the node to be drawn again: its layout node is invalidated. */
    public static void invalidateLayer(ModifierNodeBase node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidate();
        }
    }

    /**
     * The call ToolbarContentLambda makes with a context key, its remembered ClockSource and its
     * body. Nothing builds a ToolbarContentLambda and this call's body is not in the code, so it
     * fails instead of making something up.
     */
    public static void setContent(ContextKey key, Object a, boolean b, ValueSupplier2 source, ComposableBlock body,
            ComposerState composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ComposeUtils.setContent: body not known");
    }
}
