package unnamed;

/** The options a session runs with (carried by SessionConfig into SessionState). */
public final class SessionOptions {
}
