/*
 * Drives a platform Magnifier from a modifier node. Attaching starts observation and launches a
 * coroutine, and each draw sends Unit into updateChannel. updateMagnifier positions the magnifier
 * from the source center and the provider's offset, creating it on demand through
 * recreateMagnifier. updateSnapshot reports size changes to onSizeChange. Detaching dismisses the
 * magnifier and drops its holder, so the next update rebuilds it.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;
import android.widget.Magnifier;
import kotlin.Unit;

public final class MagnifierNode extends ModifierNodeBase implements GlobalPositionAwareNode, DrawModifierNode, SemanticsModifierNode, ObserverModifierNode {
    public e0 onSizeChange;
    public r3 magnifierParams;
    public boolean platformSupported;
    public float zoom;
    public long size;
    public float cornerRadius;
    public float elevation;
    public boolean clippingEnabled;
    public MutableState centerState;
    public View anchorView;
    public ey localDensity;
    public yc2 magnifierHolder;
    public Lazy sourceCenterLazy;
    public long magnifierCenter;
    public IntSize lastSize;
    public xk updateChannel;
    public SourceCenterProvider sourceCenterProvider;

    @Override // unnamed.SemanticsModifierNode
    public final void F0(SemanticsConfig jt1Var) {
        // Exposes this node under the MagnifierSemantics key through a lambda of kind 1.
        SemanticsKey key = MagnifierSemantics.a;
        MagnifierNodeLambda lw0Var = new MagnifierNodeLambda(1);
        lw0Var.e = this;
        jt1Var.a(key, lw0Var);
    }

    @Override
    public final void W() {
        MagnifierNodeLambda lw0Var = new MagnifierNodeLambda(0);
        lw0Var.e = this;
        // Runs the kind-0 lambda through uy0.N with this node. e1 calls it before the channel
        // exists.
        uy0.N(this, lw0Var);
    }

    @Override // unnamed.DrawModifierNode
    public final void c0(DrawScope mp0Var) {
        // Content is drawn first. The signal is sent only once e1 has created the channel, so a
        // draw before attachment sends nothing.
        mp0Var.b();
        rt1 rt1Var = this.updateChannel;
        if (rt1Var != null) {
            rt1Var.t(Unit.INSTANCE);
        }
    }

    @Override // unnamed.q01
    public final void e1() {
        W();
        // Created before the coroutine is launched, so that c0 and the coroutine share this
        // channel.
        this.updateChannel = ig.h(0, 7, null);
        CoroutineScope scope = a1();
        CoroutineStart start = CoroutineStart.DEFAULT;
        kf.A(scope, null, new i1(this, null, 4), 1);
    }

    @Override // unnamed.q01
    public final void f1() {
        yc2 yc2Var = this.magnifierHolder;
        if (yc2Var != null) {
            ((Magnifier) yc2Var.e).dismiss();
        }
        // Clearing the holder makes the next updateMagnifier call recreate the magnifier.
        this.magnifierHolder = null;
    }

    public final long getSourceCenter() {
        // The Lazy is built once from the kind-2 lambda and reused. Its packed offset is read on
        // every call.
        if (this.sourceCenterLazy == null) {
            MagnifierNodeLambda lw0Var = new MagnifierNodeLambda(2);
            lw0Var.e = this;
            this.sourceCenterLazy = jy0.D(lw0Var);
        }
        Lazy lyVar = this.sourceCenterLazy;
        // 9205357640488583168L packs two NaN floats and marks an unspecified offset.
        return lyVar != null ? ((PackedOffset) lyVar.getValue()).packed : 9205357640488583168L;
    }

    public final void recreateMagnifier() {
        yc2 yc2Var = this.magnifierHolder;
        if (yc2Var != null) {
            ((Magnifier) yc2Var.e).dismiss();
        }
        View view = this.anchorView;
        // View and density are resolved from the node only when not already cached, then stored
        // for later calls.
        if (view == null) {
            view = lg.Y(this);
        }
        this.anchorView = view;
        ey density = this.localDensity;
        if (density == null) {
            density = ig.T(this).A;
        }
        this.localDensity = density;
        r3 factory = this.magnifierParams;
        // magnifierParams must be set; a null value throws here.
        factory.getClass();
        yc2 holder;
        // When platformSupported is true, a default-configured Magnifier is built. Otherwise the
        // builder applies size, corner radius, elevation and zoom, each only when it is specified.
        if (this.platformSupported) {
            holder = new yc2(24, new Magnifier(view));
        } else {
            long sizePx = density.x0(this.size);
            float cornerRadiusPx = density.D(this.cornerRadius);
            float elevationPx = density.D(this.elevation);
            Magnifier.Builder builder = new Magnifier.Builder(view);
            if (sizePx != 9205357640488583168L) {
                // The high 32 bits hold the width's float bits and the low 32 bits the height's. A
                // size packed from 120.0f and 80.0f gives setSize(iy0.D(120.0f), iy0.D(80.0f)).
                builder.setSize(iy0.D(Float.intBitsToFloat((int) (sizePx >> 32))),
                        iy0.D(Float.intBitsToFloat((int) (sizePx & 0xffffffffL))));
            }
            if (!Float.isNaN(cornerRadiusPx)) {
                builder.setCornerRadius(cornerRadiusPx);
            }
            if (!Float.isNaN(elevationPx)) {
                builder.setElevation(elevationPx);
            }
            if (!Float.isNaN(this.zoom)) {
                builder.setInitialZoom(this.zoom);
            }
            builder.setClippingEnabled(this.clippingEnabled);
            holder = new yc2(24, builder.build());
        }
        this.magnifierHolder = holder;
        updateSnapshot();
    }

    public final void updateMagnifier() {
        ey density = this.localDensity;
        if (density == null) {
            density = ig.T(this).A;
            this.localDensity = density;
        }
        long packedValue = ((PackedOffset) this.sourceCenterProvider.h(density)).packed;
        // Both the provider's offset and the source center must be specified after masking.
        // Otherwise the center is reset to the unspecified marker, and any magnifier is dismissed
        // but its holder is kept.
        if ((packedValue & 9223372034707292159L) != 9205357640488583168L && (getSourceCenter() & 9223372034707292159L) != 9205357640488583168L) {
            // The center is derived by PackedOffset.f from the source center and the provider's
            // offset. The magnifier is created lazily on first use.
            this.magnifierCenter = PackedOffset.f(getSourceCenter(), packedValue);
            if (this.magnifierHolder == null) {
                recreateMagnifier();
            }
            yc2 yc2Var = this.magnifierHolder;
            if (yc2Var != null) {
                long packedValue2 = this.magnifierCenter;
                float f = this.zoom;
                Magnifier magnifier = (Magnifier) yc2Var.e;
                if (!Float.isNaN(f)) {
                    magnifier.setZoom(f);
                }
                if ((0x7fc000007fc00000L & 9223372034707292159L) != 9205357640488583168L) {
                    magnifier.show(Float.intBitsToFloat((int) (packedValue2 >> 32)), Float.intBitsToFloat((int) (packedValue2 & 4294967295L)), Float.intBitsToFloat((int) (9205357640488583168L >> 32)), Float.intBitsToFloat((int) (4294967295L & 0x7fc000007fc00000L)));
                } else {
                    magnifier.show(Float.intBitsToFloat((int) (packedValue2 >> 32)), Float.intBitsToFloat((int) (4294967295L & packedValue2)));
                }
            }
            updateSnapshot();
            return;
        }
        this.magnifierCenter = 9205357640488583168L;
        yc2 yc2Var = this.magnifierHolder;
        if (yc2Var != null) {
            ((Magnifier) yc2Var.e).dismiss();
        }
    }

    public final void updateSnapshot() {
        yc2 yc2Var = this.magnifierHolder;
        if (yc2Var == null) {
            return;
        }
        ey density = this.localDensity;
        if (density != null) {
            long currentSize = yc2Var.t();
            IntSize previousSize = this.lastSize;
            // Fires on the first snapshot, when lastSize is null, and afterwards only when the
            // packed size changes. Nothing happens until density is known.
            if (previousSize == null || currentSize != previousSize.packed) {
                e0 e0Var = this.onSizeChange;
                if (e0Var != null) {
                    // The pixel size is converted with the cached density and wrapped in
                    // PackedDpSize before it is handed to onSizeChange.
                    long sizeInDp = density.C(kf.M(yc2Var.t()));
                    PackedDpSize n00Var = new PackedDpSize();
                    n00Var.a = sizeInDp;
                    e0Var.h(n00Var);
                }
                this.lastSize = IntSize.of(yc2Var.t());
            }
        }
    }

    @Override
    public final void y(LayoutCoordinates j71Var) {
        // Stores the latest layout coordinates in centerState, so anything reading that state sees
        // the new position.
        this.centerState.setValue(j71Var);
    }
}
