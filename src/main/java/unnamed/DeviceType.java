package unnamed;

/** The kind of device a background effect is tuned for; the app runs its phone preset. */
public enum DeviceType {
    PHONE
}
