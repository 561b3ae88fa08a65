package unnamed;

import kotlin.Unit;

/**
 * What a ComposeLifecycleBinder (owner) runs once its view's owners are there, by kind. Kind 1
 * attaches content: the first time it starts observing the lifecycle of the owners (an activity),
 * whose creation attaches the content again; then, unless the binder is disposed, the content
 * goes into the view.
 */
public final class ReadyAction implements ActionCallback {
    public final int kind;
    public ComposeLifecycleBinder owner;
    public SuspendFunction2 content;

    public ReadyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object owners) {
        ComposeLifecycleBinder binder = this.owner;
        if (binder.disposed) {
            return Unit.INSTANCE;
        }
        if (binder.lifecycleOwner == null && owners instanceof OwnerHandle) {
            EventQueue lifecycle = ((OwnerHandle) owners).getEventQueue();
            binder.lifecycleOwner = lifecycle;
            lifecycle.addObserver(binder);
        } else {
            binder.view.setContent(content);
        }
        return Unit.INSTANCE;
    }
}
