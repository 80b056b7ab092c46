/*
 * Plain boolean flags; a flag the response doesn't set keeps Java's default, false.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * The server's switches for the app, part of the home layout.
 */
public class AppParams {
    public boolean ShowLogin;
    public boolean ShowPurchasing;
    public boolean ShowVouchers;
    public boolean ShowWelcomeScreen;
}
