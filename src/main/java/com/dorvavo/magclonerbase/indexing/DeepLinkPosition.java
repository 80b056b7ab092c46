/*
 * Destinations that DeepLinking.getDeepLinkLocation can map a link to.
 */
package com.dorvavo.magclonerbase.indexing;

public enum DeepLinkPosition {
    MY_LIBRARY,
    MY_POCKETMAGS,
    STORE_TITLE,
    SETTINGS,
    READER,
    LOGIN_REGISTER,
    CODE_ACTIVATION,
    CATEGORY,
    HOMEPAGE
}
