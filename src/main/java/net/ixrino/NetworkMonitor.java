package net.ixrino;

import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A monitor is responsible for tracking platform connectivity state changes and notify observers.
 * A shared instance is obtained through {@link #getInstance(Context)}.
 */
public final class NetworkMonitor implements NetworkReceiver.NetworkCallback {

    public boolean registered = false;
    /**
     * volatile is required for the double-checked locking in getInstance. Without it, another
     * thread could see a partly built instance.
     */
    public static volatile NetworkMonitor instance = null;
    public static final Object lock = new Object();

    public WeakReference<Context> appContext;
    public List<WeakReference<NetworkListener>> listeners;

    public NetworkReceiver receiver;

    public ResultCallback<Boolean> connectionCallback;
    public boolean connected  = false; // last reported connectivity state
    public boolean checked = false; // whether a state has been reported yet

    /**
     * @param context Instance of an activity or fragment or just the application context itself,
     */
    public NetworkMonitor(Context context) {
        // Only the application context is kept, and weakly, so no activity is held by the shared
        // instance.
        appContext = new WeakReference<>(context.getApplicationContext());
        listeners = new ArrayList<>();
    }

    /**
     * Only the first caller's context is used. Later calls return the existing instance whatever
     * context they pass.
     */
    public static NetworkMonitor getInstance(Context context) {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new NetworkMonitor(context);
                }
            }
        }
        return instance;
    }

    @Override // called by NetworkReceiver
    public void onNetworkChanged(boolean isConnected) {

        // A connected report is only trusted after the HTTP probe. Listeners hear the probe's
        // result, not the raw report.
        if (isConnected) {
            /**
             * A network is reported as connected.
             * Verify actual internet access with an HTTP check.
             * */
            connectionCallback = new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean isConnected) {
                    connectionCallback = null;
                    // if noChecked-First time or is a Connection-change:
                    if ( (checked == false) || (connected != isConnected) ) {
                        notifyListeners(isConnected);
                        checked = true;
                    }
                }
            };
            // Each connected event starts its own probe. Overlapping probes each run the check
            // above, in completion order.
            new ConnectivityCheckTask(connectionCallback).execute();
        } else if ((checked == false) || connected) {
            /**
             * No connected network is reported.
             * */
            notifyListeners(false);
            checked = true;
        }
    }

    public final void notifyListeners(final boolean isConnected) {

        // Set before notifying, so connected holds the latest state even when there are no
        // listeners.
        connected  = isConnected;

        if (listeners == null) return;

        // Null entries and collected listeners are dropped through iterator.remove, which avoids
        // ConcurrentModificationException during the loop.
        Iterator<WeakReference<NetworkListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {

            WeakReference<NetworkListener> item = iterator.next();
            if (item == null) {
                iterator.remove();
                continue;
            }

            NetworkListener listener = item.get();
            if (listener == null) {
                iterator.remove();
                continue;
            }

            listener.onConnectivityChanged(isConnected);
        }

        // Runs after the loop, so the last live listener still gets this event before the receiver
        // is unregistered.
        if (listeners.size() == 0) unregisterReceiver();
    }

    /**
     * Adds a weakly held listener. The first one starts the connectivity broadcasts; a later one
     * hears the last known state at once.
     */
    public void addListener(NetworkListener listener) {
        listeners.add(new WeakReference<>(listener));
        if (listeners.size() == 1) {
            Context context = appContext.get();
            if (context != null && !registered) {
                receiver = new NetworkReceiver();
                receiver.listenerRef = new WeakReference<>(this);
                context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                registered = true;
            }
            checked = false;
        } else {
            notifyListeners(connected);
        }
    }

    /**
     * Removes the listener and the cleared references met before it; with none left the
     * broadcasts stop.
     */
    public void removeListener(NetworkListener listener) {
        if (listeners == null) return;
        Iterator<WeakReference<NetworkListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<NetworkListener> reference = iterator.next();
            NetworkListener item = reference == null ? null : reference.get();
            if (item == null || item == listener) {
                if (reference != null) reference.clear();
                iterator.remove();
                if (item == listener) break;
            }
        }
        if (listeners.size() == 0) unregisterReceiver();
    }

    public void release() {
        unregisterReceiver();
    }

    public final void unregisterReceiver() {

        Context context = appContext.get();

        if (context != null && receiver != null && registered) {

            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                /*
                 * Since there is no way to query the system and tell whether a BroadcastReceiver
                 * is registered or not, the exception is silently ignored.
                 */
            }

            if (receiver.listenerRef != null) {
                // Clearing the reference makes a later broadcast to this receiver return early in
                // onReceive.
                receiver.listenerRef.clear();
            }
        }

        // Reset even when the context is gone or nothing was registered, so the monitor always
        // ends unregistered. Dropping connectionCallback may let a pending probe's result be lost,
        // since the task holds it only weakly.
        receiver = null;
        registered = false;
        connectionCallback = null;
    }
}
