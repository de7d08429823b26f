/*
 * Handles taps in terms text: a tap on a link opens its URL through an ACTION_VIEW intent, and any
 * other tap toggles the acceptance checkbox.
 */
package app.cart.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import app.util.UrlLinkMovementMethod;

public class TermsDialogListener implements UrlLinkMovementMethod.UrlClickListener {

    public final CheckBox checkBox;
    public final BaseActivity activity;

    public TermsDialogListener(BaseActivity activity, CheckBox checkBox){
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onNonLinkTap() {
        checkBox.toggle();
    }

    @Override
    public void onLinkClick(String url) {
        // ACTION_VIEW with the parsed URL lets the system choose an app to show it.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

}
