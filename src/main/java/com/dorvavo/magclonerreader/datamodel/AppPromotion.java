package com.dorvavo.magclonerreader.datamodel;

/**
 * An entry of the home layout's ListAppPromotionAppData. Nothing in the app reads its contents
 * yet, so it holds no fields; Gson skips the keys it does not know.
 */
public class AppPromotion {
}
