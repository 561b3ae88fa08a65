package unnamed;

/** What a back-gesture callback (TouchBase) is made with; nothing reads a member of it. */
public final class TouchConfig {
}
