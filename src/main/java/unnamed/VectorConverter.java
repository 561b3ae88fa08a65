/*
 * Single-argument converter, reachable through convert and also through invoke as a plain
 * function. Its cases pack and unpack two-dimensional values, copy four-field records both ways,
 * read single fields, trim strings, and test strings for content.
 */
package unnamed;

/**
 * Each $switch_field value selects one converter. Most pairs pack a AnimationVector2D into a long and unpack
 * it again.
 */
public final class VectorConverter implements ActionCallback {
    public final int $switch_field;

    public VectorConverter(int arg1) {
        this.$switch_field = arg1;
    }

    @Override // unnamed.ActionCallback
    public final Object convert(Object p1) {
        switch (this.$switch_field) {
            case 0:
                AnimationVector2D vec = (AnimationVector2D) p1;
                // x's raw float bits fill the high 32 bits and y's the low 32. Masking y with
                // 0xFFFFFFFF stops its sign from spreading into the high half. For example, x 1.0f
                // (0x3F800000) and y -0.0f (0x80000000) pack to 0x3F80000080000000.
                return PackedOffset.of((((long) Float.floatToRawIntBits(vec.x)) << 32) | (((long) Float.floatToRawIntBits(vec.y)) & 0xFFFFFFFFL));
            case 1:
                PackedOffset o = (PackedOffset) p1;
                long packed = o.packed;
                // The arithmetic shift followed by the int cast recovers the high word, and the
                // int cast of the masked value recovers the low word, both as raw float bits.
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)));
            case 2:
                AnimationVector2D vec2 = (AnimationVector2D) p1;
                return Flag.of((((long) Float.floatToRawIntBits(vec2.x)) << 32) | (((long) Float.floatToRawIntBits(vec2.y)) & 0xFFFFFFFFL));
            case 3:
                IntOffset offset = (IntOffset) p1;
                long packed2 = offset.packed;
                // Both halves are read as signed ints; for example, packed 0xFFFFFFFF00000005
                // gives (-1, 5).
                return new AnimationVector2D((int) (packed2 >> 32), (int) (packed2 & 0xFFFFFFFFL));
            case 4:
                AnimationVector2D vec3 = (AnimationVector2D) p1;
                // Coordinates are rounded to the nearest int before packing; for example, (2.5,
                // -1.4) becomes (3, -1).
                return IntOffset.of((((long) Math.round(vec3.x)) << 32) | (((long) Math.round(vec3.y)) & 0xFFFFFFFFL));
            case 5:
                IntSize size = (IntSize) p1;
                long packed3 = size.packed;
                return new AnimationVector2D((int) (packed3 >> 32), (int) (packed3 & 0xFFFFFFFFL));
            case 6:
                AnimationVector2D vec4 = (AnimationVector2D) p1;
                int w = Math.round(vec4.x);
                // Sizes are rounded and then clamped at zero, so (-3.2, 4.6) gives width 0 and
                // height 5.
                if (w < 0) w = 0;
                int h = Math.round(vec4.y);
                if (h < 0) h = 0;
                return IntSize.of((((long) w) << 32) | (((long) h) & 0xFFFFFFFFL));
            case 7:
                Payload info = (Payload) p1;
                // Cases 7 and 8 copy the four fields in the same order in each direction, so each
                // case undoes the other.
                return new MeasuredBox(info.first, info.second, info.third, info.fourth);
            case 8:
                MeasuredBox opts = (MeasuredBox) p1;
                return new Payload(opts.first, opts.second, opts.third, opts.fourth);
            case 9:
                return ((AnimationVector1D) p1).value;
            case 10:
                return ((MeasuredBox) p1).fourth;
            case 11:
                return ((MeasuredBox) p1).second;
            case 12:
                return ((MeasuredBox) p1).third;
            case 13:
                return ((MeasuredBox) p1).first;
            case 14:
                StyleHolder wrapper = (StyleHolder) p1;
                // Returns its argument unchanged; the cast only makes any other type throw
                // ClassCastException.
                return wrapper;
            case 15:
                String v = (String) p1;
                // Case 15 returns the trimmed string. Any other switch value returns whether the
                // string is non-empty, boxed as a Boolean.
                return StringUtils.trim(v).toString();
            default:
                String v2 = (String) p1;
                return v2.length() > 0;
        }
    }

    /** As a Function1 (sequence mappers and filters call invoke): the selected conversion. */
    @Override
    public final Object invoke(Object p1) {
        return convert(p1);
    }
}
