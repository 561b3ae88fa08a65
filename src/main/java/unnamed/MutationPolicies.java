package unnamed;

/** Mutation policies under the obfuscated build's name: j is structural equality. */
public final class MutationPolicies {
    private MutationPolicies() {
    }

    public static final EquivalenceChecker j = Marker.DEFAULT;
}
