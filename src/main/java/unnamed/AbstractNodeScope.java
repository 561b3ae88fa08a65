/*
 * Adds no members: an empty abstract subtype of CloseableHolder, usable only through subclasses.
 */
package unnamed;

public abstract class AbstractNodeScope extends CloseableHolder {}
