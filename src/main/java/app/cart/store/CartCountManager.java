package app.cart.store;

import androidx.lifecycle.MutableLiveData;
import app.util.Helpers;

import app.util.AppUtils;

import app.cart.model.CartItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

/**
 * This class manages objects of entity type <code>CartItem</code> in the cache.
 * This cache is distinct from its buddy <code>CartManager</code> which too
 * manages cache of the same type.
 *
 * This class maintains a <code>getInstance()</code> method to promote singleton
 * pattern.
 *
 * Instances should be instantiated from this factory method only.
 *
 * This manager holds objects from entity <code>CartItem</code> and its count.
 * */
@SuppressWarnings("unused")
public class CartCountManager implements Serializable {

    public transient static CartCountManager instance;

    public HashMap<CartItem, Integer> quantities = new HashMap<>();
    /**
     * setQuantity overwrites this entry with String.valueOf(Helpers.unitPrice(unitOfMeasure)), replacing any
     * value from setName.
     */
    public HashMap<CartItem, String> names = new HashMap<>();

    /**
     * transient, so a deserialized instance has both LiveData fields as null.
     */
    public transient MutableLiveData<Integer> totalQuantity = new MutableLiveData<>(0); // payload for the destination is Integer
    public transient MutableLiveData<Double> totalPrice = new MutableLiveData<>(0.0);   // payload for the destination is Double

    /**
     * Returns the only instance. A new instance in created if does not exists.
     * @return the only instance of cart count manager
     * */
    public static CartCountManager getInstance() {

        if (instance == null) {
            instance = new CartCountManager();
        }

        return instance;
    }

    /**
     * Removes an item from the cart.
     * @param item <code>CartItem</code> to be removed
     * */
    public void removeItem(CartItem item) {

        if (item == null) return;

        quantities.remove(item);
        names.remove(item);

        // Both totals are republished after every change, so observers never see one stale.
        updateTotalQuantity();
        updateTotalPrice();
    }

    /**
     * Returns the cart count of specific item added to the cart.
     * @param item <code>CartItem</code> providing item details.
     * @return the number of items in cart.
     * */
    public int getQuantity(CartItem item) {
        return (quantities.get(item) != null) ? quantities.get(item) : 0;
    }

    /**
     * Returns the value stored for a specific item added to the cart.
     * @param item <code>CartItem</code> providing item details.
     * @return the stored value, or null if none
     * */
    public String getName(CartItem item) {
        return names.get(item);
    }

    /**
     * Returns all <code>CartItem</code> in the cache.
     * */
    public Set<CartItem> getProductKeys() {
        // The live key set, not a copy. Removing from it drops entries from quantities without
        // updating the totals.
        return quantities.keySet();
    }

    /**
     * Sets the quantity of the given item in the cart.
     * @param item <code>CartItem</code> that represents the product to be added
     * @param count the quantity of the given item
     * */
    public void setQuantity(CartItem item, int count) {

        if (item == null) return;

        // Stored as given, so zero and negative counts are kept.
        quantities.put(item, count);
        names.put(item, String.valueOf(Helpers.unitPrice(item.unitOfMeasure)));

        updateTotalQuantity();
        updateTotalPrice();
    }

    /**
     * Stores a value for the given item.
     * @param item <code>CartItem</code> key that represents the product
     * @param value the value to store
     * */
    public void setName(CartItem item, String value) {

        if (value == null) return;
        if (item == null) return;

        names.put(item, value);
    }

    /**
     * Increments the cart quantity of an already added item.
     * @param item <code>CartItem</code> tracks the item to be added
     * */
    public void incrementQuantity(CartItem item) {

        if (item == null) return;

        int count = getQuantity(item) + 1;

        quantities.put(item, count);

        updateTotalQuantity();
        updateTotalPrice();
    }

    /**
     * Decrements the cart quantity of an already added item.
     * @param item <code>CartItem</code> tracks the item to be removed
     * */
    public void decrementQuantity(CartItem item) {

        if (item == null) return;

        if (quantities.containsKey(item)) {
            // Clamped at 0 and the entry kept. An absent item is ignored, but the totals are still
            // republished.
            int count = AppUtils.max(quantities.get(item) - 1, 0);
            quantities.put(item, count);
        }

        updateTotalQuantity();
        updateTotalPrice();
    }

    public final void updateTotalQuantity() {
        int quantity = 0;

        // Sum of all counts. For example, 3 and 2 give 5.
        for (int value : quantities.values()) {
            quantity += value;
        }

        totalQuantity.setValue(quantity);
    }

    public final void updateTotalPrice() {
        double price = 0;

        for (HashMap.Entry<CartItem, Integer> entry : quantities.entrySet()) {
            CartItem key = entry.getKey();
            Integer value = entry.getValue();

            // Items with count 0 add nothing to the price.
            price  += Helpers.unitPrice(key.unitOfMeasure) * value;
        }

        totalPrice.setValue(price);
    }

}
