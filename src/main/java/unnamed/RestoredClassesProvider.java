/*
 * Saves the set of class names to restore into a Bundle under the key "classes_to_restore", as a
 * string list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class RestoredClassesProvider implements SavedStateProvider {
   public LinkedHashSet restoredClasses;

   @Override
   public final Bundle saveState() {
      // Starts from a bundle with no entries, so the class list is its only content.
      Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new EntryPair[0], 0));
      List classes = CollectionUtils.toList(this.restoredClasses);
      // An ArrayList from toList is stored as is; any other list is first copied into a new
      // ArrayList, as putStringArrayList requires that type.
      bundle.putStringArrayList("classes_to_restore",
            classes instanceof ArrayList ? (ArrayList) classes : new ArrayList<>(classes));
      return bundle;
   }
}
