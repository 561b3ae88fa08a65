package unnamed;

/** Composition local of the lifecycle owner (an OwnerHandle) the content runs under. */
public final class LifecycleLocals {
    public static final CompositionLocalKey LOCAL_OWNER = new CompositionLocalKey(null);

    private LifecycleLocals() {
    }
}
