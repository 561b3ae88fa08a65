package unnamed;

/** The shared empty scatter set (a) of the obfuscated build. */
public final class mq1 {
    private mq1() {
    }

    public static final r21 a = new r21();
}
