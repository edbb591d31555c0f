/*
 * A no-argument action whose run may throw any Throwable.
 */
package app.function;

public interface ThrowingRunnable {
    void run() throws Throwable;
}
