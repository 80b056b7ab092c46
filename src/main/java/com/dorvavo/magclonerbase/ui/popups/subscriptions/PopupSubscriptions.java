/*
 * Shows a popup activity listing subscription plans for an issue and returns the chosen plan to
 * the fragment that opened it. show packs the plans, single-issue price, issue and colours into
 * the intent. onCreate binds views, reads those extras back, hands them to the injected presenter
 * and starts it. The presenter drives the screen through the View methods here, adding rows with
 * addSubscriptionOption, and each row's SubscriptionViewHolder sends clicks back to the presenter.
 * When onSubscriptionClick is called, the activity sets the result and finishes.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatButton;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.ViewCornerTriangle;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions.GetSubscriptionsValue;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

import javax.inject.Inject;

public class PopupSubscriptions extends PopupBase implements PopupSubscriptionsPresenter.View {

    /**
     * These view fields are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.popup_subscriptions_textview_issue_price)
    TextView mTextViewSingleIssuePriceDescription;
    @BindView(R.id.popup_subscriptions_textview_issue_price_amount)
    TextView mTextViewSingleIssuePrice;
    @BindView(R.id.popup_subscriptions_textview_frequency_amount)
    TextView mTextViewFrequency;

    @BindView(R.id.popup_subscriptions_linearlayout_subs)
    LinearLayout mLinearLayout;

    @BindView(R.id.popup_subscriptions_imageview_cover)
    ImageView mImageViewCover;

    /**
     * onCreate calls mPresenter without a null check, so onInject must already have filled it by
     * then.
     */
    @Inject
    PopupSubscriptionsPresenter mPresenter;
    @Inject LayoutInflater mLayoutInflater;

    /**
     * Intent extra keys. The colour extras use literal keys instead, so show and onCreate must
     * agree on those strings by hand.
     */
    private static final String KEY_SINGLE_ISSUE_PRICE = "price";
    private static final String KEY_SUBS = "subs";
    private static final String KEY_ISSUE = "issue";
    /**
     * Public so the receiving fragment can read the selected plan from the result intent.
     */
    public static final String KEY_SELECTED_SUB = "selectedsub";

    /**
     * Subscriptions may be null. The caller's onActivityResult receives request code
     * REQUEST_CODE_POPUP_SCREEN, and result code RESULT_PURCHASE_SUBSCRIPTION with KEY_SELECTED_SUB
     * when an option is picked.
     */
    public static void show(Fragment fragment, @Nullable GetSubscriptionsValue subscriptions, String price, Issue issue, int toolbarColour, int buttonColour){
        Intent intent = new Intent(fragment.getActivity(), PopupSubscriptions.class);
        intent.putExtra(KEY_SUBS, subscriptions);
        intent.putExtra(KEY_SINGLE_ISSUE_PRICE, price);
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra("toolbar_colour", toolbarColour);
        intent.putExtra("button_colour",buttonColour);
        fragment.startActivityForResult(intent, Consts.REQUEST_CODE_POPUP_SCREEN);
    }

    @Override protected void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this)
        ;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_popup_subscriptions);
        ButterKnife.bind(this);
        setPopupWrapHeight();

        // show accepts null subscriptions, so this may be null and is passed to the presenter as
        // is.
        GetSubscriptionsValue subscriptions = getIntent().getParcelableExtra(KEY_SUBS);
        Issue issue = getIntent().getParcelableExtra(KEY_ISSUE);
        String price = getIntent().getStringExtra(KEY_SINGLE_ISSUE_PRICE);
        // If the extra is missing, the button colour defaults to 0.
        int buttonColour = getIntent().getIntExtra("button_colour", 0);

        // The order is init, then setData, then UI setup, with start last, so the presenter
        // already has its view and data when it starts.
        mPresenter.init(this);
        mPresenter.setData(subscriptions, issue, price, buttonColour);
        initUi();
        setupToolbar();

        mPresenter.start();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.subscription_details, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item is handled here; any other item goes to the superclass.
        if(item.getItemId() == R.id.menu_subs_info) {
            showInfoDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows info dialog with details about subscriptions.
     */
    private void showInfoDialog(){
        // Any exception while inflating or showing the dialog is printed and swallowed, so the
        // menu tap then shows nothing.
        try{
            View view = mLayoutInflater.inflate(R.layout.popup_subscriptions_help, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder
                    .setView(view)
                    .setTitle(R.string.menu_subs_info)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setCancelable(true);

            AlertDialog dialog = dialogBuilder.create();
            dialog.show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override public void loadCoverImage(String imageUrl) {
        // Uses the image loader field that the base popup's injection fills.
        mImageLoaderStatic.volleyLoadImage(imageUrl, mImageViewCover, false);
    }

    @Override public void setIssuePriceVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the view's space, so nearby views do not shift when the
        // price is hidden.
        mTextViewSingleIssuePrice.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override public void setIssuePriceDescriptionVisible(boolean visible) {
        mTextViewSingleIssuePriceDescription.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override public void setSingleIssuePriceText(String text) {
        mTextViewSingleIssuePrice.setText(text);
    }

    @Override public void setFrequencyText(String text) {
        mTextViewFrequency.setText(text);
    }

    @Override
    public SubscriptionViewHolder addSubscriptionOption(SubsInfoAppData subsInfoAppData) {
        // The row is inflated without attaching to a parent, so the holder can set weighted layout
        // params before addView.
        View view = mLayoutInflater.inflate(R.layout.popup_subscriptions_sub, null, false);
        SubscriptionViewHolder holder =  new SubscriptionViewHolder(view);
        holder.setSubscription(subsInfoAppData);
        // Rows are only appended here; nothing in this class clears mLinearLayout, so each call
        // adds another row.
        mLinearLayout.addView(view);
        // The holder is returned so the presenter can fill the row through the SubView methods.
        return holder;
    }

    @Override
    public void onSubscriptionClick(SubsInfoAppData selectedSub) {
        Intent i = new Intent();
        // The result must be set before finish for the caller's onActivityResult to receive it.
        i.putExtra(KEY_SELECTED_SUB, selectedSub);
        // Finishing returns control to the fragment that started this popup.
        setResult(Consts.RESULT_PURCHASE_SUBSCRIPTION, i);
        finish();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to this activity, which it uses
     * to reach mPresenter on click.
     */
    class SubscriptionViewHolder implements PopupSubscriptionsPresenter.SubView {
        @BindView(R.id.popup_subscriptions_sub_textview_duration)
        TextView duration;
        @BindView(R.id.popup_subscriptions_sub_textview_details)
        TextView details;
        @BindView(R.id.popup_subscriptions_sub_textview_details2)
        TextView details2;
        @BindView(R.id.popup_subscriptions_sub_button)
        Button button;
        @BindView(R.id.popup_subscriptions_sub_best_value)
        View bestValueView;
        @BindView(R.id.popup_subscriptions_triangle)
        ViewCornerTriangle triangle;

        /**
         * The plan this row stands for. addSubscriptionOption sets it right after construction,
         * and it is passed unchanged to the presenter on click.
         */
        private SubsInfoAppData mSub;

        SubscriptionViewHolder(View view){
            ButterKnife.bind(this, view);
            // Wrap-content size with weight 1 lets the rows share the linear layout's spare space
            // equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            view.setLayoutParams(params);
        }

        public void setSubscription(SubsInfoAppData subsInfoAppData){
            mSub = subsInfoAppData;
        }

        @Override public void setDurationText(String text) {
            this.duration.setText(text);
        }

        @Override public void setBestValueVisible(boolean visible) {
            // GONE, unlike the price views, so a hidden badge takes no space in the row.
            this.bestValueView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override public void setDetailsText(SpannableString text) {
            this.details.setText(text);
        }

        @Override public void setDetails2Text(String text) {
            this.details2.setText(text);
        }

        @Override public void setButtonText(String text) {
            this.button.setText(text);
        }

        /**
         * Overload for string resource ids, which the button resolves against its context.
         */
        @Override public void setButtonText(@StringRes int strId){
            this.button.setText(strId);
        }

        /**
         * The tint is applied only when the inflated button is an AppCompatButton; the triangle
         * gets the same colour either way.
         */
        @Override public void setColours(@ColorInt int colour) {
            //Set button button colour (support version)
            if(button instanceof AppCompatButton){
                ((AppCompatButton) button).setSupportBackgroundTintList(ColorStateList.valueOf(colour));
            }
            //Set triange colour.
            triangle.setColour(colour);
        }

        @OnClick(R.id.popup_subscriptions_sub_button)
        void onClick(){
            mPresenter.onClickSubscription(mSub);
        }
    }
}
