/*
 * Abstract subclass of BaseComponent that declares no members itself.
 */
package unnamed;

public abstract class AbstractBase extends BaseComponent {
}
