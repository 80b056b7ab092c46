// Stand-in for Google Play services (com.google.android.gms.common.api.Api): a named API handle.
package com.google.android.gms.common.api;

public final class Api {

    private final String mName;

    public Api(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
