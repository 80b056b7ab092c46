// Stand-in for Google Play services App Indexing (com.google.android.gms.appindexing.AndroidAppUri):
// parses an android-app://{package}/{scheme}/{host}/{path...} referrer URI.
package com.google.android.gms.appindexing;

import android.net.Uri;

import java.util.List;

public final class AndroidAppUri {

    private final Uri mUri;

    private AndroidAppUri(Uri uri) {
        mUri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (uri == null || !"android-app".equals(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException("Not an android-app URI: " + uri);
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return mUri.getHost();
    }

    /** The deep link the URI carries, or null when it names only a package. */
    public Uri getDeepLinkUri() {
        List<String> segments = mUri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(segments.get(0));
        if (segments.size() > 1) {
            builder.authority(segments.get(1));
            for (int i = 2; i < segments.size(); i++) {
                builder.appendPath(segments.get(i));
            }
        }
        builder.encodedQuery(mUri.getEncodedQuery());
        builder.encodedFragment(mUri.getEncodedFragment());
        return builder.build();
    }
}
