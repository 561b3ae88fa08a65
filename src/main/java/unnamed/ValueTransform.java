/*
 * Maps a Fetcher to a TransformResult, and redeclares Object's hashCode.
 */
package unnamed;

public interface ValueTransform {
    TransformResult transform(Fetcher source);

    @Override
    int hashCode();
}
