package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeSupport.sampleDataNotice (kind 10). */
public final class NoticeRecompose implements Function2<Object, Object, Object> {
    public final int kind;
    public ActionCallback onDismiss;

    public NoticeRecompose(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (this.kind != 10) {
            throw new IllegalStateException("NoticeRecompose kind " + this.kind + " has no body");
        }
        ComposeSupport.sampleDataNotice(this.onDismiss, (ComposerState) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
