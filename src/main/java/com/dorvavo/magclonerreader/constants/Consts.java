/*
 * Integer codes grouped in blocks by leading digit: dialog requests at 10000 and 20000, popup
 * requests at 1001–1002, purchase requests at 2001–2003 and results at 3001–3008. Settings uses
 * 4001, search uses 5001–5002, and the welcome codes use 6001–6006. Every value is distinct, so
 * any two can be compared without ambiguity, and a new code should take an unused value in its
 * block.
 */
package com.dorvavo.magclonerreader.constants;

public class Consts {
    public final static int DIALOG_REQUEST_RESTORE = 10000;
    public final static int DIALOG_REQUEST_CLIENT_LOGIN = 20000;

    public final static int REQUEST_CODE_POPUP_SCREEN = 1001;
    public final static int REQUEST_CODE_POPUP_STARTUP = 1002;
    public final static int REQUEST_CODE_PURCHASE_ISSUE = 2001;
    public final static int REQUEST_CODE_PURCHASE_SUBSCRIPTION = 2002;
    public final static int REQUEST_CODE_PURCHASE_CREDIT = 2003;
    public final static int RESULT_PURCHASE_ISSUE = 3001;
    public final static int RESULT_PURCHASE_SUBSCRIPTION = 3002;
    public final static int RESULT_REFRESH_DATA = 3003;
    public final static int RESULT_SHOW_SUBSCRIPTIONS = 3004;
    public final static int RESULT_BUY_LATEST_ISSUE = 3005;
    public final static int RESULT_SHOW_RESTORE = 3006;
    public final static int RESULT_SHOW_PRINT_SUB = 3007;
    public final static int RESULT_LOGIN_COMPLETE = 3008;
    public final static int REQUEST_CODE_SETTINGS = 4001;
    /**
     * Within the 5xxx block, the result code takes 5001 and the request code 5002.
     */
    public final static int RESULT_SEARCH = 5001;
    public final static int REQUEST_CODE_SEARCH = 5002;

    public final static int REQUEST_CODE_WELCOME = 6001;
    public final static int RESULT_WELCOME_ISSUE = 6002;
    public final static int RESULT_WELCOME_SUBSCRIPTION = 6003;
    public final static int RESULT_WELCOME_LOGIN = 6004;
    public final static int RESULT_WELCOME_ISSUE_DETAILS = 6005;
    public static final int RESULT_WELCOME_RESTORE = 6006;


}
