/*
 * Abstract base for modifiers that implements ValueSupplier2 and adds no members.
 */
package unnamed;

public abstract class AbstractModifier implements ValueSupplier2 {}
