package unnamed;

/** The indicator a toggle draws over its content while checked or pressed (TaggedLambda kind 12). */
public interface Indicator {
}
