package unnamed;

/** A frame of a chain of suspended calls (a coroutine stack frame): d() is the caller's frame, or null. */
public interface jv {
    jv d();
}
