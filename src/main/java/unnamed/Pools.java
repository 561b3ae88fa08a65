/*
 * Provides one shared empty pool and a factory for new default pools.
 */
package unnamed;

public abstract class Pools {
   public static final Pool EMPTY = new Pool(0);

   public static final Pool create() {
      return new Pool();
   }
}
