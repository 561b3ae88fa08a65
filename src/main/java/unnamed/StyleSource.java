package unnamed;

/** Something that supplies a text style ({@link DefaultStyleHolder}). */
public interface StyleSource {
}
