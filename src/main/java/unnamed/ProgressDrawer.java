/*
 * Draw callback whose behaviour depends on kind, with the four mutable fields holding different
 * things for each kind. Kind 0 draws an indicator from a PullRefreshState, choosing among hidden,
 * loading, arc, spinner and shrink states, with every size taken from sizeDp. Any other kind draws
 * a background and then horizontal coloured segments whose widths follow their weights, scaled by
 * sizeDp used as a fraction and by an animated value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class ProgressDrawer implements ActionCallback {
    public long frameTime;
    public float sizeDp;
    public Object arcState;
    public Object angleAnimation;
    public final int kind;

    public ProgressDrawer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        Unit message = Unit.INSTANCE;
        switch (i) {
            case 0:
                float size = this.sizeDp;
                PullRefreshState arcState = (PullRefreshState) this.arcState;
                ActionRef actionRef = arcState.progressSource;
                long color = this.frameTime;
                AnimationStateData angleAnimation = (AnimationStateData) this.angleAnimation;
                DrawScope receiver = (DrawScope) input;
                receiver.getClass();
                // Geometry scales with sizeDp in pixels. For example, 44 px gives a stroke of 4, a
                // center at (22, 24.44) and a radius of at least 12.57, or half the canvas's
                // smaller side if that is larger.
                float strokeWidth = receiver.toPx(size) / 11.0f;
                float radius = Math.max(SizeMath.minDimension(receiver.getSize()) / 2.0f, receiver.toPx(size) / 3.5f);
                float centerX = receiver.toPx(size) / 2.0f;
                float centerY = receiver.toPx(size) / 1.8f;
                // Center x goes in the high 32 bits and y in the low 32 bits, the same layout used
                // by every packed offset below.
                long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                IndicatorState progressBarState = arcState.currentState();
                // The hidden state draws nothing and still returns Unit.
                if (!ColorMath.areEqual(progressBarState, HiddenIndicator.INSTANCE)) {
                    if (ColorMath.areEqual(progressBarState, LoadingIndicator.INSTANCE)) {
                        // While loading, an arc is drawn once progressSource passes the threshold.
                        // Below it, a ring is drawn with alpha progress() - 0.2, floored at 0, so
                        // a progress of 0.5 gives 0.3.
                        if (actionRef.getFloatValue() > arcState.threshold) {
                            ComposeRenderer.drawArcProgress(receiver, center, radius, strokeWidth, color, actionRef.getFloatValue(), arcState.threshold, arcState.arcSpec);
                        } else {
                            float alpha = arcState.progress() - 0.2f;
                            DrawScope.drawCircle(receiver, ColorValue.withAlpha(color, alpha < 0.0f ? 0.0f : alpha), radius, center, new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26), 104);
                        }
                    } else if (ColorMath.areEqual(progressBarState, ArcIndicator.INSTANCE)) {
                        ComposeRenderer.drawArcProgress(receiver, center, radius, strokeWidth, color, actionRef.getFloatValue(), arcState.threshold, arcState.arcSpec);
                    } else if (ColorMath.areEqual(progressBarState, SpinnerIndicator.INSTANCE)) {
                        // Maps progress 0.2..1 onto 0..1, for example 0.6 gives 0.5, and scales
                        // the colour's own alpha by it.
                        float fraction = ClampMath.clamp((arcState.progress() - 0.2f) / 0.8f, 0.0f, 1.0f);
                        long fadedColor = ColorValue.withAlpha(color, ColorValue.alphaOf(color) * fraction);
                        // Without an angle animation the dot sits at 0 degrees, to the right of
                        // the center.
                        float angle = angleAnimation != null ? ((Number) angleAnimation.valueState.getValue()).floatValue() : 0.0f;
                        DrawScope.drawCircle(receiver, fadedColor, radius, center, new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26), 104);
                        double radians = (angle * 3.141592653589793d) / 180.0d;
                        // The dot orbits two stroke widths inside the ring. For example, radius
                        // 20, stroke 4 and angle 90 put it 12 px below the center, since y grows
                        // downward.
                        double distance = radius - 2.0f * strokeWidth;
                        float dotX = (float) (Math.cos(radians) * distance);
                        float dotY = (float) (Math.sin(radians) * distance);
                        long dotXBits = Float.floatToRawIntBits(dotX);
                        DrawScope.drawCircle(receiver, fadedColor, strokeWidth, Flag.add(center, (Float.floatToRawIntBits(dotY) & 4294967295L) | (dotXBits << 32)), null, 120);
                    } else if (ColorMath.areEqual(progressBarState, ShrinkIndicator.INSTANCE)) {
                        // The shrink radius is the remaining fraction times the radius, capped at
                        // 0.9 of it, and alpha is remaining - 0.35, floored at 0. For example, a
                        // shrink value of 0.5 gives half the radius and alpha 0.15.
                        float remaining = 1.0f - arcState.shrinkSource.getFloatValue();
                        float shrinkRadius = (remaining < 0.9f ? remaining : 0.9f) * radius;
                        float alpha = remaining - 0.35f;
                        long fadedColor = ColorValue.withAlpha(color, alpha < 0.0f ? 0.0f : alpha);
                        // Keeps the shrinking circle's top at centerY - radius - strokeWidth
                        // whatever its radius.
                        float shrinkY = Float.intBitsToFloat((int) (center & 4294967295L)) - radius - strokeWidth + shrinkRadius;
                        DrawScope.drawCircle(receiver, fadedColor, shrinkRadius,
                                ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32))) << 32)
                                | (Float.floatToRawIntBits(shrinkY) & 4294967295L), new StrokeStyle(strokeWidth, 0.0f, 1, 0, 26), 104);
                    } else {
                        // Any other state reaches throwNoWhenMatch.
                        ContinuationErrors.throwNoWhenMatch();
                        message = null;
                    }
                }
                return message;
            default:
                long background = this.frameTime;
                ArrayList arrayList = (ArrayList) this.arcState;
                float fraction2 = this.sizeDp;
                AnimatedValue animatable = (AnimatedValue) this.angleAnimation;
                DrawScope receiver2 = (DrawScope) input;
                receiver2.getClass();
                // The background rect is drawn before any segment, and it is the only thing drawn
                // when no segment qualifies.
                DrawScope.drawRect(receiver2, background, 0L, 0L, 0.0f, 0, 126);
                Iterator it2 = arrayList.iterator();
                double total = 0.0d;
                // Sums the float weights held in each pair's second. A total or fraction of zero
                // or less skips the segments.
                while (it2.hasNext()) {
                    total += (double) ((Number) ((EntryPair) it2.next()).second).floatValue();
                }
                float totalWeight = (float) total;
                if (!(totalWeight <= 0.0f) && !(fraction2 <= 0.0f)) {
                    float gap = receiver2.toPx(2.0f);
                    // For example, width 300, fraction 0.5 and an animated value of 1 leave 150 px
                    // to share.
                    float availableWidth = Float.intBitsToFloat((int) (receiver2.getSize() >> 32)) * fraction2 * ((Number) animatable.e()).floatValue();
                    int index = 0;
                    float left = 0.0f;
                    for (Object obj : arrayList) {
                        int next = index + 1;
                        if (index < 0) {
                            ArrayFactory.throwIndexOverflow();
                            throw null;
                        }
                        EntryPair entryPair = (EntryPair) obj;
                        long segmentColor = ((ColorValue) entryPair.first).value;
                        // Each segment gets its weight's share. Every segment but the last gives
                        // up a 2 dp gap, floored at 0, while left still advances by the full
                        // share. For example, 150 px, weights 1 and 2 and a 4 px gap draw widths
                        // 46 and 100 at left 0 and 50.
                        float segmentWidth = (availableWidth * ((Number) entryPair.second).floatValue()) / totalWeight;
                        float drawnWidth;
                        if (index < arrayList.size() - 1) {
                            drawnWidth = segmentWidth - gap;
                            if (drawnWidth < 0.0f) {
                                drawnWidth = 0.0f;
                            }
                        } else {
                            drawnWidth = segmentWidth;
                        }
                        if (drawnWidth > 0.0f) {
                            long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                            float height = Float.intBitsToFloat((int) (receiver2.getSize() & 4294967295L));
                            DrawScope.drawRect(receiver2, segmentColor, topLeft, ((long) Float.floatToRawIntBits(drawnWidth) << 32) | (4294967295L & Float.floatToRawIntBits(height)), 0.0f, 0, 120);
                        }
                        left += segmentWidth;
                        index = next;
                    }
                }
                return message;
        }
    }
}
