/*
 * Holds one mutable long on top of StateHolderBase.
 */
package unnamed;

public final class LongStateHolder extends StateHolderBase {
  public long value;
}
