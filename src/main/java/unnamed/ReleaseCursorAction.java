/*
 * An element writer that acts only when the first source element is a key held in the state's
 * lease. It then restores the previous handler table from the state stack and releases the key
 * from the lease.
 */
package unnamed;

import java.util.ArrayList;

public final class ReleaseCursorAction extends ElementWriter {
  public static final ReleaseCursorAction DEFAULT;

  static {
    ReleaseCursorAction fact1 = new ReleaseCursorAction(0, 1, 1);
    DEFAULT = fact1;
  }

  public ReleaseCursorAction(int number100, int number200, int number300) {
    super(number100, number200, number300);
  }

  @Override
  public final void write(
      Source source, ValueSink listDeserializer, Transaction restore, EntryHandler state, WriteContext options) {
    PointerHandler pidAndTid = (PointerHandler)source.get(0);
    Lease byPidTidMap = state.lease;
    if(byPidTidMap != null && byPidTidMap.find(pidAndTid) != null) {
      ArrayList pidAndTidList = state.stack;
      if(pidAndTidList != null) {
        // Pops the most recent table; an empty stack throws, and a popped null leaves current
        // unchanged.
        HandlerTable table = (HandlerTable) pidAndTidList.remove(pidAndTidList.size() - 1);
        if(table != null) {
          state.current = table;
        }
      }

      byPidTidMap.release(pidAndTid);
    }
  }
}
