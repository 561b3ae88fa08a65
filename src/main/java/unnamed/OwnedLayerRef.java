package unnamed;

/** The layer a node level draws in (levels here draw straight into the canvas, so none has one). */
public interface OwnedLayerRef {
}
