// Stand-in for Google Play services App Indexing (com.google.android.gms.appindexing.Thing):
// nothing is indexed.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Thing {

    private Thing() {
    }

    public static final class Builder {

        public Builder setName(String name) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        /**
         * Drops name, description and URL, unlike the real Thing.
         */
        public Thing build() {
            return new Thing();
        }
    }
}
