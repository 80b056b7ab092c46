package com.dorvavo.magclonerreader.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppInfo {
	@NonNull private final Context mContext;

	public AppInfo(@NonNull Context context) {mContext = context;}

	@NonNull
	public String getAppName() {
		return mContext.getString(R.string.app_name);
	}

	@ColorInt
	public int getAppBrandColour() {
		return ContextCompat.getColor(mContext, R.color.app_brand_colour);
	}

	public boolean isProofingApp() {
		return mContext.getResources().getBoolean(R.bool.is_proofing_app);
	}

	public boolean isClientMultiTitleApp() {
		// Any multi-title store id other than the string "0" marks a multi-title app.
		return !mContext.getString(R.string.multi_title_store_id).equals("0");
	}

	public boolean isPocketmagsApp() {
		return mContext.getString(R.string.title_id).equals("2306");
	}

	public Magazine getStandaloneMagazine() {
		return new Magazine(
			mContext.getString(R.string.guid),
			mContext.getString(R.string.app_name),
			"", "", Integer.valueOf(mContext.getString(R.string.title_id)),
			"", "", "", "", "");
	}

	public Intent getAppStoreIntent(Magazine magazine, String campaign) {
		return getAppStoreIntent(magazine.getAppLink(isAmazon()), campaign);
	}

	public Intent getAppStoreIntent(final String appId, @Nullable String campaign) {
		Intent productStoreIntent = new Intent(Intent.ACTION_VIEW);

		if (isAmazon()) {
			final String amazonRawPart = "amzn://apps/android?p=";
			// Any copy of the prefix already in appId is removed first, so both a bare package
			// name and a full store link give a single prefix.
			productStoreIntent.setData(Uri.parse(amazonRawPart + appId.replace(amazonRawPart, "")));
		} else {
			productStoreIntent.setData(getGooglePlayLink(appId, campaign));
		}
		return productStoreIntent;
	}

	/**
	 * Store intent for the Pocketmags app on the current store.
	 *
	 * @param campaign referrer campaign passed to the store link
	 */
	public Intent getPocketmagsAppStoreIntent(String campaign) {
		String appId = isAmazon() ? "com.jfc.pocketmags" : "com.triactivemedia.pocketmags";
		return getAppStoreIntent(appId, campaign);
	}

	private Uri getGooglePlayLink(String appId, String campaign) {
		String campaignRawPart = "market://details?id=";
		// The campaign is appended unencoded; a null campaign adds no referrer parameter.
		String campaignParam = campaign != null ? "&referrer=" + campaign :  "";
		return Uri.parse(campaignRawPart + appId.replace(campaignRawPart, "") + campaignParam );
	}

	public boolean isSubscriptionOnly() {
		return mContext.getResources().getBoolean(R.bool.is_subscription_only);
	}

	public boolean isPixelMagsTakeOver() {
		String packageName = mContext.getPackageName();
		if (packageName.startsWith("air.com.pixelmags.reader.managed.android_amazon.aceville")) {
			return true;
		}
		if (packageName.startsWith("air.com.pixelmags.reader.managed.android_amazon.acevile")) {
			return true;
		}
		if (packageName.equals("air.com.pixel_mags.reader.managed.android_amazon.factory.skiing")) {
			return true;
		}
		// The three package names are checked before the is_pixelmags resource, so they count as
		// takeover apps whatever that flag says.
		return mContext.getResources().getBoolean(R.bool.is_pixelmags);
	}

	public boolean needsRestore() {
		// Restore applies only to Amazon builds: takeover apps, or packages starting
		// "com.futurenet.".
		if (!isAmazon()) {
			return false;
		}
		if (isPixelMagsTakeOver()) {
			return true;
		}

		String packageName = mContext.getPackageName();
		return packageName.startsWith("com.futurenet.");
	}

	public int getStoreId() {
		return 1;
	}

	public int getTitleId() {
		return Integer.valueOf(mContext.getString(R.string.title_id));
	}

	public String getTitleGuid() {
		return mContext.getString(R.string.guid);
	}

	public boolean isAmazon() {
		try {
			// A missing is_Amazon resource is treated as a non-Amazon build.
			return mContext.getResources().getBoolean(R.bool.is_Amazon);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}

	@NonNull
	public String getPlatform() {
		// Order matters: multi-title wins over the PM check, then the store picks the
		// name.
		if (isClientMultiTitleApp()) {
			return "AndroidMultiTitle";
		}
		if (isPocketmagsApp()) {
			return isAmazon() ? "androidkindlefirepocketmags" : "pocketmagsandroid";
		}
		return isAmazon() ? "amazon" : "android";
	}

	public String getAppVersion() {
		return "6.0.8";
	}

	/**
	 * Is this an app built for testing on CloudTest
	 * This flag is set based on the current build type
	 */
	public boolean isCloudTest() {
		// Compares two fixed strings, so this always returns false as written.
		return "release".equals("cloudtest");
	}

	/**
	 * Get the server sharing link for the pocketmags website with a referral from the calling app
	 *
	 * @param campaign campaign name for the UTM referrer
	 * @param titleId pocketmags titleID of the mag to link to
	 * @return a link to the titlelink.aspx page on pocketmags.com for the passed magazine
	 *         Note: this link also includes a UTM referrer for the calling app
	 */
	@NonNull
	public String getPocketmagsWebsiteShareLink(String campaign, int titleId) {
		String campaignParam = getUtmReferral(campaign, getAppName());
		// The UTM query is appended after referrer= as one string, with its own & separators left
		// unencoded.
		String path = "https://www.pocketmags.com/titlelink.aspx?titleid=" + titleId + "&referrer=";
		return path + campaignParam;
	}

	@NonNull
	public static String getUtmReferral(String utmSource, String utmCampaign) {
		String source = "";
		String campaign = "";
		try {
			source = URLEncoder.encode(utmSource, "UTF-8");
			// URLEncoder.encode throws NullPointerException on null, so both arguments must be
			// non-null; if UTF-8 were unsupported, both would stay empty.
			campaign = URLEncoder.encode(utmCampaign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return String.format("utm_source=%s&utm_medium=%s&utm_campaign=%s",
				source, "android_app", campaign);
	}
}
