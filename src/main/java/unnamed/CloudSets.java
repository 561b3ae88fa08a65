package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * PowerKeeper's three cloud lists as the app shows them: the Doze whitelist, the freeze
 * ("frozenNew") whitelist and the apps allowed to launch. The no-argument form holds three empty
 * sets.
 */
public final class CloudSets {
    public final Set<String> doze;
    public final Set<String> frozen;
    public final Set<String> launch;

    public CloudSets() {
        this(Collections.emptySet(), Collections.emptySet(), Collections.emptySet());
    }

    public CloudSets(Set<String> doze, Set<String> frozen, Set<String> launch) {
        this.doze = doze;
        this.frozen = frozen;
        this.launch = launch;
    }

    /** The lists the service passed on from PowerKeeper; null stays null. */
    public static CloudSets of(CloudLists lists) {
        return lists == null ? null : new CloudSets(lists.dozeWhiteList, lists.frozenNewWhiteList, lists.launchRestrict);
    }
}
