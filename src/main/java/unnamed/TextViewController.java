package unnamed;

/**
 * The text widget a TextSelectionClassifier works for. The classifier only holds it (no code reads
 * it through the classifier), so it has no members of its own.
 */
public final class TextViewController {
}
