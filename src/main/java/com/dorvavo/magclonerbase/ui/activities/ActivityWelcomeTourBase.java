/*
 * Runs a paged welcome tour whose content, layout and purchasing view come from subclasses.
 * onCreate sets the layout, binds views, locks portrait, then calls getIntentData, initUi and
 * setupScreen in that order. setupScreen asks the subclass for a list of page ids, attaches a
 * pager adapter that turns each id into header, body and subtitle text, then sets up the
 * purchasing view. Page changes drive the Skip and Next buttons, analytics events, and a
 * fade-and-scale of the purchasing layout as the last page scrolls in.
 */
package com.dorvavo.magclonerbase.ui.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public abstract class ActivityWelcomeTourBase extends BaseActivity {

	protected static final String TAG = "ActivityWelcome";

	/**
	 * These bound views must exist in the layout that getLayoutXml returns, because
	 * ButterKnife.bind runs right after setContentView.
	 */
	@BindView(R.id.fragment_branded_welcome_viewpager) ViewPager mViewPager;
	@BindView(R.id.fragment_branded_welcome_circlepageindicator) CirclePageIndicator mCirclePageIndicator;
	@BindView(R.id.fragment_branded_welcome_button_skip) Button mButtonSkip;
	@BindView(R.id.fragment_branded_welcome_button_next) Button mButtonNext;
	@BindView(R.id.welcome_tour_purchasing_root) LinearLayout mPurchasingLayout;

	protected Context mContext;
	/**
	 * Stays null until setupScreen runs; every pager and button path reads it.
	 */
	private ArrayList<Integer> mViewList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getLayoutXml());
        ButterKnife.bind(this);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

		mContext = this;
		// getIntentData runs before setupScreen, so subclasses can use intent data when building
		// the view list.
		getIntentData();
		initUi();
		setupScreen();
	}

	protected abstract void getIntentData();

	protected abstract int getLayoutXml();

	@OnClick(R.id.fragment_branded_welcome_button_skip)
	void onClickSkip(){
		// Logs the slide number counting from 1, so pressing Skip on the first page reports 1.
		mAnalyticsSuite.welcomeTourEvent("WelcomeSkipPressed", (mViewPager.getCurrentItem() + 1));
		finish();
	}

	@OnClick(R.id.fragment_branded_welcome_button_next)
	void onClickNext(){
		// Advances one page while not on the last page; pressing Next on the last page, which
		// reads as done, finishes the activity.
		if(mViewPager.getCurrentItem() < mViewList.size() - 1){
			mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
		} else {
			finish();
		}
	}

	@Override
	protected void initUi() {
		super.initUi();

		// Sets the translucent status bar flag only on Lollipop or later.
		if (DeviceInfo.isMinLollipop()) {
			Window window = getWindow();
			window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	protected void setupScreen() {
		mViewList = createViewList();
		setupPager();
		setupPurchasingView();
	}

	protected abstract void setupPurchasingView();

	protected abstract ArrayList<Integer> createViewList();

	private void setupPager() {
		PagerAdapter textAdapter = new TextAdapter();
		mViewPager.setAdapter(textAdapter);

		mCirclePageIndicator.setViewPager(mViewPager);
		// The listener is set on the indicator rather than on the pager, because setViewPager
		// makes the indicator the pager's listener and it passes page events on.
		mCirclePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// On the last page, Skip fades out over 200 ms. Going back fades it in only if it
				// is fully transparent, which avoids restarting the fade on every page change.
				if(position == mViewList.size() - 1){
					mButtonNext.setText(R.string.welcome_tour_done);
					ObjectAnimator oa = ObjectAnimator.ofFloat(mButtonSkip, "alpha", 1f, 0f);
					oa.setDuration(200);
					oa.start();
				} else {
					mButtonNext.setText(R.string.welcome_tour_next);
					if(mButtonSkip.getAlpha() == 0f) {
						ObjectAnimator oa = ObjectAnimator.ofFloat(mButtonSkip, "alpha", 0f, 1f);
						oa.setDuration(200);
						oa.start();
					}
				}

				viewPagerOnPageSelected(position);

				String event = "";
				// Only the first four positions have event names; later pages send no slide event.
				switch(position){
					case 0:
						event = "WelcomeSlide1";
						break;
					case 1:
						event = "WelcomeSlide2";
						break;
					case 2:
						event = "WelcomeSlide3";
						break;
					case 3:
						event = "WelcomeSlide4";
						break;
					default:
						break;
				}
				if(!event.equals("")){
					mAnalyticsSuite.welcomeTourEvent(event, 0);
				}

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				viewPagerOnPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageScrollStateChanged(int ignore){

			}
		});

	}
	
	protected abstract void setPageText(int position, TextView header, TextView body, TextView subtitle);

	protected void viewPagerOnPageScrolled(int position, float positionOffset, int positionOffsetPixels){
		// Applies only while scrolling from the second-to-last page to the last. An offset of 0.5
		// gives alpha 0.5 and scale 0.75, reaching full size at offset 1. With a one-page list,
		// size - 2 is -1 and this branch never runs.
		if(position == (getViewList().size() - 2)){
			mPurchasingLayout.setAlpha(positionOffset);
			mPurchasingLayout.setScaleX(0.5f + (positionOffset / 2f));
			mPurchasingLayout.setScaleY(0.5f + (positionOffset / 2f));
		}
	}

	protected abstract void viewPagerOnPageSelected(int position);

	protected void closeActivity() {
		// Finishes the activity after any running shared element transition completes, rather than
		// at once.
		ActivityCompat.finishAfterTransition(ActivityWelcomeTourBase.this);
	}

	public ArrayList<Integer> getViewList() {
		return mViewList;
	}

	private class TextAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// The page count is the length of the subclass's view list, so the list must be set
			// before the adapter is attached.
			return getViewList().size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			View v = LayoutInflater.from(mContext).inflate(R.layout.item_branded_welcome_text, null);
			TextView header = (TextView) v.findViewById(R.id.item_branded_welcome_text_header);
			TextView body = (TextView) v.findViewById(R.id.item_branded_welcome_text_description);
			TextView subtitle = (TextView) v.findViewById(R.id.item_branded_welcome_text_subtitle);

			// setPageText receives the list entry, a page id chosen by the subclass, rather than
			// the slot index.
			int item = mViewList.get(position);
			Log.v(TAG, "View item = " + item);

			setPageText(item, header, body, subtitle);

			container.addView(v);
			return v;
		}

		@Override
		public boolean isViewFromObject(View v, Object o) {
			return v == o;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view that instantiateItem added for this slot.
			container.removeView((View) object);
		}
	}

}
