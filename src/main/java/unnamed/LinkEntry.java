package unnamed;

/** A link in a styled text: its url and its styles (saved by SignatureResolver kind 28). */
public final class LinkEntry {
    public final String url;
    public final Object extra;

    public LinkEntry(String url, Object extra) {
        this.url = url;
        this.extra = extra;
    }
}
