/*
 * The store opens this popup through show(), which puts the issue, the magazine, the subscriptions
 * flag and both colours into the intent. onCreate reads those extras back, sets the toolbar title
 * and hands the issue to the presenter, which fills the views through the View methods below. A
 * tap on the buy button goes to the presenter, which answers with buyIssue or showSubscriptions;
 * both set the result and finish. A tap on a preview page opens ActivityPreview, and
 * onActivityResult passes its result on.
 */
package com.dorvavo.magclonerbase.ui.popups.issue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.views.MagazineTypeIcon;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import javax.inject.Inject;

/**
 * Popup for an issue the user does not own. Its choice goes back to the store as the result:
 * RESULT_PURCHASE_ISSUE with the issue to buy it, RESULT_SHOW_SUBSCRIPTIONS for the subscription
 * offers; the preview's own choice is passed on the same way.
 */
public class PopupIssue extends PopupBase implements PopupIssuePresenter.View {

    /**
     * Intent key of the subscriptions flag; onCreate reads it back with false as the default, so a
     * caller that leaves it out gets false.
     */
    private static final String KEY_SHOW_SUBSCRIPTIONS = "showsubscriptions";

    TextView mTextViewTitle;
    TextView mTextViewDescription;
    TextView mTextViewTitleName;
    TextView mTextViewTitleDescription;
    ImageView mImageViewCover;
    AppCompatButton mButton;
    TextView mTextViewCustom;
    RecyclerView mRecyclerViewPreview;
    View mViewCustom;
    View mViewEpub;
    MagazineTypeIcon mIconCustom;
    MagazineTypeIcon mIconEpub;

    /**
     * Set by onInject. onCreate calls the presenter, so injection has to be done before onCreate
     * reaches those calls.
     */
    @Inject PopupIssuePresenter mPresenter;

    /**
     * Read from the intent in onCreate and passed unchanged to ActivityPreview, so the preview
     * shows the same issue under the same subscription rule.
     */
    private Issue mIssue;
    private Magazine mMagazine;
    private boolean mShowSubscriptions;

    /**
     * The store's onActivityResult gets request code REQUEST_CODE_POPUP_SCREEN.
     */
    public static void show(Fragment fragment, Issue issue, Magazine magazine, boolean showSubscriptions,
                            int toolbarColour, int buttonColour, View view) {
        Intent intent = new Intent(fragment.getActivity(), PopupIssue.class);
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra(KEY_MAGAZINE, magazine);
        intent.putExtra(KEY_SHOW_SUBSCRIPTIONS, showSubscriptions);
        intent.putExtra(PopupBase.KEY_TOOLBAR_COLOUR, toolbarColour);
        intent.putExtra(PopupBase.KEY_BUTTON_COLOUR, buttonColour);
        // The activity is started from the fragment rather than from its activity, so the result
        // lands in the fragment's onActivityResult.
        fragment.startActivityForResult(intent, Consts.REQUEST_CODE_POPUP_SCREEN);
    }

    @Override
    protected void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_issue);
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        setPopupWrapHeight();

        // A missing extra comes back null. The toolbar title and presenter.start both dereference
        // mIssue, so this screen has to be opened through show().
        mIssue = getIntent().getParcelableExtra(KEY_ISSUE);
        mMagazine = getIntent().getParcelableExtra(KEY_MAGAZINE);
        mShowSubscriptions = getIntent().getBooleanExtra(KEY_SHOW_SUBSCRIPTIONS, false);

        setupToolbar();
        // Without an action bar the title is skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(mIssue.getFullFormattedName());
        }

        // Order matters: init attaches this view, setData hands over the issue, and start reads
        // the issue to fill the views. Calling start before setData would hit a null issue.
        mPresenter.init(this);
        mPresenter.setData(mIssue);
        mPresenter.start();
    }

    /**
     * Hands the tap to the presenter, which answers with either buyIssue or showSubscriptions.
     */
    void onClickBuyButton() {
        mPresenter.onClickBuyButton();
    }

    @Override
    public void setTitle(String title) {
        mTextViewTitle.setText(title);
    }

    @Override
    public void setDescription(String description) {
        mTextViewDescription.setText(description);
    }

    @Override
    public void setTitleName(String titleName) {
        mTextViewTitleName.setText(titleName);
    }

    @Override
    public void setTitleDescription(String titleDescription) {
        mTextViewTitleDescription.setText(titleDescription);
    }

    @Override
    public void loadCover(String url) {
        mImageLoaderStatic.volleyLoadImage(url, mImageViewCover, false);
    }

    @Override
    public void setCustomVisible(boolean visible) {
        // The row is set to GONE rather than INVISIBLE, so a hidden edition row takes no space in
        // the wrap-height popup.
        mViewCustom.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            mIconCustom.setIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tablet_android));
            // A button colour of 0 means none was given, so the icon keeps its own background.
            if (mButtonColour != 0) mIconCustom.setBackgroundColor(mButtonColour);
        }
    }

    @Override
    public void setEpubVisible(boolean visible) {
        mViewEpub.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            mIconEpub.setIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_textmode));
            if (mButtonColour != 0) mIconEpub.setBackgroundColor(mButtonColour);
        }
    }

    @Override
    public void setButtonText(String text) {
        mButton.setText(text);
    }

    @Override
    public void setPreviewAdapter(PopupIssueAdapter adapter, boolean visible) {
        // The layout is horizontal, so the preview pages scroll sideways. The strip is hidden when
        // the presenter reports no pages.
        mRecyclerViewPreview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewPreview.setAdapter(adapter);
        mRecyclerViewPreview.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPreview(int page, View view) {
        // onActivityResult only passes on results that arrive under REQUEST_CODE_POPUP_SCREEN, so
        // the preview's choice has to come back with that code.
        ActivityPreview.show(this, mIssue, mMagazine, mShowSubscriptions, page, view);
    }

    @Override
    public void buyIssue(Issue issue) {
        Intent intent = new Intent();
        // The issue goes back under the key "issue". finish() closes the popup and delivers the
        // result to the store.
        intent.putExtra("issue", issue);
        setResult(Consts.RESULT_PURCHASE_ISSUE, intent);
        finish();
    }

    @Override
    public void showSubscriptions() {
        // Only the result code is returned; no data is attached.
        setResult(Consts.RESULT_SHOW_SUBSCRIPTIONS);
        finish();
    }

    /**
     * The preview's buy or subscribe choice goes on to the store.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two choices are passed on. For example, a preview closed with RESULT_CANCELED
        // goes to super, and the popup stays open.
        if (requestCode == Consts.REQUEST_CODE_POPUP_SCREEN
                && (resultCode == Consts.RESULT_PURCHASE_ISSUE || resultCode == Consts.RESULT_SHOW_SUBSCRIPTIONS)) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
