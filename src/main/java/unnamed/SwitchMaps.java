package unnamed;

/**
 * Switch tables over enum ordinals. $SwitchMap$unnamed$mo maps a ThemeMode ordinal to 1, 2 or 3
 * for the Monet modes (system, light, dark) and to 0 for the modes without Monet.
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$mo = new int[ThemeMode.values().length];

    static {
        $SwitchMap$unnamed$mo[ThemeMode.MonetSystem.ordinal()] = 1;
        $SwitchMap$unnamed$mo[ThemeMode.MonetLight.ordinal()] = 2;
        $SwitchMap$unnamed$mo[ThemeMode.MonetDark.ordinal()] = 3;
    }

    private SwitchMaps() {
    }
}
