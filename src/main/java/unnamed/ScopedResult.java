package unnamed;

import java.util.Map;

/** A scope's source, the values it provides and its arguments, kept together (TaskCallable kind 22). */
public final class ScopedResult {
    public final ScopeSource source;
    public final Map values;
    public final ScopeArgs args;

    public ScopedResult(ScopeSource source, Map values, ScopeArgs args) {
        this.source = source;
        this.values = values;
        this.args = args;
    }
}
