package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The horizontal pager of the main screen: its pages side by side, one viewport wide each. A
 * horizontal drag moves them with the finger (the page nearest to the viewport becomes the
 * current page of the PagerStateHolder); on release they settle to the nearest page, or to the
 * next one in the direction of a fling, with a critically damped spring, and that page becomes
 * the settled page. A page change made elsewhere (PagerStateHolder.scrollToPage) moves the pages
 * at once.
 */
public final class PagerUi {
    /** Spring stiffness of the settle, per second squared (a medium-low spring). */
    static final float STIFFNESS = 400F;
    /** Damping ratio of the settle: 1 comes to rest without bouncing. */
    static final float DAMPING_RATIO = 1F;
    /** A release faster than this (dp per second) flings to the neighbouring page. */
    static final float FLING_VELOCITY_DP = 400F;

    private PagerUi() {
    }

    /**
     * Emits the pager for state, with one page per key (keys keep each page's composition when
     * pages are added or removed); page(i) composes page i.
     */
    public static void horizontalPager(ComposerState composer, PagerStateHolder state, UiModifier modifier, List keys,
            IntConsumer page) {
        composer.startReplaceGroup(-1645110253);
        Object slot = composer.rememberedValue();
        if (slot == ComposerMarkers.EMPTY) {
            slot = new PagerDrag();
            composer.updateRememberedValue(slot);
        }
        PagerDrag drag = (PagerDrag) slot;
        drag.state = state;
        drag.pageCount = keys.size();
        // Read in composition, so a page change made elsewhere recomposes the pager.
        int current = state.scrollPosition.currentPage.getIntValue();
        UiModifier pagerModifier = WidgetSupport.then(modifier, new ClipModifier(Shapes.RECTANGLE), drag);
        WidgetSupport.node(composer, drag.policy, pagerModifier, () -> {
            drag.node = (LayoutNode) composer.currentNode();
            for (int i = 0; i < keys.size(); i++) {
                int index = i;
                composer.startMovableGroup(-1645110254, keys.get(i));
                WidgetSupport.box(composer, SizeModifiers.fillSize, BugReportGenerator.alignTopStart, () -> page.accept(index));
                composer.endGroup();
            }
        });
        drag.follow(current);
        composer.endReplaceGroup();
    }

    /**
     * The drag and settle of one pager: its position in pages (current page plus the drag
     * offset), the measure policy placing the pages there, and the spring that settles them.
     */
    static final class PagerDrag extends PointerElement implements Choreographer.FrameCallback {
        PagerStateHolder state;
        LayoutNode node;
        int pageCount;
        /** Position in pages: 1.5 is halfway between the second and third page. */
        float position;
        /** Settle velocity in pages per second. */
        float velocity;
        int target;
        boolean dragging;
        boolean settling;
        long lastFrameNanos = -1L;
        int width;
        float density = 1F;
        final MeasurePolicy policy = this::measure;

        /** Takes a page change made outside the pager (a navigation) while nothing moves it. */
        void follow(int current) {
            if (!this.dragging && !this.settling && Math.round(this.position) != current) {
                this.position = current;
                invalidate();
            }
        }

        MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long constraints) {
            int width = Constraints.maxWidth(constraints);
            int height = Constraints.maxHeight(constraints);
            if (width == Constraints.INFINITY) {
                width = Constraints.minWidth(constraints);
            }
            if (height == Constraints.INFINITY) {
                height = Constraints.minHeight(constraints);
            }
            this.width = width;
            this.density = scope.density;
            long pageConstraints = Constraints.fixed(width, height);
            Placeable[] pages = new Placeable[children.size()];
            for (int i = 0; i < pages.length; i++) {
                pages[i] = children.get(i).measure(pageConstraints);
            }
            int pageWidth = width;
            float position = this.position;
            List<PageInfo> visible = new ArrayList<>();
            for (int i = 0; i < pages.length; i++) {
                if (Math.abs(i - position) < 1F) {
                    visible.add(new PageInfo(i));
                }
            }
            this.state.layoutInfo = new PagerLayoutInfo(visible, pageWidth, 0, width);
            return scope.layout(width, height, null, (Function1<NodePlacement, Unit>) p -> {
                for (int i = 0; i < pages.length; i++) {
                    // Only pages that show in the viewport are placed (and so drawn and touched).
                    if (Math.abs(i - position) < 1F) {
                        int x = Math.round((i - position) * pageWidth);
                        pages[i].placeAt((long) x << 32, 0F, null);
                    }
                }
                return Unit.INSTANCE;
            });
        }

        @Override
        public float onDrag(float dx, float dy) {
            if (Math.abs(dx) <= Math.abs(dy) || this.width <= 0 || this.pageCount == 0) {
                return 0F;
            }
            this.settling = false;
            this.dragging = true;
            float moved = clamp(this.position - dx / this.width);
            float consumed = (this.position - moved) * this.width;
            moveTo(moved);
            return consumed;
        }

        @Override
        public void onDragEnd(float velocityX, float velocityY) {
            if (!this.dragging) {
                return;
            }
            this.dragging = false;
            int target;
            if (Math.abs(velocityX) > FLING_VELOCITY_DP * this.density) {
                target = velocityX < 0F ? (int) Math.floor(this.position) + 1 : (int) Math.ceil(this.position) - 1;
            } else {
                target = Math.round(this.position);
            }
            this.target = (int) clamp(target);
            this.velocity = this.width > 0 ? -velocityX / this.width : 0F;
            this.settling = true;
            this.lastFrameNanos = -1L;
            Choreographer.getInstance().postFrameCallback(this);
        }

        /** One frame of the spring towards target. */
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!this.settling) {
                return;
            }
            float dt = this.lastFrameNanos < 0L ? 1F / 60F : Math.min((frameTimeNanos - this.lastFrameNanos) / 1e9F, 1F / 30F);
            this.lastFrameNanos = frameTimeNanos;
            float damping = 2F * DAMPING_RATIO * (float) Math.sqrt(STIFFNESS);
            float position = this.position;
            int steps = 4;
            float step = dt / steps;
            for (int i = 0; i < steps; i++) {
                float acceleration = -STIFFNESS * (position - this.target) - damping * this.velocity;
                this.velocity += acceleration * step;
                position += this.velocity * step;
            }
            if (Math.abs(position - this.target) < 0.001F && Math.abs(this.velocity) < 0.01F) {
                this.settling = false;
                this.velocity = 0F;
                this.position = this.target;
                this.state.scrollToPage(this.target);
                invalidate();
                return;
            }
            moveTo(position);
            Choreographer.getInstance().postFrameCallback(this);
        }

        /** Moves the pages to position; the page nearest to the viewport becomes current. */
        private void moveTo(float position) {
            this.position = position;
            int nearest = Math.round(position);
            if (this.state.scrollPosition.currentPage.getIntValue() != nearest) {
                this.state.scrollPosition.currentPage.setIntValue(nearest);
                this.state.currentPage = nearest;
            }
            invalidate();
        }

        private float clamp(float position) {
            return Math.max(0F, Math.min(position, Math.max(this.pageCount - 1, 0)));
        }

        private void invalidate() {
            if (this.node != null) {
                this.node.invalidate();
            }
        }
    }
}
