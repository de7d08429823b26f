/*
 * Third registration step: the user picks one of three account options, shown as checkboxes that
 * behave as a single choice, and the choice is written into the shared registration request before
 * step 4 opens. onActivityCreated reads the request from the arguments and uses the loaded
 * configuration to show or hide the second option and to reword the third. Proceed checks which
 * option is chosen and requires a shipping account number when the first one is selected.
 */
package com.renronor.ecommerce.screens.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.request.RegistrationRequest;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;

public class RegistrationFragmentThree extends BaseFragment {
    public Context context;
    /**
     * Passed in under REG_REQ; proceed writes into it, so it has to be present by then.
     */
    public RegistrationRequest request;

    @BindView(R.id.cb_1)
    public CheckBox cb1;
    @BindView(R.id.cb_2)
    public CheckBox cb2;
    @BindView(R.id.cb_3)
    public CheckBox cb3;
    @BindView(R.id.etShipAcNo)
    public EditText etShipAcNo;
    @BindView(R.id.ll_2)
    public View ll2;
    @BindView(R.id.tv_3)
    public TextView tv3;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getContext();

        Bundle bundle = getArguments();
        if (bundle != null) {
            request = (RegistrationRequest) bundle.getSerializable("REG_REQ");
        }

        // The configuration is loaded first because its mapping is read on the next line.
        ConfigurationManager.ensureConfiguration();
        // When the flag is off, the second row is gone and can't be tapped, which leaves options
        // one and three.
        if (ConfigurationManager.configuration.getMapping().isAdditionalRegField()) {
            ll2.setVisibility(View.VISIBLE);
            tv3.setText("I'm buying for personal use and not on behalf of a company");
        } else {
            ll2.setVisibility(View.GONE);
            tv3.setText("I don't know or we currently do not buy from Acme Labs.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_registration_three, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.btn_proceed})
    public void onClickEvents(View v) {

        switch (v.getId()) {
            // Each row toggles its own box and clears the other two, so at most one box is
            // checked; tapping the checked row again unchecks it and leaves none.
            case R.id.ll_1:
                cb1.toggle();
                cb2.setChecked(false);
                cb3.setChecked(false);
                break;
            case R.id.ll_2:
                cb2.toggle();
                cb1.setChecked(false);
                cb3.setChecked(false);
                break;
            case R.id.ll_3:
                cb3.toggle();
                cb1.setChecked(false);
                cb2.setChecked(false);
                break;
            case R.id.btn_proceed:
                // Options are tested in the order one, two, three; under the single-choice rule at
                // most one of them is true.
                if (cb1.isChecked()) {
                    request.setPermanentAccount("yes");
                    // The number is stored even when it is empty, but an empty value then blocks
                    // progress. For example, "  " trims to "" and the user stays on this step with
                    // a toast.
                    String accountNo = String.valueOf(etShipAcNo.getText()).trim();
                    request.setAccountNumber(accountNo);
                    if(accountNo.length() > 0) {
                        ((RegistrationActivity) context).showStep(4, request);
                    } else {
                        ((BaseActivity) context).showMessageToastIfNotEmpty("Enter a valid Shipping Account Number or choose another option!");
                    }

                } else if (cb2.isChecked()) {
                    // Options one and two both record "yes"; only option three records "personal".
                    request.setPermanentAccount("yes");
                    ((RegistrationActivity) context).showStep(4, request);
                } else if (cb3.isChecked()) {
                    request.setPermanentAccount("personal");
                    ((RegistrationActivity) context).showStep(4, request);
                } else {
                    ((BaseActivity) context).showMessageToastIfNotEmpty("You must choose an option!");
                }
                break;
        }
    }
}
