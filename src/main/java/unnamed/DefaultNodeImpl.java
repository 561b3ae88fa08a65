/*
 * A modifier node that adds no state or behaviour to ModifierNodeBase.
 */
package unnamed;

public final class DefaultNodeImpl extends ModifierNodeBase {
}
