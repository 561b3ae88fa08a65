/*
 * Implements Callback without declaring any members or behavior of its own.
 */
package unnamed;

public final class NoOpCallback implements Callback {}
