/*
 * Shows one EPUB article in a WebView page inside ArticlePagerActivity and keeps that activity's
 * toolbars and reading progress in step with the page. getFragment packs the article, EPUB
 * location, tint colour, pager position and title id into the arguments; onCreateView reads them
 * back, passes the article to the presenter, starts loading the article URL and shows a progress
 * bar until onPageFinished hides it. When the page finishes, a pending search query is run again,
 * top padding is injected and the text colour is set through JavaScript. Scroll events move the
 * host's toolbars and report a read percentage for this pager position, while touch events are
 * sorted into taps and drags so that only taps open an image viewer or toggle the action bar.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.tools.ReaderOptions;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.views.ObservableWebView;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class FragmentArticle extends BaseFragment implements ArticlePresenter.View {

    /**
     * Bundle keys shared by getFragment, onCreateView and onSaveInstanceState; the scroll key is
     * only used for saved state, the others only for arguments.
     */
    private static final String KEY_ARTICLE = "article";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_POSITION = "viewpagerposition";
    private static final String KEY_SCROLL_POSITION = "scrollposition";
    private static final String KEY_TITLE_ID = "titleid";
    private static final String KEY_COLOUR = "colour";

    /**
     * Scroll offset in pixels above which shouldHideToolbar reports true.
     */
    public static final int TOOLBAR_SCROLL_THRESHOLD = 5;

    private EpubArticle mArticle;
    private String mEPubLocation;
    /**
     * Query from showSearch, kept so that onPageFinished can run the search again once the page
     * content exists; null means no search was requested.
     */
    private String mSearchQuery;

    @Inject
    DeviceInfo mDeviceInfo;

    @Inject
    ReaderOptions mReaderOptions;

    @Inject
    ArticlePresenter mArticlePresenter;

    /**
     * Host activity, cast in onCreateView; it receives toolbar moves, action bar toggles and read
     * percentages.
     */
    private ArticlePagerActivity mActivityArticlePager;
    /**
     * Pager index from the arguments, sent with each read percentage so the host can tell pages
     * apart.
     */
    private int mPosition;

    @BindView(R.id.articleSearch)
    WebViewSearch mWebViewSearch;

    @BindView(R.id.epub_framgnet_article_progress)
    ProgressBar mProgressBar;

    @BindView(R.id.webView)
    ObservableWebView mWebView;

    @Override
    public void onInject() {
        ((BaseApplication)getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    public static FragmentArticle getFragment(EpubArticle article, String epubLocation, int colour, int viewPagerPosition, int titleID) {
        FragmentArticle fragment = new FragmentArticle();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ARTICLE, article);
        bundle.putString(KEY_LOCATION, epubLocation);
        bundle.putInt(KEY_COLOUR, colour);
        bundle.putInt(KEY_POSITION, viewPagerPosition);
        bundle.putInt(KEY_TITLE_ID, titleID);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mActivityArticlePager = (ArticlePagerActivity) getActivity();

        View view = inflater.inflate(R.layout.epub_article_fragment, container, false);
        // Binding has to come before initUi, because initUi sets listeners on the bound WebView
        // and search view.
        ButterKnife.bind(this, view);
        initUi(view);

        Bundle bundle = getArguments();
        mArticle = bundle.getParcelable(KEY_ARTICLE);
        mEPubLocation = bundle.getString(KEY_LOCATION);
        int titleID = bundle.getInt(KEY_TITLE_ID);
        mArticlePresenter.init(this);
        mArticlePresenter.setEpub(mArticle, mEPubLocation, titleID);
        mPosition = bundle.getInt(KEY_POSITION, 0);
        // A colour of 0 is the default when none was passed, and setColours leaves the progress
        // bar untinted in that case.
        int colour = bundle.getInt(KEY_COLOUR, 0);

        setColours(colour);

        String articleLocation = mArticle.getArticleLocation(mEPubLocation);
        mWebView.loadUrl(articleLocation);

        // The WebView stays invisible behind the progress bar until hideLoadingView runs from
        // onPageFinished.
        showLoadingView();

        // Restores the offset stored by onSaveInstanceState; it is absent on first creation.
        if(savedInstanceState != null) {
            int position = savedInstanceState.getInt(KEY_SCROLL_POSITION, 0);
            mWebView.scrollTo(0, position);
        }

        // Also called from onPageFinished, so the text colour is set again on the loaded document.
        applyNightMode();

        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initUi(View view) {
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                // Repeats what showSearch does, covering a query set before the page had loaded.
                if (mSearchQuery != null && mWebViewSearch != null) {
                    mWebViewSearch.show();
                    mWebViewSearch.setQuery(mSearchQuery);
                    mWebViewSearch.startSearch();
                }

                hideLoadingView();
                addAdditionalPadding();
                applyNightMode();
            }

            private void addAdditionalPadding() {
                int statusBarHeight = mDeviceInfo.getStatusBarHeight();
                int toolbarHeight = mActivityArticlePager.getToolbarHeight();

                // Sets a top padding of 84 CSS pixels on the page body; this only works because
                // initUi enables JavaScript.
                mWebView.loadUrl("javascript:(function(){ document.body.style.paddingTop = '" + 84 + "px'})();");
            }

            // Every link the page tries to follow opens in WebViewActivity instead, and returning
            // true keeps this WebView on the article.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                WebViewActivity.show(getActivity(), url);
                return true;
            }
        });

        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        // Needed for the javascript: URL and evaluateJavascript calls that set padding and text
        // colour.
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            // Last reported vertical offset, starting at 0, so the first callback's diff is the
            // full offset.
            private int lastPosY;

            public void onScroll(int x, int y) {
                // While search is open, or when the host refuses action bar changes, the toolbars
                // stay put and the read percentage is not updated.
                if(mWebViewSearch.isVisible())
                    return;

                if(!mActivityArticlePager.canChangeActionBar())
                    return;

                // Example: scrolling from y=100 to y=130 gives diff 30, and moveToolBars(-30)
                // moves the bars against the scroll direction.
                int diff = y - lastPosY;
                mActivityArticlePager.moveToolBars(-diff);

                lastPosY = y;

                setPageReadPercentage();
            }
        });

        mWebView.setOnTouchListener(new View.OnTouchListener() {
            private float startEventY;
            private float startEventX;
            private float heightChange;
            private float widthChange;

            private FINGER_STATE mFingerState;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking drops the pointer index bits, so multi-touch variants compare equal to
                // the basic actions.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        if (mFingerState == FINGER_STATE.RELEASED)
                            mFingerState = FINGER_STATE.TOUCHED;

                        startEventY = event.getY();
                        startEventX = event.getX();

                        heightChange = 0;
                        widthChange = 0;

                        break;
                    case MotionEvent.ACTION_UP:
                        // A gesture that never passed the drag threshold counts as a tap, and the
                        // hit test reports what element lay under it.
                        if (mFingerState != FINGER_STATE.DRAGGING) {
                            WebView webView = (WebView) v;
                            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                            webViewClicked(hitTestResult);
                        }

                        mFingerState = FINGER_STATE.RELEASED;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        heightChange = startEventY - event.getY();
                        widthChange = startEventX - event.getX();

                        // Example: a touch starting at y=200 that moves to y=185 gives
                        // heightChange 15, which is above DRAG_THRESHOLD of 10, so the gesture
                        // becomes a drag.
                        if (Math.abs(heightChange) > DRAG_THRESHOLD || Math.abs(widthChange) > DRAG_THRESHOLD)
                            mFingerState = FINGER_STATE.DRAGGING;
                        break;
                    default:
                        // Any other action, such as a cancel, resets the state so the next gesture
                        // starts fresh.
                        mFingerState = FINGER_STATE.RELEASED;
                }
                // Returning false leaves the event to the WebView, so scrolling and link taps
                // still work.
                return false;
            }
        });

        // Consuming the long click stops the WebView's default long-press handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        mWebView.setLongClickable(false);

        // Moves the search bar down by the status bar height and zeroes the side and bottom
        // padding.
        mWebViewSearch.setPadding(0, mWebViewSearch.getPaddingTop() + mDeviceInfo.getStatusBarHeight(), 0, 0);
        mWebViewSearch.setWebView(mWebView);

        mWebView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void applyNightMode() {
        if(getContext() == null)
            return;

        int color = ContextCompat.getColor(getContext(), R.color.epub_text);
        // Masking removes the alpha byte, giving six hex digits for CSS; for example 0xFF333333
        // becomes "#333333".
        String hex = String.format("#%06X", (0xFFFFFF & color));

        String js = String.format("document.body.style.color ='%s';", hex);
        mWebView.evaluateJavascript(js, null);
    }

    public static final int DRAG_THRESHOLD = 10;

    private enum FINGER_STATE {
        TOUCHED, DRAGGING, RELEASED,
    }

    private void setPageReadPercentage() {
        //Total height of webview
        double total_height = mWebView.getContentHeight() * mWebView.getScale();

        // The current scroll position.
        double current_scroll = mWebView.getScrollY();

        double top_scroll = current_scroll;

        // The scroll offset divided by the scrollable range; for example, content height 2000 at
        // scale 1.5 is 3000, the view is 1000 high and scrollY is 1000, so 1000 / (3000 - 1000) *
        // 100 = 50. It gives 0 when not scrolled or while the content height is still 0.
        int pageRead = (int)(top_scroll > 0 && total_height > 0 ? (top_scroll / (total_height - mWebView.getHeight())) * 100 : 0);

        if(mActivityArticlePager != null)
            mActivityArticlePager.setPageReadPercentage(mPosition, pageRead);
    }

    private void showLoadingView() {
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.INVISIBLE);
    }

    private void hideLoadingView() {
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * A null hit test result, or any target that is not an image, toggles the action bar; an image
     * opens the image viewer at that image's URL.
     */
    private void webViewClicked(WebView.HitTestResult webViewHitTestResult) {
        if(webViewHitTestResult != null)
            MCLog.i("HitTest", "getExtra = " + webViewHitTestResult.getExtra() + "\t\t Type=" + webViewHitTestResult.getType());

        if (webViewHitTestResult != null && webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
            String url = webViewHitTestResult.getExtra();
            EpubImagesActivity.show(getContext(), mEPubLocation, mArticle, url, null);
        }
        else {
            mActivityArticlePager.toggleActionBar();
        }
    }

    /**
     * The query is stored even when the search view is not bound yet, so onPageFinished can still
     * apply it later.
     */
    public void showSearch(String query) {
        mSearchQuery = query;

        if(mWebViewSearch != null) {
            mWebViewSearch.show();
            mWebViewSearch.setQuery(mSearchQuery);
            mWebViewSearch.startSearch();
        }
    }

    private void setColours(int colour) {
        // Tinting needs the tint list APIs, so on devices older than Lollipop the default colours
        // are kept.
        if(colour == 0)
            return;

        if(DeviceInfo.isMinLollipop()) {
            mProgressBar.setProgressTintList(ColorStateList.valueOf(colour));
            mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(colour));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so a text size changed elsewhere takes effect when the page
        // returns.
        setTextSize();
    }

    public void setTextSize() {
        int textsize = mReaderOptions.getTextSize();

        // The compound assignment casts the scaled value back to int before it becomes the
        // WebView's text zoom percentage.
        if(mDeviceInfo.isLargeScreen())
            textsize *= ReaderOptions.TEXT_SIZE_LARGE_SCREEN_MODIFIER;

        mWebView.getSettings().setTextZoom(textsize);
    }

    public WebViewSearch getWebViewSearch() {
        return mWebViewSearch;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bars are hidden before any menu item is handled, including items passed to
        // the superclass.
        mActivityArticlePager.showActionBars(false);

        if (item.getItemId() == R.id.menu_search) {
            mWebViewSearch.toggleVisibility();
            return true;
        } else if (item.getItemId() == R.id.menu_share) {
            mArticlePresenter.share();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Save the webView's scroll position
        super.onSaveInstanceState(outState);

        // Read back in onCreateView to restore the vertical scroll offset.
        outState.putInt(KEY_SCROLL_POSITION, mWebView.getScrollY());
    }

    public boolean shouldHideToolbar() {
        return mWebView.getScrollY() > TOOLBAR_SCROLL_THRESHOLD;
    }
}
