/*
 * Single-method contract for types that supply their own display string.
 */
package unnamed;

public interface DisplayNamed {
    String toDisplayString();
}
