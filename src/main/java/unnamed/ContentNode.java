/*
 * Node that extends ArrayFactory as a Callback and carries one replaceable three-argument content
 * function.
 */
package unnamed;

public final class ContentNode extends ArrayFactory implements Callback {
    public ComposableFunction3 content;
}
