/*
 * Base for event sources that notify one optional listener, passing themselves, when they change.
 */
package unnamed;

public abstract class EventSource {
  public ActionCallback listener;

  public ActionCallback getListener() {
    return this.listener;
  }

  public final void notifyChanged() {
    // Reads through getListener so an override applies; a null listener makes this a no-op.
    ActionCallback function10 = this.getListener();
    if (function10 != null) {
      function10.invoke(this);
    }
  }

  public void setListener(ActionListener actionListener) {
    this.listener = actionListener;
  }

  public abstract void handle(Event projectionUpdate);
}
