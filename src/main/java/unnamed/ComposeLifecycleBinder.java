/*
 * Ties a composition hosted in a view to a lifecycle. A create event hands the content to the view
 * so it can be composed once the view is ready. A destroy event, or a direct dispose call,
 * detaches from the view and the lifecycle and releases the composition. The disposed flag limits
 * the detach steps to the first dispose.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposeLifecycleBinder implements Disposable, LifecycleListener {
    public SuspendFunction2 content;
    public CacheEntry composition;
    public boolean disposed;
    public EventQueue lifecycleOwner;
    public AppComposeView view;

    public final void dispose() {
        AppComposeView composeView = this.view;
        // Detach work runs only on the first call, but composition.release() below runs on every
        // call.
        if (!this.disposed) {
            this.disposed = true;
            composeView.getView().setTag(2131034221, null);
            EventQueue lifecycle = this.lifecycleOwner;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycleOwner = null;
            ViewAttachment attachment = composeView.attachment;
            if (attachment != null) {
                attachment.subscription.cancel();
            }
            composeView.attachment = null;
        }
        this.composition.release();
    }

    @Override
    public final void onStateChanged(OwnerHandle source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else {
            // Events other than create and destroy are ignored, and a create event that arrives
            // after dispose does nothing.
            if (event != LifecycleEvent.ON_CREATE || this.disposed) {
                return;
            }
            attachContent(this.content);
        }
    }

    public final void attachContent(SuspendFunction2 suspendFunction2) {
        AppComposeView composeView = this.view;
        ReadyAction readyAction = new ReadyAction(1);
        readyAction.owner = this;
        readyAction.content = suspendFunction2;
        // The fence makes the owner and content writes visible before the action is published to
        // the view.
        VarHandle.storeStoreFence();
        composeView.setOnReadyForComposition(readyAction);
    }
}
