/*
 * Shares one mutable ScreenInfo list through a static field, with no locking.
 */
package app.cart.store;

import com.renronor.ecommerce.managers.models.ScreenInfo;

import java.util.ArrayList;
import java.util.List;

public class ScreenInfoHolder {
    public static List<ScreenInfo> screenInfos = new ArrayList<>();
}
