/*
 * Binds QuoteAddActivity's view fields and click handling to a layout, and undoes this on unbind.
 * The constructor looks up each view by id in the given root and assigns it to the activity's
 * public fields, failing if a required view is missing or has the wrong type. Three views send
 * clicks to onClickEvent through debouncing listeners. unbind nulls the fields and detaches those
 * listeners, and it can run only once.
 */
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;

public class QuoteAddActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  public QuoteAddActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners later.
   */
  public View viewSelectAc;
  public View viewSaveDraft;
  public View viewAdd;

  public QuoteAddActivity_ViewBinding(final QuoteAddActivity target, View source) {
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll,
        "field 'nestedScrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.quote_toolbar,
        "field 'toolbar'", Toolbar.class);
    target.etRef = Utils.findRequiredViewAsType(source, R.id.et_ref,
        "field 'etRef'", EditText.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments,
        "field 'etComments'", EditText.class);
    target.tvRequester = Utils.findRequiredViewAsType(source, R.id.tv_email_et,
        "field 'tvRequester'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_et,
        "field 'tvAddress'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_select_ac,
        "field 'llSelectAc' and method 'onClickEvent'");
    viewSelectAc = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap does not run onClickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.tvAc = Utils.findRequiredViewAsType(source, R.id.tv_ac_et,
        "field 'tvAc'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_org_arrow,
        "field 'ivArrow'", ImageView.class);
    target.llItems = Utils.findRequiredView(source, R.id.ll_items,
        "field 'llItems'");
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_quote_items,
        "field 'rvItems'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_items_count,
        "field 'tvItems'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_draft,
        "field 'btnSaveDraft' and method 'onClickEvent'");
    // castView checks that the view already found is a Button before assigning it, and fails
    // otherwise.
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft,
        "field 'btnSaveDraft'", Button.class);
    viewSaveDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
    target.llBtmMsg = Utils.findRequiredView(source, R.id.ll_btm_msg,
        "field 'llBtmMsg'");
    view = Utils.findRequiredView(source, R.id.btn_add,
        "method 'onClickEvent'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuoteAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
