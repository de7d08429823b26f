/*
 * Click handler that closes the given dialog when the view it is attached to is tapped.
 */
package app.cart.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissClickListener(BaseActivity activity, AlertDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

}
