/*
 * Looks up CustomIssue data for a list of issues in the background. start wraps the injected
 * ServerDataCustomBuild, the issues and a listener in a GetCustomIssuesTask and runs it on a
 * shared two-thread pool instead of AsyncTask's default executor. The task walks a copy of the
 * list and fetches a CustomIssue only for issues that are both custom and owned, keeping one entry
 * per issue. onPostExecute then hands the list to the listener on the main thread.
 */
package com.dorvavo.magclonerbase.ui.utils;

import android.os.AsyncTask;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;

import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class GetCustomIssues {

    /**
     * One counter is shared by every thread the pool creates, so threads are named "AsyncTask #1",
     * "AsyncTask #2" and so on across all instances.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + this.mCount.getAndIncrement());
        }
    };

    /**
     * The queue holds 128 waiting tasks behind the pool's two threads; with 2 running and 128
     * queued, a 131st start call is rejected by ThreadPoolExecutor's default policy with a
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(128);

    /**
     * An {@link Executor} that can be used to execute tasks in parallel.
     */
    private static final Executor YOUR_CUSTOM_THREAD_POOL_EXECUTOR
            = new ThreadPoolExecutor(2, 2, 1, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);

    public interface OnGetCustomIssues{

        void onGetCustomIssues(ArrayList<CustomIssue> customIssues);

    }

    /**
     * This field is null until the members injector runs; start passes it directly to each task.
     */
    @Inject ServerDataCustomBuild mServerDataCustomBuild;

    @Inject
    public GetCustomIssues() {
    }

    /**
     * Each call creates a new task with no deduplication, so repeated calls each fetch again, at
     * most two at a time.
     */
    public void start(ArrayList<Issue> issues, OnGetCustomIssues listener){
        GetCustomIssuesTask task = new GetCustomIssuesTask(mServerDataCustomBuild, issues, listener);
        task.executeOnExecutor(YOUR_CUSTOM_THREAD_POOL_EXECUTOR);
    }

    private static class GetCustomIssuesTask extends AsyncTask<Void, Void, Void>{

        private final ArrayList<Issue> mIssues;
        private final ArrayList<CustomIssue> mCustomIssues = new ArrayList<>();
        private final OnGetCustomIssues mListener;
        private final ServerDataCustomBuild mServerDataCustomBuild;

        GetCustomIssuesTask(ServerDataCustomBuild serverDataCustomBuild, ArrayList<Issue> issues, OnGetCustomIssues listener) {
            mServerDataCustomBuild = serverDataCustomBuild;
            mIssues = issues;
            mListener = listener;
        }

        @Override
        protected Void doInBackground(Void... params) {
            android.os.Process.setThreadPriority(1);

            if (mIssues != null) {
                // The loop walks a snapshot, so changing the caller's list after the copy does not
                // disturb the iteration.
                ArrayList<Issue> issuesCopy = new ArrayList<>(mIssues);
                for (Issue issue : issuesCopy) { //Get Custom Issues if owned

                    try {
                        CustomIssue customIssue = null;
                        if (issue.isCustom() && issue.isOwned()) {
                            boolean orientationChanged = false;
                            // orientationChanged is always false on this path.
                            customIssue = mServerDataCustomBuild.getCustomIssue(issue, orientationChanged);
                        }

                        // A null is added for issues that are not both custom and owned, so
                        // listeners must accept null entries. An issue whose lookup throws also
                        // adds a null, so the list stays aligned with the issues.
                        mCustomIssues.add(customIssue);

                    } catch (Exception e) {
                        // The exception is only printed; the loop goes on with the next issue.
                        e.printStackTrace();
                        mCustomIssues.add(null);
                    }
                }
            }//ends issue if
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // A null listener just drops the result. When mIssues is null the list is empty; for
            // the issues [custom and owned, not custom] the listener gets [CustomIssue, null].
            if(mListener != null){
                mListener.onGetCustomIssues(mCustomIssues);
            }

        }
    }
}
