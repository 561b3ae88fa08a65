package unnamed;

/**
 * Where AssetFileOpener reports to (profile installation diagnostics): g when an asset could not
 * be opened because it is stored compressed, a with a result code and its error.
 */
public interface ProfileDiagnosticsCallback {
    void g();

    void a(int code, Object error);
}
