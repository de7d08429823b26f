/*
 * Animation listener that sets the given view to GONE when the animation ends, removing it from
 * layout as well as from sight; start and repeat events are ignored.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

public class HideOnAnimationEnd implements Animation.AnimationListener {

    public final View view;

    public HideOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override public void onAnimationRepeat(Animation animation) {}

    @Override public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
    }
}
