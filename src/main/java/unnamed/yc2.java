package unnamed;

import android.os.Parcel;
import android.widget.Magnifier;

/**
 * A holder of one object e, merged for three uses by kind:
 * <ul>
 * <li>22 (and {@link o60#h}): a vector path builder. The short path commands record into a
 * {@link PathBuilder}; e is its node list, which {@link VectorIconBuilder#c} takes.</li>
 * <li>12: the span-style encoder of copied text. e is the Parcel written to; o, p and q write a
 * byte, a float and a text unit.</li>
 * <li>24: a shown Android {@link Magnifier}; t is its size.</li>
 * </ul>
 */
public final class yc2 {
    public final int kind;
    public Object e;
    private final PathBuilder path;

    public yc2(int kind) {
        this.kind = kind;
        this.path = new PathBuilder();
        this.e = path.nodes;
    }

    /** The encoder (kind 12); e is set by the caller to the Parcel to write. */
    public yc2(int kind, boolean unused) {
        this.kind = kind;
        this.path = null;
    }

    /** A holder of value (kind 24: the magnifier). */
    public yc2(int kind, Object value) {
        this.kind = kind;
        this.path = null;
        this.e = value;
    }

    // Path commands (upper-case in SVG: absolute, lower-case: relative).

    /** M x,y */
    public void z(float x, float y) {
        path.moveTo(x, y);
    }

    /** L x,y */
    public void x(float x, float y) {
        path.lineTo(x, y);
    }

    /** l dx,dy */
    public void y(float dx, float dy) {
        path.relativeLineTo(dx, dy);
    }

    /** h dx */
    public void v(float dx) {
        path.horizontalLineToRelative(dx);
    }

    /** C x1,y1 x2,y2 x3,y3 */
    public void m(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** c dx1,dy1 dx2,dy2 dx3,dy3 */
    public void n(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.relativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** S x2,y2 x3,y3 */
    public void C(float x2, float y2, float x3, float y3) {
        path.reflectiveCurveTo(x2, y2, x3, y3);
    }

    /** s dx2,dy2 dx3,dy3 */
    public void D(float dx2, float dy2, float dx3, float dy3) {
        path.reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
    }

    /** Z */
    public void j() {
        path.close();
    }

    // Encoder (kind 12).

    public void o(byte value) {
        ((Parcel) e).writeByte(value);
    }

    public void p(float value) {
        ((Parcel) e).writeFloat(value);
    }

    /** A text unit: its type (0 unspecified, 1 sp, 2 em) and, when specified, its value. */
    public void q(long unit) {
        long type = unit & 0xff00000000L;
        byte code = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
        o(code);
        if (code != 0) {
            p(TextUnits.value(unit));
        }
    }

    // Magnifier (kind 24).

    /** The magnifier's size in pixels, width in the high 32 bits and height in the low. */
    public long t() {
        Magnifier magnifier = (Magnifier) e;
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 0xffffffffL);
    }
}
