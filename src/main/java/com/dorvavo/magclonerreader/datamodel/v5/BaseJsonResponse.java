package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * Class that creates a standard response with success, message, and error message.
 * We can use this for responses on GetIssues, GetIssue, etc.
 */
public class BaseJsonResponse {
    /**
     * Field names match the JSON keys, so renaming them breaks parsing.
     */
    public boolean success;
    public String message;
    public String errormessage;

    @Override
    public String toString() {
        // Null strings appear as "null" in the output.
        return String.format("success=%s | message=%s | errormessage=%s", success, message, errormessage);
    }
}
