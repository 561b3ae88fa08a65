package unnamed;

/** The kind of data an autofill field holds ({@link AutofillDataType}). */
public interface DataType {
}
