/*
 * Click handler that flips the given checkbox each time the view it is set on is tapped.
 */
package app.cart.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener implements View.OnClickListener {

    public final CheckBox checkBox;

    public CheckBoxToggleListener(BaseActivity activity, CheckBox checkBox){
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        this.checkBox.toggle();
    }

}
