package unnamed;

/** Something that holds a {@link RuntimeHandle} ({@link RtHolder}). */
public interface HandleOwner {
}
