package unnamed;

public abstract class UnitScale {

    /**
     * Built once at class initialization from 1.0 and 1.0, and shared.
     */
    public static final fy unitScale = PowerRestrictionUtils.newOffset(1.0F, 1.0F);
}
