/*
 * Drives the epub contents screen for one Issue, which setIssue must supply before start or
 * loadEpub. start records the issue as last read and shows its title and cover. loadEpub has three
 * paths: it reuses a parsed EPub already held, parses a file already on disk, or downloads the
 * file on an io thread and reports progress to the view on the main thread. Parsing runs in
 * LoadEPub on the thread pool and ends in onEPubLoaded, which keeps the result, animates the list
 * in and builds the section adapter. Changing the issue disposes a running download and drops the
 * held EPub.
 */
package com.dorvavo.epubreader.ui.activities;

import android.animation.Animator;
import android.os.AsyncTask;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.dorvavo.azure.R;
import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.LoadEPub;
import com.dorvavo.epubreader.ui.adapters.AdapterSectionList;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.issuedownload.EpubDownloader;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class EpubMainPresenter extends BasePresenter<EpubMainPresenter.View> implements LoadEPub.OnEPubLoadedListener {

    private static final String TAG = "EpubMainActivity";
    /**
     * Null until setIssue is called; start reports an error instead of proceeding when it is still
     * null.
     */
    private Issue mIssue;
    /**
     * Holds the parsed result so that a later loadEpub can skip downloading and parsing;
     * onEPubLoaded also stores null here, so a failed parse is retried on the next loadEpub.
     */
    private EPub mEPub;
    /**
     * Set in onSubscribe of the download chain and disposed only when setIssue receives a
     * different issue.
     */
    @Nullable private Disposable epubDisposable;
    /**
     * Stops a second download from starting while one runs. It is cleared on error or on an issue
     * change but stays true after success, when later calls take the isEpubDownloaded path first.
     */
    private boolean isEpubDownloading;

    @Inject EpubDownloader mEpubDownloader;
    @Inject LocalIssueCache mLocalIssueCache;
    @Inject AnalyticsSuite mAnalyticsSuite;
    @Inject FilePathBuilder mFilePathBuilder;
    @Inject FileTools mFileTools;

    @Inject
    EpubMainPresenter() {}

    @Override
    public void init(View view) {
        super.init(view);
    }

    /**
     * Compares issues with equals, so passing the same issue again keeps the running download and
     * the held EPub. On the first call mIssue is null, equals returns false, and the reset runs
     * with no disposable to dispose.
     */
    public void setIssue(@NonNull Issue issue) {
        //If we've already started downloading, and have a disposable. And it's a new issue, unsubscribe the old download method
        if(!issue.equals(mIssue)){
            isEpubDownloading = false;
            if(epubDisposable != null){
                epubDisposable.dispose();
            }
            mEPub = null;
        }
        // Assigned only after the old issue's state has been reset above.
        this.mIssue = issue;
    }

    @Override
    protected void start() {
        if(mIssue == null){
            mView.showErrorToast(ErrorCodes.READ_START_EPUB_ERROR);
            return;
        }
        mLocalIssueCache.saveLastReadIssue(mIssue);

        mView.setEpubTitle(mIssue.getName());
        mView.loadHeaderImage(mIssue.getMidCoverUrl());

    }

    /**
     * Needs mIssue set by setIssue. Repeated calls while a download runs only refresh the loading
     * text, because isEpubDownloading blocks a second subscription.
     */
    void loadEpub(){
        // Cached path: the adapter is set at once, without the animation used after a fresh parse,
        // and the loading view is hidden here.
        if(mEPub != null){
            mView.setEpub(mEPub);
            setAdapter(mEPub);

            mView.setMenuSearchVisible(true);
            mView.hideLoadingView();
            return;
        }
        if(mFileTools.isEpubDownloaded(mIssue)){
            loadDownloadedEpub();
        }else{
            mView.setLoadingText(R.string.epub_activity_main_downloading);

            if(!isEpubDownloading) {
                isEpubDownloading = true;
                // The download runs on an io thread via subscribeOn, and each callback below
                // arrives on the main thread via observeOn, so view calls in them are made on the
                // UI thread.
                Observable.create(new ObservableOnSubscribe<Double>() {
                        @Override
                        public void subscribe(final ObservableEmitter<Double> emitter) throws Exception {
                            File epubFile = mEpubDownloader.downloadEpub(mIssue, new EpubDownloader.EpubDownloadUpdate() {
                                @Override
                                public void onProgressUpdate(double percent) {
                                    // Progress is pushed through as given; onNext scales it by
                                    // 100, so a report of 0.42 shows as 42.
                                    emitter.onNext(percent);
                                }
                            });
                            // downloadEpub reports a failure by returning null, not by throwing.
                            if (epubFile == null) {
                                // tryOnError is used so that a null result after the chain was
                                // disposed, for example by setIssue, is dropped instead of raised
                                // as an undeliverable error.
                                emitter.tryOnError(new Exception("Epub download failed"));
                                return;
                            }
                            emitter.onComplete();
                        }
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Double>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that setIssue can cancel this download when the issue
                            // changes.
                            epubDisposable = d;
                        }

                        @Override
                        public void onNext(Double percentProgress) {
                            // Values of zero or below are ignored, so the spinner keeps going
                            // until the first positive progress arrives.
                            if (percentProgress > 0) {
                                mView.setProgressViewSpinning(false);
                                mView.setProgress((float) (percentProgress * 100));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clearing the flag lets the next loadEpub call start a fresh
                            // download.
                            isEpubDownloading = false;
                            MCLog.v(TAG, "Epub download failed: " + e);
                            mView.showToast(R.string.epub_error_loading);
                        }

                        @Override
                        public void onComplete() {
                            // The file is now on disk, so this continues exactly as the
                            // already-downloaded path does.
                            loadDownloadedEpub();
                        }
                    });

                MCLog.v(TAG, "Downloading epub");
            }
        }
    }

    /**
     * Shared by the already-on-disk path and download completion; it switches the progress view
     * back to spinning because the parse reports no progress.
     */
    private void loadDownloadedEpub(){
        mView.setProgressViewSpinning(true);
        mView.setLoadingText(R.string.epub_activity_main_loading);

        File file = mFilePathBuilder.getEpubFileLocation(mIssue);
        // This presenter is passed as the listener, so the parse result comes back through
        // onEPubLoaded. executeOnExecutor with THREAD_POOL_EXECUTOR runs the parse in parallel
        // rather than on AsyncTask's serial default.
        new LoadEPub(mIssue, file, this, mFileTools)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        MCLog.v(TAG, "Loading epub");
    }

    @Override
    public void onEPubLoaded(final EPub ePub) {
        // Stored before the null check, so a null result clears any earlier value and the next
        // loadEpub tries again.
        this.mEPub = ePub;

        MCLog.v(TAG, "Epub load complete");

        // The view receives the result even when it is null, before the error toast below is
        // shown.
        mView.setEpub(ePub);
        if(ePub != null){
            mView.animateAdapterIn(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The adapter is built only once the animation has ended, so the list content
                    // appears after the transition.
                    setAdapter(ePub);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mView.setMenuSearchVisible(true);
        }else{
            mView.showToast(R.string.epub_error_loading);
        }

    }

    /**
     * Builds a fresh AdapterSectionList each time, coloured with the view's header text colour,
     * and hands it to the view.
     */
    private void setAdapter(final EPub ePub){
        AdapterSectionList adapter = new AdapterSectionList(mView.getActivityContext(), ePub, new AdapterSectionList.OnArticleItemClickListener() {
            @Override
            public void onArticleClicked(EpubArticle epubArticle) {
                mView.gotoArticle(epubArticle);


                // Analytics gets a 1-based position: the first article gives 0 + 1 = 1, and an
                // article missing from getAllArticles gives -1 + 1 = 0.
                int articleNumber = ePub.getAllArticles().indexOf(epubArticle) + 1;
                mAnalyticsSuite.tapEpubArticle(mIssue, articleNumber);
            }
        }, mView.getHeaderTextColour());
        mView.setAdapter(adapter);
    }

    //////////////////////////////   V I E W   ////////////////////////////////
    interface View extends BaseEpubPresenter.View {
        void gotoArticle(EpubArticle epubArticle);

        void setEpubTitle(String title);

        void loadHeaderImage(String imageUrl);

        void setAdapter(AdapterSectionList adapter);

        void animateAdapterIn(Animator.AnimatorListener listener);

        void setEpub(EPub ePub);

        void hideLoadingView();

        void setProgressViewSpinning(boolean spin);

        /**
         * Receives the scaled value from the download chain, for example 42 for a report of 0.42.
         */
        void setProgress(float progress);

        void setLoadingText(@StringRes int stringRes);

        void setMenuSearchVisible(boolean visible);

        /**
         * Read each time setAdapter runs and passed into the adapter as its colour.
         */
        @ColorInt int getHeaderTextColour();
    }
}
