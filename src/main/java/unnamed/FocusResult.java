package unnamed;

/** A focus state: isSuccess tells whether it holds focus. */
public interface FocusResult {
    boolean isSuccess();
}
