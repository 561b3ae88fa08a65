package unnamed;

/** State and result factories as MainActivity calls them. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** mutableStateOf(value). */
    public static MutableState stateOf(Object value) {
        return new MutableState<>(value);
    }

    /** Result.failure(error): the boxed failure a kotlin Result holds. */
    public static Object failureOf(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
