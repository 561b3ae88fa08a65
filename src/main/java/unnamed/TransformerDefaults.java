package unnamed;

/** Holder that ResultTransformer reads {@link #marker} from, so that it is initialised along with it. */
public final class TransformerDefaults {
    public static int marker;

    private TransformerDefaults() {
    }
}
