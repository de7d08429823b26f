/*
 * Renders a list of Quotes as a table, with one TableRow per list position and the column set
 * chosen by displayMode 0 to 3. onBindViewHolder clears the holder's TableLayout, then builds a
 * fresh row of TextView cells for columnCount columns. Each cell is filled from the quote or from
 * a fixed action label. Action cells get their own QuoteOpenListener, QuoteTermsDialogListener or
 * QuoteDeleteListener, and the whole row gets a QuoteNavigationListener. Cell sizes come from
 * columnWidth and cellPadding, which the constructor converts once from dp to pixels.
 */
package com.renronor.ecommerce.screens.quote.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Quotes;

import app.cart.store.ConfigurationManager;
import app.cart.ui.SelectableListAdapter;
import app.cart.ui.ItemClickListener;
import app.cart.ui.BaseViewHolder;
import app.quote.listener.QuoteOpenListener;
import app.quote.listener.QuoteTermsDialogListener;
import app.quote.listener.QuoteDeleteListener;
import app.quote.listener.QuoteNavigationListener;
import app.util.AppUtils;

import java.util.List;

public class QuoteListAdapter extends SelectableListAdapter<Quotes> {

    public Context context;
    public int columnWidth;
    public int cellPadding;
    public String label;

    public QuoteListCallbacks callbacks;

    public interface QuoteListCallbacks {}

    /**
     * Number of cells built per row. Indices past the ones a mode defines get an empty string and
     * so show a dash, and a smaller count leaves the later columns out.
     */
    public int columnCount;
    /**
     * Selects the column layout in onBindViewHolder. Any value other than 0 to 3 leaves the row
     * with no cells, though it still gets its click listener.
     */
    public int displayMode;
    public QuoteListAdapter(Context context, String label, List<Quotes> itemList, int columnCount, int displayMode) {
        super(itemList);
        this.context = context;
        this.label = label;
        this.columnCount = columnCount;
        this.displayMode = displayMode;

        // density turns dp into pixels, and adding 0.5 before the int cast rounds to the nearest
        // pixel. At density 2.0 the padding is 16 × 2 + 0.5 = 32.5 → 32 px and the width is 120 ×
        // 2 + 0.5 = 240.5 → 240 px; at 1.5 they are 24 and 180.
        final float scale = context.getResources().getDisplayMetrics().density;
        cellPadding = (int) (16 * scale + 0.5f);
        columnWidth = (int) (120 * scale + 0.5f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quote_list_row, parent, false);
        return new QuoteListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rowHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) rowHolder;
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));

        QuoteListViewHolder viewHolder = (QuoteListViewHolder) holder;
        // A recycled holder still holds the row from its last bind; without this the table would
        // gain one more row on every bind.
        viewHolder.tblQuotes.removeAllViews();

        Quotes quote = items.get(position);

        // Building UX
        TableRow tableRow = new TableRow(context);
        tableRow.setWeightSum(columnCount);
        tableRow.setGravity(Gravity.CENTER);

        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

        // Setting background for even rows
        if (position % 2 == 0)
            tableRow.setBackgroundColor(context.getResources().getColor(R.color.colorFineGrey, context.getTheme()));
        else
            tableRow.setBackgroundColor(context.getResources().getColor(R.color.white, context.getTheme()));
        tableRow.setLayoutParams(params);

        TextView cell;
        String s;

        // Column order per mode. Mode 0: created date, quote id, customer reference, web quote
        // number, valid-to date, total, Add to Cart. Mode 1: created date, web quote number,
        // Submit, Delete. Mode 2: created date, web quote number. Mode 3: created date, quote id,
        // source, valid-to date, ReQuote.
        switch(displayMode) {
            case 0:
                //Adding columns to this row
                for (int i=0; i<columnCount; i++)
                {
                    switch(i)
                    {
                        case 0:
                            s=Helpers.displayDate(quote.getQuoteCreateDate());
                            break;
                        case 1:
                            s= quote.getQuoteId();
                            break;
                        case 2:
                            s= quote.getCustomerQuoteReferenceId();
                            break;
                        case 3:
                            s= quote.getWebQuoteNumber();
                            break;
                        case 4:
                            s= Helpers.displayDate(quote.getValidToDate());
                            break;
                        case 5:
                            s= quote.getQuoteTotal();
                            break;
                        case 6:
                            s="Add to Cart";
                            break;
                        default:
                            s="";
                            break;
                    }

                    cell = new TextView(context);
                    cell.setLayoutParams(new TableRow.LayoutParams(columnWidth, TableRow.LayoutParams.MATCH_PARENT));

                    Typeface font;
                    // Column 6 is the only action cell in this mode: blue bold text with a
                    // QuoteOpenListener for this quote.
                    if (i==6) {
                        cell.setTextAppearance(R.style.TextBlue);
                        font = ResourcesCompat.getFont(context, R.font.averta_bold);
                        cell.setOnClickListener(new QuoteOpenListener(this, quote));
                    } else {
                        cell.setTextAppearance(R.style.TextBase);
                        font = ResourcesCompat.getFont(context, R.font.averta);
                    }
                    cell.setTypeface(font);

                    // String.valueOf turns a null value into "null", so a missing field and an
                    // empty one both show an em dash. A value that reads "null" in any letter case
                    // also shows the dash.
                    if (String.valueOf(s).equalsIgnoreCase("") || String.valueOf(s).equalsIgnoreCase("null"))
                        cell.setText("\u2014");
                    else
                        if (i==5)
                            cell.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(s, false)));
                        else
                            cell.setText(Helpers.fromHtml(s));
                    // The line height is multiplied by 1.3, with no extra spacing added.
                    cell.setLineSpacing(0.0f, 1.3f);
                    cell.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);

                    tableRow.addView(cell);
                }
                break;
            case 1:
                //Adding columns to this row
                for (int i=0; i<columnCount; i++)
                {
                    switch(i)
                    {
                        case 0:
                            s= Helpers.displayDate(quote.getQuoteCreateDate());
                            break;
                        case 1:
                            s= quote.getWebQuoteNumber();
                            break;
                        case 2:
                            s="Submit";
                            break;
                        case 3:
                            s="Delete";
                            break;
                        default:
                            s="";
                            break;
                    }

                    cell = new TextView(context);

                    Typeface font;
                    // The Submit and Delete cells are narrowed by twice the padding, so at density
                    // 2.0 they are 240 − 2 × 32 = 176 px wide. Submit is aligned to the end and
                    // Delete to the start, which draws the two labels toward their shared edge.
                    if (i==2) {
                        cell.setTextAppearance(R.style.TextBlue);
                        font = ResourcesCompat.getFont(context, R.font.averta_bold);
                        cell.setLayoutParams(new TableRow.LayoutParams(columnWidth-2*cellPadding, TableRow.LayoutParams.MATCH_PARENT));
                        cell.setGravity(Gravity.END);
                        cell.setOnClickListener(new QuoteTermsDialogListener(this, quote));
                    }
                    else
                        if (i==3) {
                            cell.setTextAppearance(R.style.TextBase);
                            font = ResourcesCompat.getFont(context, R.font.averta_bold);
                            cell.setLayoutParams(new TableRow.LayoutParams(columnWidth-2*cellPadding, TableRow.LayoutParams.MATCH_PARENT));
                            cell.setGravity(Gravity.START);
                            cell.setOnClickListener(new QuoteDeleteListener(this, quote));
                        } else {
                            cell.setTextAppearance(R.style.TextBase);
                            font = ResourcesCompat.getFont(context, R.font.averta);
                            cell.setLayoutParams(new TableRow.LayoutParams(columnWidth, TableRow.LayoutParams.MATCH_PARENT));
                        }
                    cell.setTypeface(font);
                    if (String.valueOf(s).equalsIgnoreCase("") || String.valueOf(s).equalsIgnoreCase("null"))
                        cell.setText("\u2014");
                    else
                        cell.setText(Helpers.fromHtml(s));
                    cell.setLineSpacing(0.0f, 1.3f);
                    cell.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);

                    tableRow.addView(cell);
                }
                break;
            // Mode 2 has no action cells, so every cell uses the base style and no cell gets its
            // own listener.
            case 2:
                //Adding columns to this row
                for (int i=0; i<columnCount; i++)
                {
                    switch(i)
                    {
                        case 0:
                            s= Helpers.displayDate(quote.getQuoteCreateDate());
                            break;
                        case 1:
                            s= quote.getWebQuoteNumber();
                            break;
                        default:
                            s="";
                            break;
                    }

                    cell = new TextView(context);
                    cell.setLayoutParams(new TableRow.LayoutParams(columnWidth, TableRow.LayoutParams.MATCH_PARENT));

                    cell.setTextAppearance(R.style.TextBase);
                    cell.setTypeface(ResourcesCompat.getFont(context, R.font.averta));
                    if (String.valueOf(s).equalsIgnoreCase("") || String.valueOf(s).equalsIgnoreCase("null"))
                        cell.setText("\u2014");
                    else
                        cell.setText(Helpers.fromHtml(s));
                    cell.setLineSpacing(0.0f, 1.3f);
                    cell.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);

                    tableRow.addView(cell);
                }
                break;
            case 3:
                //Adding columns to this row
                for (int i=0; i<columnCount; i++)
                {
                    switch(i)
                    {
                        case 0:
                            s=Helpers.displayDate(quote.getQuoteCreateDate());
                            break;
                        case 1:
                            s= quote.getQuoteId();
                            break;
                        case 2:
                            s= quote.getSource();
                            break;
                        case 3:
                            s=Helpers.displayDate(quote.getValidToDate());
                            break;
                        case 4:
                            s="ReQuote";
                            break;
                        default:
                            s="";
                            break;
                    }

                    cell = new TextView(context);
                    cell.setLayoutParams(new TableRow.LayoutParams(columnWidth, TableRow.LayoutParams.MATCH_PARENT));

                    Typeface font;
                    // ReQuote is styled like the action cells of the other modes but gets no
                    // listener of its own here.
                    if (i==4) {
                        cell.setTextAppearance(R.style.TextBlue);
                        font = ResourcesCompat.getFont(context, R.font.averta_bold);
                    }
                    else {
                        cell.setTextAppearance(R.style.TextBase);
                        font = ResourcesCompat.getFont(context, R.font.averta);
                    }
                    cell.setTypeface(font);
                    if (String.valueOf(s).equalsIgnoreCase("") || String.valueOf(s).equalsIgnoreCase("null"))
                        cell.setText("\u2014");
                    else
                        cell.setText(Helpers.fromHtml(s));
                    cell.setLineSpacing(0.0f, 1.3f);
                    cell.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);

                    tableRow.addView(cell);
                }
                break;
        }

        // Set after the cells are added. Cells with their own listeners handle their own taps, and
        // taps on the rest of the row go to QuoteNavigationListener.
        tableRow.setOnClickListener(new QuoteNavigationListener(this, quote));

        // Index 0 makes the row the first child; after removeAllViews it is the only one.
        viewHolder.tblQuotes.addView(tableRow, 0);
    }

    public class QuoteListViewHolder extends BaseViewHolder {

        @BindView(R.id.tbl_quotes)
        public TableLayout tblQuotes;

        public QuoteListViewHolder(View itemView) {
            super(itemView);
            // Assigns tblQuotes through the matching ViewBinding class before any bind uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
