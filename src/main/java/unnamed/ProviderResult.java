package unnamed;

/** The emoji font provider found on the device, as the loader of its font. */
public final class ProviderResult {
    public final ProviderLoader provider;

    public ProviderResult(ProviderLoader provider) {
        this.provider = provider;
    }
}
