/*
 * Receives connectivity changes, where true means connected.
 */
package net.ixrino;

public interface NetworkListener {
    void onConnectivityChanged(boolean isConnected);
}
