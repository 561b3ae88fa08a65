/*
 * Plain mutable holder for one request's fields and its result callback.
 */
package unnamed;

public final class RequestState {
    public Object payload;
    public AppInfo appInfo;
    public boolean isHandled;
    public Envelope reason;
    public HandlerTable resultCallback;
}
