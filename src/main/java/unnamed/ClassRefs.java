package unnamed;

/** A class as error messages name it. */
public final class ClassRefs {
    private final Class type;

    private ClassRefs(Class type) {
        this.type = type;
    }

    public static ClassRefs of(Class type) {
        return new ClassRefs(type);
    }

    /** The class's full name. */
    public String name() {
        return type.getName();
    }
}
