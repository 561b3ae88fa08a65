/*
 * Holds view models by key in insertion order. clear snapshots the map, empties it and then calls
 * a() on each stored model. toString reports the class name, hex hash and keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Reflection;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap viewModels = this.map;
        // Entries come from MapConversions.k0's result, taken before the clear. Each a() then runs with the
        // map already empty.
        Map immutableCopyOfViewModels = MapConversions.k0(viewModels);
        viewModels.clear();
        Iterator iterator = immutableCopyOfViewModels.values().iterator();

        while(iterator.hasNext()) {
            ((ClearableViewModel) iterator.next()).a();
        }
    }

   @Override
   public final String toString() {
      String name = Reflection.getOrCreateKotlinClass(ViewModelStore.class).getSimpleName();
      // Kotlin reflection can give a null simple name, so the literal name stands in.
      if (name == null) {
         name = "ViewModelStore";
      }

      int hash = this.hashCode();
      lg.s(16);
      // The hash is printed in base 16, so 255 appears as ff.
      String hexHash = Integer.toString(hash, 16);
      return name + "@" + hexHash + "(keys=" + ao.z0((Iterable)this.map.keySet()) + ")";
   }
}
