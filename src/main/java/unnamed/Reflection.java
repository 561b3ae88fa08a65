package unnamed;

import kotlin.reflect.KClass;

/** Kotlin class objects for Java classes (ElementWriter prints its simple name). */
public final class Reflection {
    private Reflection() {
    }

    public static KClass getKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
