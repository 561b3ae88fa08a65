package unnamed;

import java.util.Map;

/** What a StateHolder renders: its content, the source the content is given, and its specs. */
public final class ContentParams {
    public StateSource source;
    public Map values;
    public ComposableFunction3 content;
}
