package unnamed;

import android.view.View;

/**
 * A text input session of a view: the commands asked for since the last frame
 * (pendingCommands, {@link InputCommand} values) wait for the posted frame request
 * (DispatchTask2's default kind), which applies them through the committer.
 */
public final class TextInputSession {
    public final View view;
    public final TextInputCommitter committer;
    public final HandlerTable pendingCommands = new HandlerTable(new Object[16]);
    /** The posted task that applies the pending commands; null when none is posted. */
    public Object frameRequest;

    public TextInputSession(View view, TextInputCommitter committer) {
        this.view = view;
        this.committer = committer;
    }
}
