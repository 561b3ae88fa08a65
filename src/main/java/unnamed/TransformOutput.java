package unnamed;

/** What a {@link Transformer} makes of an {@link ActionPair}. */
public interface TransformOutput {
}
