package unnamed;

/**
 * What the "why was it not frozen" row asks about (SwitchLambda kind 7 hands it, with its
 * callback, to ActionLambda kind 6): the app's package name.
 */
public final class BodyHolder {
    public final String packageName;

    public BodyHolder(String packageName) {
        this.packageName = packageName;
    }
}
