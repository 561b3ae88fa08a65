package unnamed;

import java.util.Collection;
import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KDeclarationContainer;

/**
 * The Kotlin package (file facade) javaClass stands for, as the owner of a callable reference.
 * Two are equal when they stand for the same class. Its members need full Kotlin reflection,
 * which this program does not ship.
 */
public final class PackageContainer implements KDeclarationContainer {
    public Class javaClass;

    @Override
    public Collection getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageContainer && ColorMath.areEqual(javaClass, ((PackageContainer) other).javaClass);
    }

    @Override
    public int hashCode() {
        return javaClass != null ? javaClass.hashCode() : 0;
    }

    @Override
    public String toString() {
        return javaClass + " (Kotlin reflection is not available)";
    }
}
