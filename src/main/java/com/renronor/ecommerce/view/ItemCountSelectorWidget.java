/*
 * Quantity stepper made of a minus button, a plus button and an editable count field. The
 * constructor inflates the layout, attaches a text watcher and two click listeners that each
 * receive this widget, and sets the text size from a styled attribute. The count lives in the
 * count field: setCount updates both the field and the shown text, while setCountValue updates
 * only the field. Decrement and increment checks go through replaceable callbacks, which by
 * default allow every change.
 */
package com.renronor.ecommerce.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.renronor.ecommerce.R;

import com.renronor.ecommerce.view.picker.CountTextWatcher;
import com.renronor.ecommerce.view.picker.DecrementClickListener;
import com.renronor.ecommerce.view.picker.IncrementClickListener;

public class ItemCountSelectorWidget extends FrameLayout {

    public ImageButton btnRemove;
    public ImageButton btnAdd;
    public EditText countEditText;

    public IncrementListener incrementCallback ;

    public DecrementListener decrementCallback;

    public int count;

    public Context context;

    public interface DecrementListener {
        boolean onDecrement(int count);
    }

    public interface IncrementListener {
        boolean onIncrement(int count);
    }

    public ItemCountSelectorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's XML layout params are dropped; addView below
        // attaches it with default params.
        View view = layoutInflater.inflate(R.layout.product_set_count_widget, null);
        btnRemove = view.findViewById(R.id.btn_remove);
        btnAdd = view.findViewById(R.id.btn_add);
        countEditText = view.findViewById(R.id.tv_count);
        // Stores the field's original key listener in its tag, so code reading the tag can get it
        // back later.
        countEditText.setTag(countEditText.getKeyListener());

        // The defaults return true for any count; setDecrementCallBack and setIncrementCallBack
        // replace them.
        this.decrementCallback = ItemCountSelectorWidget::isDecrementAllowed;
        this.incrementCallback = ItemCountSelectorWidget::isIncrementAllowed;

        countEditText.addTextChangedListener(new CountTextWatcher(this));

        btnRemove.setOnClickListener(new DecrementClickListener(this));
        btnAdd.setOnClickListener(new IncrementClickListener(this));


        addView(view);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ItemCountSelectorWidget);
        // Attribute index 0 of the styleable, already in pixels; it falls back to 20 px when the
        // attribute is not set.
        countEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 20));
        // The TypedArray must be recycled after use.
        a.recycle();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        countEditText.setText(String.valueOf(count));
    }

    /**
     * Changes only the stored count and leaves the shown text as it is.
     */
    public void setCountValue(int count) {
        this.count = count;
    }

    public static boolean isDecrementAllowed(int decrement) {
        return true;
    }

    public static boolean isIncrementAllowed(int increment) {
        return true;
    }


    public void setDecrementCallBack(DecrementListener callback) {
        this.decrementCallback = callback;
    }

    public void setIncrementCallBack(IncrementListener callback) {
        this.incrementCallback = callback;
    }
}
