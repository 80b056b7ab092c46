/*
 * Holds no state. The @Inject constructor lets Dagger supply it wherever it is requested.
 */
package com.dorvavo.base.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import javax.inject.Inject;

/**
 * String helpers for the presenters: HTML labels from the server or resources, and e-mail checks.
 */
public class StringUtils {

    @Inject
    public StringUtils() {
    }

    /**
     * Turns HTML, such as a terms label with links, into styled text for a TextView.
     */
    @SuppressWarnings("deprecation")
    public Spanned getHtml(String html) {
        // Android N added the flags argument and deprecated the one-argument form.
        // FROM_HTML_MODE_LEGACY keeps the older spacing between block elements, so both branches
        // render alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * An empty address is not valid.
     */
    public boolean isEmailValid(String email) {
        // The empty check short-circuits, so a null address never reaches the matcher.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
