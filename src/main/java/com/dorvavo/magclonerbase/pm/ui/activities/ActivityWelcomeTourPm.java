/*
 * Runs a three-page welcome tour that ends with a request to log in. The page callbacks keep an
 * animated header in step with the pager. They also make the login button clickable only on the
 * last page and show a horizontal strip of issues from the second page on. setupScreen fetches the
 * issues available at registration, and setAdapter filters them through mFiltering before showing
 * them. Tapping an issue or the login button goes through startLogin, which logs an analytics
 * event and finishes with RESULT_WELCOME_LOGIN.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PmStoreRecyclerAdapter;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBase;
import com.dorvavo.magclonerbase.views.PreCachingLayoutManager;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedViewPm;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

import javax.inject.Inject;

public class ActivityWelcomeTourPm extends ActivityWelcomeTourBase {

    /**
     * The tour is started from a fragment with REQUEST_CODE_WELCOME, so that fragment receives
     * RESULT_WELCOME_LOGIN when the user picks login.
     */
    public static void show(@NonNull BaseFragment result) {
        result.startActivityForResult(new Intent(result.getContext(), ActivityWelcomeTourPm.class), Consts.REQUEST_CODE_WELCOME);
    }

    /**
     * These ids double as pager positions. createViewList adds them in the order 0, 1, 2, so each
     * page's position equals its constant, and setPageText relies on that.
     */
    public static final int VIEW_START = 0;
    public static final int VIEW_DEVICES = 1;
    public static final int VIEW_LOGIN = 2;

    /**
     * Set only from a non-empty response in setupScreen, and then passed to mFiltering before the
     * adapter is built.
     */
    private ArrayList<Issue> mIssues;

    @Inject
    AppRequests mAppRequests;
    @Inject
    Filtering mFiltering;

    @BindView(R.id.welcome_tour_pm_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_pm_welcome_animated_view)
    WelcomeTourAnimatedViewPm mWelcomeTourAnimatedViewPm;
    @BindView(R.id.welcome_tour_purchasing_btn_login)
    Button mButtonLogin;

    @Override
    public void onInject() {
        ((BaseApplication) getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    protected ArrayList<Integer> createViewList() {
        // this must map to the view pager section
        ArrayList<Integer> array = new ArrayList<>();
        array.add(VIEW_START);
        array.add(VIEW_DEVICES);
        array.add(VIEW_LOGIN);
        return array;
    }

    @Override
    protected void viewPagerOnPageSelected(int position) {
        // The animated header is told about every page change, so its state follows the pager.
        mWelcomeTourAnimatedViewPm.onItemSelected(position);

        // With three views the last index is 3 - 1 = 2, the login page. The button can be clicked
        // only there and is turned off again when the user swipes back.
        if (position == (this.getViewList().size() - 1)) {
            mButtonLogin.setClickable(true);
        } else {
            mButtonLogin.setClickable(false);
        }
    }

    @Override
    protected void viewPagerOnPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.viewPagerOnPageScrolled(position, positionOffset, positionOffsetPixels);
        mWelcomeTourAnimatedViewPm.onPageScrolled(position, positionOffset, positionOffsetPixels);
        MCLog.v("ActivityWelcome", "mPosition =" + position);
        // The issue strip is hidden on the start page (position 0) and shown from the devices page
        // (position 1) on.
        if (position >= 1){
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setPageText(int position, TextView header, TextView description, TextView description2) {
        switch (position) {
            //Start
            case VIEW_START:
                header.setText(R.string.welcome_tour_pm_header1);
                description.setText(R.string.welcome_tour_pm_description1);
                // No page uses the second description, so it is cleared each time in case an
                // earlier page set it.
                description2.setText("");
                break;

            //Devices
            case VIEW_DEVICES:
                header.setText(R.string.welcome_tour_pm_header2);
                description.setText(R.string.welcome_tour_description2);
                description2.setText("");
                break;

            //Login
            case VIEW_LOGIN:
                header.setText(R.string.welcome_tour_pm_header3);
                description.setText(R.string.welcome_tour_pm_description3);
                description2.setText("");
                break;
        }
    }

    @Override
    protected int getLayoutXml() {
        return R.layout.activity_welcome_tour_pm;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void setupScreen() {
        super.setupScreen();

        // The header gets the same view list as the pager and then starts on the first page, which
        // matches the first selected page.
        mWelcomeTourAnimatedViewPm.setData(this.getViewList());
        mWelcomeTourAnimatedViewPm.onItemSelected(0);

        // The adapter is built only from a non-empty response. An empty list, a null response or a
        // request error leaves the strip without an adapter, and no error is shown.
        mAppRequests.getRegisterIssues(new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response) {
                if (response != null && response.value != null && response.value.size() > 0) {
                    mIssues = response.value;
                    setAdapter();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    @OnClick(R.id.welcome_tour_purchasing_btn_login)
    void onClickLogin() {
        startLogin();
    }

    @Override
    protected void setupPurchasingView() {
        // The login button starts out not clickable. viewPagerOnPageSelected turns it on when the
        // last page is reached.
        mButtonLogin.setClickable(false);
        // The horizontal layout manager and the spacing decoration are set here, before any
        // adapter arrives from the issues request.
        PreCachingLayoutManager mLayoutManager = new PreCachingLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(getItemDecoration());
    }

    private void startLogin() {
        // Logs the analytics event, sets the result code and finishes, in that order. Both the
        // login button and a tapped issue lead here.
        mAnalyticsSuite.logEvent("welcomelogin");
        setResult(Consts.RESULT_WELCOME_LOGIN);
        finish();
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets right-hand spacing equal to gridview_card_padding, which
                // separates the cards in the horizontal strip.
                outRect.right = getResources().getDimensionPixelSize(R.dimen.gridview_card_padding);
            }
        };
    }

    private void setAdapter() {
        // The issue list is passed to removeOwnedIssues before the adapter gets it. Its return
        // value is not used, so the adapter shows mIssues as it is after that call.
        mFiltering.removeOwnedIssues(mIssues);
        PmStoreRecyclerAdapter<Issue> mAdapter = new PmStoreRecyclerAdapter<>(this);
        // Only onIssueClick does anything: a tap on any issue starts login. The other callbacks
        // have empty bodies.
        mAdapter.init(this, mIssues, new OnFeatureItemClick() {
            @Override
            public void onIssueClick(Issue issue, ImageView tappedView, String listClickType) {
                startLogin();
            }

            @Override
            public void onMagazineClick(Magazine magazine, ImageView tappedView, boolean onlyViewIssues, String listClickType) {

            }

            @Override
            public void onCategoryClick(StoreCategory storeCategory) {

            }

            @Override
            public void onSeeMoreItems(int category) {

            }

            @Override
            public void onSeeMoreCategory(int category, StoreCategory storeCategory) {

            }

            @Override
            public void onSeeMoreRecommendedMagazines(int category, ArrayList<RecommendedTitle> recommendedTitlesList) {

            }

            @Override
            public void onSeeMoreIssues(int category, ArrayList<Issue> bannerIssues, String filterName) {

            }

            @Override
            public void onSeeMoreMagazines(int category, ArrayList<Magazine> bannerListMagazines, String filterName) {

            }
        }, false, "welcome-tour");
        mRecyclerView.setAdapter(mAdapter);
    }
}
