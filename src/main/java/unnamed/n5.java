package unnamed;

/** Holds a set of names, b (made by PowerRestrictionUtils.createSplitSet). */
public final class n5 implements ot {
    public Object b;
}
