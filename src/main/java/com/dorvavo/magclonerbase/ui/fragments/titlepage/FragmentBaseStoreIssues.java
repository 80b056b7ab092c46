/*
 * Shows one title's store as a grid of issue cards with a subscribe bar, acting as the view of
 * BaseStoreIssuesPresenter, which loads issues and offers and calls back into showIssues,
 * showSubscribeBar and the other view methods. onCreateView binds the widgets, settles the
 * magazine and only then initialises and starts the presenter, so the callbacks find the widgets
 * in place. A card click leads to reading or to PopupIssue, and the subscribe button leads to
 * PopupSubscriptions. Those screens answer through onActivityResult, which starts a purchase
 * through the subclass's PurchasingBase or reloads data. Completed purchases come back through the
 * OnPurchaseComplete methods, which ask the presenter to reload.
 */
package com.dorvavo.magclonerbase.ui.fragments.titlepage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.firebase.RemoteConfigImpl;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.adapters.PMStoreAdapter;
import com.dorvavo.magclonerbase.databases.SpecialIssues;
import com.dorvavo.magclonerbase.mcutils.UserPreferences;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchasingBase;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.gifting.GiftActivationActivity;
import com.dorvavo.magclonerbase.ui.activities.home.HomeBaseActivity;
import com.dorvavo.magclonerbase.ui.dialogs.ClientLoginDialog;
import com.dorvavo.magclonerbase.ui.dialogs.RestorePurchaseDialog;
import com.dorvavo.magclonerbase.ui.popups.issue.PopupIssue;
import com.dorvavo.magclonerbase.ui.popups.subscriptions.PopupSubscriptions;
import com.dorvavo.magclonerbase.ui.utils.GetCustomIssues;
import com.dorvavo.magclonerbase.ui.utils.LibraryUtils;
import com.dorvavo.magclonerbase.views.ListErrorView;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetPrintSubs;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.downloaders.interfaces.OnUpdateDownloadStatus;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.AppInfo;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.OnPurchaseComplete;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;
import com.dorvavo.magclonerreader.utils.Share;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The store of one title: its issues as cards (bought, free or priced for this user) and its
 * subscription offers. An owned issue opens for reading; any other opens the issue popup, from
 * which it can be previewed and bought. Buying goes through the store's PurchasingBase.
 */
public abstract class FragmentBaseStoreIssues extends BaseFragment
        implements BaseStoreIssuesPresenter.View, OnPurchaseComplete, OnUpdateDownloadStatus {

    @Inject protected LocalIssueCache mLocalIssueCache;
    @Inject protected ServerAppInfo mServerAppInfo;
    @Inject protected Filtering mFiltering;
    @Inject protected DeviceInfo mDeviceInfo;
    @Inject protected UserPreferences mUserPreferences;
    @Inject protected Share mShare;
    @Inject protected AppInfo mAppInfo;
    @Inject protected LibraryUtils mLibraryUtils;
    @Inject protected ServerDataCustomBuild mServerDataCustomBuild;
    @Inject protected AppRequests mAppRequests;
    @Inject protected AnalyticsSuite mAnalyticsSuite;
    @Inject protected Pricing mPricing;
    @Inject protected AccountData mAccountData;
    @Inject protected SpecialIssues mSpecialIssues;
    @Inject protected GetCustomIssues mGetCustomIssues;
    @Inject protected FileTools mFileTools;
    @Inject protected LoginTools mLoginTools;
    @Inject protected MCPreferences mPreferences;
    /**
     * Given this fragment as its view in onCreateView; its getSubscriptions result decides whether
     * offers appear in popups and whether credits are offered when buying.
     */
    @Inject protected BaseStoreIssuesPresenter mPresenter;
    @Inject protected RemoteConfigImpl mRemoteConfig;

    /**
     * Taken from the fragment arguments under KEY_MAGAZINE, or the app's standalone magazine when
     * none was passed.
     */
    protected Magazine mMagazine;
    /**
     * Null until the first showIssues; grid click positions index straight into this list, so it
     * must stay the list the adapter was built over.
     */
    protected ArrayList<Issue> mIssues;
    // The issue last opened in the popup, which a subscription offer is priced against
    private Issue mSelectedIssue;

    /**
     * Bound in onCreateView; the presenter is started only after binding, so its callbacks find
     * them set.
     */
    private GridView mGridView;
    private ProgressBar mProgressBar;
    private ListErrorView mErrorView;
    private View mSubscribeBar;
    private TextView mSubscribeText;
    private Button mSubscribeButton;

    /**
     * The purchasing of this store (Google Play or Amazon).
     */
    protected abstract PurchasingBase getPurchasingBase();

    @Override
    public void onInject() {
        ((BaseApplication) getActivity().getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity()))
                .inject(this);
    }

    /**
     * Binds the widgets, then chooses the magazine, then starts the presenter; reordering could
     * let presenter callbacks reach unbound widgets or a null magazine.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_store_issues, container, false);
        mGridView = (GridView) view.findViewById(R.id.store_issues_gridview);
        mProgressBar = (ProgressBar) view.findViewById(R.id.store_issues_progressbar);
        mErrorView = (ListErrorView) view.findViewById(R.id.store_issues_error_view);
        mSubscribeBar = view.findViewById(R.id.store_issues_subscribe_bar);
        mSubscribeText = (TextView) view.findViewById(R.id.store_issues_textview_subscribe);
        mSubscribeButton = (Button) view.findViewById(R.id.store_issues_button_subscribe);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // The card's cover view is passed on so reading can scale up from it.
                onIssueClick(mIssues.get(position), (ImageView) itemView.findViewById(R.id.card_imageview_cover));
            }
        });
        mSubscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubscriptions();
            }
        });

        // The branded store is the app's own title; a title store page is given its magazine
        if (getArguments() != null) {
            mMagazine = getArguments().getParcelable(KEY_MAGAZINE);
        }
        // Covers both missing arguments and arguments without a magazine.
        if (mMagazine == null) {
            mMagazine = mAppInfo.getStandaloneMagazine();
        }

        // init must come before start so the presenter knows its view and magazine before it loads
        // anything.
        mPresenter.init(this, mMagazine);
        mPresenter.start();
        return view;
    }

    //================================================
    //=============  Presenter's view  ===============
    //================================================

    @Override
    public void showProgress(boolean show) {
        // Showing progress also hides a previous error, so a retry does not show both at once.
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int message) {
        // Issues already shown stay; the error only replaces an empty store
        if (mIssues == null || mIssues.size() == 0) {
            // message is a string resource id. For example, a failure with no issues loaded fills
            // the error view, while a failed refresh with 12 cards on screen only shows a short
            // toast.
            mErrorView.setTextResource(message);
            mErrorView.setVisibility(View.VISIBLE);
        } else {
            showToast(message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void setStoreColours(int toolbarColour, int buttonColour, String logoUrl) {
        // Kept in fields so popups and the reader opened later use the same colours; the toolbar
        // is recoloured only when the host is a HomeBaseActivity.
        mToolBarColour = toolbarColour;
        mBrandColour = buttonColour;
        mToolbarLogoUrl = logoUrl;
        mLoadedCustomColour = true;
        if (getActivity() instanceof HomeBaseActivity) {
            ((HomeBaseActivity) getActivity()).setToolbar(mToolBarColour, true, mToolbarLogoUrl);
        }
        loadTitleLogo();
    }

    @Override
    public void showIssues(ArrayList<Issue> issues) {
        // The answer may arrive after the user has gone to another page of the home
        if (!isAdded()) {
            return;
        }
        mIssues = issues;
        // Prices read from the store before are shown until it answers again
        for (Issue issue : mIssues) issue.setCachedPrice(mPricing);
        // The adapter holds mIssues itself, so price changes on these Issue objects appear when
        // updateIssues redraws.
        mGridView.setAdapter(new PMStoreAdapter<>(getContext(), mIssues, PMStoreAdapter.ItemType.ISSUES, false));

        // The store price request starts only after the adapter is set, so a redraw through
        // updateIssues has cards to refresh; onIssuesLoaded runs last.
        getPurchasingBase().getIssuePrices(mIssues);
        onIssuesLoaded();
    }

    /**
     * Called once the issues are on screen.
     */
    protected void onIssuesLoaded() {
    }

    /**
     * Redraws the cards, e.g. once the store's prices have arrived.
     */
    protected void updateIssues() {
        // Does nothing before onCreateView, or before the first showIssues has set an adapter.
        if (mGridView != null && mGridView.getAdapter() instanceof PMStoreAdapter) {
            ((PMStoreAdapter) mGridView.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void showSubscribeBar(String buttonText, String details) {
        // When the app has purchasing turned off, an offer from the presenter is hidden rather
        // than shown.
        if (!mServerAppInfo.showPurchasing()) {
            hideSubscribeBar();
            return;
        }
        mSubscribeBar.setVisibility(View.VISIBLE);
        // Made visible again because showSubscriptionActive hides the button, and the bar can move
        // between states when offers reload.
        mSubscribeButton.setVisibility(View.VISIBLE);
        mSubscribeButton.setText(buttonText);
        mSubscribeText.setText(details);
    }

    @Override
    public void showSubscriptionActive(String details) {
        mSubscribeBar.setVisibility(View.VISIBLE);
        // The active state keeps the bar for its notice but drops the button, so no second
        // subscription is offered.
        mSubscribeButton.setVisibility(View.GONE);
        mSubscribeText.setText(details);
    }

    @Override
    public void hideSubscribeBar() {
        mSubscribeBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubscriptionsLoaded(GetSubscriptions.GetSubscriptionsValue subscriptions) {
        // Store prices are requested as soon as offers arrive, because the presenter calls this
        // before choosing the bar state; offers without a list skip pricing.
        if (subscriptions.getListSubsInfoAppData() != null) {
            getPurchasingBase().getSubscriptionPrices(subscriptions.getListSubsInfoAppData());
        }
    }

    @Override
    public void showAmazonMigration() {
    }

    //================================================
    //==============  Issues and popup  ==============
    //================================================

    /**
     * The ownership gate: an owned issue opens for reading, any other one only in the issue popup.
     */
    protected void onIssueClick(Issue issue, ImageView coverImage) {
        if (issue.isOwned()) {
            readIssue(issue, coverImage);
        } else if (!mDeviceInfo.isOnline()) {
            Dialogs.pmNoInternetForStore(getContext());
        } else {
            // Remembered so a later showSubscriptions prices its offers against this issue.
            mSelectedIssue = issue;
            GetSubscriptions.GetSubscriptionsValue subscriptions = mPresenter.getSubscriptions();
            // The popup offers a subscription only if offers have loaded, can be bought and
            // purchasing is on; before the first subscriptions answer this is false.
            PopupIssue.show(this, issue, mMagazine,
                    subscriptions != null && subscriptions.canBuySub() && mServerAppInfo.showPurchasing(),
                    mToolBarColour, mBrandColour, coverImage);
        }
    }

    private void readIssue(Issue issue, @Nullable ImageView coverImage) {
        try {
            // The scale-up animation is built only when a cover is given; startReading passes
            // none.
            mStartReadMagazineUtil.StartReadMagazine(issue, coverImage != null ? ActivityAnimations.scaleUp(coverImage) : null,
                    "StoreIssue", mToolBarColour);
        } catch (NullPointerException e) {
            // Retry once after setting the callback
            mStartReadMagazineUtil.setCallback(this);
            try {
                // The retry starts without animation.
                mStartReadMagazineUtil.StartReadMagazine(issue, null, "StoreIssue", mToolBarColour);
            } catch (Exception er) {
                er.printStackTrace();
                showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
            }
        } catch (Exception e) {
            // Any other failure gets the error toast with no retry.
            e.printStackTrace();
            showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Purchase request codes go to the subclass and return here, so their result codes never
        // reach the switch below, even if they equal one of its cases.
        if (requestCode == Consts.REQUEST_CODE_PURCHASE_ISSUE
                || requestCode == Consts.REQUEST_CODE_PURCHASE_SUBSCRIPTION
                || requestCode == Consts.REQUEST_CODE_PURCHASE_CREDIT) {
            handlePurchaseResult(requestCode, resultCode, data);
            return;
        }

        // For all other requests only the result code is looked at; the request code is ignored.
        switch (resultCode) {
            case Consts.RESULT_PURCHASE_ISSUE:
                // The chosen issue comes back under the extra "issue"; a null intent is ignored.
                if (data != null) startIssuePurchase((Issue) data.getParcelableExtra("issue"));
                break;
            case Consts.RESULT_PURCHASE_SUBSCRIPTION:
                // The chosen offer comes back the same way, under
                // PopupSubscriptions.KEY_SELECTED_SUB.
                if (data != null) startSubscriptionPurchase((SubsInfoAppData) data.getParcelableExtra(PopupSubscriptions.KEY_SELECTED_SUB));
                break;
            case Consts.RESULT_REFRESH_DATA:
            case Consts.RESULT_LOGIN_COMPLETE:
                // Issues and offers both reload with refresh set, since a login or a data change
                // can alter what is owned and what can be bought.
                refreshIssueData();
                refreshSubscriptionData();
                break;
            case Consts.RESULT_SHOW_SUBSCRIPTIONS:
            case Consts.RESULT_WELCOME_SUBSCRIPTION:
                showSubscriptions();
                break;
            case Consts.RESULT_WELCOME_LOGIN:
                showLoginScreen();
                break;
            default:
                // Any other result goes to BaseFragment.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The result of the store's own buy screen.
     */
    protected void handlePurchaseResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The SKU the store sells the issue under.
     */
    protected String getIssueSku(Issue issue) {
        return issue.getAndroidInAppPurchaseString();
    }

    /**
     * A user with subscription credits left is asked first whether to use one.
     */
    private void startIssuePurchase(final Issue issue) {
        // A popup result without an issue extra ends here.
        if (issue == null) return;
        GetSubscriptions.GetSubscriptionsValue subscriptions = mPresenter.getSubscriptions();
        // For example, a paid issue with 2 credits left asks first; a free issue goes straight to
        // the store purchase, as does a paid one when offers are not loaded or no credits are
        // left.
        if (!issue.isFree() && subscriptions != null && subscriptions.getSubsRemaining() > 0) {
            Dialogs.showUseCredits(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Positive spends a credit and neutral pays through the store; any other
                    // button only closes the dialog.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        getPurchasingBase().addCreditIssue(issue);
                    } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                        getPurchasingBase().startIssuePurchase(getActivity(), issue, getIssueSku(issue));
                    }
                    dialog.dismiss();
                }
            });
        } else {
            getPurchasingBase().startIssuePurchase(getActivity(), issue, getIssueSku(issue));
        }
    }

    private void startSubscriptionPurchase(SubsInfoAppData subscription) {
        if (subscription == null) return;
        // A credit subscription is bought for this magazine; any other offer needs only the offer
        // itself.
        if (subscription.isCreditSub()) {
            getPurchasingBase().startCreditSubPurchase(subscription, mMagazine);
        } else {
            getPurchasingBase().startAutoSubPurchase(subscription);
        }
    }

    private void showSubscriptions() {
        GetSubscriptions.GetSubscriptionsValue subscriptions = mPresenter.getSubscriptions();
        // Needs buyable offers and at least one issue, since the popup shows an issue price beside
        // the offers.
        if (subscriptions == null || !subscriptions.canBuySub() || mIssues == null || mIssues.size() == 0) {
            showToast(R.string.store_no_subs, Toast.LENGTH_SHORT);
            return;
        }
        // For example, pressing subscribe before opening any card prices the offers against
        // mIssues.get(0).
        Issue issue = mSelectedIssue != null ? mSelectedIssue : mIssues.get(0);
        PopupSubscriptions.show(this, subscriptions, issue.getHumanPrice(), issue, mToolBarColour, mBrandColour);
    }

    //================================================
    //==========  Called by the home screen  =========
    //================================================

    public void restorePurchases() {
        getPurchasingBase().restorePurchases();
    }

    /**
     * Print subscribers log in with their subscription in the client login dialog.
     */
    public void showApiLogin() {
        // The login dialog opens whatever the answer; a failure or an empty answer only means
        // there is no activation button text.
        mAppRequests.getPrintSubsAvailability(mMagazine.getTitleGuid(), new Response.Listener<GetPrintSubs>() {
            @Override
            public void onResponse(GetPrintSubs response) {
                showClientLogin(response != null ? response.value : null);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showClientLogin(null);
            }
        });
    }

    private void showClientLogin(@Nullable GetPrintSubs.PrintSubsData printSubsData) {
        // The answer can come back after the fragment has left its activity, and then there is no
        // fragment manager to show a dialog on.
        if (!isAdded()) return;
        ClientLoginDialog.newInstance(printSubsData != null ? printSubsData.ActivationButtonText : null)
                .show(getFragmentManager(), "clientlogin");
    }

    public void showGiftActiviation() {
        GiftActivationActivity.show(this);
    }

    public void showLoginScreen() {
        mLoginTools.showLogin(this, null);
    }

    public void showRestorePurchasesDialog() {
        RestorePurchaseDialog.show(getActivity());
    }

    /**
     * Scrolls to the title's special issues when there are new ones, or the first time it is
     * asked.
     */
    public void showSpecialIssues() {
        if (mIssues == null || mGridView == null) return;
        // Holds the index of the first special issue in grid order, or -1 when there is none.
        int firstSpecial = -1;
        for (int i = 0; i < mIssues.size(); i++) {
            if (mIssues.get(i).isSpecial()) {
                firstSpecial = i;
                break;
            }
        }
        // Without special issues there is nothing to scroll to, and no new-special count is asked
        // for.
        if (firstSpecial < 0) return;
        int newSpecials = mSpecialIssues.getNumberOfNewSpecials(mIssues, mMagazine.getTitleGuid());
        // For example, with specials starting at position 5, none new and no pending animation,
        // there is no scroll; with one new special the grid scrolls to 5.
        if (newSpecials > 0 || mUserPreferences.shouldAnimateSpecials()) {
            mGridView.smoothScrollToPosition(firstSpecial);
        }
    }

    //================================================
    //==============  OnPurchaseComplete  ============
    //================================================

    @Override
    public void refreshSubscriptionData() {
        // Reloads offers with refresh set, both after a purchase and after login or refresh
        // results.
        mPresenter.loadSubscriptions(true);
    }

    @Override
    public void refreshIssueData() {
        // Issues reload with refresh set, so ownership and prices are read again.
        mPresenter.loadIssues(true);
    }

    @Override
    public void startReading(Issue issue) {
        // No cover is passed, so reading starts without the scale-up animation.
        readIssue(issue, null);
    }

    /**
     * The store's cards show no download progress.
     */
    @Override
    public void updateDownloadStatus(int issueId) {
    }
}
