/*
 * Annotation that wraps one verbatim string. Equality and hashing delegate to that string, so a
 * null verbatim makes hashCode, and equals against another instance, throw NullPointerException.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements jb {
    public String verbatim;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VerbatimTtsAnnotation) && verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim);
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    public final String toString() {
        return LogFormat.concat3("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
