package unnamed;

/**
 * The receiver of a disposable effect's body (DisposableEffectScope): the body runs in it when
 * the effect enters the composition and returns what to dispose when it leaves. It carries
 * nothing; Effects passes the shared instance.
 */
public final class PopupScope {
    public static final PopupScope INSTANCE = new PopupScope();

    private PopupScope() {
    }
}
