// Stand-in for Google Play services App Indexing (com.google.android.gms.appindexing.AppIndex):
// only the API handle that GoogleApiClient.Builder.addApi takes.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {

    /**
     * Reaches nothing, unlike the real API.
     */
    public static final Api API = new Api();

    private AppIndex() {
    }
}
