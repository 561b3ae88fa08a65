package unnamed;

import java.util.Objects;

/** Equality test used when matching reflected names, parameter types and binder descriptors. */
public abstract class DescriptorMatcher {

    /** True when both are null or a equals b. */
    public static boolean matches(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
