package unnamed;

import java.util.NoSuchElementException;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Throws the errors that compiled Kotlin code raises: an illegal state (a coroutine resumed
 * before it was invoked, or after it completed), an illegal argument, an exhausted iterator, a
 * `when` that matched no branch, and a call that returned from a function typed Nothing. Every
 * method throws; none returns.
 */
public final class ContinuationErrors {
    private ContinuationErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An exhausted iterator was asked for its next element. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void raise() {
        throw new IllegalStateException();
    }

    public static void unsupportedContext() {
        throw new IllegalStateException("This coroutine context is not supported here");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    /** A function typed Nothing returned. */
    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }

    /**
     * Kind of an instance kept as a token by a host (BugReportGenerator.STYLE_3,
     * LayoutStrategy.SIZE_DEFAULT); the work of this class is in its static methods.
     */
    public int kind;

    public ContinuationErrors(int kind) {
        this.kind = kind;
    }
}
