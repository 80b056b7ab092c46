/*
 * Static debug switches, each read from a system property every time it is called, so a property
 * set while the app runs takes effect on the next call.
 */
package com.dorvavo.magclonerreader.debugTools;

/**
 * Debug switches, all off unless set as JVM system properties named "debugsetup." plus the method
 * name, e.g. -Ddebugsetup.useTestServer=true.
 */
public class DebugSetup {

    /**
     * Every property name starts with this prefix, and the method name follows it, spelled the
     * same way.
     */
    private static final String PREFIX = "debugsetup.";

    /** Shows the login controls even when a user is logged in. */
    public static boolean showAsLoggedOut() {
        // Boolean.getBoolean is true only when the property equals "true", ignoring case; a
        // missing property or any other value gives false.
        return Boolean.getBoolean(PREFIX + "showAsLoggedOut");
    }

    /** Sends the app's requests to the test server instead of the store servers. */
    public static boolean useTestServer() {
        return Boolean.getBoolean(PREFIX + "useTestServer");
    }

    /** Shows the welcome tour on every start. */
    public static boolean displayWelcomeScreen() {
        return Boolean.getBoolean(PREFIX + "displayWelcomeScreen");
    }

    /** Forces the print subscriber login, as the server's ForceAPILogin does. */
    public static boolean isForceLogin() {
        return Boolean.getBoolean(PREFIX + "isForceLogin");
    }

    /** Shows the PM marketing opt-in even when the server doesn't ask for it. */
    public static boolean showPmMarketing() {
        return Boolean.getBoolean(PREFIX + "showPmMarketing");
    }

    /** Shows the publisher marketing opt-in even when the server doesn't ask for it. */
    public static boolean showPublisherMarketing() {
        return Boolean.getBoolean(PREFIX + "showPublisherMarketing");
    }
}
