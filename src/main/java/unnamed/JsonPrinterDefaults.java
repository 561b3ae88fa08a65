package unnamed;

import java.util.Objects;

public abstract class JsonPrinterDefaults {

    public static final int DEFAULT_MODE;

    static {
        // Always 0. The rest of the block only checks and builds printer settings.
        DEFAULT_MODE = 0;
        JsonPrinterConfig config = JsonPrinterConfig.INSTANCE;
        config.getClass();
        PrinterSettings settings = config.settings;
        boolean printOpenBracesOnNewLine = settings.escapeHtml;
        String indentationUnit = settings.indent;
        String propertyNameValueSeparator = settings.lineSeparator;
        PrintMode compactMode = settings.mode;
        boolean allowNullPropertiesSuppressing = settings.sortKeys;
        SystemBridge debugListener = config.bridge;
        boolean allowComplexMapKeys = settings.omitNulls;

        // Class initialization requires an indent of exactly four spaces. Any other value reaches
        // fail with this message while the class loads.
        boolean condition = ColorMath.areEqual(indentationUnit, "    ");
        if (condition) {
            PrinterSettings prettySettings = new PrinterSettings(true, printOpenBracesOnNewLine, indentationUnit, propertyNameValueSeparator, allowNullPropertiesSuppressing, compactMode, allowComplexMapKeys);
            // The binder's reference is not kept. requireNonNull throws if the config's bridge is
            // null.
            new ContextBinder(prettySettings, Objects.requireNonNull(debugListener));

            if (debugListener != AppUtilKt.DEFAULT_ARGS_KEY) {
                PrintMode mode = PrintMode.POLYMORPHIC;
            }
        } else {
            ContinuationErrors.fail("Indent should not be specified when default printing mode is used");
        }
    }
}
