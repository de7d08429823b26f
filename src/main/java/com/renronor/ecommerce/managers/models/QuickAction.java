package com.renronor.ecommerce.managers.models;

/**
 * A home quick action read from assets/plist/QuickActions.json: the Name picks the action, the
 * Image names its Lottie file under assets/LottieFiles/.
 */
public class QuickAction {
    public String Image;
    public String Name;

    public String getImage() {
        return this.Image;
    }

    public String getName() {
        return this.Name;
    }
}
