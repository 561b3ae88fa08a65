package unnamed;

/**
 * Why an animation run on an AnimatableHost starts: Cancel stops what runs and starts over,
 * Commit settles a drag that is being let go, Programmatic is a settle the code asked for. Other
 * files name it InterruptMode, MutationMode and b51.
 */
public enum PressPriority {
    Cancel,
    Commit,
    Programmatic
}
