package unnamed;

/** How a veil (enter/exit cover) animates; held by {@link VeilModifierElement}. */
public interface VeilAnimation {
}
