package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Modifier helpers under the names some screens use: padding, background, materialize. */
public final class Modifiers {
    private Modifiers() {
    }

    public static final BaseModifier DEFAULT = BaseModifier.EMPTY;

    /** Symmetric padding; see {@link Paddings#symmetricWithDefaults}. */
    public static ModifierChain padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricWithDefaults(modifier, horizontal, vertical, mask);
    }

    /** Padding per side; see {@link Paddings#padding}. */
    public static ModifierChain paddingEdges(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.padding(modifier, start, top, end, bottom, mask);
    }

    public static ModifierChain background(UiModifier modifier, long color, CornerShape shape) {
        return modifier.then(new BackgroundModifier(color, shape));
    }

    /**
     * The modifier as the node gets it. No element here needs the composer, so this is the same
     * elements as one chain.
     */
    public static ModifierChain materialize(ComposerState composer, UiModifier modifier) {
        List<BaseModifier> elements = new ArrayList<>();
        modifier.collect(elements);
        return new ModifierChain(elements.toArray(new BaseModifier[0]));
    }

    /** {@code horizontal} dp at the start and end, {@code vertical} dp at the top and bottom. */
    public static ModifierChain padding(UiModifier modifier, float horizontal, float vertical) {
        return Paddings.symmetric(modifier, horizontal, vertical);
    }

    public static ModifierChain paddingWithDefaults(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetricWithDefaults(modifier, horizontal, vertical, mask);
    }

    /** Draws with {@code block} behind the content; see {@link DrawBehindModifier}. */
    public static ModifierChain drawBehind(UiModifier modifier, ActionCallback block) {
        return modifier.then(new DrawBehindModifier(block));
    }

    /**
     * A graphics layer as the screens use it: only its opacity is drawn ({@code alpha}); the
     * other layer properties the callers pass keep their defaults.
     */
    public static ModifierChain graphicsLayer(UiModifier modifier, float alpha, float other, Object shape, boolean clip, int mask) {
        return modifier.then(new AlphaModifier(alpha));
    }

    /** Names the child for a layout that places children by id (see {@link BadgePolicy}). */
    public static ModifierChain layoutId(Object layoutId) {
        return BaseModifier.EMPTY.then(new LayoutIdModifier(layoutId));
    }

    /**
     * Makes the node a nested-scroll parent: {@code connection} (a {@link NestedScrollConnection})
     * sees the drags and flings of the scrolling content inside it; see {@link NestedScrollElement}.
     */
    public static ModifierChain nestedScroll(UiModifier modifier, Object connection) {
        return modifier.then(new NestedScrollElement((NestedScrollConnection) connection));
    }

    /**
     * A segmented control (ActionListContent kind 1): the labels in equal parts of a rounded track
     * (the background colour at 12 %, outlined), the selected one on the indicator colour; a tap
     * on a segment calls onSelect with its index. The sizes after colors are not given at the one
     * caller and keep these defaults.
     */
    public static void segmentedControl(List labels, int selected, OneArgFunction onSelect, UiModifier modifier,
            SegmentColors colors, float a, float b, float c, float d, float e, Object unused, ComposerState composer,
            int changed) {
        CornerShape track = Shapes.rounded(12f);
        UiModifier box = WidgetSupport.then(modifier, new ClipModifier(track),
                new BackgroundModifier(ColorValue.withAlpha(colors.background, 0.12f), track),
                drawBehind(BaseModifier.EMPTY, scope -> {
                    DrawScope draw = (DrawScope) scope;
                    long size = draw.getSize();
                    float inset = draw.density / 2f;
                    float radius = 12f * draw.density;
                    android.graphics.Paint paint = draw.fill(colors.outline);
                    paint.setStyle(android.graphics.Paint.Style.STROKE);
                    paint.setStrokeWidth(draw.density);
                    draw.canvas.drawRoundRect(inset, inset, Float.intBitsToFloat((int) (size >> 32)) - inset,
                            Float.intBitsToFloat((int) size) - inset, radius, radius, paint);
                    return kotlin.Unit.INSTANCE;
                }),
                new PaddingModifier(3f, 3f, 3f, 3f));
        WidgetSupport.row(composer, box, Arrangements.spacedBy(4f), LayoutConstants.centerVertically, () -> {
            for (int i = 0; i < labels.size(); i++) {
                int index = i;
                boolean on = i == selected;
                composer.startMovableGroup(-588426100, labels.get(i));
                CornerShape shape = Shapes.rounded(10f);
                UiModifier segment = WidgetSupport.then(new WeightModifier(1f, true), new ClipModifier(shape),
                        on ? new BackgroundModifier(colors.indicator, shape) : null,
                        WidgetSupport.click(true, () -> onSelect.invoke(index)), new PaddingModifier(8f, 7f, 8f, 7f));
                String label = (String) labels.get(i);
                WidgetSupport.box(composer, segment, LayoutConstants.center, () -> WidgetSupport.text(composer, label,
                        null, colors.content, 13, on ? TextWeight.semiBold : TextWeight.medium, 1));
                composer.endGroup();
            }
        });
    }
}
