package unnamed;

/**
 * Data keys of the groups that provide composition locals (PowerRestrictionUtils.provideLocal and
 * provideLocals): b marks the provider group, c the group of the content that sees the provided
 * map, d the group that remembers the provided values.
 */
public final class xr {
    public static final Object b = new Marker("provider");
    public static final Object c = new Marker("compositionLocalMap");
    public static final Object d = new Marker("providerValues");

    private xr() {
    }

    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
