/*
 * Abstract KCallable reference that records its bound target, declaring class, name, signature and
 * an adapted flag, alongside a transient delegate slot and an abstract createDelegate.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KCallable;

public abstract class ReferenceAdapter implements KCallable, Serializable {
    /**
     * Being transient, the delegate is not written when the reference is serialized.
     */
    public transient KCallable delegate;
    public final Object target;
    public final Class targetClass;
    public final String name;
    public final String signature;
    public final boolean adapted;

    public ReferenceAdapter(Object target, Class targetClass, String name, String signature, boolean adapted) {
        this.target = target;
        this.targetClass = targetClass;
        this.name = name;
        this.signature = signature;
        this.adapted = adapted;
    }

    /**
     * A non-adapted reference resolves to the class's Kotlin class through classOf. An adapted one
     * gets a new PackageContainer wrapping the Java class, fenced so its field is published before
     * the return.
     */
    public final KDeclarationContainer resolveReference() {
        boolean adapted = this.adapted;
        Class cls = this.targetClass;
        if (!adapted) {
            return ReflectionSupport.classOf(cls);
        }
        ReflectionSupport.factory.getClass();
        PackageContainer container = new PackageContainer();
        container.javaClass = cls;
        VarHandle.storeStoreFence();
        return container;
    }

    public abstract KCallable createDelegate();
}
