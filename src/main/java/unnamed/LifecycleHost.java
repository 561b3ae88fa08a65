package unnamed;

/** Something with a lifecycle that observers can be added to. */
public interface LifecycleHost {
    LifecycleHandle lifecycle();
}
