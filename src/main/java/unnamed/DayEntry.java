package unnamed;

/**
 * One bar of the wake chart: wakes while the screen was on and while it was off, for one hour
 * ("00".."23") or one day ("周一".."周日").
 */
public final class DayEntry {
    public final int screenOn;
    public final int screenOff;
    public final String label;

    public DayEntry(int screenOn, int screenOff, String label) {
        this.screenOn = screenOn;
        this.screenOff = screenOff;
        this.label = label;
    }

    /** All wakes of this bar. */
    public int total() {
        return screenOn + screenOff;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayEntry)) {
            return false;
        }
        DayEntry that = (DayEntry) other;
        return screenOn == that.screenOn && screenOff == that.screenOff && label.equals(that.label);
    }

    @Override
    public int hashCode() {
        return (screenOn * 31 + screenOff) * 31 + label.hashCode();
    }

    @Override
    public String toString() {
        return "DayEntry(screenOn=" + screenOn + ", screenOff=" + screenOff + ", label=" + label + ")";
    }
}
