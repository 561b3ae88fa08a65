package unnamed;

/** The icon of the device-model row of the info card (its path data is not in this tree). */
public final class DeviceIcons {
    private DeviceIcons() {
    }

    private static final VectorIcon DEVICE = VectorIcon.withoutArt("Device");

    public static VectorIcon deviceIcon() {
        return DEVICE;
    }
}
