/*
 * Binds the main activity's views: the bottom navigation, the drawer, the header labels, the
 * partner and organization selectors, the change-password text, the clear-favourites controls and
 * the drawer navigation rows. Every clickable view gets a debouncing listener that passes the
 * clicked view to the activity's onClickViews, which can tell the rows apart by view id. The
 * binding keeps each clicked view in its own field. unbind first nulls the activity's view fields
 * and then detaches all twelve listeners through those fields.
 */
package com.renronor.ecommerce.screens.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renronor.ecommerce.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value makes a second unbind throw.
   */
  public MainActivity target;

  /**
   * Each view field declared from here on holds a view whose click listener this binding set, and
   * it exists only so that unbind can remove that listener.
   */
  public View viewSelectPartner;

  public View viewSelectOrg;

  public View viewChangePassword;

  public View viewDelFavs;

  public View viewNavHome;

  public View viewNavBrowse;

  public View viewNavPast;

  public View viewNavBuy;

  public View viewNavFav;

  public View viewNavQuote;

  public View viewNavCart;

  public View viewNavLogin;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the layout
    // or the view has a different type.
    target.bnvMain = Utils.findRequiredViewAsType(source, R.id.bnvMain, "field 'bnvMain'", BottomNavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvLoginLabel = Utils.findRequiredViewAsType(source, R.id.tvLoginLabel, "field 'tvLoginLabel'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The same view goes both to the activity's llSelectPartner and to viewSelectPartner, because
    // the binding needs its own reference to remove the listener later.
    view = Utils.findRequiredView(source, R.id.ll_select_partner, "field 'llSelectPartner' and method 'onClickViews'");
    target.llSelectPartner = view;
    viewSelectPartner = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on a row is
    // handled once by onClickViews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    target.tvPartnerAccount = Utils.findRequiredViewAsType(source, R.id.tv_partner_account, "field 'tvPartnerAccount'", TextView.class);
    target.ivPartnerArrow = Utils.findRequiredViewAsType(source, R.id.iv_partner_arrow, "field 'ivPartnerArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_org, "field 'llOrgs' and method 'onClickViews'");
    target.llOrgs = view;
    viewSelectOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    target.ivOrgArrow = Utils.findRequiredViewAsType(source, R.id.iv_org_arrow, "field 'ivOrgArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.change_Password_Txt, "field 'changePasswordTxt' and method 'onClickViews'");
    // castView checks that the found view is a TextView before assigning it, while the uncast view
    // keeps the listener and the reference for unbinding.
    target.changePasswordTxt = Utils.castView(view, R.id.change_Password_Txt, "field 'changePasswordTxt'", TextView.class);
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    // The clear-favourites row itself gets no listener; the clicks for it come from btn_del_favs,
    // bound next.
    target.llClearFavs = Utils.findRequiredView(source, R.id.ll_clear_favs, "field 'llClearFavs'");
    view = Utils.findRequiredView(source, R.id.btn_del_favs, "field 'btnClearFavs' and method 'onClickViews'");
    // The cast result is discarded, so this call only verifies the type and the activity gets no
    // field for the button, though its clicks still reach onClickViews.
    Utils.castView(view, R.id.btn_del_favs, "field 'btnClearFavs'", ImageButton.class);
    viewDelFavs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    // From here on the navigation rows have no activity field; their views live only in this
    // binding and reach the activity only as the argument of onClickViews.
    view = Utils.findRequiredView(source, R.id.ll_nav_home, "method 'onClickViews'");
    viewNavHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_browse, "method 'onClickViews'");
    viewNavBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_past, "method 'onClickViews'");
    viewNavPast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_buy, "method 'onClickViews'");
    viewNavBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_fav, "method 'onClickViews'");
    viewNavFav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_quote, "method 'onClickViews'");
    viewNavQuote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_cart, "method 'onClickViews'");
    viewNavCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav_login, "method 'onClickViews'");
    viewNavLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViews(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity holding no references to views after unbinding.
    target.bnvMain = null;
    target.drawerLayout = null;
    target.tvLoginLabel = null;
    target.tvUserName = null;
    target.tvVersion = null;
    target.llSelectPartner = null;
    target.tvPartnerAccount = null;
    target.ivPartnerArrow = null;
    target.llOrgs = null;
    target.tvOrg = null;
    target.ivOrgArrow = null;
    target.changePasswordTxt = null;
    target.llClearFavs = null;

    // Each listener is removed before its field is nulled, since that field is the binding's only
    // reference to the view.
    viewSelectPartner.setOnClickListener(null);
    viewSelectPartner = null;
    viewSelectOrg.setOnClickListener(null);
    viewSelectOrg = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewDelFavs.setOnClickListener(null);
    viewDelFavs = null;
    viewNavHome.setOnClickListener(null);
    viewNavHome = null;
    viewNavBrowse.setOnClickListener(null);
    viewNavBrowse = null;
    viewNavPast.setOnClickListener(null);
    viewNavPast = null;
    viewNavBuy.setOnClickListener(null);
    viewNavBuy = null;
    viewNavFav.setOnClickListener(null);
    viewNavFav = null;
    viewNavQuote.setOnClickListener(null);
    viewNavQuote = null;
    viewNavCart.setOnClickListener(null);
    viewNavCart = null;
    viewNavLogin.setOnClickListener(null);
    viewNavLogin = null;
  }
}
