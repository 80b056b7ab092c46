/*
 * Fills ActivityWelcomeTourBase's template steps for the branded tour. getIntentData reads the
 * issues passed by show(), createViewList picks the page order, and setupScreen hands that order
 * and the issues to the animated view. Page selections and scrolls from the pager are forwarded to
 * the animated view so its animation follows the swipe. Selections also toggle whether the
 * subscribe and login buttons accept taps.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerbase.views.WelcomeTourAnimatedView;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Welcome tour of the branded app: the title's covers, the edition this device reads best, the
 * devices it can be read on, and last subscribe or log in. The choice goes back to the store as
 * RESULT_WELCOME_SUBSCRIPTION or RESULT_WELCOME_LOGIN.
 */
public class ActivityWelcomeTourBranded extends ActivityWelcomeTourBase {

    /**
     * Extra key shared by show() and getIntentData for the parcelable issue list.
     */
    private static final String KEY_ISSUES = "issues";

    /**
     * Page types, as WelcomeTourAnimatedView animates them.
     */
    public static final int VIEW_START = 0;
    public static final int VIEW_EPUB = 1;
    public static final int VIEW_CUSTOM = 2;
    public static final int VIEW_PURCHASING = 3;
    public static final int VIEW_DEVICES = 4;

    @Inject AccountData mAccountData;
    @Inject SubscriptionPricing mSubscriptionPricing;

    private WelcomeTourAnimatedView mWelcomeTourAnimatedView;
    private Button mButtonSubscribe;
    private Button mButtonLogin;
    private ArrayList<Issue> mIssues;

    /**
     * The issues travel in the intent as a parcelable list, and the user's choice comes back to
     * the fragment's onActivityResult under REQUEST_CODE_WELCOME.
     */
    public static void show(@NonNull BaseFragment fragment, ArrayList<Issue> issues) {
        Intent intent = new Intent(fragment.getContext(), ActivityWelcomeTourBranded.class);
        intent.putParcelableArrayListExtra(KEY_ISSUES, issues);
        fragment.startActivityForResult(intent, Consts.REQUEST_CODE_WELCOME);
    }

    @Override
    public void onInject() {
        ((BaseApplication) getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    protected int getLayoutXml() {
        return R.layout.activity_welcome_tour_branded;
    }

    @Override
    protected void getIntentData() {
        // A missing extra becomes an empty list, so setData never receives null.
        mIssues = getIntent().getParcelableArrayListExtra(KEY_ISSUES);
        if (mIssues == null) {
            mIssues = new ArrayList<>();
        }
    }

    @Override
    protected ArrayList<Integer> createViewList() {
        // this must map to the view pager section
        ArrayList<Integer> array = new ArrayList<>();
        array.add(VIEW_START);
        // Example: on a large screen the list is start, custom, devices, purchasing (0, 2, 4, 3);
        // otherwise the second page is epub (0, 1, 4, 3). Purchasing stays last, which
        // viewPagerOnPageSelected relies on.
        array.add(mDeviceInfo.isLargeScreen() ? VIEW_CUSTOM : VIEW_EPUB);
        array.add(VIEW_DEVICES);
        array.add(VIEW_PURCHASING);
        return array;
    }

    @Override
    protected void setupScreen() {
        // Must be assigned before the pager callbacks below can run, since they use it without a
        // null check.
        mWelcomeTourAnimatedView = (WelcomeTourAnimatedView) findViewById(R.id.welcome_tour_animated_view);
        super.setupScreen();

        mWelcomeTourAnimatedView.setData(getViewList(), mIssues);
        // Puts the animation in its first-page state directly, because ViewPager does not report
        // its initial page as a selection.
        mWelcomeTourAnimatedView.onItemSelected(0);
    }

    @Override
    protected void setupPurchasingView() {
        mButtonSubscribe = (Button) findViewById(R.id.welcome_tour_purchasing_btn_subscribe);
        mButtonLogin = (Button) findViewById(R.id.welcome_tour_purchasing_btn_login);
        // The login button is shown only when AccountData allows it, while the subscribe button is
        // always visible.
        mButtonLogin.setVisibility(mAccountData.shouldShowLoginOption() ? View.VISIBLE : View.GONE);

        mButtonSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalyticsSuite.logEvent("welcomesubscribe");
                // Both buttons end the tour with a result code instead of acting themselves; the
                // fragment that called show() decides what subscribe or login leads to.
                setResult(Consts.RESULT_WELCOME_SUBSCRIPTION);
                finish();
            }
        });
        mButtonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAnalyticsSuite.logEvent("welcomelogin");
                setResult(Consts.RESULT_WELCOME_LOGIN);
                finish();
            }
        });
        // Only the last page's buttons can be pressed
        setPurchasingClickable(false);
    }

    private void setPurchasingClickable(boolean clickable) {
        mButtonSubscribe.setClickable(clickable);
        mButtonLogin.setClickable(clickable);
    }

    @Override
    protected void viewPagerOnPageSelected(int position) {
        mWelcomeTourAnimatedView.onItemSelected(position);
        // Example: with four pages, positions 0 to 2 make the buttons inert and position 3 enables
        // them, so taps on the purchasing buttons while they are partly visible mid-swipe are
        // ignored.
        setPurchasingClickable(position == getViewList().size() - 1);
    }

    @Override
    protected void viewPagerOnPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.viewPagerOnPageScrolled(position, positionOffset, positionOffsetPixels);
        // Passes the fractional offset through so the animation tracks the finger rather than
        // jumping on selection.
        mWelcomeTourAnimatedView.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    protected void setPageText(int position, TextView header, TextView description, TextView description2) {
        // Matches on the VIEW_ type values; any other value leaves the header and description
        // unchanged.
        switch (position) {
            case VIEW_START:
                header.setText(R.string.welcome_tour_header_start);
                description.setText(R.string.welcome_tour_description_start);
                break;
            case VIEW_EPUB:
                header.setText(R.string.welcome_tour_header_epub);
                description.setText(R.string.welcome_tour_description_epub);
                break;
            case VIEW_CUSTOM:
                header.setText(R.string.welcome_tour_header_custom);
                description.setText(R.string.welcome_tour_description_custom);
                break;
            case VIEW_DEVICES:
                header.setText(R.string.welcome_tour_header_devices);
                description.setText(R.string.welcome_tour_description2);
                break;
            case VIEW_PURCHASING:
                header.setText(R.string.welcome_tour_header_purchasing);
                description.setText(R.string.welcome_tour_description_purchasing);
                break;
        }
        // The branded tour never uses the second description line, so it is cleared for every
        // page.
        description2.setText("");
    }
}
