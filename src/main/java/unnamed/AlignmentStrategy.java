package unnamed;

/** An alignment choice given by its kind number (start 0, centre 1, end 2, …); equal when the kinds are. */
public final class AlignmentStrategy {
    public final int kind;

    public AlignmentStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentStrategy && ((AlignmentStrategy) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "AlignmentStrategy(" + kind + ")";
    }
}
