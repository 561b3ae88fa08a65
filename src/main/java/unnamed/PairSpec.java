package unnamed;

/** What converts colours from source to destination colour space, with a rendering intent (0: perceptual, 1: relative). */
public class PairSpec {
    public final no source;
    public final no destination;
    public final int intent;

    public PairSpec(no source, no destination, int intent) {
        this.source = source;
        this.destination = destination;
        this.intent = intent;
    }
}
