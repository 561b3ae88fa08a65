package unnamed;

/** A span of text as IndexedComparator kind 3 receives it (a {@link SpanBase}). */
public final class Span extends SpanBase {
}
