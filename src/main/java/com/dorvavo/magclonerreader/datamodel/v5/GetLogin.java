/*
 * Response envelope whose value holds the account's email, ids and free issue flag.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * The account returned by login, registration and logout.
 */
public class GetLogin extends BaseJsonResponse {
    public GetLoginValue value;

    public static class GetLoginValue {
        public String Email;
        public String UserId;
        public String UserGuid;
        public boolean FreeIssueReceived;
    }
}
