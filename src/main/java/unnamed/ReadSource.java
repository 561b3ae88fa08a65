package unnamed;

/** Something that yields a value when read (TaskCallable kind 15). */
public interface ReadSource {
    Object read();
}
