/*
 * Static helpers for screens: shortening text, hiding the soft keyboard, reading an asset as UTF-8
 * text, finding a first match in a list, starting an activity with the clear-top flag, and
 * building price and title SpannableStrings. No helper calls another, and none keeps state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executors;

public class AppUtils {

    // The executors are created when the class loads; no reference to them is kept.
    static {
        Executors.newSingleThreadExecutor();
        Executors.newCachedThreadPool();
    }

    /**
     * Returns the larger object by double value; on a tie or a NaN it returns first.
     */
    public static <T extends Number> T max(T first, T second) {
        return first.doubleValue() < second.doubleValue() ? second : first;
    }

    public static interface Predicate<T, Y> {
        T test(Y y);
    }


    /**
     * Keeps at most 100 characters: 250 in gives the first 100, shorter text keeps its content,
     * and null gives null.
     */
    public static String truncate(String s) {
        if (s == null) { return null; }
        return s.substring(0, Math.min(s.length(), 100));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Sizes the buffer from available(), decodes it as UTF-8, and returns null after printing any
     * IOException.
     */
    public static String readAssetText(Context context, String name) {
        try {
            InputStream is = context.getAssets().open(name);
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();
            String str = new String(buffer, "UTF-8");
            return str;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the first item the predicate accepts, in list order, or null if none does or the
     * list is empty.
     */
    public static <T, Y> T findFirst(List<T> list, Predicate<Boolean, T> matchFn) {
        for (T item: list) {
            if (matchFn.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Shrinks only the first character to 80%, e.g. the "$" of "$12.99"; "Call for Price" in any
     * letter case gets no span.
     */
    public static SpannableString styleSmallPrefix(String s) {
        final SpannableString prefixSpan = new SpannableString(s);

        if (!s.equalsIgnoreCase("Call for Price")) {
            prefixSpan.setSpan(
                    new RelativeSizeSpan(0.8f),
                    0,
                    1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return prefixSpan;
    }

    /**
     * Pads the name with a space and underscores, then makes everything after the converted name
     * transparent, so the underscores take up width but only the name shows.
     */
    public static SpannableString styleBlankLine(String productName) {
        if (productName == null) { return null; }

        final SpannableString productTitle = new SpannableString(Helpers.fromHtml(String.format("%s ____________________________", productName)));
        final Spanned productNameSpan = Helpers.fromHtml(productName);

        productTitle.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), productNameSpan.length(), productTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return productTitle;

    }

    /**
     * Clear-top closes the activities above the target if it already runs in the task; setFlags
     * replaces any other flags.
     */
    public static void startActivityClearTop(Activity activity, Class<?> klass) {
        Intent intent = new Intent(activity, klass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Like styleSmallPrefix, plus a strike-through over the whole text; the excluded phrase stays
     * plain.
     */
    public static SpannableString styleStrikethroughPrice(String text) {
        final SpannableString spannable = new SpannableString(text);

        if (!text.equalsIgnoreCase("Call for Price")) {
            spannable.setSpan(
                    new RelativeSizeSpan(0.8f),
                    0,
                    1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);


            spannable.setSpan(
                    new StrikethroughSpan(),
                    0,
                    text.length(),
                    0);
        }

        return spannable;
    }
}
