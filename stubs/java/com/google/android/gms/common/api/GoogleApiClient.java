// Stand-in for Google Play services (com.google.android.gms.common.api.GoogleApiClient):
// it never connects to anything.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {

    private GoogleApiClient() {
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        /**
         * No connect or disconnect, unlike the real client.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
