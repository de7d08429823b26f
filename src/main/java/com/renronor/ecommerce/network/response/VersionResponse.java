/*
 * Carries required and preferred app version strings for two platforms, each paired with a message
 * text, on top of ErrorMessageResponse. Fields are public and have plain accessors that store and
 * return values unchanged, so any version comparison or choice of message happens in the calling
 * code.
 */
package com.renronor.ecommerce.network.response;

public class VersionResponse extends ErrorMessageResponse {
    /**
     * Versions are kept as strings, so comparing them as text can misorder parts with more than
     * one digit. For example, "1.10" sorts before "1.9" under String.compareTo, so callers need to
     * compare part by part.
     */
    public String mandatoryAndriodVersion;
    public String mandatoryAndriodVersionUpdateMessage;
    public  String mandatoryIOSVersion;
    public  String mandatoryIOSVersionUpdateMessage;
    /**
     * Nothing here checks that a preferred version is at least the mandatory one for the same
     * platform, or that a version has a matching message. Each of the eight fields is set
     * independently and may be null.
     */
    public  String preferredAndriodVersion;
    public  String preferredAndriodVersionUpdateMessage;
    public  String preferredIOSVersion;
    public  String preferredIOSVersionUpdateMessage;

    public String getMandatoryAndriodVersion() {
        return mandatoryAndriodVersion;
    }

    public void setMandatoryAndriodVersion(String mandatoryAndriodVersion) {
        this.mandatoryAndriodVersion = mandatoryAndriodVersion;
    }

    public String getMandatoryAndriodVersionUpdateMessage() {
        return mandatoryAndriodVersionUpdateMessage;
    }

    public void setMandatoryAndriodVersionUpdateMessage(String mandatoryAndriodVersionUpdateMessage) {
        this.mandatoryAndriodVersionUpdateMessage = mandatoryAndriodVersionUpdateMessage;
    }

    public String getMandatoryIOSVersion() {
        return mandatoryIOSVersion;
    }

    public void setMandatoryIOSVersion(String mandatoryIOSVersion) {
        this.mandatoryIOSVersion = mandatoryIOSVersion;
    }

    public String getMandatoryIOSVersionUpdateMessage() {
        return mandatoryIOSVersionUpdateMessage;
    }

    public void setMandatoryIOSVersionUpdateMessage(String mandatoryIOSVersionUpdateMessage) {
        this.mandatoryIOSVersionUpdateMessage = mandatoryIOSVersionUpdateMessage;
    }

    public String getPreferredAndriodVersion() {
        return preferredAndriodVersion;
    }

    public void setPreferredAndriodVersion(String preferredAndriodVersion) {
        this.preferredAndriodVersion = preferredAndriodVersion;
    }

    public String getPreferredAndriodVersionUpdateMessage() {
        return preferredAndriodVersionUpdateMessage;
    }

    public void setPreferredAndriodVersionUpdateMessage(String preferredAndriodVersionUpdateMessage) {
        this.preferredAndriodVersionUpdateMessage = preferredAndriodVersionUpdateMessage;
    }

    public String getPreferredIOSVersion() {
        return preferredIOSVersion;
    }

    public void setPreferredIOSVersion(String preferredIOSVersion) {
        this.preferredIOSVersion = preferredIOSVersion;
    }

    public String getPreferredIOSVersionUpdateMessage() {
        return preferredIOSVersionUpdateMessage;
    }

    public void setPreferredIOSVersionUpdateMessage(String preferredIOSVersionUpdateMessage) {
        this.preferredIOSVersionUpdateMessage = preferredIOSVersionUpdateMessage;
    }
}
