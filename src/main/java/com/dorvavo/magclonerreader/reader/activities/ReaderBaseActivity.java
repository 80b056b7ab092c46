/*
 * Base screen for reading an issue: subclasses supply the layout, the presenter, page bitmaps and
 * page-download counts, and this class runs the gallery, system bars, picker taps, audio and
 * download progress. After onCreate binds the views, a subclass sets mIssue (and mCustomIssue for
 * custom editions) and calls loadReader, while the initUi override builds the thumbnail strip and
 * seek bar. Whether the gallery is open is read from the visibility of mThumbnailsBackground; the
 * system UI listener, the menu and single taps all open or close the gallery through that one
 * flag. Download progress reaches the activity as Handler messages from the download service and
 * updates mDownloadState, the progress bar and the thumbnail adapter.
 */
package com.dorvavo.magclonerreader.reader.activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IntDef;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.analytics.IssueEditionType;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.GetHomeLayout;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.issuedownload.BaseIssueDownload;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;
import com.dorvavo.magclonerreader.reader.adapters.ThumbnailImageLoader;
import com.dorvavo.magclonerreader.reader.controllers.BookmarksController;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.picker.PickerActivity;
import com.dorvavo.magclonerreader.reader.picker.Utils.PickerTextMessage;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoActivity;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.views.CustomViewPager;
import com.dorvavo.magclonerreader.reader.views.ReversibleSeekBar;
import com.dorvavo.magclonerreader.server.ReaderRequests;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.ReaderUtils;
import com.dorvavo.magclonerreader.utils.Share;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Subclasses fill in the abstract hooks below; the thumbnail adapter can read the download state
 * through getDownloadState, and the presenter gets single-tap, gallery and clock callbacks through
 * the View and iReaderSingleClick interfaces.
 */
public abstract class ReaderBaseActivity extends BaseActivity implements ReaderBasePresenter.View, iReaderSingleClick {

    private static final String TAG = "ReaderBaseActivity";
    /**
     * Values for mDownloadState; updateDownloadStatusMenu switches on exactly these three.
     */
    public static final int DOWNLOAD_STATE_DOWNLOADING = 0;
    public static final int DOWNLOAD_STATE_PAUSED = 1;
    public static final int DOWNLOAD_STATE_DOWNLOAD_COMPLETE = 2;
    /** Used to pull issue from Intent */
    protected static final String KEY_ISSUE = "issue";
    /** Used to pull page from Intent */
    protected static final String KEY_PAGE = "page";

    /**
     * Bundle key that keeps mDownloadState across recreation, so a download the user paused stays
     * paused after rotation.
     */
    private static final String KEY_DOWNLOAD_STATE = "downloadstate";
    /**
     * Milliseconds used for the thumbnail background fade in and out.
     */
    private static final int ANIMATION_DURATION = 250;
    @Inject
    protected GetBitmap mGetBitmap;
    protected boolean mHasAudio;
    protected DownloadServiceTool mDownloadServiceTool;
    protected int lastPage;
    protected Context mContext;
    protected Activity mActivity;
    @Inject
    protected FileTools mFileTools;
    @Inject
    protected ReaderRequests mReaderRequests;
    /**
     * Checked for null before every use, so the pause/download menu item is only updated once
     * something has assigned it.
     */
    protected MenuItem menuToggleDownload;
    /**
     * Starts as complete, and only the pause test in loadReader's onServiceConnected looks at it,
     * so an issue that is not yet downloaded starts downloading unless a paused state was
     * restored.
     */
    protected int mDownloadState = DOWNLOAD_STATE_DOWNLOAD_COMPLETE;
    protected BookmarksController mBookmarksController;
    @Nullable
    @BindView(R.id.readerContentsLayout)
    protected LinearLayout contentsLayout;
    // TODO break these out to a gallery/thumbnails controller
    @BindView(R.id.readerThumbnailsBackground)
    View mThumbnailsBackground;
    @BindView(R.id.reader_recyclerview_thumbnails)
    protected RecyclerView mRecyclerViewThumbnails;
    @BindView(R.id.readerProgressBar)
    ProgressBar mDownloadingProgressBar;
    @BindView(R.id.readerUnderlinePageIndicator)
    protected UnderlinePageIndicator mPageIndicator;
    @BindView(R.id.viewPager)
    protected CustomViewPager mPager;
    @BindView(R.id.readerSeekBar)
    protected ReversibleSeekBar mSeekBar;
    @Inject
    ThumbnailImageLoader mThumbnailImageLoader;
    @BindView(R.id.readerRootLayout)
    FrameLayout mRoot;
    @Inject
    ReaderPreferences mReaderPreferences;
    @Inject
    LocalIssueCache mLocalIssueCache;
    /**
     * Read by the gallery mapping (showThumbnails), the progress handler and most analytics calls
     * without a null check, so those paths assume an issue has been set.
     */
    @Nullable
    protected Issue mIssue;
    /**
     * Non-null marks a custom edition, which turns off double-page mapping and RTL thumbnail
     * reversal, chooses the custom help screen, changes the page-jump offset and tags analytics
     * events as custom.
     */
    protected CustomIssue mCustomIssue;
    @Inject
    ReaderUtils mReaderUtils;
    private Animation galleryAnimIn;
    private Animation animInLeft;
    private Animation animOutLeft;
    private PickerAudioView mPickerAudioView;
    private MenuItem menuAudio;
    @Inject
    DeviceInfo mDeviceInfo;
    @Inject
    AnalyticsSuite mAnalyticsSuite;
    @Inject
    OrientationUtil mOrientationUtil;
    private LinearLayoutManager mLayoutManager;
    /**
     * Created lazily the first time the download tool asks for a progress handler, then reused for
     * every later request.
     */
    private UiProgressHandler uiProgressHandler;
    @Inject
    Share mShare;
    @Inject
    FilePathBuilder mFilePathBuilder;
    /**
     * Makes sure issueRead2Pages is reported only once for each activity instance.
     */
    private boolean mSentReadNotification;
    private View mDecorView;
    /**
     * Set false in onPause and back to true one second after onResume; while it is false the
     * system UI listener ignores visibility changes.
     */
    private boolean shouldListenToUiChanges = true;

    @Override
    public void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .plusReaderActivity(new ReaderModule(this)).inject(this);
    }

    @LayoutRes
    abstract
    protected int  getContentViewId();

    /**
     * Pixel height given to the thumbnail RecyclerView in setUpThumbnails.
     */
    abstract
    protected int getThumbnailsHeight();

    /**
     * Page image used when a text-message picker asks to include its page; it is called with the
     * picker's page number.
     */
    abstract
    protected Bitmap getBitmap(int position);

    /**
     * Receives onPause and page read-time tracking from this class.
     */
    abstract
    ReaderBasePresenter getPresenter();

    /**
     * When this returns true, updateDownloadStatusMenu forces the state to complete and the
     * service callback skips startDownload.
     */
    protected abstract boolean isIssueDownloaded();

    /**
     * Called when the download service connects, if the issue is not yet downloaded and the
     * download is not paused.
     */
    protected abstract void startDownload();

    /**
     * Together with getDownloadedPages this gives the progress-bar percentage in onDownloadUpdate.
     */
    protected abstract int getNumberOfPagesToDownload();

    protected abstract int getDownloadedPages();

    /**
     * Called once for each page number in a progress message, after the progress bar has been
     * updated.
     */
    protected abstract void loadDownloadedPage(int position);

    /**
     * Binds the views and installs the system UI listener that opens or closes the gallery
     * whenever the system bars appear or go away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // The layout has to be inflated before ButterKnife.bind, or the bound views cannot be
        // found.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        mDecorView = getWindow().getDecorView();
        mDecorView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        if(!shouldListenToUiChanges){
                            return;
                        }
                        // Note that system bars will only be "visible" if none of the
                        // LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
                        boolean isDown = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
                        // While the gallery is open with the navigation bar hidden, the status bar
                        // decides instead: if FULLSCREEN is clear the gallery stays open, and if
                        // it is set the gallery closes.
                        if (!isDown && mThumbnailsBackground.getVisibility() == View.VISIBLE) {
                            isDown = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
                        }
                        MCLog.v(TAG, "SystemUi: " + isDown);
                        if (isDown) {
                            showThumbnails();
                        } else {
                            hideThumbnails();
                        }
                    }
                });
        // Restores the value written in onSaveInstanceState; on a first start the field keeps its
        // default of complete.
        if (savedInstanceState != null) {
            mDownloadState = savedInstanceState.getInt(KEY_DOWNLOAD_STATE);
        }
    }

    /**
     * Saves mIssue as the last read issue, prepares the download service tool and reports the
     * first read, so mIssue has to be set before this runs. The tool is only bound in onResume,
     * and only when it already exists at that point.
     */
    protected void loadReader(Intent intent) {
        // Remember this as the last read issue
        mLocalIssueCache.saveLastReadIssue(mIssue);

        // The service asks for its handlers through this callback; progress and finish messages
        // come back to this activity on those handlers.
        mDownloadServiceTool = new DownloadServiceTool(new DownloadServiceTool.DownloadServiceCallback() {
            @Override
            public Handler getProgressHandler() {
                if (uiProgressHandler == null) {
                    uiProgressHandler = new UiProgressHandler(ReaderBaseActivity.this);
                }
                return uiProgressHandler;
            }

            @Override
            public Handler getFinishHandler() {
                // Each call returns a new FinishHandler, unlike the single shared progress
                // handler.
                return new FinishHandler(ReaderBaseActivity.this);
            }

            @Override
            public void onServiceConnected() {
                // A paused state, including one restored from a saved bundle, stops the download
                // from restarting on its own when the service reconnects.
                if (!isIssueDownloaded() && mDownloadState != DOWNLOAD_STATE_PAUSED) {
                    startDownload();
                }
            }
        });
        // Skipped when mIssue is null.
        notifyFirstRead();
    }

    @Override
    protected boolean shouldAddPaddingToToolBar() {
        return true;
    }

    private void notifyFirstRead() {
        if (mIssue != null) {
            // Notify PM if this is the first time this issue has been read
            mReaderUtils.issueReadFirstPage(mIssue);
        }
    }

    /**
     * Called by the subclasses; the flag means a second call does nothing.
     */
    protected void notifyRead2Pages() {
        if (!mSentReadNotification) {
            // Notify PM if user has read 2 pages
            mReaderUtils.issueRead2Pages(mIssue);
            mSentReadNotification = true;
        }
    }

    /**
     * Sets up the action bar, thumbnails, animations and seek bar, then starts with the gallery
     * closed and the system bars hidden.
     */
    @Override
    protected void initUi() {
        super.initUi();
        setUpActionBar();
        // Pager done loading callback
        mPager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs onPagerLoaded after the first layout pass only, because the
                        // listener removes itself straight afterwards.
                        onPagerLoaded();
                        mPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        // Runs before hideThumbnails so that the recycler's layout and scroll listener are in
        // place before the gallery is first closed.
        setUpThumbnails();
        galleryAnimIn = AnimationUtils.loadAnimation(mContext, R.anim.in_from_bottom);
        animInLeft = AnimationUtils.loadAnimation(this, R.anim.in_from_left);
        animOutLeft = AnimationUtils.loadAnimation(this, R.anim.out_to_left);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags move the thumbnails. When the recycler scrolls, its listener
                // sets the progress with fromUser false, so the two never feed back into each
                // other.
                if (fromUser) {
                    // Go to position
                    mRecyclerViewThumbnails.scrollToPosition(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Always hides the system bars and the toolbar; the fade-out only runs if the background
        // is not already GONE.
        hideThumbnails();
        setColours();
    }

    /**
     * A tap on the dimmed area around the thumbnails closes the gallery.
     */
    @OnClick(R.id.readerThumbnailsBackground)
    void onClickThumbnailBackground() {
        hideThumbnails();
        hideSystemUi();
    }

    protected void onPagerLoaded() {
        // No op
    }

    /**
     * Only in the Pocketmags app, the home-layout button colour tints the progress bar, page
     * indicator and seek bar. A failed request leaves the default colours.
     */
    private void setColours() {
        if (mAppInfo.isPocketmagsApp()) {
            mReaderRequests.getHomeLayout(false, mIssue, new Response.Listener<GetHomeLayout>() {
                @Override
                public void onResponse(GetHomeLayout response) {
                    if (response != null && response.value != null) {
                        // The tint is only applied on Lollipop or later; older devices keep the
                        // theme colours.
                        if (DeviceInfo.isMinLollipop()) {
                            mDownloadingProgressBar.setProgressTintList(ColorStateList.valueOf(response.value.getButtonColour()));
                            mPageIndicator.setSelectedColor(response.value.getButtonColour());
                            mSeekBar.setColour(response.value.getButtonColour());
                        }
                    }
                }
            }, new Response.ErrorListener() {
                // Errors are dropped on purpose; the colours are cosmetic.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
        }
    }

    /**
     * Gives the horizontal thumbnail strip its fixed height and keeps the seek bar in step with
     * the first visible thumbnail.
     */
    private void setUpThumbnails() {
        ViewGroup.LayoutParams layoutParams = mRecyclerViewThumbnails.getLayoutParams();
        layoutParams.height = getThumbnailsHeight();
        mRecyclerViewThumbnails.setLayoutParams(layoutParams);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerViewThumbnails.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Reversed only for print issues marked right-to-left; custom issues and a null issue
        // always scroll left to right.
        mLayoutManager.setReverseLayout(mCustomIssue == null && mIssue != null && mIssue.getIsRtl());

        mRecyclerViewThumbnails.setLayoutManager(mLayoutManager);

        // Sets seekbar progress as thumbnails scroll
        mRecyclerViewThumbnails.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0, so the seek bar is first updated when the first visible thumbnail moves
            // away from position 0.
            public int mLastThumbnailPosition;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                // Skips the seek bar update while the first visible item stays the same, because
                // most scroll events do not change it.
                if (firstVisiblePosition != mLastThumbnailPosition) {
                    mSeekBar.setProgress(firstVisiblePosition);
                    mLastThumbnailPosition = firstVisiblePosition;
                }
            }
        });
    }

    /**
     * In the Pocketmags app with a title name, the title reads "TitleName | Name"; otherwise it is
     * just the issue name.
     */
    public void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            if (mIssue != null) {
                // If the title name is null, the Pocketmags app also falls back to the issue name
                // alone.
                if (mAppInfo.isPocketmagsApp() && mIssue.getTitleName() != null) {
                    actionBar.setTitle(mIssue.getTitleName() + " | " + mIssue.getName());
                } else {
                    actionBar.setTitle(mIssue.getName());
                }
            }
            // Toolbar stays hidden until the gallery is shown
            mToolbar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The check is GONE rather than VISIBLE, so a toggle during the fade-out counts as open and
     * calls hideThumbnails again.
     */
    protected void toggleGallery() {
        // Opening the gallery also brings back the system bars. Closing does not need that,
        // because hideThumbnails hides them itself.
        if (mThumbnailsBackground.getVisibility() == View.GONE) {
            showThumbnails();
            showSystemUi();
        } else {
            hideThumbnails();
        }
    }

    /**
     * Include layout height bars when the app is full-screen
     */
    private void showSystemUi() {
        // Only layout flags are set, so the bars are shown while content still lays out behind
        // them; the system UI listener then reads this as bars down.
        if (mDecorView != null) {
            mDecorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Hide layout when the app is full-screen
     */
    protected void hideSystemUi() {
        // IMMERSIVE keeps the bars hidden until the user swipes from an edge. That swipe clears
        // the hide flags, and the listener then opens the gallery.
        if (mDecorView != null) {
            mDecorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Display the thumbnails/gallery view
     */
    private void showThumbnails() {
        // Stops a second open from restarting the animations and scrolling away from where the
        // user is.
        if (mThumbnailsBackground.getVisibility() == View.VISIBLE) {
            return; // Already opened gallery
        }
        showToolbar();
        int position = mPager.getCurrentItem();

        // In double-page landscape, pager item n shows pages 2n-1 and 2n, so the first page of the
        // spread is used: item 3 gives 5, and item 0 gives -1, which the next check clamps to 0.
        if (isLandscapeDoublePage() && mCustomIssue == null) {
            position = position * 2 - 1;
        }
        if (position < 0) {
            position = 0;
        }

        // The page index is passed through mIssue.getPageNumber before it is used as a thumbnail
        // position, so mIssue has to be non-null here.
        mRecyclerViewThumbnails.scrollToPosition(mIssue.getPageNumber(position));
        mSeekBar.setProgress(mIssue.getPageNumber(position));
        hideContents();
        if (mBookmarksController != null) {
            mBookmarksController.hide();
        }
        // Only one side panel is shown at a time: the contents and bookmarks panels are closed
        // before the gallery becomes visible.
        mThumbnailsBackground.setVisibility(View.VISIBLE);

        // The background fades from transparent to opaque over ANIMATION_DURATION, while the
        // thumbnails and seek bar slide in from the bottom.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mThumbnailsBackground, "alpha", 0f, 1f);
        fadeIn.setDuration(ANIMATION_DURATION);
        fadeIn.start();
        mRecyclerViewThumbnails.setVisibility(View.VISIBLE);
        mRecyclerViewThumbnails.startAnimation(galleryAnimIn);
        mSeekBar.setVisibility(View.VISIBLE);
        mSeekBar.startAnimation(galleryAnimIn);
    }

    /**
     * True when OrientationUtil reports the double-page landscape mode for this issue;
     * showThumbnails and getPageNumber use it to switch between pager items and page numbers.
     */
    protected boolean isLandscapeDoublePage() {
        return mOrientationUtil.getOrientation(this, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE;
    }

    /**
     * Hide the thumbnails/gallery view
     */
    protected void hideThumbnails() {
        // These two run even when the gallery is already closed, so onClickThumbnailBackground and
        // initUi rely on them.
        hideSystemUi();
        hideToolbar();
        // Prevents a second fade-out from starting on a background that is already hidden.
        if (mThumbnailsBackground.getVisibility() == View.GONE) {
            return; // Already closed gallery
        }
        // The background is set to GONE only when the fade ends, so isGalleryShown stays true for
        // those 250 ms.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mThumbnailsBackground, "alpha", 1f, 0f);
        fadeOut.setDuration(ANIMATION_DURATION);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mThumbnailsBackground.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        fadeOut.start();
        // Each view gets its own animation, so each one's end listener sets only that view to
        // GONE.
        mRecyclerViewThumbnails.startAnimation(hideThumbnailsAnimation(mRecyclerViewThumbnails));
        mSeekBar.startAnimation(hideThumbnailsAnimation(mSeekBar));
    }

    /**
     * On the first show after setUpActionBar left it INVISIBLE, the toolbar is placed one height
     * above the top edge, then it slides down to 0 with a decelerating curve.
     */
    private void showToolbar() {
        if (mToolbar.getVisibility() == View.INVISIBLE) {
            mToolbar.setVisibility(View.VISIBLE);
            mToolbar.setY(-mToolbar.getHeight());
        }
        mToolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    /**
     * Slides the toolbar up by its own height with an accelerating curve; its visibility is left
     * unchanged.
     */
    private void hideToolbar() {
        mToolbar.animate().translationY(-mToolbar.getHeight()).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    /**
     * Create and provide animation for gallery view to disappear
     */
    private Animation hideThumbnailsAnimation(final View viewToAnimate) {
        // A new animation is loaded on each call because the listener has to set this particular
        // view to GONE.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.out_to_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewToAnimate.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    /**
     * Show the contents menu
     */
    private void showContents() {
        // The contents panel is optional in the layout, so a layout without it makes this do
        // nothing.
        if (contentsLayout != null) {
            contentsLayout.setVisibility(View.VISIBLE);
            contentsLayout.startAnimation(animInLeft);
        }
    }

    /**
     * Dismiss contents menu
     */
    protected void hideContents() {
        if (contentsLayout != null && contentsLayout.getVisibility() == View.VISIBLE) {
            // The panel is set to GONE before the slide-out starts; the animation still plays over
            // the view.
            contentsLayout.setVisibility(View.GONE);
            contentsLayout.startAnimation(animOutLeft);
        }
    }

    /**
     * Tells the bookmarks controller that a context item was chosen and returns false, so the
     * normal context-menu handling carries on.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (mBookmarksController != null) {
            mBookmarksController.removeBookmarksContextCalled();
        }
        return false;
    }

    /**
     * Display how to read, either at the first time it has been opened before or when user selects
     * from the menu
     */
    protected void showHelpScreen(boolean calledFromMenu) {
        // Print and custom editions each keep their own seen flag; a request from the menu always
        // shows the screen and sets the flag again.
        if (!mReaderPreferences.getHasSeenHowToRead(mCustomIssue != null) || calledFromMenu) {
            if (mCustomIssue == null) {
                Dialogs.showHowToRead(this);
            } else {
                Dialogs.showHowToReadCustom(this);
            }
            mReaderPreferences.setHasSeenHowToRead(true, mCustomIssue != null);
        }
    }

    /**
     * Go to the given page
     */
    protected void showPage(int pageNum) {
        // Leaves the gallery first so the page it was chosen from is not hidden behind it.
        if (mThumbnailsBackground.getVisibility() == View.VISIBLE) {
            toggleGallery(); // Exit gallery view
        }
        if (mPager.getCurrentItem() == pageNum) {
            return; // Already on page
        }
        MCLog.v(TAG, "setCurrentItem: " + pageNum);
        // The page is changed by setting the item on mPageIndicator rather than on mPager.
        mPageIndicator.setCurrentItem(pageNum);
    }

    /**
     * A tap toggles the gallery only when neither the contents nor the bookmarks panel is open;
     * either way, both panels are closed afterwards. For example, a tap while the contents panel
     * is open only closes that panel.
     */
    @Override
    public void singleClick(MotionEvent e, int x, int y) {
        if ((contentsLayout == null || contentsLayout.getVisibility() == View.GONE)
                && (mBookmarksController == null || !mBookmarksController.isVisible())) {
            toggleGallery();
        }
        hideContents();
        if (mBookmarksController != null) {
            mBookmarksController.hide();
        }
    }

    /**
     * Called when a Picker on the page is single clicked
     */
    @Override
    public void pickerClick(Picker clickedPicker, int currentItem, View view) {
        // While the gallery is open, a tap on a picker only closes the gallery.
        if (isGalleryShown()) {
            toggleGallery();
            return;
        }
        try {
            Picker.Type type = clickedPicker.getType();
            if (type.isAudio()) {
                onAudioClick(clickedPicker);
            } else if (type.isGallery()) {
                // If this Image gallery has a hotspot and it is visible
                if (clickedPicker.isHotSpot() && clickedPicker.isHotSpotVisible() && clickedPicker.getListIssueGalleryImageAppData().size() == 1) {
                    // If both a hotspot and an image gallery then just hide the hotspot
                    clickedPicker.setHotSpotVisible(false);
                } else {
                    // A non-expandable gallery acts like a tap on the page, so singleClick is
                    // simulated with a null event.
                    if (clickedPicker.getSettings().isNonExpandable()) {
                        // Simulate singleclick
                        singleClick(null, 0, 0);
                    } else {
                        PickerActivity.showGallery(mContext, mIssue, clickedPicker, currentItem, mCustomIssue != null, view);
                        mAnalyticsSuite.pickerEvent(clickedPicker, mIssue, "galleryexpanded", mCustomIssue != null);
                    }
                }
            } else if (type.isPageJump()) {
                // Custom has plus 1 offset
                int offset = mCustomIssue != null ? 0 : -1;
                // Every non-digit is stripped from the picker name; for example "Page 12" gives
                // 12, which becomes page 11 for print issues and stays 12 for custom ones. A name
                // with no digits throws here and is caught at the end of the method.
                showPage(Integer.valueOf(clickedPicker.getName().replaceAll("\\D+", "")) + offset);
            } else if (type.isUrl()) {
                WebViewActivity.show(ReaderBaseActivity.this, clickedPicker.getHyperlink());
                trackHyperlinkClick(clickedPicker);
            } else if (type.isVideo()) {
                videoClick(clickedPicker);
            } else if (type.isPhone()) {
                String phone = clickedPicker.getHyperlink().replace("http://", "");
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                trackHyperlinkClick(clickedPicker);
            } else if (type.isEmail()) {
                String email = clickedPicker.getHyperlink().replace("http://", "");
                // Opens a chooser with the address filled in as the recipient.
                final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("plain/text");
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
                startActivity(Intent.createChooser(intent, "Send email..."));
                trackHyperlinkClick(clickedPicker);
            } else if (type.isWebView()) {
                // Web view
                PickerActivity.showWebView(mContext, mIssue, clickedPicker, mCustomIssue != null);
                trackHyperlinkClick(clickedPicker);
            } else if (type.isTextMessage()) {
                // Text message
                Intent smsIntent;
                // When the picker asks for it, the page image from the subclass is attached;
                // otherwise a text-only message is built. A null intent is skipped.
                if (clickedPicker.getSettings().textMessageIncludePage()) {
                    // Try get bitmap for page
                    Bitmap pageBitmap = getBitmap(clickedPicker.getPageNumber());
                    smsIntent = PickerTextMessage.getImageMessageIntent(mContext, clickedPicker, pageBitmap);
                } else {
                    smsIntent = PickerTextMessage.getTextMessageIntent(clickedPicker);
                }
                if (smsIntent != null) {
                    startActivity(smsIntent);
                }
            }
        } catch (Exception e) {
            // Any failure while handling a picker, such as bad picker data or no activity to
            // handle an intent, is printed and the tap is ignored.
            e.printStackTrace();
        }
    }

    /**
     * Records a "videoviewed" picker event, with a flag for custom editions.
     */
    private void trackVideoViewed(Picker clickedPicker) {
        mAnalyticsSuite.pickerEvent(clickedPicker, mIssue, "videoviewed", mCustomIssue != null);
    }

    /**
     * Shared by the URL, phone, email and web-view pickers, which all record the same
     * "hyperlinkclicked" event.
     */
    private void trackHyperlinkClick(Picker clickedPicker) {
        mAnalyticsSuite.pickerEvent(clickedPicker, mIssue, "hyperlinkclicked", mCustomIssue != null);
    }

    /**
     * Opens the video player for the picker and records a "videoviewed" event.
     */
    @Override
    public void videoClick(Picker clickedPicker) {
        PickerVideoActivity.show(mContext, mIssue, clickedPicker);
        trackVideoViewed(clickedPicker);
    }

    /**
     * True from the moment the gallery starts opening until its fade-out ends.
     */
    @Override
    public boolean isGalleryShown() {
        return mThumbnailsBackground.getVisibility() == View.VISIBLE;
    }

    /**
     * If this view contains any audio info then set this up
     */
    public void setAudio(ArrayList<Picker> pickerList) {
        // Keeps only the audio pickers from the page's list; the player is only built when there
        // is at least one.
        ArrayList<Picker> audioList = new ArrayList<>();
        // Create list of Audio pickers
        for (Picker picker : pickerList) {
            if (picker.getType().isAudio()) {
                audioList.add(picker);
            }
        }
        if (audioList.size() > 0) {
            try {
                mHasAudio = true;
                // mHasAudio is set first, so the onPrepareOptionsMenu call that invalidation
                // triggers makes the audio menu item visible.
                invalidateOptionsMenu();
                mPickerAudioView = new PickerAudioView(mContext);
                LinearLayout.LayoutParams parms =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                (float) 17.0);
                mPickerAudioView.setLayoutParams(parms);
                // The player is added to the root layout hidden; it appears through onAudioClick
                // or the audio menu item.
                mRoot.addView(mPickerAudioView);
                mPickerAudioView.hide();
                mPickerAudioView.setPickerArray(audioList, mIssue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handle click of Audio option in menu or clicked from the page directly
     */
    public void onAudioClick(Picker clickedPicker) {
        // Does nothing until setAudio has created the player.
        if (mHasAudio && mPickerAudioView != null) {
            // A tap on a picker that is not playing starts it and records "audioplayed"; a tap on
            // the one already playing shows or hides the player instead.
            if (!mPickerAudioView.isPlaying(clickedPicker)) {
                mPickerAudioView.startPlaying(clickedPicker);
                mAnalyticsSuite.pickerEvent(clickedPicker, mIssue, "audioplayed",
                        mCustomIssue != null);
            } else {
                mPickerAudioView.toggleVisible();
            }
        }
    }

    /**
     * Back closes the contents panel first, then the bookmarks, and only after that falls through
     * to the default behaviour; the gallery is not handled here.
     */
    @Override
    public void onBackPressed() {
        if (contentsLayout != null && contentsLayout.getVisibility() == View.VISIBLE) {
            hideContents();
        } else if (mBookmarksController != null && mBookmarksController.isVisible()) {
            mBookmarksController.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unbinding here, with a rebind in onResume, keeps the service connection limited to the
        // time the activity is in the foreground.
        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doUnbindService(mContext);
        }
        // Stops the listener from reacting to system UI changes while the activity is paused.
        shouldListenToUiChanges = false;
        getPresenter().onPause();

        // Audio playback stops when the activity leaves the foreground.
        if (mPickerAudioView != null) {
            mPickerAudioView.stop();
        }

        // Do some clean up
        mThumbnailImageLoader.clearCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the bars while the listener is still switched off, so changes in the first second
        // after resuming do not open or close the gallery.
        hideSystemUi();

        // Listening to system UI changes starts again after one second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shouldListenToUiChanges = true;
            }
        }, 1000); // Resume listening to system UI changes after a delay

        // The tool only exists after loadReader, so the service is bound here only once the reader
        // has been loaded.
        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doBindService(mContext, true);
        }

        // Recorded on every resume, not just the first open, and tagged as print or custom
        // edition.
        mAnalyticsSuite.issueOpened(mIssue,
                mCustomIssue != null ?
                        IssueEditionType.CUSTOM : IssueEditionType.PRINT);
    }

    /**
     * Unbinds again in case the activity is destroyed after being resumed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doUnbindService(mContext);
        }
    }

    /**
     * Saves the download state so onCreate can restore it, keeping a paused download paused after
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_DOWNLOAD_STATE, mDownloadState);
    }

    /**
     * Hands the page whose read time should be recorded to the presenter.
     */
    protected void trackReadTime(int lastPage) {
        getPresenter().trackPageReadTime(lastPage);
    }

    /**
     * Reports the last page read for this issue, with a flag for custom editions.
     */
    protected void trackClosedPage(int lastPage) {
        mAnalyticsSuite.lastReadPage(mIssue, mCustomIssue != null, lastPage);
    }

    /**
     * Whether the audio item shows depends on mHasAudio at the time the menu is inflated;
     * onPrepareOptionsMenu updates it later.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reader_menu, menu);
        menuAudio = menu.findItem(R.id.menu_audio);
        menuAudio.setVisible(mHasAudio);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs again after invalidateOptionsMenu in setAudio, which reveals the audio item once audio
     * pickers are found.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (menuAudio != null) {
            menuAudio.setVisible(mHasAudio);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The menu lives on the toolbar, which only shows while the gallery is open, so toggleGallery
     * here normally closes the gallery before the chosen panel appears.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.menu_goto_start) {
            showPage(0);
            return true;
        } else if (id == R.id.menu_contents) {
            toggleGallery();
            showContents();
            return true;
        } else if (id == R.id.menu_bookmarks) {
            toggleGallery();
            if (mBookmarksController != null) {
                mBookmarksController.showBookmarks();
            }
            return true;
        } else if (id == R.id.menu_help) {
            toggleGallery();
            showHelpScreen(true);
            return true;
        } else if (id == R.id.menu_doublepage_toggle) {
            // Flips the stored double-page preference and restarts the activity with the same
            // intent, so the pager is rebuilt in the new mode.
            boolean isDoublePage = mReaderPreferences.getDoublePageMode();
            mReaderPreferences.setDoublePageMode(!isDoublePage);
            Intent reloadIntent = getIntent();
            finish();
            startActivity(reloadIntent);
            return true;
        } else if (id == R.id.menu_audio) {
            toggleGallery();
            // Uses mPickerAudioView directly; the item is only visible when mHasAudio is true, and
            // setAudio sets that flag just before creating the view.
            mPickerAudioView.toggleVisible();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pauses the download and shows a short toast when the service reports that the connection was
     * lost.
     */
    private void wentOffline() {
        setDownloadState(DOWNLOAD_STATE_PAUSED);
        showToast(R.string.reader_connection_lost, Toast.LENGTH_SHORT);
    }

    /**
     * Pauses the download and shows a dialog when the device runs out of storage.
     */
    private void outOfSpace() {
        setDownloadState(DOWNLOAD_STATE_PAUSED);
        showDialog(R.string.reader_dialog_title_out_of_space, R.string.reader_dialog_message_out_of_space);
    }

    /**
     * Turns the page counts from the subclass into a progress percentage, then redraws the
     * thumbnails so they show the new download state.
     */
    private void onDownloadUpdate() {
        int pagesToDownload = getNumberOfPagesToDownload();
        int downloadedPageCount =  getDownloadedPages();
        // When there are zero pages to download the test fails and the state becomes complete, so
        // the division below never uses zero.
        if (downloadedPageCount < pagesToDownload) {
            setDownloadState(DOWNLOAD_STATE_DOWNLOADING);
            // Example: with 40 pages to download and 10 done, 100/40 = 2.5, and 2.5 × 10 = 25%.
            double percentage = (100 / (double) pagesToDownload) * downloadedPageCount;
            mDownloadingProgressBar.setIndeterminate(false);
            mDownloadingProgressBar.setProgress((int) percentage);
        } else {
            setDownloadState(DOWNLOAD_STATE_DOWNLOAD_COMPLETE);
        }
        // The adapter reads getDownloadState and the page files, so every progress message
        // refreshes the thumbnails.
        mRecyclerViewThumbnails.getAdapter().notifyDataSetChanged();
    }

    /**
     * Pauses an active download, or resumes a paused one when the device is online; a completed
     * download is left alone.
     */
    protected void toggleDownload() {
        if (mDownloadState == DOWNLOAD_STATE_DOWNLOADING) {
            setDownloadState(DOWNLOAD_STATE_PAUSED);
            mDownloadServiceTool.stopDownloads(mContext);
        } else if (mDownloadState == DOWNLOAD_STATE_PAUSED) {
            // When offline the state stays paused and a no-internet dialog is shown.
            if (mDeviceInfo.isOnline()) {
                setDownloadState(DOWNLOAD_STATE_DOWNLOADING);
                try {
                    if (mDownloadServiceTool.getService(mContext, true) != null) {
                        // The print download restarts at the current pager item, with the
                        // mobile-data setting the service already holds; any failure is printed
                        // and the state stays downloading.
                        mDownloadServiceTool.getService(mContext, true).getPrintIssueDownload()
                                .startDownload(mIssue, mDownloadServiceTool.getService(mContext, true).getPrintIssueDownload().getAllowMobileData(), mPager.getCurrentItem());
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            } else {
                Dialogs.showDialogNoInternet(mContext);
            }
        }
    }

    /**
     * Every state change goes through here so that the menu item and progress bar are updated with
     * it.
     */
    private void setDownloadState(int downloadState) {
        mDownloadState = downloadState;
        updateDownloadStatusMenu();
    }

    protected void updateDownloadStatusMenu() {
        // A finished issue always wins, so the state cannot stay downloading or paused once every
        // page is present.
        if (isIssueDownloaded()) {
            mDownloadState = DOWNLOAD_STATE_DOWNLOAD_COMPLETE;
        }
        // The progress bar is hidden when the download is complete and shown otherwise, and the
        // menu item offers the opposite action: pause while downloading, download while paused.
        switch (mDownloadState) {
            case DOWNLOAD_STATE_DOWNLOAD_COMPLETE:
                mDownloadingProgressBar.setVisibility(View.GONE);
                if (menuToggleDownload != null) {
                    menuToggleDownload.setVisible(false);
                }
                break;
            case DOWNLOAD_STATE_DOWNLOADING:
                mDownloadingProgressBar.setVisibility(View.VISIBLE);

                if (menuToggleDownload != null) {
                    menuToggleDownload.setIcon(R.drawable.ic_vector_download_pause);
                    menuToggleDownload.setTitle(R.string.pause_download);
                    menuToggleDownload.setVisible(true);
                }
                break;
            case DOWNLOAD_STATE_PAUSED:
                mDownloadingProgressBar.setVisibility(View.VISIBLE);
                if (menuToggleDownload != null) {
                    menuToggleDownload.setIcon(R.drawable.ic_vector_download_start);
                    menuToggleDownload.setTitle(R.string.download);
                    menuToggleDownload.setVisible(true);
                }
                break;
        }
    }

    /**
     * Used to provide the download state to adapters
     */
    public int getDownloadState() {
        // Returns one of the three DOWNLOAD_STATE values.
        return mDownloadState;
    }

    /**
     * Starts the share intent built from the issue and the given bitmap, if there is one.
     */
    protected void shareIssue(Bitmap bitmap) {
        Intent shareIntent = mShare.getShareIntent(mIssue, bitmap);
        if (shareIntent != null) {
            startActivity(shareIntent);
        }
    }

    /**
     * Passes the orientation straight to setRequestedOrientation; the value uses the platform's
     * screen orientation constants.
     */
    protected void setMagazineOrientation(int screenOrientation) {
        setRequestedOrientation(screenOrientation);
    }

    /**
     * Inverse layout of showThumbnails: in double-page landscape, item n after the cover gives page
     * 2n-1; for example, item 3 gives 5 and item 0 gives 0.
     */
    public int getPageNumber(int position) {
        // Print issues in double-page landscape are the only case that is remapped; in every other
        // mode the position is returned unchanged.
        if (isLandscapeDoublePage() && mCustomIssue == null) {
            position = position * 2;
            // Update the currentPage number to ensure it always matches the double template
            if (position % 2 == 0 && position > 0) {
                // Doubling always gives an even number, so only 0 escapes this step, which keeps
                // the cover on page 0.
                position--;
            }
        }
        return position;
    }

    /**
     * Provides the presenter with the wall-clock time in milliseconds.
     */
    @Override
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }


    /**
     * Static, and holding the activity through a WeakReference, so pending download messages do
     * not keep a finished activity in memory.
     */
    private static class UiProgressHandler extends Handler {
        private WeakReference<ReaderBaseActivity> reference;

        private UiProgressHandler(ReaderBaseActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages carry the issue id, a status and, for page updates, the page numbers that
            // were downloaded.
            Bundle data = msg.getData();
            try {
                // The issue id in the message is compared with mIssue's id, so updates that belong
                // to another issue are ignored.
                if (reference != null) {
                    if (data.getInt(BaseIssueDownload.KEY_ISSUE_ID) != reference.get().mIssue.getId()) {
                        // Ignore progress updates for other issues
                        return;
                    }
                } else {
                    return;
                }
                ReaderBaseActivity activity = reference.get();
                if (activity != null) {
                    // Offline and out-of-space messages pause the download; any other status is
                    // treated as a page update.
                    int status = data.getInt(BaseIssueDownload.KEY_STATUS);
                    // A status other than offline or out of space is treated as a page update.
                    if (status == BaseIssueDownload.STATUS_OFFLINE) {
                        activity.wentOffline();
                    } else if (status == BaseIssueDownload.STATUS_OUT_OF_SPACE) {
                        activity.outOfSpace();
                    } else {
                        // Update page/tile numbers
                        ArrayList<Integer> ids = data.getIntegerArrayList(BaseIssueDownload.KEY_PAGES);
                        // A message without a page list changes nothing, not even the progress
                        // bar.
                        if (ids != null) {
                            MCLog.v(TAG, "test handler message download get: " + ids.toString());
                            activity.onDownloadUpdate();
                            if (ids != null) {
                                // Each downloaded page is loaded after the progress has been
                                // updated, so the thumbnails already show the new state.
                                for (int pageNumber : ids) {
                                    activity.loadDownloadedPage(pageNumber);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignore) {

            }
        }
    }

    /**
     * Hides the progress bar when the download service stops, if the activity still exists.
     */
    private static class FinishHandler extends Handler {
        private WeakReference<ReaderBaseActivity> reference;

        private FinishHandler(ReaderBaseActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Both the reference and the activity it points to are checked, since the activity may
            // already have been collected.
            if (reference != null && reference.get() != null) {
                // Service has stopped
                reference.get().mDownloadingProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Source-only IntDef that lets lint check annotated ints against the three download state
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DOWNLOAD_STATE_DOWNLOADING, DOWNLOAD_STATE_PAUSED, DOWNLOAD_STATE_DOWNLOAD_COMPLETE})
    @interface DownloadState {

    }
}
