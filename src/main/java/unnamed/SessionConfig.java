package unnamed;

/** A session's token and options, provided through SessionLocals.localConfig. */
public final class SessionConfig {
    public final long token;
    public final SessionOptions options;

    public SessionConfig(long token, SessionOptions options) {
        this.token = token;
        this.options = options;
    }
}
