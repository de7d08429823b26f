/*
 * Captures the generic type ArrayList<ScreenInfo> so Gson can deserialize that list.
 */
package app.cart.store;

import com.renronor.ecommerce.managers.models.ScreenInfo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ScreenInfoListType extends TypeToken<ArrayList<ScreenInfo>> {
}
