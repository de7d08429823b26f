/*
 * Returns false for every error, so MediaPlayer treats it as unhandled and calls its completion
 * listener; the activity argument is not used.
 */
package com.renronor.ecommerce.view.media;

import android.media.MediaPlayer;

import com.renronor.ecommerce.screens.webview.WebViewActivity;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public VideoErrorListener(WebViewActivity activity) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
