package unnamed;

/**
 * What a text input session commits its commands to: the view that takes the input, the input
 * method manager (made on first use, read through imeLazy, a {@link ValueState}) that restarts
 * input on it, and the keyboard controller ({@link KeyboardControllerHolder}).
 */
public final class TextInputCommitter {
    public Object view;
    public Object imeLazy;
    public Object controller;
}
