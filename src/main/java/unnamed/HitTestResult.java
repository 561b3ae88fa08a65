package unnamed;

/**
 * What a hit test found: index is where the test stands in its hits; findBestHitDistance gives
 * the best hit so far (see HitDistance), infinitely far while nothing was hit.
 */
public final class HitTestResult {
    public int index = -1;
    public long bestHit = HitDistance.pack(Float.POSITIVE_INFINITY, false, false);

    public long findBestHitDistance() {
        return bestHit;
    }
}
