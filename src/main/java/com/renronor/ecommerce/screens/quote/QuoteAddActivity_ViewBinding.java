package com.renronor.ecommerce.screens.quote;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import d.c.b_2;
import d.c.c_2;

/**
 * Binds QuoteAddActivity's views by id. Clicks on the account row, the save button and the add
 * button are all routed to onClickEvent, which switches on the view id.
 */
public class QuoteAddActivity_ViewBinding implements Unbinder {

  public QuoteAddActivity target;

  public View viewSelectAc;
  public View viewSaveDraft;
  public View viewAdd;

  public QuoteAddActivity_ViewBinding(final QuoteAddActivity target, View source) {
    this.target = target;

    target.nestedScrollView = c_2.c(source, R.id.scroll,
        "field 'nestedScrollView'", NestedScrollView.class);
    target.toolbar = c_2.c(source, R.id.quote_toolbar,
        "field 'toolbar'", Toolbar.class);
    target.etRef = c_2.c(source, R.id.et_ref,
        "field 'etRef'", EditText.class);
    target.etComments = c_2.c(source, R.id.et_comments,
        "field 'etComments'", EditText.class);
    target.tvRequester = c_2.c(source, R.id.tv_email_et,
        "field 'tvRequester'", TextView.class);
    target.tvAddress = c_2.c(source, R.id.tv_address_et,
        "field 'tvAddress'", TextView.class);
    // The account row has no field of its own. Its view is kept here only so unbinding can remove
    // the listener.
    View view = c_2.b(source, R.id.ll_select_ac,
        "field 'llSelectAc' and method 'onClickEvent'");
    viewSelectAc = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvAc = c_2.c(source, R.id.tv_ac_et,
        "field 'tvAc'", TextView.class);
    target.ivArrow = c_2.c(source, R.id.iv_org_arrow,
        "field 'ivArrow'", ImageView.class);
    target.llItems = c_2.b(source, R.id.ll_items,
        "field 'llItems'");
    target.rvItems = c_2.c(source, R.id.rv_quote_items,
        "field 'rvItems'", RecyclerView.class);
    c_2.c(source, R.id.tv_items_count,
        "field 'tvItems'", TextView.class);
    view = c_2.b(source, R.id.btn_save_draft,
        "field 'btnSaveDraft' and method 'onClickEvent'");
    target.btnSaveDraft = c_2.a(view, R.id.btn_save_draft,
        "field 'btnSaveDraft'", Button.class);
    viewSaveDraft = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClickEvent(v);
      }
    });
    target.llBtmMsg = c_2.b(source, R.id.ll_btm_msg,
        "field 'llBtmMsg'");
    view = c_2.b(source, R.id.btn_add,
        "method 'onClickEvent'");
    viewAdd = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClickEvent(v);
      }
    });
  }

  /**
   * Unbinds the activity. Fields and click listeners are cleared so the views no longer reach the
   * activity.
   */
  @Override
  public void a() {
    QuoteAddActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled first, so a second call throws instead of clearing twice.
    this.target = null;

    target.nestedScrollView = null;
    target.toolbar = null;
    target.etRef = null;
    target.etComments = null;
    target.tvRequester = null;
    target.tvAddress = null;
    target.tvAc = null;
    target.ivArrow = null;
    target.llItems = null;
    target.rvItems = null;
    target.btnSaveDraft = null;
    target.llBtmMsg = null;

    ((View) viewSelectAc).setOnClickListener(null);
    viewSelectAc = null;
    ((View) viewSaveDraft).setOnClickListener(null);
    viewSaveDraft = null;
    ((View) viewAdd).setOnClickListener(null);
    viewAdd = null;
  }
}
