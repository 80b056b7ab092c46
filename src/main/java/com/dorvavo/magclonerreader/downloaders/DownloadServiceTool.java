/*
 * Keeps one IssueDownloadService reference shared by every tool, filled when any tool's binding
 * connects and cleared when it disconnects. Each tool tracks its own binding and, if it has a
 * callback, hands its screen's progress and finish handlers to both downloaders: on connect, and
 * again when it starts a download in a running service. Unbinding hands back null handlers.
 * Downloads are started with intents, so they outlive the screens' bindings.
 */
package com.dorvavo.magclonerreader.downloaders;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;

import javax.inject.Inject;

/**
 * Binds a screen to the IssueDownloadService, hands the service the screen's progress and finish
 * handlers while bound, and starts or stops downloads.
 */
public class DownloadServiceTool {

    /**
     * Shared by every tool, so a tool made only to ask or to stop (new DownloadServiceTool(null))
     * reaches the running downloads. The downloaders are app singletons, so it stays good after
     * the last unbind.
     */
    private static IssueDownloadService mBoundService;

    /**
     * Null for tools that only query or stop downloads; those never set or clear the handlers.
     */
    @Nullable
    private final DownloadServiceCallback mCallback;
    /**
     * Per tool, unlike mBoundService, so only a tool whose bind succeeded will unbind.
     */
    private boolean mIsBound;

    @Inject
    public DownloadServiceTool() {
        // An injected tool has no callback, so it can reach and stop the downloads but never takes
        // over their handlers.
        this(null);
    }

    public DownloadServiceTool(@Nullable DownloadServiceCallback callback) {
        mCallback = callback;
    }

    /**
     * One connection object per tool, since unbindService needs the same object that was bound.
     */
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Sets the shared field, so every other tool sees this service too.
            mBoundService = ((IssueDownloadService.LocalBinder) service).getService();
            if (mCallback != null) {
                // Handlers are set before the screen is told, so progress already flows when its
                // onServiceConnected runs.
                setHandlers(mCallback.getProgressHandler(), mCallback.getFinishHandler());
                mCallback.onServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clears the shared field for every tool; getService returns null until some tool
            // connects again.
            mBoundService = null;
        }
    };

    /**
     * Binds to the service if it is running
     */
    public void doBindService(Context context) {
        doBindService(context, false);
    }

    /**
     * @param autoCreate creates the service if it is not running
     */
    public void doBindService(Context context, boolean autoCreate) {
        if (!mIsBound) {
            // Uses the application context, so the binding does not depend on the screen's own
            // context. mIsBound takes bindService's result, so after a failed bind a later call
            // tries again.
            mIsBound = context.getApplicationContext().bindService(new Intent(context, IssueDownloadService.class),
                    mConnection, autoCreate ? Context.BIND_AUTO_CREATE : 0);
        }
    }

    /**
     * Unbinding takes this screen's handlers back, so the downloads show their notification
     * again. Safe to call when not bound.
     */
    public void doUnbindService(Context context) {
        if (mIsBound) {
            if (mCallback != null) {
                // Only a tool with a callback handed over handlers, so a tool without one does not
                // wipe the handlers another screen set.
                setHandlers(null, null);
            }
            // Must be the same application context the bind used.
            context.getApplicationContext().unbindService(mConnection);
            mIsBound = false;
        }
    }

    /**
     * @param bind binds (and creates the service) if this tool is not bound yet; the service then
     *             arrives through DownloadServiceCallback.onServiceConnected
     * @return the service, or null while none has connected
     */
    @Nullable
    public IssueDownloadService getService(Context context, boolean bind) {
        // Binding is asynchronous, so the first call with bind true can still return null; the
        // service then arrives through the callback.
        if (bind) {
            doBindService(context, true);
        }
        // May be a service connected by another tool.
        return mBoundService;
    }

    /**
     * Stops the print and custom downloads
     */
    public void stopDownloads(Context context) {
        // Does not bind, so downloads stop only if some tool has already connected.
        IssueDownloadService service = getService(context, false);
        if (service != null) {
            service.getPrintIssueDownload().stopAllDownloads();
            service.getCustomIssueDownload().stopAllDownloads();
        }
    }

    /**
     * Starts the service with the issue to download; it keeps running once the screens unbind.
     */
    public void startDownload(Context context, Issue issue, boolean allowMobileData) {
        Intent intent = new Intent(context, IssueDownloadService.class);
        intent.putExtra(IssueDownloadService.KEY_ISSUE, issue);
        intent.putExtra(IssueDownloadService.KEY_ALLOW_MOBILE_DATA, allowMobileData);
        // The start command reaches the service even when no tool is bound.
        startService(context, intent);
    }

    public void startDownload(Context context, CustomIssue customIssue, boolean allowMobileData) {
        Intent intent = new Intent(context, IssueDownloadService.class);
        intent.putExtra(IssueDownloadService.KEY_CUSTOM_ISSUE, customIssue);
        intent.putExtra(IssueDownloadService.KEY_ALLOW_MOBILE_DATA, allowMobileData);
        startService(context, intent);
    }

    /**
     * The progress of the started download goes to this tool's callback when the service is
     * already running.
     */
    private void startService(Context context, Intent intent) {
        // If the service is already connected, the handlers go over at once so the new download
        // reports to this screen; otherwise onServiceConnected sets them once the connection
        // arrives.
        context.startService(intent);
        if (mCallback != null && mBoundService != null) {
            setHandlers(mCallback.getProgressHandler(), mCallback.getFinishHandler());
        }
    }

    private void setHandlers(Handler progressHandler, Handler finishHandler) {
        // Without a connection there is nothing to set.
        if (mBoundService != null) {
            // Both downloaders get the same pair, so one screen follows print and custom downloads
            // alike.
            mBoundService.getPrintIssueDownload().setProgressHandler(progressHandler);
            mBoundService.getPrintIssueDownload().setFinishHandler(finishHandler);
            mBoundService.getCustomIssueDownload().setProgressHandler(progressHandler);
            mBoundService.getCustomIssueDownload().setFinishHandler(finishHandler);
        }
    }

    /**
     * Implemented by the screens that follow the downloads
     */
    public interface DownloadServiceCallback {
        /**
         * Called after the handlers have been set on both downloaders.
         */
        void onServiceConnected();

        Handler getProgressHandler();

        Handler getFinishHandler();
    }
}
