package com.dorvavo.base.application;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app as Robolectric runs it in the tests (it takes "Test" and the manifest's application
 * class): at the end of each test it waits for the AsyncTasks still running, whose results would
 * otherwise reach the next test's main looper while Robolectric is still setting that test up.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onTerminate() {
        super.onTerminate();
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 10000;
        while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
