package unnamed;

/**
 * The companion of the bring-into-view spec under the obfuscated build's name: a, its only
 * instance, is read (and null-checked) before the default spec is taken from UiDefaults.
 */
public final class ik {
    private ik() {
    }

    public static final ik a = new ik();
}
