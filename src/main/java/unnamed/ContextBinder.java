/*
 * Adds no behaviour; passes host and callback to ContextBinderBase.
 */
package unnamed;

public final class ContextBinder extends ContextBinderBase {
    public ContextBinder(BinderHost host, SystemBridge callback) {
        super(host, callback);
    }
}
