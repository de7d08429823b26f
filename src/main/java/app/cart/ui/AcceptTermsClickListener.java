package app.cart.ui;

import android.view.View;
import android.widget.CheckBox;

import c.b.k.e_2;

public class AcceptTermsClickListener implements View.OnClickListener {

    public final CheckBox checkBox;
    public final BaseActivity.TermsActionListener listener;
    public final e_2 dialog;
    public final BaseActivity activity;

    public AcceptTermsClickListener(BaseActivity activity, CheckBox checkBox, BaseActivity.TermsActionListener listener, e_2 dialog){
        this.activity = activity;
        this.checkBox = checkBox;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes only on acceptance; declining calls onDecline, keeps the dialog open
        // and shows a toast asking the user to accept.
        if(checkBox.isChecked()){
            this.listener.onAccept();
            this.dialog.dismiss();
        } else {
            this.listener.onDecline();
            this.activity.showMessageToast("Please accept the terms and conditions to proceed");
        }
    }

}
