/*
 * Turns each connectivity broadcast into one boolean for a weakly held callback. The value is
 * computed from the network that is active when the broadcast arrives.
 */
package net.ixrino;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

/**
 * Broadcast receiver that reports to its callback whether an active network
 * is available and connected.
 */
public class NetworkReceiver extends BroadcastReceiver {

    /**
     * Must be set before the receiver is registered, because onReceive dereferences it without a
     * null check.
     */
    public WeakReference<NetworkCallback> listenerRef;

    @Override
    public void onReceive(Context context, Intent intent) {

        NetworkCallback callback = listenerRef.get();
        if(callback == null) {
            return;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        // No active network counts as disconnected, and a network must be both available and
        // connected to count.
        boolean isConnected = info != null && info.isAvailable() && info.isConnected();

        callback.onNetworkChanged(isConnected);
    }

    public interface NetworkCallback {
        void onNetworkChanged(boolean state);
    }
}
