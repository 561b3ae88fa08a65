package unnamed;

/** A config of an id and a flag, with the easing its results are eased by. */
public final class ResultConfig {
    public final int id;
    public final boolean flag;
    public LinearEasing easing;

    public ResultConfig(int id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }
}
