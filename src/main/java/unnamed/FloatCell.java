package unnamed;

/** An observable float (a mutable float state) read and written as get/set. */
public class FloatCell extends MutableState<Float> {

    public FloatCell(float value) {
        super(value);
    }

    public float get() {
        return getValue();
    }

    public void set(float value) {
        setValue(value);
    }
}
