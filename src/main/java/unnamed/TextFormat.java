package unnamed;

/** Short display names of dotted keys. */
public final class TextFormat {
    private TextFormat() {
    }

    /** The part after the last '.', e.g. "com.example.name" gives "name"; undotted text is kept. */
    public static String shortName(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(dot + 1);
    }
}
