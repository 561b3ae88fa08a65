package unnamed;

/** Whether the system_server hooks have seen their service start in this generation. */
public abstract class HookState {
    public static volatile boolean active;

    public static void setActive(boolean value) {
        active = value;
    }
}
