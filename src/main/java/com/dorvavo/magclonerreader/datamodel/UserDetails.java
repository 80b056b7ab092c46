/*
 * A snapshot of stored user identity, read once from SharedPreferences when constructed. Missing
 * keys become empty strings or false, and an existing instance does not see later preference
 * changes. The predicates derive anonymity, GUID validity and whether any platform id exists from
 * that snapshot.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.content.SharedPreferences;

public class UserDetails {

    /**
     * 36 is the length of the standard textual UUID form: 32 hex digits plus four hyphens.
     */
    private static final int GUID_LENGTH = 36;

    private String username;
    private String androidId;
    private String amazonId;
    private String userGuid;
    private boolean hadFreeIssue;

    public UserDetails(SharedPreferences sharedPreferences) {

        username = sharedPreferences.getString("prefsusername", "");
        androidId = sharedPreferences.getString("prefsandroidid", "");
        amazonId = sharedPreferences.getString("amazonid", "");
        userGuid = sharedPreferences.getString("userguid", "");
        hadFreeIssue = sharedPreferences.getBoolean("hadfreeissue", false);
    }

    public String getUsername() {
        return username;
    }

    public String getAndroidId() {
        return androidId;
    }

    /**
     * Because && binds tighter than ||, the _temp suffix alone is enough; with an empty amazonId,
     * only the suffix test can make this true.
     */
    public boolean isAnonymous() {
        // if the user is currently signed in as an Amazon user
        // and their username is equal to their Amazon Id
        // OR if their username is a temporary one ending in "_temp"
        return amazonId != null && amazonId.length() > 0 && username.equals(amazonId)
                || username.endsWith("_temp");
    }

    public boolean isHadFreeIssue() {
        return hadFreeIssue;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getAmazonId() {
        return amazonId;
    }

    /**
     * Checks only the length, not the characters; the empty default fails the check.
     */
    public boolean hasValidUserGuid() {
        return userGuid != null && userGuid.length() == GUID_LENGTH;
    }

    /**
     * Either identifier being non-empty is enough; both default to empty when the preference is
     * absent.
     */
    public boolean hasPlatformId() {
        return (androidId != null && androidId.length() > 0)
                || (amazonId != null && amazonId.length() > 0);
    }
}
