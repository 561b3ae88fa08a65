package unnamed;

/** The text styles of a link (UrlAnnotation's extra). */
public interface LinkStyle {
}
