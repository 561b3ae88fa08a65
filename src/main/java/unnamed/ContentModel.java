package unnamed;

/** The model StrategyBlock kind 0 hands to its provided content (ProvidedContentLambda). */
public interface ContentModel {
}
