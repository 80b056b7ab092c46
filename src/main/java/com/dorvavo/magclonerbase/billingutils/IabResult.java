/*
 * Wraps a billing response code with a log message: the message always includes IabHelper's
 * description of the code, and success means the code equals IabHelper's OK constant.
 */
package com.dorvavo.magclonerbase.billingutils;

/**
 * Outcome of a billing operation: the response code and a message for the log.
 */
public class IabResult {
    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // A null or blank message becomes the code's description alone; any other message keeps
        // its text and gets the description appended in brackets after "response:".
        if (message == null || message.trim().length() == 0) {
            mMessage = IabHelper.getResponseDesc(response);
        } else {
            mMessage = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
