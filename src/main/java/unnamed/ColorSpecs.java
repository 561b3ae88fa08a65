/*
 * Static colour-specification tables built once during class initialisation, in declaration order.
 * Two colour spaces are defined first. Then comes one spec per colour role, each pairing a
 * resolver-like object with a transform: most are built by SpecFactory.create into CacheStats, and
 * the rest by the local createSpec into TypedSpec. spec2021 and spec2025 are initialised last.
 * resolveOrFalse is a helper that reads a value through a SpecReader and never hands back null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ColorSpecs {
    /** The colour spaces that colour animations convert between: sRGB and Oklab. */
    public static final no srgb = new SrgbColorSpace("sRGB IEC61966-2.1", 3L << 32, 0);
    /**
     * The two colour-space ids share the same upper 32 bits and differ in their low bits, which
     * keeps them distinct.
     */
    public static final no oklab = new ColorSpaceXyz("Oklab", 3L << 32 | 1, 16);
    /**
     * Each role spec receives its own freshly constructed pair. The integer given to each
     * constructor is part of that pair's identity and should stay with its role when entries are
     * reordered.
     */
    public static final CacheStats contrastLevelSpec = SpecFactory.create(new SignatureResolver(23), new SwitchInvokable1(21));
    public static final CacheStats primaryChromaSpec = SpecFactory.create(new SpecCombiner(0), new SpecTransform(3));
    public static final CacheStats secondaryChromaSpec = SpecFactory.create(new SpecCombiner(12), new SpecTransform(15));
    public static final CacheStats tertiaryChromaSpec = SpecFactory.create(new SpecCombiner(19), new SpecTransform(17));
    public static final CacheStats neutralChromaSpec = SpecFactory.create(new SpecCombiner(21), new SpecTransform(18));
    public static final CacheStats surfaceSpec = SpecFactory.create(new SignatureResolver(28), new SpecTransform(0));
    public static final CacheStats outlineSpec = SpecFactory.create(new SpecCombiner(9), new SpecTransform(11));
    public static final CacheStats surfaceVariantSpec = SpecFactory.create(new SpecCombiner(20), new SpecTransform(19));
    public static final CacheStats inverseSurfaceSpec = SpecFactory.create(new SpecCombiner(22), new SpecTransform(20));
    public static final CacheStats backgroundSpec = SpecFactory.create(new SpecCombiner(23), new SwitchInvokable1(20));
    public static final CacheStats onSurfaceSpec = SpecFactory.create(new SignatureResolver(24), new SwitchInvokable1(22));
    public static final CacheStats onPrimarySpec = SpecFactory.create(new SignatureResolver(25), new SwitchInvokable1(23));
    public static final CacheStats errorSpec = SpecFactory.create(new SignatureResolver(26), new SwitchInvokable1(24));
    public static final CacheStats onErrorSpec = SpecFactory.create(new SignatureResolver(27), new SwitchInvokable1(25));
    public static final CacheStats outlineVariantSpec = SpecFactory.create(new SignatureResolver(29), new SwitchInvokable1(26));
    public static final CacheStats primaryContainerSpec = SpecFactory.create(new SpecCombiner(1), new SwitchInvokable1(27));
    public static final CacheStats secondaryContainerSpec = SpecFactory.create(new SpecCombiner(2), new SwitchInvokable1(28));
    /**
     * The only role spec built from shared singleton instances instead of new objects.
     */
    public static final TypedSpec tertiaryContainerSpec = createSpec(SharedSpecCombiner.INSTANCE, SharedTransforms.DEFAULT);
    public static final TypedSpec surfaceTintSpec = createSpec(new SpecCombiner(3), new SwitchInvokable1(29));
    public static final TypedSpec onSurfaceVariantSpec = createSpec(new SpecCombiner(4), new SpecTransform(1));
    public static final TypedSpec inverseOnSurfaceSpec = createSpec(new SpecCombiner(5), new SpecTransform(2));
    public static final CacheStats scrimSpec = SpecFactory.create(new SpecCombiner(6), new SpecTransform(4));
    public static final CacheStats shadowSpec = SpecFactory.create(new SpecCombiner(7), new SpecTransform(5));
    public static final TypedSpec highlightSpec = createSpec(new SpecCombiner(8), new SpecTransform(6));
    public static final TypedSpec dividerSpec = createSpec(new SpecCombiner(10), new SpecTransform(7));
    public static final TypedSpec rippleSpec = createSpec(new SpecCombiner(11), new SpecTransform(8));
    public static final CacheStats selectedSpec = SpecFactory.create(new SpecCombiner(13), new SpecTransform(9));
    public static final CacheStats disabledSpec = SpecFactory.create(new SpecCombiner(14), new SpecTransform(10));
    public static final CacheStats hoverSpec = SpecFactory.create(new SpecCombiner(15), new SpecTransform(12));
    public static final TypedSpec pressedSpec = createSpec(new SpecCombiner(16), new SpecTransform(13));
    public static final TypedSpec focusSpec = createSpec(new SpecCombiner(17), new SpecTransform(14));
    public static final TypedSpec dragSpec = createSpec(new SpecCombiner(18), new SpecTransform(16));

    /**
     * Fills both fields and then issues a store-store fence, so the writes to save and restore
     * cannot be reordered after a later store that publishes the returned reference to another
     * thread.
     */
    public static final TypedSpec createSpec(FreezeCallback freezeCallback, ActionCallback actionCallback) {
        TypedSpec spec = new TypedSpec();
        spec.save = freezeCallback;
        spec.restore = actionCallback;
        VarHandle.storeStoreFence();
        return spec;
    }

    /**
     * Turns both a null input and a null read into Boolean.FALSE. Example: with obj null, the
     * reader is never called and the method returns FALSE.
     */
    public static final Object resolveOrFalse(Object obj, SpecReader specReader, SaveScope specKey) {
        Object resolved = obj != null ? specReader.read(specKey, obj) : null;
        return resolved == null ? Boolean.FALSE : resolved;
    }

    /** Colour-role resolution under the 2021 and the 2025 Material colour spec (ThemeColorConfig). */
    public static final SpecResolver spec2021 = new SpecResolver(ColorSpec.Spec2021);
    /**
     * Built after every role spec above, because static fields initialise in declaration order.
     */
    public static final SpecResolver spec2025 = new SpecResolver(ColorSpec.Spec2025);
}
