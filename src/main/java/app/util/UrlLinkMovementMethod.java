/*
 * Link movement method that reports each finger lift on a TextView to a listener: the touch point
 * is mapped to a character offset, and a URLSpan there is reported as a link click, otherwise as a
 * non-link tap.
 */
package app.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class UrlLinkMovementMethod extends LinkMovementMethod {

    public UrlClickListener listener;

    public UrlLinkMovementMethod(UrlClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each call creates a new instance that holds its own listener.
     */
    public static UrlLinkMovementMethod ofListener(UrlClickListener listener) {
        return new UrlLinkMovementMethod(listener);
    }

    public interface UrlClickListener {
        void onNonLinkTap();
        void onLinkClick(String url);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates, minus padding and plus scroll; e.g.
            // x 120 with 20 left padding and no scroll becomes 100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

            // Only the first span is reported; returning true here keeps the default link handling
            // from running.
            if (link.length != 0) {
                listener.onLinkClick(String.valueOf(link[0].getURL()));
                return true;
            }

            listener.onNonLinkTap();
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
