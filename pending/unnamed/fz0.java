package unnamed;

/** Text units under the obfuscated build's name: C(n) is n sp. */
public final class fz0 {
    private fz0() {
    }

    public static long C(int value) {
        return ProcessParser.sp(value);
    }
}
