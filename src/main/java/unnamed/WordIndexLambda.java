package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy index for a selection offset. Kind 4: the line of the text holding the offset. */
public final class WordIndexLambda implements Function0<Object> {
    public final int kind;
    public SelectableInfo info;
    public int offset;

    public WordIndexLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 4) {
            return ((LayoutResult) this.info.layoutResult).paragraphs.lineOf(this.offset);
        }
        throw new IllegalStateException("No index of kind " + this.kind);
    }
}
