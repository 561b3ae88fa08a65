package unnamed;

import java.util.function.LongFunction;

/** Content made from a measured size: sizeState holds a PackedSize, sizeMapper makes the content from it. */
public final class SizedContent {
    public Holder sizeState;
    public LongFunction sizeMapper;
}
