package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy builders by kind. Kind 18 builds RoundedIconShapes.drawnIcon; its path data is not in this
 * tree, so, as with the other icons, it is a named VectorIcon without art.
 */
public final class IndexedBuilder implements Function0<Object> {
    public final int kind;

    public IndexedBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return VectorIcon.withoutArt("RoundedIcon");
    }
}
