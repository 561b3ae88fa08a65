package unnamed;

/** An item of a list that listeners are told about (ItemBinder, TaggedLambda kind 22); it carries nothing of its own. */
public interface ListItem {
}
