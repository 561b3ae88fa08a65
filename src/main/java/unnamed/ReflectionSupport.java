package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Kotlin's reflection entry points (kotlin.jvm.internal.Reflection) as callable references use them. */
public final class ReflectionSupport {
    /** The factory of reflection objects: the plain one, as no full Kotlin reflection is shipped. */
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {
    }

    /** The KClass of cls. */
    public static KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
