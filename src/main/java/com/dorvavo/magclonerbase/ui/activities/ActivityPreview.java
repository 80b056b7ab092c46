/*
 * Shows a swipeable preview of one magazine issue's pages, optionally followed by a final payment
 * page. Callers start it through show(), which packs the issue, magazine, subscription flag and
 * start page into extras, and onCreate reads them back. The inner Adapter maps each pager slot
 * through getPosition, which mirrors slots for right-to-left issues. It then either loads a
 * preview image or builds an EndOfPreviewView. That view reports a purchase or subscription choice
 * through mListener, which sets an activity result for the caller and finishes.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.EndOfPreviewView;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Requires injection in onCreate before getPreviewPages or the adapter run, since both read
 * mDeviceInfo.
 */
public class ActivityPreview extends BaseActivity {
	private static final String KEY_SHOW_SUBS = "keyshowsubs";
	private static final String KEY_START_PAGE = "keystartpage";
	private Context mContext;
	public Activity mActivity;
	private Issue mIssue;
	public Magazine mMagazine;
	private boolean mShowSubscriptions;
	/**
	 * A page number taken from the issue's preview page list, not a pager slot; initUi converts it
	 * to a slot.
	 */
	int mStartPage;
	/**
	 * Decided once in onCreate; getCount, getPosition and instantiateItem all depend on it, so it
	 * must be set before initUi builds the adapter.
	 */
	private boolean showPaymentPage;

	@Inject
	DeviceInfo mDeviceInfo;
	@Inject
	MCPreferences mPreferences;


	/**
	 * The "issue" and "magazine" keys and the two KEY_ constants must match what onCreate reads.
	 * The result comes back to the caller under Consts.REQUEST_CODE_POPUP_SCREEN, with codes set
	 * by mListener.
	 */
	public static void show(Activity activity, Issue issue, Magazine magazine, boolean showSubscriptions, int startPage, View view) {
		Intent intent = new Intent(activity, ActivityPreview.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("issue", issue);
		bundle.putParcelable("magazine", magazine);
		bundle.putBoolean(KEY_SHOW_SUBS, showSubscriptions);
		bundle.putInt(KEY_START_PAGE, startPage);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, Consts.REQUEST_CODE_POPUP_SCREEN, ActivityAnimations.scaleUp(view));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((BaseApplication) getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(this)).inject(this);

		setContentView(R.layout.activity_preview);
		mActivity = this;
		mContext = this;

		try {
			Bundle bundle = getIntent().getExtras();
			if (bundle == null) {
				finish();
				return;
			}
			mIssue = bundle.getParcelable("issue");
			if (mIssue == null) {
				finish();
				return;
			}
			mMagazine = bundle.getParcelable("magazine");
			mShowSubscriptions = bundle.getBoolean(KEY_SHOW_SUBS);
			mStartPage = bundle.getInt(KEY_START_PAGE);
		} catch (Exception e) {
			// If the extras could not be read, the activity finishes.
			if (mIssue == null) {
				finish();
				return;
			}
		}
		
		// With no magazine in the extras, the app's standalone magazine is used, so
		// EndOfPreviewView always receives a magazine object.
		if(mMagazine == null){
			mMagazine = mAppInfo.getStandaloneMagazine();
		}

		// Try to determine if we should show the EndOfPreviewView payment options
		showPaymentPage = mIssue.getPricingTier() > 0 && !mAppInfo.isSubscriptionOnly();

		initUi();

		if (getSupportActionBar() != null) {
			if (mAppInfo.isPocketmagsApp()) {
				getSupportActionBar().setTitle(mIssue.getTitleName() + " | " + mIssue.getName());
			}
			getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_bg));
		}
		
		// A null saved state means a fresh launch, so the tooltip is not offered again after a
		// recreation such as a rotation.
		if(savedInstanceState == null){
			showPreviewToolTip();
		}
	}

	private void showPreviewToolTip(){
		// The dialog is built only when the preference reports that the tooltip has not been seen.
		boolean seen = mPreferences.checkSeenPreviewToolTip();
		if(!seen){
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setMessage(R.string.tooltip_preview_message)
					.setTitle(R.string.tooltip_preview_title);

			builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}

	@Override
	protected void initUi() {
		super.initUi();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(false);

		ViewPager mViewPager = (ViewPager) findViewById(R.id.previewViewPager);
		Adapter adapter = new Adapter();
		mViewPager.setAdapter(adapter);

		UnderlinePageIndicator underlinePageIndicator = (UnderlinePageIndicator) findViewById(R.id.previewUnderlinePageIndicator);
		underlinePageIndicator.setViewPager(mViewPager);

		// Searches the preview page list for mStartPage and selects its slot. For example, pages
		// [2, 5, 9] with start page 5 give index 1. A right-to-left issue with no payment page
		// maps that to slot 2 - 1 = 1, and with a payment page to 3 - 1 = 2. If the page is not in
		// the list, the indicator stays on its default slot.
		for (int i = 0; i < getPreviewPages().size(); i++) {
			if (getPreviewPages().get(i) == mStartPage) {
				underlinePageIndicator.setCurrentItem(getPosition(i));
				break;
			}
		}
	}

	/**
	 * PagerAdapter to handle the page scrolling, adding 1 to the actual
	 * content size for the payment page when it is shown
	 */
	private class Adapter extends PagerAdapter {

		/**
		 * Created once per adapter from the activity context and reused for every preview item.
		 */
		private LayoutInflater mInflater;

		public Adapter() {
			mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			// Remove the view
			if (object instanceof FrameLayout) {
				((ViewPager) container).removeView((FrameLayout) object);

			} else if (object instanceof EndOfPreviewView) {
				((ViewPager) container).removeView((EndOfPreviewView) object);
			}
		}

		@Override
		public int getCount() {
			// One extra slot holds the payment page, so 5 preview pages give a count of 6.
			if (showPaymentPage) {
				return getPreviewPages().size() + 1;
			} else {
				return getPreviewPages().size();
			}
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public Object instantiateItem(View container, int position) {

			int actualPage = getPosition(position);

			// The payment page comes after the last preview page in reading order: the last slot,
			// or the first on right-to-left issues.
			if (actualPage >= (getCount() - 1) && showPaymentPage) {

				// The offset is the page number after the last preview page, so pages [1, 2, 3]
				// give 4. An empty list makes get(-1) throw, and the fallback value stays.
				int pageOffset = 8;
				try {
					pageOffset = getPreviewPages().get(getPreviewPages().size() - 1) + 1;
				} catch (Exception e) {
				}

				EndOfPreviewView endOfPreviewView = new EndOfPreviewView(mContext, null);
				endOfPreviewView.loadEndOfPreview(mIssue, mMagazine, mActivity, pageOffset, mListener, mShowSubscriptions);
				((ViewPager) container).addView(endOfPreviewView, 0);
				return endOfPreviewView;

			} else {
				View trayIconView = mInflater.inflate(R.layout.list_item_preview, null);
				ImageView imageView = (ImageView) trayIconView.findViewById(R.id.previewItemImage);
				// The flag passed for the URL groups as (large screen and custom) or custom-only.
				// actualPage is a list index after mirroring, not a page number.
				mImageLoaderStatic.volleyLoadImage(mIssue.getPreviewPageUrl(actualPage, mDeviceInfo.isLargeScreen() && mIssue.isCustom() || mIssue.isCustomOnly()), imageView);
				((ViewPager) container).addView(trayIconView, 0);
				return trayIconView;
			}
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Parcelable saveState() {
			// There is no adapter state to save; restoreState has nothing to read back.
			return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager rebuild every item whenever the adapter is notified of
			// a change.
			return POSITION_NONE;
		}
	}

	private EndOfPreviewView.PreviewPurchaseListener mListener = new EndOfPreviewView.PreviewPurchaseListener() {

		@Override
		public void onStartPurchase() {
			// The issue goes back to the caller in the result intent under the same "issue" key
			// that show() used.
			Intent intent = new Intent();
			intent.putExtra("issue", mIssue);
			setResult(Consts.RESULT_PURCHASE_ISSUE, intent);
			finish();
		}

		@Override
		public void onStartSubscription() {
			// This result carries no data; the caller only learns that subscriptions were chosen.
			setResult(Consts.RESULT_SHOW_SUBSCRIPTIONS);
			finish();
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Finishing here sets no result, so the caller receives the default cancelled
				// result.
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Sends any queued analytics each time the screen leaves the foreground.
		mAnalyticsSuite.dispatch();
	}

	/**
	 * Mirrors a slot index for right-to-left issues, e.g. with 5 preview pages slot 0 maps to 4, or
	 * to 5, the payment page, when it is shown.
	 */
	private int getPosition(int position) {
		// For right-to-left issues, the highest slot index is size - 1, or size when the payment
		// page is shown. Mirroring is that highest index minus the slot, and the function is its
		// own inverse.
		if (mIssue.getIsRtl()) {
			return (showPaymentPage ? getPreviewPages().size() : getPreviewPages().size() - 1) - position;
		} else {
			return position;
		}
	}

	private ArrayList<Integer> getPreviewPages() {
		// Rebuilt from the issue on every call and chosen by screen size. The loop in initUi calls
		// it on each iteration.
		return mIssue.getDevicePreviewPages(mDeviceInfo.isLargeScreen());
	}
}
