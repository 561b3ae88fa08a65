package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a new node for the composer's createNode. */
public interface NodeFactory extends Function0<Object> {
}
