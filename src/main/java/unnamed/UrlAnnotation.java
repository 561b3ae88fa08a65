/*
 * Identifies a link annotation by its url and optional style; equality and hashing use both
 * fields.
 */
package unnamed;

public final class UrlAnnotation extends LinkTarget {
    public LinkStyle extra;
    public String url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlAnnotation)) {
            return false;
        }
        UrlAnnotation urlAnnotation = (UrlAnnotation) other;
        // url is compared directly, so a null url throws here, while extra is compared with a
        // null-safe helper.
        return this.url.equals(urlAnnotation.url) && ColorMath.areEqual(this.extra, urlAnnotation.extra);
    }

    @Override
    public final int hashCode() {
        // For example, with a null extra the hash is url.hashCode() * 31 * 31.
        int hashCode = this.url.hashCode() * 31;
        LinkStyle style = this.extra;
        return ((style != null ? style.hashCode() : 0) + hashCode) * 31;
    }

    @Override
    public final String toString() {
        return LogFormat.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
