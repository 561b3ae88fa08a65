package unnamed;

/**
 * Three values handed back together. AurogonHelper.getFreezeSnapshot gives the frozen process
 * count, the process count and the pid-to-frozen map of one uid.
 */
public final class CountTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public CountTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
