package unnamed;

/** The profile data of one dex file, as AssetFileOpener keeps the list it writes out. */
public final class ty {
}
