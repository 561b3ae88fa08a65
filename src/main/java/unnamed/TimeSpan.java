package unnamed;

public final class TimeSpan {
  /** The moved distance, packed x/y px. */
  public final long position;
  /** The time of the move (uptime ms). */
  public final long uptime;
  public final boolean hasMore;

  public TimeSpan(long position, long uptime, boolean hasMore) {
    this.position = position;
    this.uptime = uptime;
    this.hasMore = hasMore;
  }

  /**
   * The merged span covers both inputs. The end is the later of the two ends, and hasMore is true
   * if either span has it.
   */
  public final TimeSpan merge(TimeSpan other) {
    return new TimeSpan(
        Flag.min(position, other.position),
        Math.max(this.uptime, other.uptime),
        hasMore || other.hasMore);
  }

  /** hasMore under the name a wheel scroll reads it: the range is applied at once, not animated. */
  public final boolean getInstant() {
    return hasMore;
  }
}
