package unnamed;

import java.util.Objects;

/**
 * What a CompositionLocalMap stores for a provided local: the provided value (the obfuscated build
 * calls it cb2). CompositionLocalMap.read unwraps it. Two holders are equal when their values are,
 * so an unchanged provided value keeps the provider's content skippable.
 */
public final class LocalValueHolder {
    public final Object value;

    public LocalValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalValueHolder && Objects.equals(this.value, ((LocalValueHolder) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "LocalValueHolder(" + this.value + ")";
    }
}
