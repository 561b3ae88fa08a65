package unnamed;

/**
 * The argument of HookDispatcher2 kinds 2 and 5, handed to jy0.M. Which value of the library it
 * was cannot be told from the callers (it reads no member of it), and nothing in this tree
 * builds one.
 */
public final class ct1 {
}
