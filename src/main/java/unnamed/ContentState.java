package unnamed;

/** The state StrategyBlock kind 0 hands to its provided content (ProvidedContentLambda). */
public interface ContentState {
}
