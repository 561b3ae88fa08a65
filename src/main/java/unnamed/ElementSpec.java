package unnamed;

/** The description a {@link SpecModifier} element carries into a modifier chain. */
public interface ElementSpec {
}
