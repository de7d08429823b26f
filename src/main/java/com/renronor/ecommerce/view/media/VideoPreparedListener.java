/*
 * Once the media is ready, makes the activity's videoView fully opaque, starts playback, and only
 * then calls onVideoPrepared on the activity.
 */
package com.renronor.ecommerce.view.media;

import android.media.MediaPlayer;

import com.renronor.ecommerce.screens.webview.WebViewActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final WebViewActivity activity;

    public VideoPreparedListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.videoView.setAlpha(1);
        activity.videoView.start();
        activity.onVideoPrepared();
    }
}
