/*
 * A reference to a property. Two references are equal when their resolved reference, name,
 * signature and target all match. The reflective KProperty is built once and cached in delegate,
 * and equals with other KProperty types, and toString, both go through it.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReference extends ReferenceAdapter implements KProperty {
    public final boolean hasNoReflection;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is passed on, as a boolean. For example, flags 3 passes true and
        // flags 2 passes false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // hasNoReflection is final and set to false here, so getKotlinProperty creates and caches
        // a delegate on first use, and toString uses that delegate's text.
        this.hasNoReflection = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof PropertyReference) {
                PropertyReference that = (PropertyReference) other;
                return resolveReference().equals(that.resolveReference()) && name.equals(that.name) && signature.equals(that.signature) && ColorMath.areEqual(target, that.target);
            }
            // A KProperty that is not a PropertyReference is compared by its own equals against
            // this reference's reflective delegate.
            if (other instanceof KProperty) {
                return other.equals(getKotlinProperty());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = LogFormat.combine(resolveReference().hashCode() * 31, 31, name);
        // The hash combines the resolved reference, name and signature, which matches the fields
        // equals compares apart from target.
        return signature.hashCode() + combined;
    }

    public final KCallable getKotlinProperty() {
        if (hasNoReflection) return this;
        KCallable property = delegate;
        if (property == null) {
            property = createDelegate();
            delegate = property;
        }
        return property;
    }

    @Override
    public final String toString() {
        KCallable property = getKotlinProperty();
        if (property != this) {
            return property.toString();
        }
        return LogFormat.describe(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
