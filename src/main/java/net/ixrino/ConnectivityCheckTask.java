/*
 * Checks real internet access off the main thread by requesting the configured check URL, and
 * counts only an empty HTTP 204 reply as connected. AsyncTask delivers the result on the main
 * thread to a callback held by weak reference, and the result is dropped if that callback has been
 * collected.
 */
package net.ixrino;

import android.os.AsyncTask;

import app.cart.store.ConfigurationManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ConnectivityCheckTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Weak, so a pending check does not keep the callback's owner alive.
     */
    public WeakReference<ResultCallback<Boolean>> callbackRef;

    public ConnectivityCheckTask(ResultCallback<Boolean> cb) {
        callbackRef = new WeakReference<>(cb);
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        Boolean connected;
        try {
            // Requires ConfigurationManager.configuration to be set already, since this reads the
            // field directly without ensureConfiguration.
            String urlString = ConfigurationManager.configuration.getMapping().connectivityCheckUrl;
            URL url;
            try {
                url = new URL(urlString);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return false;
            }
            HttpURLConnection urlConnection;
            try {
                urlConnection = (HttpURLConnection) url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            urlConnection.setRequestProperty("User-Agent", "Android");
            urlConnection.setRequestProperty("Connection", "close");
            // The connect and read limits are 1.5 seconds each, so a slow but working network can
            // be reported as disconnected.
            urlConnection.setConnectTimeout(1500);
            urlConnection.setReadTimeout(1500);
            try {
                urlConnection.connect();
                // Any other status counts as not connected. So does a 204 whose reported length is
                // not 0, including -1 when the length is unknown.
                connected = urlConnection.getResponseCode() == 204 &&
                        urlConnection.getContentLength() == 0;
            } finally {
                // Runs whether connect succeeds or throws, so the connection is always released.
                urlConnection.disconnect();
            }
        } catch (IOException e) {
            // Connect or read failures, including timeouts, become false instead of propagating.
            connected = false;
        }

        return connected;
    }

    @Override
    public void onPostExecute(Boolean result) {
        final ResultCallback<Boolean> callback = callbackRef.get();
        if(callback != null) {
            callback.onResult(result);
        }
    }

}
