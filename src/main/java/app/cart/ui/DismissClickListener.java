package app.cart.ui;

import android.view.View;

import c.b.k.e_2;

/**
 * Closes the dialog on click; the activity argument is not kept.
 */
public class DismissClickListener implements View.OnClickListener {

    public final e_2 dialog;

    public DismissClickListener(BaseActivity activity, e_2 dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

}
