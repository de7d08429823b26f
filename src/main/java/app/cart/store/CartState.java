/*
 * Holds the shopping cart in a process-wide singleton. quantities maps each CartItem to a count
 * and labels maps it to a display string, both keyed by CartItem's equals and hashCode. Every
 * mutator that touches quantities then recomputes both LiveData totals, so the item count and the
 * price refresh together. The LiveData fields are transient, so after Java deserialization they
 * are null until observeItemCount or observeTotalPrice rebuilds them.
 */
package app.cart.store;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.cart.model.CartItem;
import app.util.AppUtils;

import app.util.Helpers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CartState implements Serializable {

    /**
     * Count per item. decrementQuantity stops at 0 and keeps the entry, so keys can map to 0, and
     * getItems still returns such items.
     */
    public HashMap<CartItem,Integer> quantities = new HashMap<>();

    /**
     * setQuantity overwrites an item's label with its unit price as text. A label from setLabel
     * therefore lasts only until the next setQuantity call for that item.
     */
    public HashMap<CartItem,String> labels = new HashMap<>();
    /**
     * Maintains the total quantity of all items in the shopping cart
     */
    public transient MutableLiveData<Integer> itemCount = new MutableLiveData<>(0);
    /**
     * Maintains the total price of all items in the shopping cart
     */
    public transient MutableLiveData<Double> totalPrice = new MutableLiveData<>(0.0);

    public CartState() {
        // default constructor
    }

    public static transient CartState instance;

    public static CartState getInstance() {
        if(instance == null) {
            instance = new CartState();
        }
        return instance;
    }

    /**
     * Returns the live key view of quantities. Removing through it drops the count entry but
     * leaves the label in place and does not refresh either total.
     */
    public Set<CartItem> getItems() {
        return quantities.keySet();
    }

    /**
     * An item not in the map reads as 0 instead of unboxing a null Integer.
     */
    public int getQuantity(CartItem item) {
        if (quantities.get(item) != null)  {
            return quantities.get(item);
        }
        else {
            return 0;
        }
    }

    public String getLabel(CartItem item) {
        return labels.get(item);
    }

    public void setQuantity(CartItem item, int quantity) {
        if (item == null) {
            return;
        }
        quantities.put(item, quantity);

        labels.put(item, String.valueOf(Helpers.unitPrice(item.unitOfMeasure)));
        updateItemCount();
        updateTotalPrice();
    }

    public void setLabel(CartItem item, String label) {
        if (label != null) {
            if (item == null) {
                return;
            }
            labels.put(item, label);
        }
    }

    public void incrementQuantity(CartItem item) {
        if (item == null) {
            return;
        }
        // An item not yet in the cart starts from 0, so its first increment stores 1.
        int quantity = getQuantity(item);
        quantities.put(item, quantity + 1);
        updateItemCount();
        updateTotalPrice();
    }

    public void decrementQuantity(CartItem item) {
        if (item == null) {
            return;
        }
        if (quantities.containsKey(item)) {
            // For example, a quantity of 1 becomes 0 and a quantity of 0 stays 0. An item absent
            // from the map stays absent rather than being stored as 0.
            int quantity = AppUtils.max(quantities.get(item) - 1, 0);
            quantities.put(item, quantity);
        }
        updateItemCount();
        updateTotalPrice();
    }

    public void removeItem(CartItem item) {
        if (item == null) {
            return;
        }
        quantities.remove(item);
        labels.remove(item);
        updateItemCount();
        updateTotalPrice();
    }

    /**
     * Called whenever a quantity in the map is changed.
     */
    private void updateItemCount() {
        int count = 0;
        for (Integer quantity : quantities.values()) {
            count += quantity;
        }
        itemCount.setValue(count);
    }

    private void updateTotalPrice() {
        double total = 0d;
        for (Map.Entry<CartItem,Integer> entry : quantities.entrySet()) {
            // Each entry adds Helpers.unitPrice of its unitOfMeasure times its quantity. For example, 2.5 with
            // quantity 4 adds 10.0.
            total += (Helpers.unitPrice(entry.getKey().unitOfMeasure) * entry.getValue());
        }
        totalPrice.setValue(total);
    }

    /**
     * Rebuilds the LiveData if deserialization left it null, and fills it from quantities before
     * returning it.
     */
    public LiveData<Integer> observeItemCount() {
        if (itemCount == null) {
            itemCount = new MutableLiveData<>();
            updateItemCount();
        }
        return itemCount;
    }

    public LiveData<Double> observeTotalPrice() {
        if (totalPrice == null) {
            totalPrice = new MutableLiveData<>();
            updateTotalPrice();
        }
        return totalPrice;
    }
}
