/*
 * Product detail screen that shows one product, lets the user pick a quantity and adds it to the
 * cart. The product arrives as a sticky EventBus event once the activity registers in onStart.
 * onEvent fills the views and builds selectedItem from the first unit of measure; the add button
 * and the unit picker in the binder then act on it. Focus handling on the count field keeps an
 * empty entry at 0 and hides the keyboard when the user taps elsewhere.
 */
package com.renronor.ecommerce.screens.product;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.ConfigurationManager;
import app.cart.store.RecentProducts;
import app.cart.ui.BaseActivity;
import app.product.listeners.SupplierNameClickListener;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.tv_description_et)
    public TextView description;
    @BindView(R.id.tv_price_original)
    public TextView tvPriceOriginal;
    @BindView(R.id.tv_price_discounted)
    public TextView tvPriceDiscounted;
    @BindView(R.id.tv_seller_et)
    public TextView seller;
    @BindView(R.id.iv_image)
    public ImageView image;

    @BindView(R.id.iv_uom_arrow)
    public ImageView ivUomArrow;

    @BindView(R.id.wg_count)
    public ItemCountSelectorWidget widget;

    @BindView(R.id.btnAdd)
    public Button btnAdd;

    @BindView(R.id.tvUom)
    public TextView tvUom;

    /**
     * Set by onEvent to a cart item for the first unit of measure; stays null until a product
     * event arrives.
     */
    public CartItem selectedItem;
    /**
     * Replaced by the received product in onEvent; the unit picker click handler reads it.
     */
    public Product product = new Product();

    public InputMethodManager inputMethodManager;
    public EditText countInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText et = widget.countEditText;
        // The count field gets the KeyListener held in its tag.
        et.setKeyListener((KeyListener)et.getTag());

        setupCenteredTitle();

        // Make sure the cart instance exists
        CartManager.getInstance();

        countInput = widget.findViewById(R.id.tv_count);
        // Start of On EditText Focus Change
        countInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus loss an empty field becomes "0" and the keyboard is hidden; on focus
                // gain a lone "0" is cleared so typed digits don't follow it.
                if (!hasFocus) {// On Focus Loss
                    if (String.valueOf(countInput.getText()).equals("")) {
                        countInput.setText("0");
                    }
                    inputMethodManager.hideSoftInputFromWindow(countInput.getWindowToken(), 0);
                } else { // On Focus
                    if (String.valueOf(countInput.getText()).equals("0")) {
                        countInput.setText("");
                    }
                }
            }
        });
        // End Of On EditText Focus Change

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing focus first runs the focus-loss handling above, so an empty count field
                // already reads "0" before getCount is called.
                widget.clearFocus();

                // The toast appears only for a positive count; after adding, the count is reset to
                // 0.
                if (widget.getCount() > 0) showMessageToast("Items successfully added to cart!");
                CartManager.getInstance().addItem(selectedItem, widget.getCount());
                widget.setCount(0);
            }
        });

        // Quantity Picker
        widget.setIncrementCallBack(currentItemCount -> currentItemCount<=9999);
        widget.setDecrementCallBack(currentItemCount -> currentItemCount>=0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any sticky Product already posted, so onEvent runs right after the
        // screen starts; onStop unregisters so a stopped activity receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down outside the focused EditText or ImageButton, clearing focus triggers the
        // focus-loss handling, which hides the keyboard; the event is still passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText || v instanceof ImageButton) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs on the main thread, so view updates here are allowed, and being sticky it still
     * receives a product posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(Product p) {
        product = p;

        RecentProducts.getInstance().add(p);

        showTitle(p.productName);
        description.setText(p.productDescription);
        seller.setText(p.supplierName);

        // When seller name is clicked
        SupplierNameClickListener supplierNameClickListener = new SupplierNameClickListener(this, p);
        seller.setOnClickListener(supplierNameClickListener);

        // The arrow shows only when there is more than one unit of measure to choose from.
        if(product.unitsOfMeasure.size() > 1)
            ivUomArrow.setVisibility(View.VISIBLE);
        else
            ivUomArrow.setVisibility(View.GONE);


        // setup prices
        CartItem cItem = new CartItem(p, p.unitsOfMeasure.get(0));
        // Prices and the unit label come from the first unit of measure, so the product must have
        // at least one.
        UnitsOfMeasure units = cItem.unitOfMeasure;

        // String.valueOf turns a null contract price into "null", so this branch runs only when a
        // contract price is set. Example: list 10.00 and contract 8.00 shows 10.00 struck through
        // beside 8.00; if both parse to the same value, the struck price is hidden.
        if (!String.valueOf(units.getContractPrice()).equalsIgnoreCase("null")){
            tvPriceOriginal.setText(AppUtils.styleStrikethroughPrice(ConfigurationManager.formatPrice(units.getListPrice(), true)));
            tvPriceDiscounted.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(
                    units.getContractPrice(), true)));

            if (Helpers.parsePrice(units.getListPrice()) == Helpers.parsePrice(units.getContractPrice()))
                tvPriceOriginal.setVisibility(View.INVISIBLE);
            else
                tvPriceOriginal.setVisibility(View.VISIBLE);
        }
        else {
            // Without a contract price only the list price is shown; INVISIBLE keeps the space of
            // the struck-through price.
            tvPriceOriginal.setVisibility(View.INVISIBLE);
            tvPriceDiscounted.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(
                    units.getListPrice(), true)));
        }

        tvUom.setText(cItem.unitOfMeasure.getDescription());
        // The add button and the unit picker both act on this item.
        selectedItem = cItem;

        // load image
        Glide.with(this)
                .load(Helpers.imageUrl(p.productThumbnailURL, true))
                .placeholder(R.drawable.placeholder)
                .apply(new RequestOptions().fitCenter())
                .into(image);

    }

}
