package app.cart.store;

import com.renronor.ecommerce.managers.models.ScreenInfo;

import e.e.d.a0.a;

import java.util.ArrayList;

/**
 * Named subclass keeps ArrayList<ScreenInfo> as a generic supertype argument that can be read at
 * runtime.
 */
public class ScreenInfoListType extends a<ArrayList<ScreenInfo>> {
}
