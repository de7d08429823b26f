/*
 * Bundles an error object, a list of organization id and name pairs, a security record of account
 * and attempt fields, and user credentials whose only content is a profile. Every value, counts
 * included, is a String, so callers parse before comparing. All four nested types are non-static
 * inner classes, so each instance is tied to an enclosing SecurityInfoExtResponse.
 */
package com.renronor.ecommerce.network.response;

import java.util.List;

public class SecurityInfoExtResponse {

    public ErrorMessageResponse error;

    /**
     * Named orgId but holds a list of OrgId entries, each with its own orgId and orgName.
     */
    public List<OrgId> orgId;

    public SecurityInfo securityInfo;

    public UserCred userCred;

    public ErrorMessageResponse getError() {
        return error;
    }

    public List<OrgId> getOrgId() {
        return orgId;
    }

    public SecurityInfo getSecurityInfo() {
        return securityInfo;
    }

    public UserCred getUserCred() {
        return userCred;
    }

    public void setError(ErrorMessageResponse error) {
        this.error = error;
    }

    public void setOrgId(List<OrgId> orgId) {
        this.orgId = orgId;
    }

    public void setSecurityInfo(SecurityInfo securityInfo) {
        this.securityInfo = securityInfo;
    }

    public void setUserCred(UserCred userCred) {
        this.userCred = userCred;
    }

    /**
     * Pairs an organization id with its name; nothing keeps either non-null.
     */
    public class OrgId {

        public String orgId;

        public String orgName;

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }

    /**
     * Every field is a String, attempt counts included, so checking failedLoginAttempts against
     * noOfTriesBeforeLockOut means parsing both first; compared as strings, "10" comes before "3".
     */
    public class SecurityInfo {

        public String authenticated;

        public String encryptedPassword;

        public String failedAnswerAttempts;

        public String failedLoginAttempts;

        public String hostname;

        /**
         * lockedOut and authenticated are strings, not booleans, so they hold whatever text was
         * set, and null means never set.
         */
        public String lockedOut;

        public String noOfTriesBeforeLockOut;

        public String userId;

        public String userStatus;

        public String username;

        public String getAuthenticated() {
            return authenticated;
        }

        public String getEncryptedPassword() {
            return encryptedPassword;
        }

        public String getFailedAnswerAttempts() {
            return failedAnswerAttempts;
        }

        public String getFailedLoginAttempts() {
            return failedLoginAttempts;
        }

        public String getHostname() {
            return hostname;
        }

        public String getLockedOut() {
            return lockedOut;
        }

        public String getNoOfTriesBeforeLockOut() {
            return noOfTriesBeforeLockOut;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUsername() {
            return username;
        }

        public void setAuthenticated(String authenticated) {
            this.authenticated = authenticated;
        }

        public void setEncryptedPassword(String encryptedPassword) {
            this.encryptedPassword = encryptedPassword;
        }

        public void setFailedAnswerAttempts(String failedAnswerAttempts) {
            this.failedAnswerAttempts = failedAnswerAttempts;
        }

        public void setFailedLoginAttempts(String failedLoginAttempts) {
            this.failedLoginAttempts = failedLoginAttempts;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public void setLockedOut(String lockedOut) {
            this.lockedOut = lockedOut;
        }

        public void setNoOfTriesBeforeLockOut(String noOfTriesBeforeLockOut) {
            this.noOfTriesBeforeLockOut = noOfTriesBeforeLockOut;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Reached here only through UserCred; holds names, email, and country and language ids as
     * strings.
     */
    public class Profile {

        public String countryId;

        public String firstName;

        public String languageId;

        public String lastName;

        public String userEmail;

        public String getCountryId() {
            return countryId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLanguageId() {
            return languageId;
        }

        public String getLastName() {
            return lastName;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLanguageId(String languageId) {
            this.languageId = languageId;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }
    }

    /**
     * Wraps a single Profile; getUserCred().getProfile() can be null at either step, so both need
     * checking.
     */
    public class UserCred {

        public Profile profile;

        public Profile getProfile() {
            return profile;
        }

        public void setProfile(Profile profile) {
            this.profile = profile;
        }
    }
}
