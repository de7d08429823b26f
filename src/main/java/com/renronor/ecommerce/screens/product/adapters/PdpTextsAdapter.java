/*
 * Renders a product's text blocks, one row per ProductTextResponse. getItemViewType classifies
 * each block by its text type. onBindViewHolder either joins the block's contents into one HTML
 * text or, for bullet points, builds one bulleted TextView per content string inside the row's
 * container. Every type uses the same strip layout and holder.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.response.product.ProductTextResponse;

import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;

import java.util.List;

public class PdpTextsAdapter extends SelectableListAdapter<ProductTextResponse> {

    public Context context;

    public PdpTextsAdapter(List<ProductTextResponse> items, Context context) {
        super(items);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case: BodyText is type 1, BulletPoint is type 2, and any other text
        // type is type 3.
        if (items.get(position).getTextType().equalsIgnoreCase("BodyText")) {
            return 1;
        } else if (items.get(position).getTextType().equalsIgnoreCase("BulletPoint")) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; the type only decides how onBindViewHolder
        // fills it.
        return new TextsListViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pdp_text_strip,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        int viewType = viewHolder.getItemViewType();
        TextsListViewHolder subViewHolder = (TextsListViewHolder) viewHolder;
        ProductTextResponse item = items.get(position);
        if (item != null) {
            // Types 1 and 3 are filled the same way: the contents are joined with <br> into
            // tvText.
            if (viewType != 2) {
                String theText = "";
                // Each content string after the first is appended after a <br>, so ["A", "B", "C"]
                // builds "A<br>B<br>C". The text is set after every step, and the last set holds
                // the full join.
                for (String text : item.getContents()) {
                    if (theText.length() > 0) {
                        theText = String.format("%s<br>%s", theText, text);
                    } else {
                        theText = text;
                    }
                    subViewHolder.tvText.setText(Helpers.fromHtml(theText.trim()));
                }
            } else {
                // The bullet count comes from the contents; an empty list leaves the cleared
                // container empty.
                int bullets = item.getContents().size();
                // Earlier bullets are removed first because a recycled holder may still hold
                // another item's views.
                subViewHolder.llTexts.removeAllViews();
                for (int n = 0; n < bullets; n++) {
                    Spanned spanned = Helpers.fromHtml(item.getContents().get(n));
                    SpannableString ss = SpannableString.valueOf(spanned);
                    // BulletSpan(16) draws a bullet with a 16 px gap before the text, and the span
                    // covers the whole converted string.
                    ss.setSpan(new BulletSpan(16), 0, spanned.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(params);
                    textView.setText(ss);
                    textView.setTextAppearance(R.style.TextBase);
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.averta));
                    textView.setLineSpacing(0, 1.3f);
                    // This padding is in raw pixels, 16 horizontal and 4 vertical, and is not
                    // scaled by density.
                    textView.setPadding(16, 4, 16, 4);

                    subViewHolder.llTexts.addView(textView);
                }
            }
        }
    }

    public class TextsListViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_pdp_texts)
        public LinearLayout llTexts;

        @BindView(R.id.tv_text)
        public TextView tvText;

        public TextsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
