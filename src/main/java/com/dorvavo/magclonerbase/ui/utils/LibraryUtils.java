/*
 * Builds the per-issue popup menu for the library and carries out its actions: deleting an issue's
 * files, hiding or unhiding it in the archive list, and starting a print, custom or ePub download.
 * getPopupMenu stores the listener it receives in mCallback. The download progress handler later
 * forwards percentages to that listener, so progress reaches a listener only after a menu has been
 * built. Downloads go through DownloadServiceTool with this object as its callback, which supplies
 * a UiProgressHandler and no finish handler. getDownloadedIssues is a separate filter that picks
 * owned issues with a finished copy on disk.
 */
package com.dorvavo.magclonerbase.ui.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.dorvavo.epubreader.tools.LoadEPub;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.databases.ArchivedItems;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.interfaces.LibraryDownloadUpdate;
import com.dorvavo.magclonerreader.downloaders.interfaces.UiProgressHandler;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.IssueStartChoice;

import java.io.File;
import java.util.ArrayList;

public class LibraryUtils implements DownloadServiceTool.DownloadServiceCallback {

    private static final String TAG = "LibraryUtils";

    private final Context mContext;
    private final IssueStartChoice mIssueStartChoice;
    private final FileTools mFileTools;
    private final ServerDataCustomBuild mServerDataCustomBuild;
    private final AppInfo mAppInfo;
    private final ArchivedItems mArchivedItems;
    private final EpubDownloader mEpubDownloader;
    private final FilePathBuilder mFilePathBuilder;

    public LibraryUtils(Context context,
                        IssueStartChoice issueStartChoice,
                        FileTools fileTools,
                        ServerDataCustomBuild serverDataCustomBuild,
                        AppInfo appInfo,
                        ArchivedItems archivedItems,
                        EpubDownloader epubDownloader,
                        FilePathBuilder filePathBuilder
    ){
        this.mContext = context;
        this.mIssueStartChoice = issueStartChoice;
        this.mFileTools = fileTools;
        this.mServerDataCustomBuild = serverDataCustomBuild;
        this.mAppInfo = appInfo;
        this.mArchivedItems = archivedItems;
        this.mEpubDownloader = epubDownloader;
        this.mFilePathBuilder = filePathBuilder;
    }

    /**
     * Returns null for a null issue. The custom edition is looked up only for custom issues, and
     * is null otherwise. It feeds both the visibility checks and the custom download branch, and
     * it is resolved once, when the menu is built. Item visibility is set after inflation: hide
     * and unhide depend on the app type and the archive state, delete and download follow the
     * FileTools rules, and download is hidden again when the service reports this issue as already
     * downloading.
     */
    @Nullable
    public PopupMenu getPopupMenu(final Issue issue, View popupAnchor, final OnLibraryUtilsListener callback){
        if(issue==null){
            return null;
        }

        // Each call replaces the listener that downloadUpdate forwards progress to, so progress
        // goes to the listener of the most recently built menu.
        mCallback = callback;

        final CustomIssue customIssue;
        if(issue.isCustom()){
            customIssue = mServerDataCustomBuild.getCustomIssue(issue, false);
        }else{
            customIssue = null;
        }

        PopupMenu popupMenu = new PopupMenu(mContext, popupAnchor);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Deletion needs confirmation: only the positive button deletes, and any other
                // button just dismisses the dialog.
                if(item.getItemId()==R.id.menu_archive){
                    Dialogs.showDeleteIssueDialog(
                            mContext,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(which==DialogInterface.BUTTON_POSITIVE){
                                        deleteIssue(issue, callback);
                                    }else{
                                        dialog.dismiss();
                                    }
                                }
                            }
                    );

                }else if(item.getItemId()==R.id.menu_hide) {
                    // Hide and unhide consume the click by returning true, and ask the listener to
                    // refresh so the list shows the new archive state.
                    mArchivedItems.addIssueToArchive(issue);
                    callback.refresh();
                    return true;

                }else if(item.getItemId()==R.id.menu_unhide) {
                    mArchivedItems.removeIssueFromArchive(issue);
                    callback.refresh();
                    return true;

                }else if(item.getItemId()==R.id.menu_download){
                    // Each edition the user picks maps to its own downloader: ePub goes through
                    // EpubDownloader, while print and custom go through the download service.
                    mIssueStartChoice.show(issue, 0,new IssueStartChoice.OnIssueStartChoiceSelected() {
                        @Override
                        public void cannotShowCustom() { }

                        @Override
                        public void startEpub() {
                            try{
                                // When the ePub finishes, the issue's row is refreshed and
                                // LoadEPub runs on the shared thread pool with this issue's ePub
                                // file path. Progress is only logged.
                                mEpubDownloader.start(issue, false, new EpubDownloader.EpubDownloaderListener() {
                                    @Override
                                    public void onEpubDownloadUpdate(double percentage) {
                                        MCLog.v("LibraryUtils", "Epub download: " + percentage);
                                    }

                                    @Override
                                    public void onEpubDownloadComplete() {
                                        callback.refreshDownload(issue);
                                        File path = mFilePathBuilder.getEpubFileLocation(issue);
                                        new LoadEPub(issue, path, null, mFileTools).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                    }

                                    @Override
                                    public void onEpubDownloadFailed() {

                                    }
                                });

                            }catch (IllegalStateException e){
                                // An IllegalStateException from start is printed, and nothing else
                                // happens for this choice.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void startPrint() {
                            startIssueDownload(issue);
                        }

                        @Override
                        public void startCustom() {
                            startCustomIssueDownload(customIssue);
                        }

                        @Override
                        public void cancelled() {

                        }
                    });

                    callback.reBindToService();
                }
                // Delete and download reach this line and return false.
                return false;
            }
        });
        popupMenu.inflate(R.menu.popup_library_issues);

        // Hide and unhide appear only in this app type, and exactly one of them is shown,
        // depending on whether the issue is archived. Other apps hide both.
        if(mAppInfo.isPocketmagsApp()) {
            boolean issueArchived = mArchivedItems.isIssueArchived(issue);
            popupMenu.getMenu().findItem(R.id.menu_hide).setVisible(!issueArchived);
            popupMenu.getMenu().findItem(R.id.menu_unhide).setVisible(issueArchived);
        }else{
            popupMenu.getMenu().findItem(R.id.menu_hide).setVisible(false);
            popupMenu.getMenu().findItem(R.id.menu_unhide).setVisible(false);
        }

        popupMenu.getMenu().findItem(R.id.menu_archive).setVisible(mFileTools.canDeleteIssue(issue, customIssue));
        popupMenu.getMenu().findItem(R.id.menu_download).setVisible(mFileTools.canDownloadIssue(issue, customIssue));

        // dont show menu to download if it is already downloading!
        IssueDownloadService service = new DownloadServiceTool(null).getService(mContext, false);
        // When getService returns null, the download item keeps the visibility set above. The
        // print check applies only to issues that are not custom-only, and the custom check only
        // to custom issues.
        if(service!=null){
            if((!issue.isCustomOnly() && service.getPrintIssueDownload().checkIsDownloading(issue)) || (issue.isCustom() && service.getCustomIssueDownload().checkIsDownloading(issue)) ){
                popupMenu.getMenu().findItem(R.id.menu_download).setVisible(false);
            }
        }
        return popupMenu;
    }

    /**
     * Stops downloads through the service before the background delete starts. The listener hears
     * of success through refreshDownload(Issue).
     */
    public void deleteIssue(Issue issue, OnLibraryUtilsListener callback){
        new DownloadServiceTool(null).stopDownloads(mContext);
        new DeleteIssueTask(mContext, issue, callback).execute();
    }

    /**
     * Private class for deleting an Issue on a background thread
     */
    private class DeleteIssueTask extends AsyncTask<Void, Void, Boolean> {

        private final OnLibraryUtilsListener mCallback;
        private final Context mContext;
        private Issue mIssue;

        public DeleteIssueTask(Context context, Issue issue, OnLibraryUtilsListener callback){
            this.mIssue = issue;
            this.mContext = context;
            this.mCallback = callback;
        }

        @Override
        protected Boolean doInBackground(Void... v) {
            // Returns false without touching disk when the context or the issue is null. Otherwise
            // it returns the result of FileTools.deleteIssue.
            return mContext != null && mIssue != null
                    ? mFileTools.deleteIssue(mIssue)
                    : false;
        }

        @Override
        protected void onPostExecute(Boolean deleted) {
            // On success the listener, if there is one, refreshes the issue. On failure, including
            // the null case above, a long toast shows the archive error.
            if(deleted){
                if(null != mCallback) {
                    mCallback.refreshDownload(mIssue);
                }
            } else {
                Toast.makeText(mContext, R.string.library_archive_error, Toast.LENGTH_LONG).show();
            }
        }

    }

    private void startIssueDownload(Issue issue){
        // Each start creates a new DownloadServiceTool with this object as callback, so service
        // progress flows through getProgressHandler to mCallback.
        DownloadServiceTool downloadServiceTool = new DownloadServiceTool(this);
        downloadServiceTool.startDownload(mContext, issue, false);
    }

    private void startCustomIssueDownload(CustomIssue customIssue){
        DownloadServiceTool downloadServiceTool = new DownloadServiceTool(this);
        downloadServiceTool.startDownload(mContext, customIssue, false);
    }

    /**
     * Keeps owned issues in input order when at least one copy is complete. A print copy counts at
     * 99 percent or more, and only for issues that are not custom-only. Failing that, a custom
     * copy at 99 or more counts, then an ePub on disk. Example: an issue with print at 40 and a
     * downloaded ePub is still added. A custom-only issue with custom at 100 is added once,
     * because the continue skips the ePub check.
     */
    public ArrayList<Issue> getDownloadedIssues(ArrayList<Issue> issues){
        ArrayList<Issue> downloadedIssues = new ArrayList<>();
        for(Issue issue:issues){
            if(issue.isOwned()){
                if(!issue.isCustomOnly() && mFileTools.getIssueDownloadPercentage(issue)>=99){
                    downloadedIssues.add(issue);

                }else{
                    if(issue.isCustom()){
                        CustomIssue customIssue = mServerDataCustomBuild.getCustomIssue(issue, false);
                        if(customIssue!=null && mFileTools.getCustomIssueDownloaded(customIssue)>=99) {
                            downloadedIssues.add(issue);
                            continue;
                        }
                    }
                    if(issue.getHasEPub() && mFileTools.isEpubDownloaded(issue)){
                        downloadedIssues.add(issue);
                    }
                }
            }
        }
        return downloadedIssues;
    }

    /**
     * Callbacks to the library screen: refreshDownload(Issue) after a delete or a finished ePub,
     * refreshDownload(int) for service progress, refresh after hide or unhide, and reBindToService
     * once the download choice is shown.
     */
    public interface OnLibraryUtilsListener {
        void refreshDownload(Issue issue);
        void refreshDownload(int percentage);
        void refresh();
        void reBindToService();
    }
    private OnLibraryUtilsListener mCallback;

    private LibraryDownloadUpdate downloadUpdate = new LibraryDownloadUpdate() {
        @Override
        public void onIssueDownloadStatusUpdate(int percentage) {
            // Updates are dropped while no menu has set mCallback.
            if(mCallback!=null){
                mCallback.refreshDownload(percentage);
            }
        }
    };

    @Override
    public void onServiceConnected() {

    }

    /**
     * Handler for feedback from the downloader
     */
    @Override
    public Handler getProgressHandler() {
        // A new UiProgressHandler is created on each call, and every one wraps the same
        // downloadUpdate.
        return new UiProgressHandler(downloadUpdate);
    }

    /**
     * No handler is provided for download completion
     */
    @Override
    public Handler getFinishHandler() {
        return null;
    }
}
