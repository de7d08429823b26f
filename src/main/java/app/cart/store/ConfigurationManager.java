/*
 * Loads per-country Configuration entries from a bundled JSON asset and keeps one selected entry
 * in static fields, which the getters and the price formatter read. loadConfiguration selects the
 * entry whose country equals the given code. ensureConfiguration then runs a second lookup for
 * "IND", but only while no entry is selected. Every getter calls ensureConfiguration first, so the
 * getters work before loadConfiguration only if the list already holds an "IND" entry.
 */
package app.cart.store;

import android.content.Context;
import android.text.TextUtils;

import app.util.Helpers;

import com.google.gson.reflect.TypeToken;

import com.renronor.ecommerce.managers.models.Configuration;

import app.util.AppUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConfigurationManager {
    public static Configuration configuration;
    public static List<Configuration> configurations = new ArrayList<Configuration>();


    public static String formatPrice(Object price, boolean callForPrice) {
        ensureConfiguration();

        // A null price formats as zero, so with callForPrice set it returns the call-for-price
        // text.
        if (price == null) price = 0.00;

        double unitPrice = 0;
        try {
            // Text that does not parse leaves unitPrice at 0, so "abc" formats exactly like 0.
            unitPrice = Double.parseDouble(String.valueOf(price));
        } catch (Exception ignored) {}

        Locale formatter = Locale.US;
        // Any country id other than the four listed keeps Locale.US.
        switch (getCountryId()) {
            case "USA":
                formatter = Locale.US;
                break;
            case "GBR":
                formatter = Locale.UK;
                break;
            case "DEU":
                formatter = Locale.GERMAN;
                break;
            case "IND":
                formatter = new Locale("en", "in");
                break;
        }

        NumberFormat format = NumberFormat.getNumberInstance(formatter);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);

        String priceStr = ((DecimalFormat) format).format(unitPrice);
        // Matches the zero text of the active locale, such as "0.00" or the German "0,00".
        if (callForPrice && priceStr.equalsIgnoreCase(format.format(0))) {
            return "Call for Price";
        }

        // The currency from the mapping is prefixed with no space. For example, currency "$" and
        // 1234.5 under Locale.US give "$1,234.50".
        return configuration.getMapping().getCurrency() + priceStr;
    }

    public static String getCountryId() {
        ensureConfiguration();
        return configuration.getMapping().getCountryId();
    }

    public static String getCountryName() {
        ensureConfiguration();
        return configuration.getMapping().getCountryName();
    }

    public static String getSiteId() {
        ensureConfiguration();
        return configuration.getMapping().getSiteId();
    }

    public static void ensureConfiguration() {
        if (configuration == null) {
            configuration = AppUtils.findFirst(configurations, configuration ->
                    TextUtils.equals(configuration.getCountry(), "IND") ? true : false);
        }
    }

    public static void loadConfiguration(Context context, String countryCode) {
        String data = AppUtils.readAssetText(context, "plist/Configuration.json");

        // Replaces the whole list. The anonymous TypeToken keeps the generic element type for
        // Gson.
        configurations = (List) Helpers.gson().fromJson(data, new TypeToken<ArrayList<Configuration>>(){}.getType());

        configuration = AppUtils.findFirst(configurations, configuration ->
                TextUtils.equals(configuration.getCountry(), countryCode) ? true : false);

        // Falls back to the "IND" entry only when no entry matched countryCode.
        ensureConfiguration();
    }
}
