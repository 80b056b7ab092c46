// Stand-in for Firebase (com.google.firebase.FirebaseApp): initialisation only, nothing is contacted.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp sDefault;

    private FirebaseApp() {
    }

    /**
     * Never null, unlike Firebase when options are missing.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sDefault == null) {
            sDefault = new FirebaseApp();
        }
        return sDefault;
    }
}
