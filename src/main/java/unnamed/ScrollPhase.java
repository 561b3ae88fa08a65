package unnamed;

/** Where a scroll gesture is, for the scroll-end haptic: idle before any scrolling. */
public enum ScrollPhase {
    Idle
}
