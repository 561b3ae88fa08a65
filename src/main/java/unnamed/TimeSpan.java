package unnamed;

public final class TimeSpan {
  public final long startTime;
  public final long endTime;
  public final boolean hasMore;

  public TimeSpan(long startTime, long endTime, boolean hasMore) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.hasMore = hasMore;
  }

  /**
   * The merged span covers both inputs. The end is the later of the two ends, and hasMore is true
   * if either span has it.
   */
  public final TimeSpan merge(TimeSpan other) {
    return new TimeSpan(
        Flag.min(startTime, other.startTime),
        Math.max(this.endTime, other.endTime),
        hasMore || other.hasMore);
  }

  /** startTime under the name a drag's range reads it: the moved distance, packed x/y px. */
  public final long getPosition() {
    return startTime;
  }

  /** endTime under the name a drag's range reads it: the time of the move (uptime ms). */
  public final long getUptime() {
    return endTime;
  }

  /** hasMore under the name a wheel scroll reads it: the range is applied at once, not animated. */
  public final boolean getInstant() {
    return hasMore;
  }
}
