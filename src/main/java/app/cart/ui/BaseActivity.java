/*
 * Shared base for the app's screens. It wires the toolbar's cart and search icons, draws the cart
 * count as a badge over a cart bitmap, lays a loader and a circular-reveal search panel over the
 * window's decor view, and shows toasts, bottom sheets, a no-connection dialog and a terms dialog.
 * onCreate must run first, because it builds the badge options and registers with the network
 * monitor that onDestroy later leaves. Search text is debounced into the search view model, and a
 * per-overlay flag that a submit sets gates its results. The rootView, loaderView and searchView
 * fields are shared state: the loader, search and terms methods each reassign them, and the
 * removal methods act on whatever they hold at that moment.
 */
package app.cart.ui;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import app.state.FragmentState;
import app.cart.model.CartItem;
import app.cart.model.PriceTier;
import app.cart.store.CartState;
import app.cart.store.CartManager;
import app.cart.store.EncryptedPrefs;
import app.cart.store.SearchHistory;
import app.cart.store.UserSession;
import app.home.search.SearchAutoViewModel;
import app.image.corners.Corner;
import app.image.corners.ImageOptions;
import app.util.AppUtils;
import app.util.UrlLinkMovementMethod;

import app.util.Helpers;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.CustomSubProductRow;
import com.renronor.ecommerce.network.models.Header;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.QuoteLines;
import com.renronor.ecommerce.network.models.SubProductRow;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.screens.barcode.BarcodeActivity;
import com.renronor.ecommerce.screens.home.adapters.SearchAdapter;
import com.renronor.ecommerce.screens.login.LoginActivity;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.product.ProductListActivity;
import com.renronor.ecommerce.screens.product.ProductNewDetailedActivity;
import com.renronor.ecommerce.screens.quote.QuoteActivity;
import com.renronor.ecommerce.screens.webview.WebViewActivity;
import com.renronor.ecommerce.view.ConfirmBottomSheetDialog;
import com.renronor.ecommerce.view.PickerBottomSheetDialog;
import com.renronor.ecommerce.view.UomPickBottomSheetDialog;

import net.ixrino.NetworkListener;
import net.ixrino.NetworkMonitor;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

/**
 * Abstract parent that screens extend to get toolbar wiring, cart badge drawing and connectivity
 * handling; it implements NetworkListener so the monitor it registers with in onCreate can call
 * onConnectivityChanged.
 */
public abstract class BaseActivity extends AppCompatActivity implements NetworkListener {

    /**
     * Holds the toast currently on screen; each show method cancels it before building a new one,
     * so a new message replaces the old one instead of queueing behind it.
     */
    public Toast toast;
    /**
     * Both are null until the loader or search overlay is first inflated; removeLoaderView sets
     * loaderView back to null, while searchView keeps its last overlay and callers test
     * isAttachedToWindow to tell whether it is still showing.
     */
    public View loaderView, searchView;
    /**
     * Parent that the loader and search overlay are added to: normally the window's decor view,
     * but showTermsDialog points it at the dialog's decor view, so later removals act on that
     * window.
     */
    public ViewGroup rootView;

    public MaterialSearchBar searchBar;
    public SearchAutoViewModel viewModel;
    public SearchAdapter searchAdapter;
    /**
     * Last UOM sheet shown by showUomPicker, kept so its adapter can be reached after showNow
     * returns.
     */
    public UomPickBottomSheetDialog uomDialog;

    public Toolbar toolbar;
    public ImageView cartIcon;
    public ImageView searchIcon;

    public ConfirmBottomSheetDialog confirmDialog;

    public PickerBottomSheetDialog pickerDialog;

    /**
     * The builder and the dialog are set together while the no-connection dialog exists, and both
     * are cleared together when connectivity returns.
     */
    public AlertDialog.Builder noInternetBuilder;
    public AlertDialog noInternetDialog;
    public AlertDialog termsDialog;

    public NetworkMonitor networkMonitor;

    /**
     * Icon bitmap, colours, sizes and corner for the cart badge, built once in onCreate and read
     * on every updateCartBadge call; while it is null the badge is not drawn.
     */
    public ImageOptions badgeDrawable;


    /**
     * Returns the bar to its idle state: search closed, live suggestions dropped and stored
     * history shown in their place, with the adapter's footer items appended after the history.
     */
    public void resetSearchBar(MaterialSearchBar searchBar, SearchAdapter adapter) {
        searchBar.disableSearch();
        searchBar.clearSuggestions();
        searchBar.setLastSuggestions(SearchHistory.getInstance().getSearchTerms());
        adapter.addFooterItems();
    }

    /**
     * Merges rows that share a catalog number, compared without regard to case, into one
     * CustomSubProductRow whose UOM list holds one entry per matching row, in list order. The
     * first row of each group becomes the shown row, and skipIndices records every matched index
     * so later rows of that group start no group of their own. Example: rows A/EA, b/EA, a/CS give
     * two groups, A with EA and CS, and b with EA. The nested scan makes this quadratic in the row
     * count.
     */
    public List<CustomSubProductRow> groupSubProductRows(List<SubProductRow> prodRows, Header header) {
        List<CustomSubProductRow> list = new ArrayList<>();
        List<Integer> skipIndices = new ArrayList();
        for (int i = 0; i < prodRows.size(); i++) {
            if (!skipIndices.contains(i)) {
                SubProductRow row = prodRows.get(i);
                List<UnitsOfMeasure> uomsList = new ArrayList();
                CustomSubProductRow cust = new CustomSubProductRow();
                cust.setSubProductRow(row);
                for (int j = 0; j < prodRows.size(); j++) {
                    SubProductRow sub = prodRows.get(j);
                    // When j equals i, sub is the same object as row, so the row always matches
                    // itself, adds its own UOM and marks i as used.
                    if (row.getCatalogNumber().equalsIgnoreCase(sub.getCatalogNumber())) {
                        UnitsOfMeasure uom = new UnitsOfMeasure();
                        uom.setCode(sub.getUomCode());
                        uom.setDescription(sub.getUomDescription());
                        uom.setListPrice(sub.getPrices().getListPrice());
                        uom.setContractPrice(sub.getPrices().getContractPrice());
                        uom.setSalePrice(sub.getPrices().getSalePrice());
                        // String.valueOf turns the flag into text, so only a value whose text
                        // reads true, in any letter case, takes the promo branch.
                        if (String.valueOf(sub.getPrices().getPromoPriceUsed()).equalsIgnoreCase("true")) {
                            if (sub.getPromoCatalogNumber() != null && sub.getPromoCatalogNumber().length() > 0) {
                                // Writes the promo catalog number onto the group's shown row,
                                // which also changes the value that later rows in this inner scan
                                // are compared against.
                                row.setCatalogNumber(sub.getPromoCatalogNumber());
                            }
                            uom.setPromoPriceUsed("true");
                            if (uom.getSalePrice() != null && uom.getSalePrice().length() > 0) {
                                // With a promo in effect the sale price is shown as the contract
                                // price, but only when a sale price is present; otherwise the
                                // row's contract price stays.
                                uom.setContractPrice(uom.getSalePrice());
                            }
                        }
                        uom.setExtendedPrice(sub.getPrices().getExtendedPrice());
                        uomsList.add(uom);
                        skipIndices.add(j);
                    }
                }
                cust.setUnitsOfMeasureList(uomsList);
                // The group row's own UOM is selected at the start.
                cust.setSelectedPos(0);
                cust.setHeader(header);
                list.add(cust);
            }
        }
        return list;
    }

    /**
     * Makes the given toolbar the action bar and shows the back drawable as the up button;
     * pressing it reaches onOptionsItemSelected, which finishes the activity.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Expects the layout to hold the toolbar, cart and search views; if the cart or search view is
     * missing, setOnClickListener throws a NullPointerException.
     */
    public final void initToolbar() {
        this.toolbar = findViewById(R.id.toolbar);
        cartIcon = findViewById(R.id.ivCart);
        searchIcon = findViewById(R.id.iv_search_toolbar);

        cartIcon.setOnClickListener(v -> openCart());

        // A new overlay opens only when none is attached, so repeated taps do not stack panels on
        // the decor view.
        searchIcon.setOnClickListener(v -> {
            if (searchView != null) {
                if (!searchView.isAttachedToWindow()) {
                    showSearchView(false, -1);
                }
            } else showSearchView(false, -1);
        });

        // The observer is tied to this activity's lifecycle, so badge updates pause while it is
        // inactive, resume with the latest value when it returns, and stop once it is destroyed.
        CartManager.getInstance().getLiveData().observe(this, this::onCartBadgeUpdate);

        setSupportActionBar(toolbar);
    }


    /**
     * Same up-button setup as setupToolbar, but applied to the layout's own toolbar after
     * initToolbar has wired the cart and search icons.
     */
    public void setupHomeToolbar() {
        initToolbar();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }


    /**
     * Builds the home toolbar, then aligns the title view's text to the start edge; the layout
     * must contain that title view.
     */
    public void setupCenteredTitle() {
        setupHomeToolbar();
        TextView mTitle = findViewById(R.id.title);
        mTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
    }

    /**
     * @return SearchAutoViewModel
     *
     */
    public final SearchAutoViewModel getViewModel() {
        // Created on first use and cached; the provider scopes it to this activity, so the same
        // instance comes back across configuration changes.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(SearchAutoViewModel.class);
        }
        return viewModel;
    }

    /**
     * Each of these visibility helpers does nothing when the layout lacks the view.
     */
    public void hideCartIcon() {
        ImageView ivCart = findViewById(R.id.ivCart);
        if (ivCart != null) ivCart.setVisibility(View.GONE);
    }

    public void hideFilterButton() {
        ImageButton ibFilter = findViewById(R.id.ib_filter);
        if (ibFilter != null) ibFilter.setVisibility(View.GONE);
    }

    public void showFilterButton() {
        ImageButton ibFilter = findViewById(R.id.ib_filter);
        if (ibFilter != null) ibFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Removes any earlier loader first, so only one loader is tracked at a time; it is added
     * full-size to the decor view, so it also covers the toolbar.
     */
    public void showLoader() {
        if (loaderView != null)
            removeLoaderView();
        rootView = (ViewGroup) getWindow().getDecorView();
        loaderView = LayoutInflater.from(this).inflate(R.layout.loader_view, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        rootView.addView(loaderView, params);
    }

    /**
     * Removes the loader from whatever parent rootView points to at the time, which after
     * showTermsDialog is the dialog's decor view.
     */
    public void removeLoaderView() {
        if (rootView != null)
            rootView.removeView(loaderView);
        loaderView = null;
    }

    /**
     * The message helpers call this first, so the previous toast and any loader leave the screen
     * together before new text appears.
     */
    public void clearTransientViews() {
        if (toast != null)
            toast.cancel();
        if (rootView != null)
            rootView.removeView(loaderView);
        loaderView = null;
    }

    // Click handler that intentionally does nothing
    public void nullClick(View v) {
    }

    /**
     * The text goes into a custom bottom layout that spans the screen's width, and the toast is
     * built on the application context rather than the activity.
     */
    public void showMessageToast(String placeholder) {
        clearTransientViews();
        LayoutInflater inflater = getLayoutInflater();
        View toastView = inflater.inflate(R.layout.bottom_cookie_note, null);
        TextView message = toastView.findViewById(R.id.tv_message);
        message.setText(placeholder);

        if (toast != null) toast.cancel();
        toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }


    /**
     * Both badge callbacks take the emitted value's maxQuantity as the count; initToolbar observes
     * with this one and resetSession with onCartBadgeRefresh.
     */
    public void onCartBadgeUpdate(PriceTier cartCount) {
        updateCartBadge(cartCount.maxQuantity);
    }

    public void onCartBadgeRefresh(PriceTier cartCount) {
        updateCartBadge(cartCount.maxQuantity);
    }

    /**
     * Draws the count onto a copy of the badge icon and sets the result on the cart view; a count
     * of 0 shows the plain icon. Nothing happens when the layout has no cart view or the badge
     * options have not been built yet.
     */
    public void updateCartBadge(int count) {
        ImageView ivCart = (ImageView) findViewById(R.id.ivCart);
        if (ivCart != null) {
            ImageOptions badge = this.badgeDrawable;
            if (badge != null) {
                Resources resources = badge.context.getResources();
                BitmapDrawable drawable;
                if (count == 0) {
                    drawable = new BitmapDrawable(resources, badge.image);
                } else {
                    Bitmap icon = badge.image;
                    int width = icon.getWidth();
                    int height = icon.getHeight();
                    // Drawing goes into a fresh bitmap, so the stored icon stays free of earlier
                    // counts.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    Rect rect = new Rect(0, 0, width, height);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setFilterBitmap(true);
                    paint.setDither(true);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // This paint fills the oval, and its colour comes from badge.height.
                    paint.setColor(badge.height);
                    canvas.drawBitmap(icon, rect, rect, paint);
                    float inset;
                    // With a border, the oval is pulled in by the border width so the stroke
                    // drawn later stays inside the bitmap.
                    if (badge.hasBorder) {
                        inset = badge.cornerRadius;
                    } else {
                        inset = 0.0f;
                    }
                    float iconWidth = width;
                    float iconHeight = height;
                    // On each axis the oval runs from the inset out to badge.borderWidth, measured
                    // from the chosen corner.
                    float size = badge.borderWidth;
                    // corner ordinals: top-left, top-right, bottom-right, bottom-left
                    int ordinal = badge.corner.ordinal();
                    RectF oval;
                    if (ordinal == 0) {
                        oval = new RectF(inset, inset, size, size);
                    } else if (ordinal == 1) {
                        // Worked example for the top-right corner that onCreate sets: width 96,
                        // size 40 and inset 4 give an oval from 56,4 to 92,40, a 36 by 36 circle
                        // centred at 74,22.
                        oval = new RectF(iconWidth - size, inset, iconWidth - inset, size);
                    } else if (ordinal == 2) {
                        oval = new RectF(iconWidth - size, iconHeight - size, iconWidth - inset, iconHeight - inset);
                    } else if (ordinal == 3) {
                        oval = new RectF(inset, iconHeight - size, size, iconHeight - inset);
                    } else {
                        // Any corner whose ordinal falls outside the four handled values stops
                        // drawing with this exception.
                        throw new NoWhenBranchMatchedException();
                    }
                    canvas.drawOval(oval, paint);
                    // The border is stroked over the fill in badge.color, using badge.cornerRadius
                    // as the stroke width, which is the same value used as the inset.
                    if (badge.hasBorder) {
                        Paint borderPaint = new Paint();
                        borderPaint.setAntiAlias(true);
                        borderPaint.setFilterBitmap(true);
                        borderPaint.setDither(true);
                        borderPaint.setTextAlign(Paint.Align.CENTER);
                        borderPaint.setStyle(Paint.Style.STROKE);
                        borderPaint.setColor(badge.color);
                        borderPaint.setStrokeWidth(badge.cornerRadius);
                        canvas.drawOval(oval, borderPaint);
                    }
                    // The cap on the shown number is read from badge.backgroundColor.
                    int maxCounter = badge.backgroundColor;
                    if (maxCounter > 99) {
                        maxCounter = 99;
                    }
                    float textSize;
                    String text;
                    // The shown cap is the badge's max counter clamped to 99. Example: a count of
                    // 150 with cap 99 draws "99+" at 45% of the oval height, and a count of 7 draws
                    // "7" at 55%.
                    if (count > maxCounter) {
                        textSize = oval.height() * 0.45f;
                        text = maxCounter + "+";
                    } else {
                        textSize = oval.height() * 0.55f;
                        text = String.valueOf(count);
                    }
                    TextPaint textPaint = new TextPaint();
                    textPaint.setAntiAlias(true);
                    textPaint.setColor(badge.width);
                    textPaint.setTextSize(textSize);
                    // The text paint keeps its default left alignment, so half the measured text
                    // width is subtracted to centre the text on the oval. Continuing the example,
                    // a count of 7 gets a text size of 0.55 times 36, about 19.8 px.
                    float textX = oval.centerX() - textPaint.measureText(text) / 2.0f;
                    float centerY = oval.centerY();
                    float ascent = textPaint.ascent();
                    // Ascent is negative and descent positive, so subtracting half their sum from
                    // the oval's centre puts the baseline where the glyphs sit vertically centred.
                    canvas.drawText(text, textX, centerY - (textPaint.descent() + ascent) * 0.5f, textPaint);
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                ivCart.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Results are dropped while suppressFetch is set, which happens once a term is submitted, so a
     * late reply cannot reopen suggestions over the next screen. An empty reply only removes the
     * adapter's loader row and leaves the list as it is.
     */
    public void onSearchTermsResult(AtomicBoolean suppressFetch, List result) {
        if (!suppressFetch.get()) {
            if (result.size() > 0) {
                searchAdapter.setItems(result);
                searchBar.showSuggestionsList();
            } else searchAdapter.removeLoader();
        }
    }

    /**
     * The toast and loader are cleared before the empty check, so an empty message still dismisses
     * what is on screen and shows nothing new.
     */
    public void showMessageToastIfNotEmpty(String placeholder) {
        clearTransientViews();
        if (TextUtils.isEmpty(placeholder)) return;
        LayoutInflater inflater = getLayoutInflater();
        View toastView = inflater.inflate(R.layout.bottom_cookie_note, null);
        TextView message = toastView.findViewById(R.id.tv_message);
        message.setText(placeholder);

        if (toast != null) toast.cancel();
        toast = new Toast(getApplicationContext());
        toast.setGravity(
                Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Unlike the other two toast helpers, this one leaves the loader in place and uses a different
     * layout.
     */
    public void showCookieToast(String placeholder) {

        LayoutInflater inflater = getLayoutInflater();
        View toastView = inflater.inflate(R.layout.bottom_cookie, null);
        TextView textView = toastView.findViewById(R.id.tv_message);
        textView.setText(placeholder);

        if (toast != null) toast.cancel();
        toast = new Toast(getApplicationContext());
        toast.setGravity(
                Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * The session is cleared before the sheet asks anything, so whichever button is chosen the app
     * already runs as a guest. The left button therefore needs no action, and the right one opens
     * the login screen.
     */
    public void showSessionTimeout() {
        resetSession();
        showConfirmSheet("Your session has timed out! \nPlease login or continue as a guest user.", "Continue as Guest",
                "Login now", new ConfirmBottomSheetDialog.ConfirmListener() {
                    @Override
                    public void onRightClicked() {
                        Activity activity = BaseActivity.this;
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }

                    @Override
                    public void onLeftClicked() {

                    }
                });
    }

    /**
     * Both title helpers act only once an action bar has been set and only when the layout has the
     * matching view; the title goes through Helpers.fromHtml, so it may carry markup.
     */
    public void showSubtitle(String placeholder) {
        if (getSupportActionBar() != null) {
            TextView subTitle = findViewById(R.id.subTitle);
            if (subTitle != null) {
                subTitle.setText(placeholder);
                subTitle.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showTitle(String placeholder) {
        if (getSupportActionBar() != null) {
            TextView title = findViewById(R.id.title);
            if (title != null)
                title.setText(Helpers.fromHtml(placeholder));
        }
    }

    /**
     * The CartManager, CartState and SearchHistory singletons are dropped so the next
     * getInstance() builds fresh ones. UserSession is kept and cleared in place.
     */
    public void resetSession() {
        Application application = getApplication();
        CartManager.instance = null;
        CartState.instance = null;
        SearchHistory.instance = null;
        Helpers.writeStores(application);
        UserSession.getInstance().clearSession();
        // The badge observer from initToolbar stays on the dropped manager's LiveData, so a new
        // observer is attached to the manager that getInstance now returns.
        CartManager.getInstance().getLiveData().observe(this, this::onCartBadgeRefresh);
    }


    /**
     * REORDER_TO_FRONT brings an existing instance of the target to the front instead of creating
     * another; a new one starts only when none is in the task.
     */
    public void openActivityNoHistory(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP finishes the activities above an existing instance and hands that
     * instance the intent through onNewIntent instead of recreating it.
     */
    public void openActivityClearTask(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void openCart() {
        // The event is posted sticky before the activity starts, so MainActivity can still receive
        // it when it registers with the bus later; its text names the fragment to show.
        EventBus.getDefault().postSticky(new FragmentState("CART_FRAGMENT"));
        openActivityClearTask(MainActivity.class);
    }

    public void openHome() {
        EventBus.getDefault().postSticky(new FragmentState("HOME_FRAGMENT"));
        openActivityNoHistory(MainActivity.class);
    }

    public void openQuotes() {

        // Quotes open only when no partner account is set, that is, when the stored value equals
        // the empty string in any letter case.
        if (UserSession.getInstance().getPartnerAccount().equalsIgnoreCase("")) {
            AppUtils.startActivityClearTop(this, QuoteActivity.class);
        } else {
            showMessageToast("Quotes module is not allowed in Partner account mode!");
        }

    }

    /**
     * Inflates a full-window search overlay on the decor view, reveals it, and wires the bar,
     * adapter and view model together. The local suppressFetch flag is shared by every listener
     * made in this call: a submit sets it so queued fetches and late results are ignored, and
     * tapping the bar or the clear button resets it.
     */
    public void showSearchView(boolean isQuote, int quoteTab) {
        rootView = (ViewGroup) getWindow().getDecorView();
        LayoutInflater inflater = LayoutInflater.from(this);
        searchView = inflater.inflate(R.layout.search_view_dialog, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        rootView.addView(searchView, params);
        searchBar = searchView.findViewById(R.id.searchBar);
        searchAdapter = new SearchAdapter(this, inflater);

        // The reveal grows from the decor view's top-right corner to the window diagonal, which
        // reaches the far corner; for a 1080 by 1920 window the final radius is 2202 px.
        int cX = (rootView.getRight());
        int cY = (rootView.getTop());
        int finalRadius = (int) Math.hypot(rootView.getWidth(), (rootView.getHeight()));

        Animator animator = ViewAnimationUtils.createCircularReveal(searchView, cX, cY, 0, finalRadius);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(400);
        searchView.setVisibility(View.VISIBLE);
        animator.start();

        // The listener is added after start, and it still gets the end callback because that fires
        // on a later frame; when the reveal ends, the bar is reset to show history.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                resetSearchBar(searchBar, searchAdapter);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        searchBar.setMenuIcon(R.drawable.search_icon);
        Typeface font = ResourcesCompat.getFont(this, R.font.averta);
        searchBar.getPlaceHolderView().setTypeface(font);
        searchBar.getPlaceHolderView().setTextSize(14);
        searchBar.setCustomSuggestionAdapter(searchAdapter);
        searchBar.getSearchEditText().setTypeface(font);
        searchBar.getSearchEditText().setTextSize(14);

        // An AtomicBoolean is used because lambdas and inner classes can capture only effectively
        // final locals, yet the flag has to change.
        AtomicBoolean suppressFetch = new AtomicBoolean(false);

        searchBar.findViewById(R.id.mt_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suppressFetch.set(false);
                searchBar.getSearchEditText().setText("");
            }
        });
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                suppressFetch.set(false);
                searchBar.enableSearch();
            }
        });

        // The adapter's retry row hides the suggestions and starts the barcode scanner.
        searchAdapter.retryListener = new SearchAdapter.OnRetryListener() {
            @Override
            public void onRetry() {
                searchBar.hideSuggestionsList();
                scanBarcode();
            }
        };
        // Tapping a suggestion follows the same path as confirming typed text: record the term,
        // reset and close the overlay, then open the product list. An empty suggestion only closes
        // the search.
        searchAdapter.submitListener = new SearchAdapter.OnSuggestionSubmitListener() {
            @Override
            public void onSuggestionSubmit(String suggestion) {
                if (suggestion.length() > 0) {
                    suppressFetch.set(true);
                    SearchHistory.getInstance().addSearchTerm(suggestion);
                    resetSearchBar(searchBar, searchAdapter);
                    clickOut(null);
                    openProductList(suggestion, isQuote, quoteTab);
                } else searchBar.disableSearch();
            }
        };
        // Empties the stored history list in place, then shows the now empty history with the
        // footer items.
        searchAdapter.clearListener = new SearchAdapter.OnClearListener() {
            @Override
            public void onClear() {
                SearchHistory.getInstance().terms.clear();
                searchBar.setLastSuggestions(SearchHistory.getInstance().getSearchTerms());
                searchAdapter.addFooterItems();
            }
        };

        searchBar.getSearchEditText().addTextChangedListener(new TextWatcher() {
            // One handler and one pending runnable per overlay carry the debounce across
            // keystrokes.
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable pendingRunnable;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change cancels the fetch queued by the previous one, so only text left
                // unchanged for 800 ms is sent. Example: typing dri quickly queues three
                // runnables, only the last one runs, and dri is fetched once.
                handler.removeCallbacks(pendingRunnable);
                // With the search open and the field emptied, history replaces the live
                // suggestions at once instead of after the delay.
                if (searchBar.isSearchOpened() && s.length() == 0) {
                    searchBar.clearSuggestions();
                    searchBar.setLastSuggestions(SearchHistory.getInstance().getSearchTerms());
                    searchAdapter.addFooterItems();
                    searchBar.showSuggestionsList();
                }
                pendingRunnable = () -> {
                    // Fetching starts at three characters, and the flag is read when the runnable
                    // runs, so a submit made during the delay stops the fetch.
                    if (s.length() > 2 && !suppressFetch.get()) {
                        searchAdapter.showLoader();
                        getViewModel().fetchSearchTerms(String.valueOf(s));
                    }
                };
                handler.postDelayed(pendingRunnable, 800);
            }
        });
        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchConfirmed(CharSequence text) {
                if (text.length() > 0) {
                    suppressFetch.set(true);
                    SearchHistory.getInstance().addSearchTerm(String.valueOf(text));
                    resetSearchBar(searchBar, searchAdapter);
                    clickOut(null);
                    openProductList(String.valueOf(text), isQuote, quoteTab);
                } else searchBar.disableSearch();
            }

            @Override
            public void onSearchStateChanged(boolean enabled) {
                // Opening the search sets the card and the bar to the screen height divided by 2.5
                // so the suggestion list fits, for example 800 px on a 2000 px screen. Closing
                // returns both to wrap content. If no display is obtained, the metrics stay zero
                // and the height becomes 0.
                CardView cardView = searchView.findViewById(R.id.mt_container);
                ViewGroup.LayoutParams containerParams = cardView.getLayoutParams();
                ViewGroup.LayoutParams layoutParams = searchBar.getLayoutParams();

                if (!enabled) {
                    containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    Display display = null;
                    if (wm != null) {
                        display = wm.getDefaultDisplay();
                    }
                    DisplayMetrics metrics = new DisplayMetrics();
                    if (display != null) {
                        display.getMetrics(metrics);
                    }
                    int deviceHeight = (int) (metrics.heightPixels / 2.5f);
                    containerParams.height = deviceHeight;
                    layoutParams.height = deviceHeight;
                }
                cardView.requestLayout();
                searchBar.requestLayout();
            }

            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });

        // Each showSearchView call replaces the previous overlay's observer with one bound to this
        // call's flag.
        getViewModel().searchTermsResult.removeObservers(this);
        getViewModel().searchTermsResult.observe(this, result -> onSearchTermsResult(suppressFetch, result));
    }


    /**
     * Reverses the reveal, shrinking the overlay from the window diagonal to nothing about the
     * top-left corner, and removes it when the animation ends. showSearchView must have run first,
     * since this reads rootView and searchView without null checks.
     */
    public void clickOut(View v) {
        int cX = (rootView.getLeft());
        int cY = (rootView.getTop());
        int finalRadius = (int) Math.hypot(rootView.getWidth(), (rootView.getHeight()));

        Animator animator = ViewAnimationUtils.createCircularReveal(searchView, cX, cY, finalRadius, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(400);
        searchView.setVisibility(View.VISIBLE);
        animator.start();

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The overlay is removed only at the end, so the shrink stays visible; the removal
                // goes to whatever rootView holds at that moment.
                resetSearchBar(searchBar, searchAdapter);
                if (rootView != null) {
                    rootView.removeView(searchView);
                    resetSearchBar(searchBar, searchAdapter);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Requests camera and storage together and opens the scanner only when no permission was
     * denied; otherwise nothing further happens.
     */
    public void scanBarcode() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)

                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.getDeniedPermissionResponses().size() == 0)
                            openActivityNoHistory(BarcodeActivity.class);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                                BaseActivity.this);

                        alertDialogBuilder.setTitle(R.string.app_name);
                        alertDialogBuilder.setIcon(R.drawable.logo);
                        alertDialogBuilder.setMessage("Both camera and storage permission are needed for scanning barcode");
                        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                token.cancelPermissionRequest();
                            }
                        });
                        alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                token.continuePermissionRequest();
                            }
                        });
                        alertDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                token.cancelPermissionRequest();
                            }
                        });
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }).check();
    }

    /**
     * The extras carry the keyword and the quote context, so the product list can tell a quote
     * search from a normal one.
     */
    public void openProductList(String keyword, boolean isQuotes, int quoteTab) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("search_keyword", keyword);
        intent.putExtra("IS_QUOTE_INTENT", isQuotes);
        intent.putExtra("QUOTE_TAB", quoteTab);
        startActivity(intent);
    }

    /**
     * The product travels as an extra, so this putExtra overload compiles only because Product is
     * Parcelable or Serializable.
     */
    public void openProductDetail(Product product) {
        Intent intent = new Intent(this, ProductNewDetailedActivity.class);
        intent.putExtra("get_product", product);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Resources res = getResources();
        // decodeResource returns null for resources that are not raster images, such as vector
        // XML, and only then does the drawable path below run.
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.cart_icon_for_badge);
        if (bitmap == null) {
            // Resource is not a plain bitmap, render it from its drawable
            Drawable icon = res.getDrawable(R.drawable.cart_icon_for_badge, null);
            Drawable current = null;
            if (icon != null) {
                current = icon.getCurrent();
            }

            if (current instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) current;
                bitmap = bitmapDrawable.getBitmap();
            }

            if (current instanceof VectorDrawable) {
                VectorDrawable vector = (VectorDrawable) current;
                // A vector is rasterised at its intrinsic size, so the badge code has a bitmap to
                // copy.
                bitmap = Bitmap.createBitmap(vector.getIntrinsicWidth(), vector.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                vector.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                vector.draw(canvas);
            }
        }

        Integer badgeBackgroundColor = ContextCompat.getColor(this, R.color.colorAccent);
        Float cornerRadius = (float) getResources().getDimensionPixelOffset(R.dimen.badge_size);
        Corner corner = Corner.TOP_RIGHT;
        // Any other drawable type leaves the bitmap null, and creation fails here.
        if (bitmap == null)
            throw new IllegalArgumentException("Badge drawable/bitmap can not be null.");
        if (cornerRadius == null)
            cornerRadius = (float) getResources().getDimensionPixelOffset(R.dimen.default_badge_size);
        Integer badgeTextColor = getColor(R.color.default_badge_text_color);
        if (badgeBackgroundColor == null)
            badgeBackgroundColor = getColor(R.color.default_badge_color);
        Integer badgeBorderColor = getColor(R.color.default_badge_border_color);

        Float badgeBorderWidth = (float) getResources().getDimensionPixelOffset(R.dimen.default_badge_border_size);
        Integer maxCounter = 99;
        // The badge uses the top-right corner, has its border enabled and passes 99 as the counter
        // limit.
        badgeDrawable = new ImageOptions(this, badgeTextColor, badgeBackgroundColor, badgeBorderColor, badgeBorderWidth, cornerRadius, corner, bitmap, true, maxCounter);

        // NetworkMonitor has to be set up by the application before any of these activities is
        // created; otherwise creation fails here.
        if (NetworkMonitor.instance == null)
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        networkMonitor = NetworkMonitor.instance;
        // This registration pairs with the removal in onDestroy.
        networkMonitor.addListener(this);
    }

    @Override
    public void onBackPressed() {
        // While the search overlay is attached, back closes it instead of leaving the screen.
        if (searchView != null) {
            if (searchView.isAttachedToWindow())
                clickOut(null);
            else {
                super.onBackPressed();
                finish();
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onConnectivityChanged(boolean connected) {

        // A dialog that cannot be cancelled blocks the screen while offline. On reconnect the app
        // goes home and drops the dialog and its builder, but only if the dialog is showing; a
        // reconnect with no dialog on screen does nothing.
        if (connected) {
            if (noInternetDialog != null) {
                if (noInternetDialog.isShowing()) {
                    openHome();
                    noInternetDialog.dismiss();
                    noInternetDialog = null;
                    noInternetBuilder = null;
                }
            }
        } else {
            if (noInternetDialog != null) {
                // A disconnect while the dialog is already showing builds no second dialog.
                if (noInternetDialog.isShowing()) return;
            }

            noInternetBuilder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.no_internet, null);
            noInternetBuilder.setView(view);
            noInternetDialog = noInternetBuilder.create();
            noInternetDialog.setCancelable(false);
            noInternetDialog.setCanceledOnTouchOutside(false);
            noInternetDialog.show();
        }
    }

    /**
     * The list is cast to ArrayList for the bundle, so passing any other List type throws a
     * ClassCastException. The selection listener is a plain field, assigned after the arguments
     * are set.
     */
    public void showPickerSheet(String title, List<String> items, int selected, PickerBottomSheetDialog.PickerSelectionListener listener) {
        PickerBottomSheetDialog btmSheet = new PickerBottomSheetDialog();
        btmSheet = new PickerBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPos", selected);
        bundle.putString("sheetTitle", title);
        bundle.putStringArrayList("rvValuesList", (ArrayList<String>) items);
        btmSheet.setArguments(bundle);
        this.pickerDialog = btmSheet;
        btmSheet.selectionListener = listener;
        btmSheet.show(getSupportFragmentManager(), "btm_picker");
    }

    /**
     * The sheet is kept in confirmDialog, and its listener is assigned on it directly before it is
     * shown.
     */
    public void showConfirmSheet(String placeholder, String left, String right, ConfirmBottomSheetDialog.ConfirmListener confirmListener) {
        ConfirmBottomSheetDialog confirmSheet = ConfirmBottomSheetDialog.newInstance(placeholder, left, right, 0);
        this.confirmDialog = confirmSheet;
        confirmSheet.listener = confirmListener;
        confirmSheet.show(getSupportFragmentManager(), "confirm_btm_dialog");
    }


    /**
     * Removes this activity's reference and prunes cleared references met before it. When the list
     * ends up empty, the monitor stops receiving broadcasts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        networkMonitor.removeListener(this);
    }

    /**
     * False only once the monitor has reported the connection lost.
     */
    public boolean isConnected() {
        return !networkMonitor.checked || networkMonitor.connected;
    }

    public interface TermsActionListener {
        void onAccept();

        void onDecline();
    }

    /**
     * Shows a full-screen dialog with the terms page loaded into a WebView, a loader over it until
     * the page finishes, and Accept and Decline buttons that call the listener and then dismiss.
     * Returns at once when a terms dialog is already showing.
     */
    public void showTermsDialog(TermsActionListener listener, boolean cancelable, String url) {
        if (termsDialog != null && termsDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_terms, null);
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setUserAgentString(null);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Fetch the terms page off the main thread and show it once loaded
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        String[] html = new String[1];
        // The page is read on a single background thread and joined line by line with no
        // separators, then handed to the WebView on the main thread. On an IOException the
        // exception text is shown in its place.
        executor.execute(() -> {
            try {
                URL termsUrl = new URL(url);
                String content = "";
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(termsUrl.openStream()))) {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        content = String.format("%s%s", content, line);
                    }
                }
                html[0] = content;
            } catch (IOException ex) {
                ex.printStackTrace();
                html[0] = ex.toString();
                executor.shutdownNow();
            }
            // WebView calls belong on the main thread, hence the post; the executor is shut down
            // once the content has been handed over.
            mainHandler.post(() -> {
                webView.loadDataWithBaseURL(null, html[0], "text/html", "utf-8", null);
                executor.shutdownNow();
            });
        });

        TextView tvTerms = view.findViewById(R.id.tv_terms);
        ImageButton ibClose = view.findViewById(R.id.ibClose);
        CheckBox cbTerms = view.findViewById(R.id.cb_terms);
        Button btnProceed = view.findViewById(R.id.btn_proceed);
        Button btnDecline = view.findViewById(R.id.btn_decline);
        Button btnAccept = view.findViewById(R.id.btn_accept);
        View llTerms = view.findViewById(R.id.ll_terms);
        View clOnt = view.findViewById(R.id.cl_ont);
        // The terms row and the Proceed button stay hidden in this dialog.
        llTerms.setVisibility(View.GONE);
        btnProceed.setVisibility(View.GONE);
        // setTextSize takes scaled pixels, so dividing by the font scale cancels the user's text
        // scaling; at a scale of 1.5 the size becomes 8, which renders like 12 at scale 1.
        tvTerms.setTextSize(12.0f / getResources().getConfiguration().fontScale);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String pageUrl) {
                // The loader comes off and the content section expands only when the page reports
                // full progress.
                if (page.getProgress() == 100) {
                    Helpers.expand(clOnt);
                    clOnt.setVisibility(View.VISIBLE);
                    removeLoaderView();
                }
            }

            // Returning true from both overloads keeps any link in the page from navigating the
            // WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView page, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView page, String pageUrl) {
                return true;
            }
        });
        // Taps on the terms text outside a link toggle the checkbox, while links open in an
        // external viewer.
        tvTerms.setMovementMethod(UrlLinkMovementMethod.ofListener(new UrlLinkMovementMethod.UrlClickListener() {
            @Override
            public void onNonLinkTap() {
                cbTerms.toggle();
            }

            @Override
            public void onLinkClick(String link) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
            }
        }));
        llTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbTerms.toggle();
            }
        });

        builder.setView(view);
        termsDialog = builder.create();
        // The close button dismisses through DismissClickListener. With cancelable false it is
        // hidden, and back presses and outside taps cannot close the dialog either, so only Accept
        // or Decline can.
        ibClose.setOnClickListener(new DismissClickListener(this, termsDialog));
        if (!cancelable) {
            ibClose.setVisibility(View.GONE);
            termsDialog.setCancelable(false);
            termsDialog.setCanceledOnTouchOutside(false);
        } else {
            ibClose.setVisibility(View.VISIBLE);
            termsDialog.setCancelable(true);
            termsDialog.setCanceledOnTouchOutside(false);
        }

        // The loader goes onto the dialog's own window, and rootView now points there, so the
        // removeLoaderView call in onPageFinished removes it from that window.
        ViewGroup decorView = (ViewGroup) termsDialog.getWindow().getDecorView();
        if (loaderView != null)
            removeLoaderView();
        rootView = decorView;
        loaderView = LayoutInflater.from(this).inflate(R.layout.loader_view, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        rootView.addView(loaderView, params);
        termsDialog.show();

        // The size is applied after show, replacing the window's default width and height so the
        // dialog fills the screen.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowParams.copyFrom(Objects.requireNonNull(termsDialog.getWindow()).getAttributes());
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(termsDialog.getWindow()).setAttributes(windowParams);

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAccept();
                termsDialog.dismiss();
            }
        });
        btnDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDecline();
                termsDialog.dismiss();
            }
        });
    }

    /**
     * requestWindowFeature has to be called before the activity's content is set, so this belongs
     * early in onCreate. The window gets 1/1.8 of the screen width and 1/1.4 of its height, for
     * example 600 by 1371 px on a 1080 by 1920 screen, with the background dimmed by 0.8.
     */
    public void sizeDialogWindow(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_ACTION_BAR);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = null;
        if (wm != null) {
            display = wm.getDefaultDisplay();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(metrics);
        }
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.height = (int) (height / 1.4);
        params.width = (int) (width / 1.8);
        params.alpha = 1.0f;
        params.dimAmount = 0.8f;
        activity.getWindow().setAttributes(params);
    }

    public void openWebView(String link) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_intent", link);
        startActivity(intent);
    }

    /**
     * Checks that the two entries match, then length, letter case, digit, symbol and allowed
     * characters in that order, showing a toast for the first rule that fails and returning false.
     * Example: Abcdefg1! passes every rule, Abcdefg1% passes the symbol check but fails the
     * allowed-character check, and Abcdefg12 fails the symbol check.
     */
    public boolean validatePassword(String passcode, String conPasscode) {
        Pattern PASSWORD_PATTERN = Pattern.compile(
                "^([a-zA-Z0-9!@#$&]*)$");

        // This symbol set holds a range from # to $ together with !, @, %, ^, &, +, _, =, ? and ~,
        // so it is wider than the allowed set checked last; the middle lookahead also rejects any
        // whitespace.
        Pattern PASSWORD_PATTERN_two = Pattern.compile(
                "^" + "(?=.*[!@#-$%^&+_=?~^])" +
                        "(?=\\S+$)" +
                        ".{4,}" +
                        "$");

        Pattern UPPER_CASE_PATTERN = Pattern.compile("[A-Z]");

        Pattern LOWER_CASE_PATTERN = Pattern.compile("[a-z]");

        Pattern DIGIT_CASE_PATTERN = Pattern.compile("[0-9]");

        if (passcode.equals(conPasscode)) {
            if (passcode.length() < 8) {
                showMessageToastIfNotEmpty(
                        "Passwords must be a minimum of 8 characters");
                return false;
            }
            if (!(LOWER_CASE_PATTERN.matcher(passcode).find()
                    && UPPER_CASE_PATTERN.matcher(passcode).find())) {
                showMessageToastIfNotEmpty(
                        "Passwords must contain an uppercase and a lowercase character");
                return false;
            }
            if (!(DIGIT_CASE_PATTERN.matcher(passcode).find())) {
                showMessageToastIfNotEmpty(
                        "Password must contain a number");
                return false;
            }

            if (!(PASSWORD_PATTERN_two.matcher(passcode).matches())) {
                showMessageToastIfNotEmpty(
                        "Password must contain one of these symbols !, @, #, $ or &");
                return false;
            }
            if (!(PASSWORD_PATTERN.matcher(passcode).matches())) {
                showMessageToastIfNotEmpty(
                        "Allowable characters are letters, numbers, !, @, #, $ and &");
                return false;
            }

            return true;
        }
        showMessageToastIfNotEmpty(
                "Password confirmation mismatch");
        return false;

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the options menu even though nothing is inflated here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Turns each quote line into a CartItem around a Product with a single UOM, so quote lines can
     * be shown with cart components. The line price fills the list, contract and formatted
     * contract prices. The requested quantity is parsed as an int, and text that is not a whole
     * number throws a NumberFormatException.
     */
    public List<CartItem> mapQuoteLines(List<QuoteLines> items, String groupKey, String groupName, String rfqName, String usualDate) {

        List<CartItem> cartItemList = new ArrayList<>();
        for (QuoteLines line : items) {
            Product product = new Product();
            UnitsOfMeasure u = new UnitsOfMeasure();

            product.catalogNumber = line.getCatalogNumber();
            product.productName = line.getLineText();
            product.productDescription = (line.getLineText());
            product.formattedContractPrice = (line.getPrice());

            u.setCode(line.getUom());
            u.setDescription(line.getUomDesc());
            u.setAvailableQuantity(Integer.parseInt(line.getRequestedQuantity()));
            u.setListPrice(line.getPrice());
            u.setContractPrice(line.getPrice());
            u.setExtendedPrice(line.getExtendedPrice());
            u.setSalePrice(line.getSalePrice());

            product.unitsOfMeasure = new ArrayList<>();

            product.unitsOfMeasure.add(0, u);

            // Every item gets the same caller values: groupKey as is, groupName into productName,
            // rfqName into displayName and usualDate into groupName.
            CartItem item = new CartItem(product, u);
            item.isCatalogItem = true;
            item.groupKey = groupKey;
            item.productName = groupName;
            item.displayName = rfqName;
            item.quoteLines = line;
            item.groupName = usualDate;

            cartItemList.add(item);
        }
        return cartItemList;
    }

    /**
     * Blanks the four account values both in memory and in encrypted preferences, so the two stay
     * in step.
     */
    public void clearAccountInfo() {
        UserSession.getInstance().orgId = "";
        EncryptedPrefs.putString("ORG_ID", "");
        UserSession.getInstance().shipToNum = "";
        EncryptedPrefs.putString("SHIPTO_NUM", "");
        UserSession.getInstance().soldToNum = "";
        EncryptedPrefs.putString("SOLDTO_NUM", "");
        UserSession.getInstance().partnerAccount = "";
        EncryptedPrefs.putString("PARTNER_ACCOUNT", "");
    }


    /**
     * Shows a UOM sheet for the product and preselects the item's current UOM, or the first one
     * when no item is given.
     */
    public void showUomPicker(Product product,
                              UomPickBottomSheetDialog.UomSelectionListener selectionListener, CartItem item, String title) {
        UomPickBottomSheetDialog btmSheet = new UomPickBottomSheetDialog();
        btmSheet = new UomPickBottomSheetDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        bundle.putString("title", title);
        btmSheet.setArguments(bundle);
        this.uomDialog = btmSheet;
        btmSheet.selectionListener = selectionListener;

        // Shown synchronously, so the sheet's adapter exists for the lines below.
        btmSheet.showNow(getSupportFragmentManager(), "uom_dialog");

        // indexOf relies on equals, so an item whose UOM is not in the product's list gives a
        // position of -1.
        if (item != null)
            uomDialog.adapter.selectedPosition = uomDialog.product.unitsOfMeasure.indexOf(item.unitOfMeasure);
        else uomDialog.adapter.selectedPosition = 0;
    }

    @Override
    public void onPause() {
        // The stores are written before the superclass pause, each time the activity leaves the
        // foreground.
        Helpers.writeStores(getApplication());
        super.onPause();
    }


}
