/*
 * Fills the subscription offer popup. The caller hands over the subscription set, the issue, a
 * single-issue price and a button colour through setData. Then start puts the cover, the optional
 * single-issue price, the frequency and one option row per subscription on the view. Savings and
 * per-issue prices come from the injected SubscriptionPricing, and when there are at least two
 * options the one with the highest saving is flagged as best value. Clicks go through
 * onClickSubscription, which forwards them only while the device is online. setData must run
 * before start, because start reads only the stored fields.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.content.res.Resources;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

class PopupSubscriptionsPresenter extends BasePresenter<PopupSubscriptionsPresenter.View> {

	@Inject
	SubscriptionPricing mSubscriptionPricing;
	@Inject
	DeviceInfo mDeviceInfo;
	@Inject
	Resources mResources;
	/**
	 * When this is null, start and setSubscriptionOptionView return at once and nothing is drawn.
	 */
	@Nullable
	private GetSubscriptions.GetSubscriptionsValue mSubs;
	private Issue mIssue;
	private String mSingleIssuePrice;
	/**
	 * A value of 0 means no custom colour: setColours is skipped, and the per-issue highlight
	 * falls back to the brand colour.
	 */
	@ColorInt
	private int mButtonColour;

	@Inject
	public PopupSubscriptionsPresenter(){

	}

	@Override
	public void init(View view) {
		super.init(view);
	}

	void setData(@Nullable GetSubscriptions.GetSubscriptionsValue subs, Issue issue, String singleIssuePrice, @ColorInt int buttonColour){
		mSubs = subs;
		mIssue = issue;
		mSingleIssuePrice = singleIssuePrice;
		mButtonColour = buttonColour;
	}

	@Override
	protected void start() {

		// mIssue is dereferenced right after this check, so any caller that sets subscription data
		// must also supply an issue.
		if (mSubs == null) return;
		mView.loadCoverImage(mIssue.getLowCoverUrl());
		// A null or empty price hides both the price and its description label, so neither is left
		// showing on its own.
		if (mSingleIssuePrice != null && !mSingleIssuePrice.equals("")) {
			mView.setIssuePriceVisible(true);
			mView.setSingleIssuePriceText(mSingleIssuePrice);
			mView.setIssuePriceDescriptionVisible(true);
		} else {
			mView.setIssuePriceVisible(false);
			mView.setIssuePriceDescriptionVisible(false);
		}

		mView.setFrequencyText(String.valueOf(mSubs.getFrequency()));

		// only mark a best value option when there is more than one to choose from
		int bestValue = 0;
		// bestValue holds a subscription id, not a list position, and rows are matched against it
		// by id below. bestSaving starts at 0, so only a strictly positive saving can pick a
		// winner. Because the comparison is strict, a tie keeps the earlier option: savings of 10,
		// 25 and 25 select the second option.
		long bestSaving = 0;
		if(mSubs.getListSubsInfoAppData() != null
				&& mSubs.getListSubsInfoAppData().size() > 1){
			for (SubsInfoAppData subsInfoAppData : mSubs.getListSubsInfoAppData()) {
				if(mSubscriptionPricing.getSavingPercent(subsInfoAppData, mIssue, mSubs.getFrequency()) > bestSaving){
					bestValue = subsInfoAppData.getSubscriptionId();
					bestSaving = mSubscriptionPricing.getSavingPercent(subsInfoAppData, mIssue, mSubs.getFrequency());
				}
			}
		}

		if (mSubs != null && mSubs.getListSubsInfoAppData() != null) {

			for (SubsInfoAppData subsInfoAppData : mSubs.getListSubsInfoAppData()) {
				// The view creates and attaches an empty row and returns it, and the presenter
				// then fills in its text, colours and badge.
				SubView subscriptionOptionView = mView.addSubscriptionOption(subsInfoAppData);
				setSubscriptionOptionView(subscriptionOptionView, subsInfoAppData, (subsInfoAppData.getSubscriptionId() == bestValue));
			}
		}
	}

	private void setSubscriptionOptionView(SubView view, SubsInfoAppData subsInfoAppData, boolean bestValue) {
		if (mSubs == null) return;
		//set title/duration
		view.setDurationText(subsInfoAppData.getName(mView.getActivityContext()));

		//set price info
		long savingPercent = mSubscriptionPricing.getSavingPercent(subsInfoAppData, mIssue, mSubs.getFrequency());
		String pricePerIssueString = mSubscriptionPricing.getPricePerIssueHuman(subsInfoAppData, mIssue, mSubs.getFrequency());
		String savingPercentString = savingPercent + "%";
		// The per-issue line appears only when there is a formatted price and the saving is above
		// SubscriptionPricing.MINIMUM_SAVING.
		if (pricePerIssueString != null && !pricePerIssueString.equals("") && savingPercent > SubscriptionPricing.MINIMUM_SAVING) {
			try {
				final String fullText = mResources.getString(R.string.subscriptions_price_per_issue, pricePerIssueString);
				// The price is found inside the localised sentence so that only that substring
				// gets the accent colour. indexOf returns the first match, so a repeated price
				// string would colour its first occurrence.
				int indexStart = fullText.indexOf(pricePerIssueString);
				int indexEnd = fullText.indexOf(pricePerIssueString) + pricePerIssueString.length();

				SpannableString pricePerOrderText = new SpannableString(fullText);
				pricePerOrderText.setSpan(new ForegroundColorSpan(getAccentColor(mButtonColour)), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				view.setDetailsText(pricePerOrderText);
			}

			catch (NullPointerException e) {
				// If a null is hit while building the text, the trace is printed and the details
				// line is left unset.
				e.printStackTrace();
			}
		}

		//set details line2
		if (subsInfoAppData.hasFreeTrial() && subsInfoAppData.getTrialLengthDays() > 0) {
			view.setDetails2Text(mResources.getString(R.string.subscriptions_free_trial_length,
					subsInfoAppData.getTrialLengthDays(),
					subsInfoAppData.getHumanPrice()));
		} else if (savingPercent > SubscriptionPricing.MINIMUM_SAVING) {
			view.setDetails2Text(mResources.getString(R.string.subscriptions_save_percentage, savingPercentString));
		}

		//set button
		if (subsInfoAppData.hasFreeTrial()) {
			view.setButtonText(R.string.subscriptions_start_trial);
		} else {
			view.setButtonText(subsInfoAppData.getHumanPrice());
		}
		if (mButtonColour != 0)
			view.setColours(mButtonColour);
		view.setBestValueVisible(bestValue);
	}

	@ColorInt
	private int getAccentColor(@ColorInt int colorInt) {
		// Treats 0 as unset and falls back to the app's brand colour resource.
		return colorInt != 0 ? colorInt :
				mResources.getColor(R.color.app_brand_colour);
	}

	interface View extends BaseView {
		void loadCoverImage(String lowCoverUrl);

		void setIssuePriceDescriptionVisible(boolean visible);

		void setIssuePriceVisible(boolean visible);

		void setFrequencyText(String valueOf);

		void setSingleIssuePriceText(String singleIssuePrice);

		SubView addSubscriptionOption(SubsInfoAppData subsInfoAppData);

		void onSubscriptionClick(SubsInfoAppData subsInfoAppData);
	}

	interface SubView {
		void setBestValueVisible(boolean bestValue);

		void setColours(@ColorInt int buttonColour);

		void setButtonText(@StringRes int textId);

		void setDetails2Text(String textString);

		void setDetailsText(SpannableString textSpannable);

		void setDurationText(String textString);

		void setButtonText(String textString);
	}

	/**
	 * The purchase flow reaches the view only while the device reports being online. Otherwise a
	 * short no-internet toast is shown and the click is dropped.
	 */
	void onClickSubscription(SubsInfoAppData subsInfoAppData) {
		if (mDeviceInfo.isOnline()) {
			mView.onSubscriptionClick(subsInfoAppData);
		} else {
			mView.showToast(R.string.toast_no_internet, Toast.LENGTH_SHORT);
		}
	}

}
