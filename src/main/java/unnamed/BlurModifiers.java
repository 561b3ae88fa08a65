package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The glass material of the main screen: the content is recorded as a backdrop layer (source),
 * and a glass surface (glass) draws the part of that layer behind it, blurred, under a tint of
 * the surface colour. Without blur the surface is filled with the tint instead.
 */
public final class BlurModifiers {
    /** The blurred copy is drawn at 1/BLUR_SCALE of the size and scaled up with filtering. */
    static final int BLUR_SCALE = 12;
    /** Alpha of the tint over the blurred backdrop. */
    static final float GLASS_TINT_ALPHA = 0.62F;

    private BlurModifiers() {
    }

    /** The blur layer of this composition point: a remembered layer with blur on or off. */
    public static ModifierHolder rememberBlur(boolean enabled, ComposerState composer) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerMarkers.EMPTY) {
            slot = new ModifierHolder();
            composer.updateRememberedValue(slot);
        }
        ModifierHolder holder = (ModifierHolder) slot;
        holder.enabled = enabled;
        return holder;
    }

    /** modifier, with its node recorded as the backdrop of layer. */
    public static UiModifier source(UiModifier modifier, ModifierHolder layer) {
        return new NodeRecorder(layer).then(modifier);
    }

    /**
     * modifier, drawn as glass in shape: the backdrop of layer behind it, blurred when blur is
     * true and the layer allows it, with its background drawn by background (a layer from
     * ModifierUtils.rememberModifier, or null) and tinted with tint. surface is a layer the caller
     * remembers for the glass node itself (it records where the glass is).
     */
    public static UiModifier glass(UiModifier modifier, ModifierHolder surface, ModifierHolder layer,
            ModifierHolder background, boolean blur, long tint, CornerShape shape) {
        return new GlassElement(layer, background, surface, blur, tint, shape).then(new NodeRecorder(surface))
                .then(modifier);
    }

    /** A pass-through layout element that records its node in a layer. */
    static final class NodeRecorder extends LayoutModifier {
        final ModifierHolder layer;

        NodeRecorder(ModifierHolder layer) {
            this.layer = layer;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable inner, long constraints) {
            if (inner instanceof NodeCoordinator) {
                this.layer.node = ((NodeCoordinator) inner).layoutNode;
            }
            Placeable placeable = inner.measure(constraints);
            return scope.layout(placeable.width, placeable.height, null, (Function1<NodePlacement, Unit>) p -> {
                placeable.placeAt(0L, 0f, null);
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NodeRecorder && ((NodeRecorder) other).layer == this.layer;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.layer);
        }
    }

    /** Draws the glass at the level of the NodeRecorder that follows it. */
    static final class GlassElement extends DrawingElement {
        final ModifierHolder layer;
        final ModifierHolder background;
        final ModifierHolder self;
        final boolean blur;
        final long tint;
        final CornerShape shape;
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

        GlassElement(ModifierHolder layer, ModifierHolder background, ModifierHolder self, boolean blur, long tint,
                CornerShape shape) {
            this.layer = layer;
            this.background = background;
            this.self = self;
            this.blur = blur;
            this.tint = tint;
            this.shape = shape;
        }

        @Override
        public void draw(DrawScope scope) {
            LayoutNode source = this.layer.node;
            LayoutNode node = this.self.node;
            if (!this.blur || !this.layer.enabled || source == null || node == null || source.owner == null
                    || scope.width <= 0 || scope.height <= 0) {
                scope.drawShape(ColorValue.withAlpha(this.tint, 1F), this.shape);
                return;
            }
            int width = Math.max(1, scope.width / BLUR_SCALE);
            int height = Math.max(1, scope.height / BLUR_SCALE);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas layerCanvas = new Canvas(bitmap);
            layerCanvas.scale(1F / BLUR_SCALE, 1F / BLUR_SCALE);
            if (this.background != null && this.background.onDraw != null) {
                this.background.onDraw.invoke(new DrawScope(layerCanvas, scope.width, scope.height, scope.density));
            }
            // The backdrop is drawn where it is on screen, seen from this surface's origin.
            int[] from = contentOrigin(source.parent);
            int[] to = position(node);
            layerCanvas.translate(from[0] - to[0], from[1] - to[1]);
            source.draw(layerCanvas);
            Canvas canvas = scope.canvas;
            int save = canvas.save();
            canvas.clipPath(this.shape != null ? this.shape.toPath(scope.width, scope.height, scope.density)
                    : Shapes.RECTANGLE.toPath(scope.width, scope.height, scope.density));
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, scope.width, scope.height), this.bitmapPaint);
            canvas.restoreToCount(save);
            bitmap.recycle();
            scope.drawShape(ColorValue.withAlpha(this.tint, GLASS_TINT_ALPHA), this.shape);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof GlassElement)) {
                return false;
            }
            GlassElement that = (GlassElement) other;
            return that.layer == this.layer && that.background == this.background && that.self == this.self
                    && that.blur == this.blur
                    && that.tint == this.tint && java.util.Objects.equals(that.shape, this.shape);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.layer) * 31 + Long.hashCode(this.tint);
        }
    }

    /** Where node's outermost level is, in the coordinates of the root node. */
    static int[] position(LayoutNode node) {
        int[] origin = node.parent != null ? contentOrigin(node.parent) : new int[2];
        origin[0] += node.outer.x;
        origin[1] += node.outer.y;
        return origin;
    }

    /** Where node places its children, in the coordinates of the root node (0, 0 for none). */
    static int[] contentOrigin(LayoutNode node) {
        if (node == null) {
            return new int[2];
        }
        int[] origin = position(node);
        for (NodeCoordinator level = node.outer.wrapped; level != null; level = level.wrapped) {
            origin[0] += level.x;
            origin[1] += level.y;
        }
        return origin;
    }
}
