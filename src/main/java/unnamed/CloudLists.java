/*
 * Immutable value holding three sets of package names: the doze whitelist, the frozen whitelist
 * and the launch-restrict list. Equality, hash and text form are all derived from the three sets
 * in that fixed order, so two instances built from equal sets compare equal.
 */
package unnamed;

import java.util.Set;

public final class CloudLists {
   public final Set<String> dozeWhiteList;
   public final Set<String> frozenNewWhiteList;
   public final Set<String> launchRestrict;

   public CloudLists(Set<String> dozeWhiteList, Set<String> frozenNewWhiteList, Set<String> launchRestrict) {
      this.dozeWhiteList = dozeWhiteList;
      this.frozenNewWhiteList = frozenNewWhiteList;
      this.launchRestrict = launchRestrict;
   }

   /**
    * Equal when the other object is the same instance, or is a CloudLists whose three sets each
    * equal this one's under Set.equals; null and other types give false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CloudLists) {
            CloudLists lists = (CloudLists) other;
            if (!this.dozeWhiteList.equals(lists.dozeWhiteList) || !this.frozenNewWhiteList.equals(lists.frozenNewWhiteList) || !this.launchRestrict.equals(lists.launchRestrict)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Combines the three set hashes with factor 31, e.g. hashes 1, 2 and 3 give (1*31+2)*31+3 =
    * 1056, so it agrees with equals.
    */
   @Override
   public final int hashCode() {
      return (this.dozeWhiteList.hashCode() * 31 + this.frozenNewWhiteList.hashCode()) * 31 + this.launchRestrict.hashCode();
   }

   @Override
   public final String toString() {
      Set dozeWhiteList = this.dozeWhiteList;
      Set frozenNewWhiteList = this.frozenNewWhiteList;
      Set launchRestrict = this.launchRestrict;
      return "CloudLists(dozeWhiteList=" + dozeWhiteList + ", frozenNewWhiteList=" + frozenNewWhiteList + ", launchRestrict=" + launchRestrict + ")";
   }
}
