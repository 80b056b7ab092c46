/*
 * Wraps an IabResult in an exception and takes its message from that result. The constructors that
 * take a code and a message build the result first.
 */
package com.dorvavo.magclonerbase.billingutils;

/**
 * A billing operation failed; the result says how.
 */
public class IabException extends Exception {
    private final IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }

    /**
     * The code inside lets callers tell helper errors, at or below -1000, apart from service
     * responses.
     */
    public IabResult getResult() {
        return mResult;
    }
}
