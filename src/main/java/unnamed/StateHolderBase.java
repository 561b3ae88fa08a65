package unnamed;

/** Base of the small holders of one state value ({@link LongStateHolder}). */
public abstract class StateHolderBase {
}
