/*
 * Single-method contract that turns an ActionPair into a TransformOutput.
 */
package unnamed;

public interface Transformer {
  TransformOutput transform(ActionPair pair);
}
