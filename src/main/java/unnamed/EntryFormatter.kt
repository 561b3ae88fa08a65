package unnamed

/**
 * Formats one entry of the serialized freeze statistics as name=count (see
 * PowerRestrictionUtils' format and parse functions): kind 26 a (reason, count) pair (EntryPair),
 * kind 27 and 29 a map entry keyed by an enum (its name), kind 28 a map entry keyed by a free
 * name (escaped with escapeField); kind 17 a feature flag of CloudConfigs.buildFeatureMap as name=1|0
 * (the capability bits PowerKeeper registers with, read back by HandlerRunner.parseFlags).
 */
class EntryFormatter(@JvmField val kind: Int) : Function1<Any?, CharSequence> {
    override fun invoke(item: Any?): CharSequence = when (kind) {
        26 -> {
            val pair = item as EntryPair
            PowerRestrictionUtils.escapeField(pair.first.toString()) + "=" + pair.second
        }
        27, 29 -> {
            val entry = item as Map.Entry<*, *>
            (entry.key as Enum<*>).name + "=" + entry.value
        }
        28 -> {
            val entry = item as Map.Entry<*, *>
            PowerRestrictionUtils.escapeField(entry.key.toString()) + "=" + entry.value
        }
        17 -> {
            val entry = item as Map.Entry<*, *>
            entry.key.toString() + "=" + (if (entry.value == true) "1" else "0")
        }
        else -> throw IllegalArgumentException("Unknown entry format $kind")
    }
}
