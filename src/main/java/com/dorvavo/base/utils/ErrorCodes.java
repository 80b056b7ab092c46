package com.dorvavo.base.utils;

/**
 * Codes shown in the error toast (BaseView.showErrorToast), so a user's report names the place
 * that failed.
 */
public class ErrorCodes {

    /** The print edition of an issue could not be started. */
    public static final int READ_START_PRINT_ERROR = 1;

    /** The epub edition of an issue could not be started. */
    public static final int READ_START_EPUB_ERROR = 2;
}
