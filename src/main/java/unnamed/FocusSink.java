package unnamed;

/** The focus state a focus-aware node is told about (see {@link FocusFlags}). */
public interface FocusSink {
}
