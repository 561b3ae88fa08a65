package unnamed;

/**
 * Holds the animated offset (an AnimatedValue of PackedOffset) that a drag moves: each drag delta
 * is added to the current offset and the offset snaps to the sum (CoroutineStateMachine kind 15,
 * which InstalledAppsLoader kind 0 launches with the delta).
 */
public final class FlagObserver {
    public AnimatedValue offset;
}
