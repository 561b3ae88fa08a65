/*
 * Represents one intercepted call through its target, arguments, reflected member and a supplier.
 * applyShortCircuit can store a neutral result in place of running the member. The value is chosen
 * from the member's return type and recorded by setResult, which also sets resultSet, so a stored
 * null can be told apart from no result. When no neutral value fits, nothing is stored and false
 * is returned.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class ShortCircuitCall {

    public Object result;
    public boolean resultSet;
    public final Object target;
    public final Object[] args;
    public final Member member;
    public final ValueSupplier2 supplier;

    public ShortCircuitCall(Object target, Object[] args, Executable member, ValueSupplier2 supplier) {
        this.target = target;
        this.args = args;
        this.member = member;
        this.supplier = supplier;
    }

    // Stores an empty/neutral result matching the target's return type; returns false when none fits.
    public final boolean applyShortCircuit() {
        // A method contributes its declared return type and a constructor is treated as void. Any
        // other member, or a null one, leaves the type unknown.
        Object o;
        Class<Void> cls = void.class;
        Member member = this.member;
        if (member != null) {
            if (member instanceof Method) {
                o = ((Method) member).getReturnType();
            } else if (member instanceof Constructor) {
                o = cls;
            } else {
                o = null;
            }
        } else {
            o = null;
        }
        Class<?> cls2 = (Class) o;
        // With an unknown type, a warning is logged and false is returned without storing
        // anything. Anything thrown while logging goes to wrapError.
        if (cls2 == null) {
            try {
                AppUtilKt.logWarnAlways("blockSafely: 无法识别目标方法返回类型，跳过短路");
                return false;
            } catch (Throwable th) {
                ComposeHelpersKt.wrapError(th);
                return false;
            }
        }
        // For void, null is stored but resultSet still becomes true, so the call counts as
        // answered.
        if (cls2.equals(cls)) {
            setResult(null);
            return true;
        }
        if (cls2.equals(boolean.class) || cls2.equals(Boolean.class)) {
            setResult(Boolean.FALSE);
            return true;
        } else if (Set.class.isAssignableFrom(cls2) && cls2.isInstance(EmptySet.INSTANCE)) {
            setResult(EmptySet.INSTANCE);
            return true;
        } else if ((List.class.isAssignableFrom(cls2) || Collection.class.isAssignableFrom(cls2))
                && cls2.isInstance(EmptyList.INSTANCE)) {
            setResult(EmptyList.INSTANCE);
            return true;
        } else if (cls2.isArray()) {
            Class<?> componentType = cls2.getComponentType();
            setResult(Array.newInstance(componentType, 0));
            return true;
        } else {
            // Every other type ends here, including primitives other than boolean and types such
            // as String. A warning naming the declaring class, the member and the return type is
            // logged, and false is returned.
            try {
                Class<?> declaringClass;
                String simpleName = (member == null || (declaringClass = member.getDeclaringClass()) == null)
                        ? null : declaringClass.getSimpleName();
                String name = member != null ? member.getName() : null;
                AppUtilKt.logWarnAlways("blockSafely: " + simpleName + "#" + name + " 返回类型 " + cls2.getSimpleName() + " 不支持自动短路，已退化放行");
                return false;
            } catch (Throwable th) {
                ComposeHelpersKt.wrapError(th);
                return false;
            }
        }
    }

    public final void setResult(Object obj) {
        this.result = obj;
        this.resultSet = true;
    }
}
