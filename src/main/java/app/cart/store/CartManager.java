package app.cart.store;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.util.Helpers;

import app.cart.model.CartItem;
import app.cart.model.PriceTier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * This class manages objects of entity type <code>CartItem</code> in the cache.
 * This cache is distinct from its buddy <code>CartCountManager</code> which too
 * manages cache of the same type.
 *
 * This class maintains a <code>getInstance()</code> method to promote singleton
 * behavior.
 *
 * Instances should be instantiated from this factory method only.
 * */
@SuppressWarnings("unused")
public class CartManager implements Serializable {

    public transient static CartManager instance;
    /**
     * Keyed by CartItem equality. addItem caps each count at 9999.
     */
    public HashMap<CartItem, Integer> itemCounts = new HashMap<>();                     // item and its count in current cart
    /**
     * Catalog items live here under their group key, and getItemCount reads their counts from this
     * map.
     */
    public HashMap<String, HashMap<CartItem, Integer>> itemCountsByGroup = new HashMap<>(); // cart group and hash map of item/counts

    /**
     * transient, so a deserialized instance has this as null. getLiveData rebuilds it.
     */
    public transient MutableLiveData<PriceTier> cartLiveData = new MutableLiveData<>(new PriceTier());

    /**
     * Returns the only instance. A new instance in created if does not exists.
     * @return the only instance of cart manager
     * */
    public static CartManager getInstance() {

        if (instance == null) {
            instance = new CartManager();
        }

        return instance;
    }

    public void replaceItem(CartItem previousItem, CartItem liveItem) {

        // The count is read before removal. Reversing these lines would carry 0 over.
        int count = getItemCount(previousItem);      // saving previous item count.
        itemCounts.remove(previousItem);             // removing the previous item.
        itemCounts.put(liveItem, count);             // adding the live item with saved item count.

        updateSummary();
    }

    public void removeItem(CartItem item) {

        if (item == null) return;

        itemCounts.remove(item);

        updateSummary();
    }

    /**
     * Returns the cart summary after recalculating it.
     * @return LiveData object wrapping the cart summary.
     * */
        public LiveData<PriceTier> getLiveData() {

        // Rebuilt without an initial value when null, for example after deserialization.
        // updateSummary fills it at once.
        if (cartLiveData == null) {
            cartLiveData = new MutableLiveData<>();
        }

        updateSummary();

        return cartLiveData;
    }

    /**
     * Returns the count of specific item/groups added to the cart.
     * @param item <code>CartItem</code> providing item details.
     * @return the number of items/groups in cart.
     * */
    public int getItemCount(CartItem item) {

        // A missing group throws NullPointerException. A group lacking the item unboxes null and
        // also throws.
        if (item.isCatalogItem) {
            return Objects.requireNonNull(itemCountsByGroup.get(item.groupKey)).get(item);
        } else {
            // Single items absent from the map count as 0.
            return itemCounts.get(item) != null ? itemCounts.get(item) : 0;
        }
    }

    // returns the list of single items in the cart.
    public List<CartItem> getItems() {
        // A copy, so callers can change the list without touching the cart.
        return new ArrayList<>(itemCounts.keySet());
    }

    // returns the array list containing groupKeys.
    public List<String> getGroupKeys() {
        return new ArrayList<>(itemCountsByGroup.keySet());
    }

    // returns the items of every group, one list per group.
    public List<List<CartItem>> getItemsByGroup() {
        List<List<CartItem>> croup_item_list = new ArrayList<>();
        List<String> grupKeys = getGroupKeys();

        for (String group_key : grupKeys) {
            croup_item_list.add(new ArrayList<>(Objects.requireNonNull(itemCountsByGroup.get(group_key)).keySet()));
        }

        return croup_item_list;
    }

    // returns the productName of the first item in a group.
    public String getFirstItemName(String groupKey) { // group_key
        if (!getItemsInGroup(groupKey).isEmpty()) {
            // "First" follows HashMap key order, which is unspecified.
            return (getItemsInGroup(groupKey)).get(0).productName;
        }
        return "";
    }
    // returns the displayName of the first item in a group.
    public String getFirstItemSku(String groupKey) { // group_key
        if (!getItemsInGroup(groupKey).isEmpty()) {
            return (getItemsInGroup(groupKey)).get(0).displayName;
        }
        return "";
    }

    // returns the array list containing CartItem objects under a key.
    public List<CartItem> getItemsInGroup(String key) {
        ArrayList<CartItem> catalogItems = new ArrayList<>();

        if (key != null) {
            // A null key gives an empty list. A non-null key that is not present throws
            // NullPointerException.
            catalogItems.addAll(itemCountsByGroup.get(key).keySet());
        }

        return catalogItems;
    }

    /**
     * Adds the given item to the cart, capping its count at 9999.
     * @param pProduct <code>CartItem</code> that represents the product to be added
     * @param pCount the quantity of the given item
     * */
    public void addItem(CartItem pProduct, int pCount) {

        // Non-positive counts and null products leave the cart unchanged.
        if (pCount <= 0) return;
        if (pProduct == null) return;

        int count = getItemCount(pProduct) + pCount;
        // Example: 9995 already in the cart plus 10 gives 10005, stored as 9999.
        if (count > 9999) count = 9999;

        itemCounts.put(pProduct, count);

        updateSummary();
    }


    /**
     * Stores the catalog items as a group in the cart.
     * @param pCartKey uniquely identifies each group in cart
     * @param pCatalogItems -> map of items along with its quantity
     * */
    public void putGroup(String pCartKey, HashMap<CartItem, Integer> pCatalogItems) {

        // The map is stored by reference, so later changes by the caller alter the cart without
        // updating the summary.
        itemCountsByGroup.put(pCartKey, pCatalogItems);

        updateSummary();
    }

    /**
     * Empties the cart.
     * */
    public void clear() {
        itemCounts.clear();
        itemCountsByGroup.clear();

        updateSummary();
    }

    /**
     * Recomputes the whole summary and publishes it. Every mutating method calls this last.
     */
    public final void updateSummary() {

        PriceTier info = new PriceTier();

        /**
         * minimum quantity is defined as:
         * number of single items in cart + number of items in all groups

         * maximum quantity is the sum of the counts of all items
         * */



        ArrayList<CartItem> catalogItems = (ArrayList<CartItem>) getItems();

        int quantity = 0;
        for (CartItem product : catalogItems) {
            quantity += getItemCount(product);
        }

        int quantity_items = 0;
        // Counts distinct entries. For example, 2 single items plus a group of 3 items gives 5.
        int quantity_buckets = getItems().size();
        ArrayList<String> group_keys = (ArrayList<String>) getGroupKeys();

        for (String grp_key : group_keys) {
            quantity_buckets += (Objects.requireNonNull(itemCountsByGroup.get(grp_key)).keySet()).size();
            for (CartItem item : Objects.requireNonNull(itemCountsByGroup.get(grp_key)).keySet()) {
                quantity_items += getItemCount(item);
            }
        }

        info.minQuantity = quantity_buckets;
        // Sums every count. For example, singles of 2 and 3 plus group counts 1, 1 and 4 give 11.
        info.maxQuantity = quantity + quantity_items;

        // price of the single items
        double total_price = 0;
        for (Map.Entry<CartItem, Integer> entry : itemCounts.entrySet()) {
            CartItem key = entry.getKey();
            Integer val = entry.getValue();

            // Each line adds Helpers.unitPrice(unitOfMeasure) times its count. For example, 2.5 with count 4
            // adds 10.0.
            total_price += Helpers.unitPrice(key.unitOfMeasure) * val;
        }

        double total_grp_price = 0;
        for (String grp_key : group_keys) {
            for (HashMap.Entry<CartItem, Integer> entry : Objects.requireNonNull(itemCountsByGroup.get(grp_key)).entrySet()) {
                CartItem key = entry.getKey();
                Integer val = entry.getValue();

                total_grp_price += Helpers.unitPrice(key.unitOfMeasure) * val;
            }
        }

        // Holds the combined price of single and group items.
        info.discountRate = total_price + total_grp_price;

        cartLiveData.setValue(info);
    }

}
