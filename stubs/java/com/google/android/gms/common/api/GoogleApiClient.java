// Stand-in for Google Play services (com.google.android.gms.common.api.GoogleApiClient):
// holds the APIs it was built with; it never connects to anything.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

    private final Context mContext;
    private final List<Api> mApis;

    private GoogleApiClient(Context context, List<Api> apis) {
        mContext = context;
        mApis = apis;
    }

    public static final class Builder {
        private final Context mContext;
        private final List<Api> mApis = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addApi(Api api) {
            mApis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mContext, new ArrayList<>(mApis));
        }
    }
}
