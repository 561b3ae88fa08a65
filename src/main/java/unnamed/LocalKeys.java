package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Composition locals of the app's screens that have no holder of their own. LocalWindowSize is
 * computed from the other locals in scope (BinderCallbackFactory kind 0 builds the SessionState
 * from the Context and the session config); LocalDensity and LocalOnHide have no sensible default
 * and fail when the host does not provide them, as AndroidLocals does.
 */
public final class LocalKeys {
    /** Marker read before the locals are touched; it forces this class to initialize. */
    public static final int initMarker = 0;

    public static final ProvidedLocal LocalWindowSize = new ProvidedLocal((Function1<Object, Object>) scope -> new BinderCallbackFactory(0).invoke(scope));

    public static final ProvidedLocal LocalDensity = new ProvidedLocal((NoArgFunction) () -> {
        throw new IllegalStateException("CompositionLocal LocalDensity not present");
    });

    public static final ProvidedLocal LocalOnHide = new ProvidedLocal((NoArgFunction) () -> {
        throw new IllegalStateException("CompositionLocal LocalOnHide not present");
    });

    /** The local through which consumer nodes find their provider node (IndexedSupplier kind 8); none by default. */
    public static final ProvidedLocal KEY = new ProvidedLocal((NoArgFunction) () -> null);

    private LocalKeys() {
    }
}
