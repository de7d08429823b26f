package app.util;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.text.HtmlCompat;

import app.cart.model.CartItem;
import app.cart.store.CartManager;
import app.cart.store.CartState;
import app.cart.store.EncryptedPrefs;
import app.cart.store.ProductListManager;
import app.cart.store.RecentProducts;
import app.cart.store.SearchHistory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.ShipToList;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Retrofit;

/**
 * The app's shared static helpers: store persistence, the shared Gson and Retrofit, display
 * text, prices, addresses, fold animations and analytics events.
 */
public final class Helpers {

    /** The encrypted prefs, created once by the application. */
    public static EncryptedPrefs prefs;

    /** The Retrofit that ApiClient builds once. */
    public static Retrofit retrofit;

    private static Gson gson;

    private Helpers() {
    }

    /** Reads a store back from its app-private file; null when there is none or it can't be read. */
    public static Object readStore(Context context, String fileName) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes the five stores to their app-private files. */
    public static void writeStores(Context context) {
        write(context, "CART_FILE.obj", CartManager.getInstance());
        write(context, "QUOTE_FILE.obj", CartState.getInstance());
        write(context, "FAVORITE_FILE.obj", ProductListManager.getInstance());
        write(context, "RECOMMEND_FILE.obj", RecentProducts.getInstance());
        write(context, "SEARCH_HISTORY.obj", SearchHistory.getInstance());
    }

    private static void write(Context context, String fileName, Serializable store) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(store);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /** HTML text as shown in a TextView; null shows as empty. */
    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** Text for display: missing, blank or "null" shows as a dash. */
    public static String displayText(String text) {
        return isBlank(text) ? "\u2014" : text;
    }

    /** Text of a name or address line: missing, blank or "null" gives "". */
    public static String lineText(String text) {
        return isBlank(text) ? "" : text.trim();
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty() || text.trim().equalsIgnoreCase("null");
    }

    /** A server date (yyyy-MM-dd or yyyyMMdd) as "dd MMM yyyy"; other text is returned as it is. */
    public static String displayDate(String date) {
        if (isBlank(date)) {
            return "";
        }
        for (String pattern : new String[] {"yyyy-MM-dd", "yyyyMMdd"}) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.US);
            in.setLenient(false);
            try {
                return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(in.parse(date.trim()));
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    /** A price text as a number; missing or unreadable gives 0. */
    public static double parsePrice(String price) {
        if (isBlank(price)) {
            return 0;
        }
        try {
            return Double.parseDouble(price.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The price a unit is sold at: the contract price where there is one, else the list price. */
    public static double unitPrice(UnitsOfMeasure uom) {
        if (uom == null) {
            return 0;
        }
        return isBlank(uom.contractPrice) ? parsePrice(uom.listPrice) : parsePrice(uom.contractPrice);
    }

    /** An image address as Glide and the pages load it: trimmed, spaces escaped. */
    public static String imageUrl(String url, boolean product) {
        return url == null ? "" : url.trim().replace(" ", "%20");
    }

    /** A postal address on several lines. */
    public static String addressLines(ShipToList.AccountAddress address) {
        if (address == null) {
            return "";
        }
        return join("\n", address.accountName, address.addressLine1, address.addressLine2, address.addressLine3,
                address.addressLine4, join(" ", address.city, address.state, address.postalCode), address.countryId);
    }

    /** A postal address on one line. */
    public static String addressLine(ShipToList.AccountAddress address) {
        if (address == null) {
            return "";
        }
        return join(", ", address.addressLine1, address.addressLine2, address.city, address.state, address.postalCode);
    }

    private static String join(String separator, String... parts) {
        List<String> kept = new ArrayList<>();
        for (String part : parts) {
            if (!isBlank(part)) {
                kept.add(part.trim());
            }
        }
        return String.join(separator, kept);
    }

    /** Folds a view: its height shrinks to 0, then it is gone. */
    public static void collapse(final View view) {
        final int height = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float time, Transformation t) {
                view.getLayoutParams().height = time == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : height - (int) (height * time);
                view.requestLayout();
            }
        };
        animation.setAnimationListener(new HideOnAnimationEnd(view));
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    /** Unfolds a view: its height grows from 0 to what its content needs. */
    public static void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float time, Transformation t) {
                view.getLayoutParams().height = time == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (height * time);
                view.requestLayout();
            }
        };
        animation.setDuration(200);
        view.startAnimation(animation);
    }

    /** Turns a fold arrow to its folded position. */
    public static void foldArrow(View arrow) {
        arrow.animate().rotation(0).setDuration(200).start();
    }

    /** Turns a fold arrow to its unfolded position. */
    public static void unfoldArrow(View arrow) {
        arrow.animate().rotation(180).setDuration(200).start();
    }

    public static void logAddToCart(FirebaseAnalytics analytics, CartItem item, int quantity, boolean fromQuote) {
        analytics.logEvent("add_to_cart", cartBundle(item, quantity, fromQuote));
    }

    public static void logRemoveFromCart(FirebaseAnalytics analytics, CartItem item, int quantity, boolean fromQuote) {
        analytics.logEvent("remove_from_cart", cartBundle(item, quantity, fromQuote));
    }

    private static Bundle cartBundle(CartItem item, int quantity, boolean fromQuote) {
        Bundle bundle = itemBundle(item.product);
        bundle.putLong("quantity", quantity);
        if (fromQuote) {
            bundle.putString("quote_number", item.groupKey);
        }
        return bundle;
    }

    private static Bundle itemBundle(Product product) {
        Bundle bundle = new Bundle();
        if (product != null) {
            bundle.putString("item_id", AppUtils.truncate(product.catalogNumber));
            bundle.putString("item_name", AppUtils.truncate(
                    !displayText(product.productName).equals("\u2014") ? product.productName : product.productDescription));
        }
        return bundle;
    }

    public static void logViewItem(FirebaseAnalytics analytics, Product product) {
        analytics.logEvent("view_item", itemBundle(product));
    }

    public static void logSignUp(FirebaseAnalytics analytics, String email) {
        analytics.logEvent("sign_up", loginBundle(email));
    }

    public static void logQuoteSubmitted(FirebaseAnalytics analytics, String quoteId) {
        Bundle bundle = new Bundle();
        bundle.putString("quote_number", quoteId);
        analytics.logEvent("quote_submitted", bundle);
    }

    public static void logPasswordChanged(FirebaseAnalytics analytics, String email) {
        analytics.logEvent("password_changed", loginBundle(email));
    }

    private static Bundle loginBundle(String email) {
        Bundle bundle = new Bundle();
        if (email != null) {
            bundle.putString("login_id", AppUtils.truncate(email));
        }
        return bundle;
    }
}
