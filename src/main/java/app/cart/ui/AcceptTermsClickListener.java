/*
 * Click handler for a terms dialog's confirm control that reports accept or decline to a listener,
 * depending on the checkbox state.
 */
package app.cart.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public class AcceptTermsClickListener implements View.OnClickListener {

    public final CheckBox checkBox;
    public final BaseActivity.TermsActionListener listener;
    public final AlertDialog dialog;
    public final BaseActivity activity;

    public AcceptTermsClickListener(BaseActivity activity, CheckBox checkBox, BaseActivity.TermsActionListener listener, AlertDialog dialog){
        this.activity = activity;
        this.checkBox = checkBox;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A checked box reports acceptance and closes the dialog; otherwise decline is reported,
        // the dialog stays open and a toast asks for acceptance.
        if(checkBox.isChecked()){
            this.listener.onAccept();
            this.dialog.dismiss();
        } else {
            this.listener.onDecline();
            this.activity.showMessageToast("Please accept the terms and conditions to proceed");
        }
    }

}
