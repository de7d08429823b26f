/*
 * Passes one asynchronous result of type T back to the caller.
 */
package net.ixrino;

public interface ResultCallback<T> {
    void onResult(T t);
}
