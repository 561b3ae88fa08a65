package unnamed;

/**
 * The actions the recent-events list offers on its rows. The section's only caller passes none,
 * and the list reads none, so no action is declared.
 */
public interface EventActions {
}
