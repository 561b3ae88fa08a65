package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * One entry of a hook table: where to hook (class, method or null for a constructor, parameter
 * types as Class or class-name String, or a resolver that picks them from the loaded class), which
 * callbacks HookDispatcher runs for it, and a condition that gates the whole entry.
 */
public final class HookParams {
    public final String category;
    public final String hookName;
    public final String className;
    public final String methodName;
    public final List paramTypes;
    public final TwoArgLambda resolver;
    public final HookType type;
    public final Function0 enabledCheck;
    public final ActionCallback beforeCallback;
    public final ActionCallback afterCallback;
    public final ActionCallback replaceCallback;

    /**
     * The slot after the condition is null in every table, and the closing int only records which
     * slots were left at their default; neither is kept.
     */
    public HookParams(String category, String hookName, String className, String methodName, List paramTypes,
                      TwoArgLambda resolver, HookType type, Function0 enabledCheck, Object unusedSlot,
                      ActionCallback beforeCallback, ActionCallback afterCallback, ActionCallback replaceCallback,
                      int defaults) {
        this.category = category;
        this.hookName = hookName;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
        this.resolver = resolver;
        this.type = type;
        this.enabledCheck = enabledCheck != null ? enabledCheck : () -> Boolean.TRUE;
        this.beforeCallback = beforeCallback;
        this.afterCallback = afterCallback;
        this.replaceCallback = replaceCallback;
    }
}
