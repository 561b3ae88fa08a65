package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Writes one property of a node: invoke(node, value). The composer applies it to the current
 * node (ComposerState.apply) when the value changed.
 */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
