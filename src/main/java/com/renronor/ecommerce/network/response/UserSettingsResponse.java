/*
 * Pairs a UserSetting object with one boolean flag, on top of whatever ErrorMessageResponse
 * supplies.
 */
package com.renronor.ecommerce.network.response;

public class UserSettingsResponse extends ErrorMessageResponse {

    /**
     * A primitive boolean, so it reads false when never set, whereas userSetting reads null.
     */
    public  boolean  showOxfordTermsInQuotes;
    public  UserSetting  userSetting;

    public boolean getShowOxfordTermsInQuotes() {
        return showOxfordTermsInQuotes;
    }

    public void setShowOxfordTermsInQuotes(boolean showOxfordTermsInQuotes) {
        this.showOxfordTermsInQuotes = showOxfordTermsInQuotes;
    }

    public UserSetting getUserSetting() {
        return userSetting;
    }

    public void setUserSetting(UserSetting userSetting) {
        this.userSetting = userSetting;
    }
}
