package unnamed;

/** A result a ResultTransformer is given and returns; the default transform passes it on unchanged. */
public interface ResultValue {
}
