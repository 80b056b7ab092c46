// Stand-in for Firebase Performance (com.google.firebase.perf.network.FirebasePerfOkHttpClient):
// executes the OkHttp call as it is, measuring nothing.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
