package unnamed;

public interface FreezeCallback extends hd0 {
    /**
     * Two-argument callback. Arguments and result are untyped, so callers cast.
     */
    Object apply(Object first, Object second);
}
