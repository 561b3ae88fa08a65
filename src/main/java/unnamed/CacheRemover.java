/*
 * Consumer that removes each String key it receives from the cache map; a non-String value throws
 * ClassCastException.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Consumer;

public final class CacheRemover implements Consumer {
   public HashMap cache;

   @Override
   public final void accept(Object value) {
      HashMap cache = this.cache;
      String key = (String) value;
      cache.remove(key);
   }
}
