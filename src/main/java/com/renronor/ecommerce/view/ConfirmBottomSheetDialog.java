/*
 * Bottom sheet that shows a message with up to two buttons, built by newInstance from a
 * description, two button labels and a color. onCreateView inflates and binds the layout, then
 * applies the arguments: the text, each button shown only when its label is non-null, and a
 * non-zero color for the background and the right button's text. Button clicks are wired by the
 * view binding, which dismisses the sheet and reports to listener.
 */
package com.renronor.ecommerce.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renronor.ecommerce.R;

public class ConfirmBottomSheetDialog extends BottomSheetDialogFragment {

    @BindView(R.id.txt)
    public TextView tvDescription;
    @BindView(R.id.btn_left)
    public Button btnLeft;
    @BindView(R.id.btn_right)
    public Button btnRight;
    @BindView(R.id.ll_parent)
    public View llParent;
    /**
     * Set by the caller after creation; when it is null, the buttons only dismiss the sheet.
     */
    public ConfirmListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.btm_sheet_email_order, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();

        // Without arguments, the layout's own text, button labels and visibility remain.
        if (args != null) {
            tvDescription.setText(args.getString("tvDescription"));
            String leftButtonTxt = args.getString("btnLeft");
            if (leftButtonTxt != null) {
                btnLeft.setText(leftButtonTxt);
                btnLeft.setVisibility(View.VISIBLE);
            } else {
                btnLeft.setVisibility(View.GONE);
            }
            String rightButtonTxt = args.getString("btnRight");
            if (rightButtonTxt != null) {
                btnRight.setText(rightButtonTxt);
                btnRight.setVisibility(View.VISIBLE);
            } else {
                btnRight.setVisibility(View.GONE);
            }
            // Zero means no color, so passing 0 to newInstance leaves the layout colors as they
            // are; any other int is used both as the background and as the right button's text
            // color.
            if (args.getInt("color") != 0) {
                int color = args.getInt("color");
                llParent.setBackgroundColor(color);
                btnRight.setTextColor(color);
            }
        }
        return view;
    }

    /**
     * Returns a new dialog carrying these values under the keys onCreateView reads back.
     */
    public static ConfirmBottomSheetDialog newInstance( String description, String btnLeft, String btnRight, int color) {
        ConfirmBottomSheetDialog f = new ConfirmBottomSheetDialog();

        Bundle args = new Bundle();
        args.putString("tvDescription", description);
        args.putString("btnLeft", btnLeft);
        args.putString("btnRight", btnRight);
        args.putInt("color", color);

        f.setArguments(args);

        return f;
    }

    /**
     * Called by the view binding after it dismisses the dialog.
     */
    public interface ConfirmListener {
        void onRightClicked();

        void onLeftClicked();
    }
}
