package unnamed;

/**
 * The "S" row of the stats file while it is being read: the time bases and the boot id the file
 * was saved with.
 */
public final class StateHeader {
    public long baselineSinceMillis;
    public long bootSinceMillis;
    public long bootWallClockMillis;
    public long bootElapsedMillis;
    public long savedAtMillis;
    public String bootId;
}
