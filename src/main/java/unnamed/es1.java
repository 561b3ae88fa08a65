package unnamed;

/** Mutation policies under the obfuscated build's name: j is structural equality. */
public final class es1 {
    private es1() {
    }

    public static final EquivalenceChecker j = Marker.DEFAULT;
}
