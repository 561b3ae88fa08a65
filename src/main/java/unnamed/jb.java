package unnamed;

/** An annotation of a styled string's range: a paragraph style ({@link ParagraphStyleSpec}) or a TTS hint. */
public interface jb {
}
