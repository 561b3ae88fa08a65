package unnamed;

/** A link in text: what a tap on the linked span opens ({@link UrlAnnotation}: an address). */
public abstract class LinkTarget {
}
