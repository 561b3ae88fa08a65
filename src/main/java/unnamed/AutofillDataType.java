package unnamed;

public final class AutofillDataType implements DataType {
    public int autofillType;

    /**
     * Equal when the autofillType ints match. hashCode uses the same int, so equal instances hash
     * alike.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = this.autofillType;
        if (!(obj instanceof AutofillDataType)) {
            return false;
        }
        return (i == ((AutofillDataType) obj).autofillType);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public final String toString() {
        return LogFormat.wrapInt(this.autofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
