package unnamed;

/** What a failing change-list operation was doing (kind 11: the operation e, its slots f and its context g). */
public final class ef {
    public final int kind;
    public Object e;
    public Object f;
    public Object g;

    public ef(int kind) {
        this.kind = kind;
    }
}
