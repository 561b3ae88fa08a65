/*
 * Builds a static table whose keys pack two color space ids into one int. It maps srgb paired with
 * itself to a RangeSpec, and the two mixed srgb/oklab keys to PairSpec entries in opposite
 * directions.
 */
package unnamed;

public abstract class LookupTable {
    public static final Table table;

    static {
        // Keys pack two color ids as (id << 6) | id.
        no srgb = ColorSpecs.srgb;
        int i0 = srgb.id;
        RangeSpec spec0 = new RangeSpec(srgb, srgb, 1);
        int i1 = srgb.id;
        no oklab = ColorSpecs.oklab;
        int i2 = oklab.id << 6 | i1;
        PairSpec spec1 = new PairSpec(srgb, oklab, 0);
        int i3 = i1 << 6 | oklab.id;
        PairSpec spec2 = new PairSpec(oklab, srgb, 0);
        Table emptyTable = ComposerMarkers.EMPTY_TABLE;
        Table table0 = new Table();
        // i0 and i1 both read srgb.id, so this key is srgb packed with itself.
        table0.put(i0 | (i0 << 6), spec0);
        // i2 has oklab in the high bits and srgb in the low bits, and maps to PairSpec(srgb,
        // oklab); i3 swaps both the bits and the spec.
        table0.put(i2, spec1);
        table0.put(i3, spec2);
        table = table0;
    }
}
