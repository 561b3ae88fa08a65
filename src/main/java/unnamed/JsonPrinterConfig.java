package unnamed;

/** The default JSON printer: compact, four-space indent when pretty, and the default bridge (AppUtilKt.DEFAULT_ARGS_KEY). */
public final class JsonPrinterConfig {
    public static final JsonPrinterConfig INSTANCE = new JsonPrinterConfig();

    public final PrinterSettings settings = new PrinterSettings(false, false, "    ", "\n", false, PrintMode.POLYMORPHIC, false);
    public final SystemBridge bridge = AppUtilKt.DEFAULT_ARGS_KEY;

    private JsonPrinterConfig() {
    }
}
