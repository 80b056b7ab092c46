/*
 * Turns web links into app destinations and pulls title or category slugs out of the link paths.
 * Callers classify a link with getDeepLinkLocation and then, for a store or category page, extract
 * the slug with the matching helper. A two-letter country segment such as "us/" is stripped before
 * the slug is taken.
 */
package com.dorvavo.magclonerbase.indexing;

import android.content.Context;

import com.dorvavo.magclonerreader.datamodel.Magazine;

public class DeepLinking {


    public static interface DeepLinkListener {
        void onDialogClick(boolean readNow, Magazine magazine);
    }

    public static void checkReferralLink(Context context, DeepLinkListener listener) {

    }


    /**
     * Checks run in order and the first match wins, so ".../us/mylibrary/login" gives MY_LIBRARY
     * and not LOGIN_REGISTER. Any link that matches no check becomes STORE_TITLE.
     */
    public static DeepLinkPosition getDeepLinkLocation(String deepLink) {
        String lower = deepLink.toLowerCase();
        if(lower.endsWith("pocketmags.com") || lower.endsWith("pocketmags.com/")) {
            return DeepLinkPosition.HOMEPAGE;
        }
        if(lower.contains("mylibrary")) {
            return DeepLinkPosition.MY_LIBRARY;
        }
        if(lower.contains("mysubscriptions") || lower.contains("mypoints") || lower.contains("pocketmags-points")) {
            return DeepLinkPosition.MY_POCKETMAGS;
        }
        if(lower.contains("mynotifications")) {
            return DeepLinkPosition.SETTINGS;
        }
        if(lower.contains("login") || lower.contains("register")) {
            return DeepLinkPosition.LOGIN_REGISTER;
        }
        if(lower.contains("onlinereader")) {
            return DeepLinkPosition.READER;
        }
        if(lower.contains("codeactivation")) {
            return DeepLinkPosition.CODE_ACTIVATION;
        }
        if(lower.contains("magazines/")) {
            return DeepLinkPosition.CATEGORY;
        }
        return DeepLinkPosition.STORE_TITLE;
    }

    public static String getTitleNameForStorePage(String deepLink) {
        String url = deepLink.substring(deepLink.lastIndexOf(".com/") + 5);
        url = removeCountryCode(url);
        if(url.contains("/")) {
            return url.substring(0, url.indexOf("/"));
        }
        return url;
    }

    public static String getCategorySlugLink(String deepLink) {
        // Takes the text after "/magazines/" and returns its first path segment, for example
        // "news" from ".../magazines/news/latest".
        String url = removeCountryCode(deepLink).substring(deepLink.lastIndexOf("/magazines/") + 11);
        if(url.contains("/")) {
            return url.substring(0, url.indexOf("/"));
        }
        return url;
    }

    private static String removeCountryCode(String url) {
        // Any string whose third character is '/' counts as having a country prefix. A string
        // shorter than three characters makes substring throw.
        if(url.substring(2, 3).equals("/")) {
            return url.substring(3);
        }
        return url;
    }

    public static String universalUrlToTitle(String link) {
        // Drops one trailing slash and returns the last segment, so "a/b/c/" gives "c". An empty
        // link makes substring throw.
        if(link.substring(link.length()-1).equals("/")) {
            link = link.substring(0, link.length() - 1);
        }
        return link.substring(link.lastIndexOf("/") + 1);
    }

}
