package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Sheet content of the obfuscated build, by kind:
 * <ul>
 * <li>0: the methodology sheet of ComposeSupport.StatsCaliberNote ("统计口径说明"). Its texts are
 * those the tree holds for the statistics' methodology, the bullet list with the "知道了" button
 * of IndexedComposable kind 0; the button runs e (the sheet's dismiss action) and then the
 * enclosing dialog's close action.</li>
 * </ul>
 * The sheet runs it as (composer, changed), or with its content scope first, which it does not
 * read.
 */
public final class StatsCaliberSheetContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    /** The dismiss action of the sheet. */
    public NoArgLambda e;

    public StatsCaliberSheetContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 0) {
            throw new IllegalStateException("StatsCaliberSheetContent kind " + this.kind);
        }
        NoArgLambda onDismiss = this.e;
        IndexedComposable body = new IndexedComposable(0);
        body.action = () -> onDismiss.a();
        return body.apply(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
