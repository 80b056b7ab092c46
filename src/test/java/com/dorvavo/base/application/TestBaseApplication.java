package com.dorvavo.base.application;

import android.os.AsyncTask;
import android.support.v4.content.FileProvider;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app as Robolectric runs it in the tests (it takes "Test" and the manifest's application
 * class): at the end of each test it waits for the AsyncTasks and Volley requests still running,
 * whose answers would otherwise reach the next test's main looper while Robolectric is still
 * setting that test up. It also clears the folders FileProvider keeps for the process, as the next
 * test's app has others.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onTerminate() {
        super.onTerminate();
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        long end = System.currentTimeMillis() + 10000;
        int idleChecks = 0;
        while (idleChecks < 2 && System.currentTimeMillis() < end) {
            idleChecks = busy() ? 0 : idleChecks + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static boolean busy() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
            return true;
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // An idle dispatcher waits on its queue
            if ((thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher)
                    && thread.getState() != Thread.State.WAITING) {
                return true;
            }
        }
        return false;
    }
}
