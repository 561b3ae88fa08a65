package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence functions as plain static calls. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** The sequence's elements in a list. */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** The sequence, iterable once only (a second iteration throws). */
    public static OnceSequence constrainOnce(Sequence sequence) {
        return sequence instanceof OnceSequence ? (OnceSequence) sequence : new OnceSequence(sequence);
    }
}
