package unnamed;

/**
 * A MutableState made with a mutation policy (mutableStateOf(value, policy)); the names callers
 * use for the state type where they create it this way. A null policy compares with equals.
 */
public class Holder extends MutableState<Object> {
    public Holder(Object value, Object policy) {
        super(value, policy instanceof EquivalenceChecker ? (EquivalenceChecker) policy : null);
    }
}
