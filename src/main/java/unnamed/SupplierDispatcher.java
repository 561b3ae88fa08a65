package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged value suppliers, told apart by kind:
 * <ul>
 * <li>29: the HyperOS version name (system property ro.mi.os.version.name, e.g. "OS2.0.5"), for
 * SystemPropertyUtil's lazy value.</li>
 * </ul>
 */
public final class SupplierDispatcher implements Function0 {
    public final int kind;

    public SupplierDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 29:
                return SystemPropertyUtil.getSystemProperty("ro.mi.os.version.name");
            default:
                throw new IllegalStateException("SupplierDispatcher kind " + kind);
        }
    }
}
