package unnamed;

/** The value StrategyBlock kind 0 provides as LocalRegistry.contentLocal. */
public interface LocalContentValue {
}
