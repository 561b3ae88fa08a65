package unnamed;

/** The settings of a JSON printer (what a {@link ContextBinder} prints with). */
public final class PrinterSettings implements BinderHost {
    public final boolean prettyPrint;
    public final boolean escapeHtml;
    public final String indent;
    public final String lineSeparator;
    public final boolean sortKeys;
    public final PrintMode mode;
    public final boolean omitNulls;

    public PrinterSettings(boolean prettyPrint, boolean escapeHtml, String indent, String lineSeparator, boolean sortKeys, PrintMode mode, boolean omitNulls) {
        this.prettyPrint = prettyPrint;
        this.escapeHtml = escapeHtml;
        this.indent = indent;
        this.lineSeparator = lineSeparator;
        this.sortKeys = sortKeys;
        this.mode = mode;
        this.omitNulls = omitNulls;
    }
}
