package unnamed;

/** The read observer a flow manager (nr) gives a subscription: it is handed each state read. */
public interface ar0 extends OneArgLambda {
}
