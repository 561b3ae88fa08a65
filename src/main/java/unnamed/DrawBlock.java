package unnamed;

/** A drawing callback: invoked with the {@link DrawScope} of the canvas it draws on. */
public interface DrawBlock extends ActionCallback {
}
