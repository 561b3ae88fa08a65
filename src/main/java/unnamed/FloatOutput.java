package unnamed;

/** An observable float that drag and animation handlers write (setValue, or update). */
public class FloatOutput extends FloatCell {

    public FloatOutput(float value) {
        super(value);
    }

    /** Writes value as the new float. */
    public void update(float value) {
        setValue(value);
    }
}
