package unnamed;

/**
 * The holder of default transition values that the toggle rows read (AnimationDefaults.defaults)
 * before building their slide transitions; the slides take their values from their own lambdas,
 * so it carries nothing itself.
 */
public final class DefaultSpecs {
    DefaultSpecs() {
    }
}
