/*
 * Holds a parsed subscription response whose payload sits in value as a GetSubscriptionsValue,
 * which works out what the subscription UI needs: the button label, whether and how long a free
 * trial runs, which offers to list and in what order, the best or last offer, and whether the user
 * already holds a subscription. Offer lists come from getListSubsInfoAppData, which several
 * methods call repeatedly, each call building and sorting a fresh list. The value is Parcelable,
 * with write and read orders matching field for field.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.datamodel.comparators.SubscriptionSorter;
import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class GetSubscriptions extends BaseJsonResponse {
	public static class GetSubscriptionsValue implements Parcelable {
		/**
		 * Any count above zero makes hasValidSubscription true on its own.
		 */
		int SubsRemaining;

		String AppleAutoRenewableExpiryDate;

		boolean HasActiveSubscription;

		String AndroidAutorenewableExpiryTime;

		int Frequency;// The number of issues published in a year (subs
		// and single purchases)

		String WindowsExpiryDate;

		ArrayList<SubsInfoAppData> ListSubsInfoAppData;

		protected GetSubscriptionsValue() {

		}

		public GetSubscriptionsValue(int _subs_remaibing,
				String _apple_expiry, boolean _active_subscription,
				String _android_exp, int _frequency, String _win_expiry,
				ArrayList<SubsInfoAppData> _apps) {
			SubsRemaining = _subs_remaibing;
			AppleAutoRenewableExpiryDate = _apple_expiry;
			HasActiveSubscription = _active_subscription;
			AndroidAutorenewableExpiryTime = _android_exp;
			Frequency = _frequency;
			WindowsExpiryDate = _win_expiry;
			ListSubsInfoAppData = _apps;
		}

		/**
		 * A trial takes priority; otherwise the plural label is chosen when the raw list, credit
		 * and auto-renewable entries alike, holds more than one entry. The list must be non-null
		 * when no trial exists.
		 */
		public int getSubButtonText() {
			if (hasFreeTrial()) {
				return R.string.subscriptions_free_trial;
			} else if ((ListSubsInfoAppData.size() > 1)) {
				return R.string.subscriptions_view_offers;
			} else {
				return R.string.subscriptions_view_offer;
			}

		}

		public boolean hasFreeTrial() {
			if (ListSubsInfoAppData != null) {
				for (SubsInfoAppData sub : ListSubsInfoAppData) {
					if (sub.hasFreeTrial())
						return true;
				}
			}
			return false;
		}

		/**
		 * Example: Frequency 52 and a 14-day trial give 52 / 365 * 14 = 1.99, truncated to 1, plus
		 * 1 = 2; Frequency 12 and 30 days give 0.99, so 1. With no trial the result is also 1.
		 */
		public int getFreeIssueForTrial() {
			double maxFreeTrialLength = getMaxFreeTrialLength();
			if (maxFreeTrialLength > 0) {
				// issues published per day times the trial length in days,
				// rounded down, plus one
				double div = ((double) getFrequency()) / 365.0;
				double issues = div * maxFreeTrialLength;
				return (int) issues + 1;
			}

			return 1;
		}

		/**
		 * Only offers that report a trial count; the result is 0 when none do or the list is null.
		 */
		public double getMaxFreeTrialLength() {
			double maxLength = 0;
			if (ListSubsInfoAppData != null) {
				for (SubsInfoAppData sub : ListSubsInfoAppData) {

					if (sub.hasFreeTrial() && sub.getTrialLengthDays() > maxLength) {
						maxLength = sub.getTrialLengthDays();
					}
				}
			}
			return maxLength;
		}

		/**
		 * Auto-renewable offers are used when any exist, and credit offers only otherwise, so the
		 * two kinds are never mixed. The result is null only when the raw list is null, and empty
		 * when neither kind is present.
		 */
		public ArrayList<SubsInfoAppData> getListSubsInfoAppData() {
			ArrayList<SubsInfoAppData> autoRenewables = getAutoRenewables();
			if (autoRenewables == null || autoRenewables.size() == 0) {
				autoRenewables = getCreditSubs();
			}
			if (autoRenewables != null && autoRenewables.size() > 0) {
				Collections.sort(autoRenewables, new SubscriptionSorter());
			}
			return autoRenewables;
		}

		private ArrayList<SubsInfoAppData> getAutoRenewables() {
			if (ListSubsInfoAppData == null) {
				return null;
			}
			ArrayList<SubsInfoAppData> list = new ArrayList<SubsInfoAppData>();
			for (SubsInfoAppData sub : ListSubsInfoAppData) {
				if (sub.isAutorenewable())
					list.add(sub);
			}
			return list;
		}

		private ArrayList<SubsInfoAppData> getCreditSubs() {
			if (ListSubsInfoAppData == null) {
				return null;
			}
			ArrayList<SubsInfoAppData> list = new ArrayList<SubsInfoAppData>();
			for (SubsInfoAppData sub : ListSubsInfoAppData) {
				if (sub.isCreditSub())
					list.add(sub);
			}
			return list;
		}

		@Nullable
		public SubsInfoAppData getBestSubscription(SubscriptionPricing pricing, Issue issue) {

			// The first offer is always taken, then replaced only by one with a strictly higher
			// saving, so ties keep the earlier offer in sorted order; null is returned when there
			// are no offers.
			SubsInfoAppData bestSub = null;
			long saving = 0;
			if(getListSubsInfoAppData() != null){
				for (SubsInfoAppData sub : getListSubsInfoAppData()) {
					if (bestSub == null || pricing.getSavingPercent(sub, issue, getFrequency()) > saving) {
						saving = pricing.getSavingPercent(sub, issue, getFrequency());
						bestSub = sub;
					}
				}
			}
			return bestSub;

		}

		@Nullable
		public SubsInfoAppData getLongestSubscription() {
			if (getListSubsInfoAppData() == null || getListSubsInfoAppData().size() <= 0) {
				return null;
			}
			// Returns the last entry in SubscriptionSorter's order.
			return getListSubsInfoAppData().get(getListSubsInfoAppData().size() - 1);
		}

		public boolean canBuySub() {
			// Buying is offered only when offers exist and no subscription is currently valid.
			if (getListSubsInfoAppData() == null || getListSubsInfoAppData().size() == 0
					|| hasValidSubscription()) {
				return false;
			} else
				return true;
		}

		/*********************************************************/
		// Public methods
		/*********************************************************/
		public int getSubsRemaining() {
			return SubsRemaining;
		}

		public Date getExpiryDate() {
			Date android = null;
			if (AndroidAutorenewableExpiryTime != null) {
				// The Android value must be a numeric string of epoch milliseconds, or parseLong
				// throws.
				long time = Long.parseLong(AndroidAutorenewableExpiryTime);
				android = new Date(time);
			}
			Date apple = null;
			// The Apple date is parsed only when there is no Android time or it has already
			// passed; it is read as midnight in the default time zone.
			if (android == null || android.before(new Date())) {
				if (AppleAutoRenewableExpiryDate != null) {
					try {
						SimpleDateFormat df = new SimpleDateFormat(
								"yyyy-MM-dd");
						apple = df.parse(AppleAutoRenewableExpiryDate);
					} catch (ParseException e) {
						// An unparseable Apple date returns null even when an Android time was
						// found.
						return null;
					}
				}
			}
			// When both dates exist the later one wins; for example, an expired Android time and
			// an Apple date of tomorrow give the Apple date.
			if (android != null && apple != null) {
				if (android.after(apple))
					return android;
				else
					return apple;
			}
			if (android != null)
				return android;
			if (apple != null)
				return apple;
			return null;
		}

		public int getFrequency() {
			return Frequency;
		}

		// This DOES NOT take into account the freeTrial
		public boolean hasValidSubscription() {
			return hasValidSubscription(new Date());
		}

		/**
		 * Valid if the active flag is set, any issues remain, or the expiry falls after the given
		 * date; the date parameter lets a fixed moment be checked instead of now.
		 */
		protected boolean hasValidSubscription(Date _curdate) {
			boolean hasSub = HasActiveSubscription || SubsRemaining > 0
					|| (getExpiryDate() != null && getExpiryDate().after(_curdate));
			MCLog.v("GetSubscriptions", "HasActiveSub: " + hasSub);
			return hasSub;
		}

		/*******************************************************************/
		// Parcelable methods
		/*******************************************************************/

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.SubsRemaining);
			dest.writeString(this.AppleAutoRenewableExpiryDate);
			// The boolean goes out as byte 1 or 0 and is read back as true for any non-zero byte.
			dest.writeByte(HasActiveSubscription ? (byte) 1 : (byte) 0);
			dest.writeString(this.AndroidAutorenewableExpiryTime);
			dest.writeInt(this.Frequency);
			dest.writeString(this.WindowsExpiryDate);
			// A null list is written as length -1 and createTypedArrayList turns it back into
			// null, so null survives the round trip.
			dest.writeTypedList(ListSubsInfoAppData);
		}

		protected GetSubscriptionsValue(Parcel in) {
			this.SubsRemaining = in.readInt();
			this.AppleAutoRenewableExpiryDate = in.readString();
			this.HasActiveSubscription = in.readByte() != 0;
			this.AndroidAutorenewableExpiryTime = in.readString();
			this.Frequency = in.readInt();
			this.WindowsExpiryDate = in.readString();
			this.ListSubsInfoAppData = in
					.createTypedArrayList(SubsInfoAppData.CREATOR);
		}

		public static final Parcelable.Creator<GetSubscriptionsValue> CREATOR = new Parcelable.Creator<GetSubscriptionsValue>() {
			@Override
			public GetSubscriptionsValue createFromParcel(Parcel source) {
				return new GetSubscriptionsValue(source);
			}

			@Override
			public GetSubscriptionsValue[] newArray(int size) {
				return new GetSubscriptionsValue[size];
			}
		};
	}

	public GetSubscriptionsValue value;
}
