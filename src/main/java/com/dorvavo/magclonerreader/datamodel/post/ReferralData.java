/*
 * Immutable post body with no getters, so it is read only through its fields, for example by a
 * JSON serialiser.
 */
package com.dorvavo.magclonerreader.datamodel.post;

/**
 * The body posted when a user refers a friend: who refers, for which title, and the friend's
 * email address. Field names are the JSON keys.
 */
public class ReferralData {
    private String UserGuid;
    private String TitleGuid;
    private String EmailReferred;

    public ReferralData(String userGuid, String titleGuid, String emailReferred) {
        UserGuid = userGuid;
        TitleGuid = titleGuid;
        EmailReferred = emailReferred;
    }
}
