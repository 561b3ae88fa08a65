package unnamed;

/**
 * The receiver scope of the composable CoroutineBuilders.launchInternal (passed first, as a Kotlin
 * extension receiver). It offers nothing of its own here.
 */
public interface ComposerMarker {
}
