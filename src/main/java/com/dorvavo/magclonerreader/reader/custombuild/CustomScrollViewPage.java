/*
 * Shows the custom pages of one scroll page as a vertical list. An adapter that builds or reuses
 * one CustomView per page is installed only after both the view size (from onMeasure) and the page
 * data (from setScrollPage) are known. A jump page becomes a paging view when the issue is
 * landscape or the measured orientation is portrait; touches then become single-page jumps that
 * smooth-scroll and move the picker and high-res image to the new page. Otherwise the showPicker
 * and showHighRes flags are kept, so rebound views get the same state. Bulk methods forward calls
 * to each attached child, skipping any child that throws.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomScrollPage;
import com.dorvavo.magclonerreader.reader.interfaces.iReaderSingleClick;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.reader.utils.SizeCompat;
import com.dorvavo.magclonerreader.utils.MCLog;

import javax.inject.Inject;

public class CustomScrollViewPage extends ListView {

	private CustomIssue mCustomIssue;
	private CustomScrollPage scrollPage;
	public int position;

	private SizeCompat mViewSize;

	private ViewPager interceptPager;
	public ListView interceptListView;
	private iReaderSingleClick clickCallback;

	private Adapter mAdapter;
	/**
	 * Makes sure the adapter is set only once, by whichever of onMeasure and setScrollPage
	 * completes the needed data last.
	 */
	private boolean childrenAdded = false;

	private static final String TAG = "CustomScrollViewPage";

	public boolean showPicker = false;
	public boolean pagingViewStartPickerAdded = false;
	public boolean showHighRes = false;

	@Inject OrientationUtil mOrientationUtil;

	
	public CustomScrollViewPage(Context context) {
		super(context);
		mViewSize = new SizeCompat(0, 0);
		activityContext = context;
		setCacheColorHint(0);
		this.requestLayout();
		this.setDividerHeight(0);
		interceptListView = this;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// In paging view a gesture moves at most one page up or down
		if (isPagingView() == false){
			return super.onTouchEvent(event);
		} else {
			MCLog.v(TAG, "onTouchEvent");
		}

		// DEFAULT_Y_POSITION (-1) means no gesture is in progress, so only the first event of a
		// gesture records its start.
		if (startYPosition == DEFAULT_Y_POSITION){
			startYPosition = event.getY();
		}
		super.onTouchEvent(event);

		if (event.getAction() == MotionEvent.ACTION_UP ||
				event.getAction() == MotionEvent.ACTION_CANCEL) {
			float currentYPosition = event.getY();
			float yDelta = currentYPosition - startYPosition;
			int oldJumpPosition = mJumpPosition;
			// A drag from y 500 to 460 gives yDelta -40, below -25, so the page moves to the next
			// one, capped at the last index; a drag to 510 gives +10, which is inside the
			// threshold, so the page stays.
			if (yDelta < -MIN_DISTANCE_FOR_FLING) {
				mJumpPosition = Math.min(scrollPage.getCustomPages().size()-1, mJumpPosition+1);

			} else if (yDelta > MIN_DISTANCE_FOR_FLING){
				mJumpPosition = Math.max(0, mJumpPosition-1);
			}
			// Cleared so that the next gesture records its own starting point.
			startYPosition = DEFAULT_Y_POSITION;

			// Runs even when the position is unchanged, so a short drag settles back onto the
			// current page.
			smoothScrollToPositionFromTop(mJumpPosition,0,SCROLL_DURATION);

			// Reset currently added picker and high res images as this a new view
			if (oldJumpPosition != mJumpPosition) {
				removePickerAndHighRes();
				addPickerAndHighRes(mJumpPosition);
			}
			else
				return true;
		}
		return true;
	}


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// These spec sizes are passed to every CustomView in getView and are used by
		// OrientationUtil to decide the orientation.
		mViewSize.setSize(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		if (mCustomIssue != null) {
			// Don't add children until both onMeasure and setScrollPage have been called
			if (!childrenAdded) {
				addChildViews();
			}
		}
	}
	
	/**
	 * Must run before any touch or adapter call, since isPagingView reads scrollPage, mCustomIssue
	 * and mOrientationUtil; injection comes first because the orientation check below needs
	 * mOrientationUtil.
	 */
	public void setScrollPage(CustomScrollPage customScrollPage, CustomIssue customIssue, ViewPager interceptPager,
			iReaderSingleClick clickCallback, int position) {

		((BaseApplication) getContext().getApplicationContext())
				.getAppComponent()
				.plusActivityComponent(new ActivityModule(getContext()))
				.plusReaderActivity(new ReaderModule(getContext()))
				.inject(this);

		this.scrollPage = customScrollPage;
		this.mCustomIssue = customIssue;
		this.interceptPager = interceptPager;
		this.clickCallback = clickCallback;
		this.position = position;

		// In portrait jump mode, fast scroll is turned off and friction is raised so that paging,
		// not fling momentum, moves the list.
		if (mOrientationUtil.getOrientation(mViewSize, mCustomIssue.getIssue()) == OrientationUtil.OrientationMode.PORTRAIT
				&& scrollPage.getIsJump()) {
			setFastScrollEnabled(false);
			setFriction(1);
		} else {
			setFastScrollEnabled(true);
		}
		
		// See if we can add child contents now
		if (mViewSize.getWidth() > 0 && mViewSize.getHeight() > 0) {
			if (!childrenAdded) {
				addChildViews();
			}
		}
	}
	
	private void addChildViews() {
		mAdapter = new Adapter();
		setAdapter(mAdapter);
		childrenAdded = true;
	}

	public void addPicker() {
		if(!isPagingView()){
			showPicker = true;
			for(int i=0;i<getChildCount();i++){
				try{
					((CustomView)getChildAt(i)).addPicker();
				}catch(Exception e){

				}
			}
		} else {
			//Only add picker to the single CustomView kept by the adapter
			this.addPickerAndHighRes(mJumpPosition);
		}
	}

	
	private void addPickerAndHighRes(int position) {
		MCLog.v(TAG, "Adding mPicker to page: " + position);

		// Converts an adapter position to a child index. With first visible position 3 and no
		// headers, page 4 maps to child 1; an index out of range gives null, and nothing is done.
		int adjustedPosition = position - (this.getFirstVisiblePosition() - this.getHeaderViewsCount());

		// add picker
		try {
			CustomView lastChild = (CustomView)getChildAt(adjustedPosition);
			if (lastChild != null) {
				lastChild.loadHighRes();
				lastChild.addPicker();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void refreshHotSpots(){
		for(int i=0;i<getChildCount();i++){
			try{
				((CustomView)getChildAt(i)).refreshHotSpots();
			}catch(Exception e){
				
			}
		}
	}

	/**
	 * Clearing the flag also makes views bound later by getView drop the picker.
	 */
	public void removePickerAndHighRes(){
	    showPicker = false;
		for(int i=0;i<getChildCount();i++){
			try{
				((CustomView)getChildAt(i)).removePicker();
			}catch(Exception e){
				
			}
		}
    }

	public void destroy() {
	    showPicker = false;
		for(int i=0;i<getChildCount();i++){
			try{
				((CustomView)getChildAt(i)).destroyView();
			}catch(Exception e){
				
			}
		}
		// The adapter is detached after the children are destroyed.
		setAdapter(null);
	}

	public void loadHighRes() {
	    showHighRes = true;
		for(int i=0;i<getChildCount();i++){
			try{
				((CustomView)getChildAt(i)).loadHighRes();
				
			}catch(Exception e){
				
			}
		}
	}

	public void loadLowRes() {
		for(int i=0;i<getChildCount();i++){
			try{
				((CustomView)getChildAt(i)).loadLowResImage();
				
			}catch(Exception e){
				
			}
		}
	}

	public void stopPicker(){
		for(int i=0;i<getChildCount();i++){
			try{
				((CustomView)getChildAt(i)).stopPicker();
			}catch(Exception e){
				
			}
		}		
	}

	// PAGING VIEW STUFF ///////////////////////////////////////////////////////////////////////////

	private static final int SCROLL_DURATION = 200;
	private static final float DEFAULT_Y_POSITION = -1;
	private static final int MIN_DISTANCE_FOR_FLING = 25;

	int mJumpPosition = 0;
	float startYPosition = DEFAULT_Y_POSITION;

	/**
	 * True only for jump pages, when either the issue is landscape or the measured orientation is
	 * portrait.
	 */
	private boolean isPagingView(){
		if (mCustomIssue.isLandscape() && scrollPage.getIsJump()) {
			return true;
		} else if (mOrientationUtil.getOrientation(mViewSize, mCustomIssue.getIssue()) == OrientationUtil.OrientationMode.PORTRAIT && scrollPage.getIsJump() ){
			return true;
		}
		return false;
	}

	public void showPage(final int position){
		// Set right away so that the next drag counts from this page; the scroll is posted so it
		// runs after any pending layout.
		mJumpPosition = position;
		this.post(new Runnable() {  
	        @Override  
	        public void run() {
				smoothScrollToPositionFromTop(position, 0);
	        }  
	    });
	}

	/////////////////////////////////////////////////////////////////////////////////////////////


	private Context activityContext;
	
	/**
	 * Rows map one to one onto scrollPage.getCustomPages(); getItem returns null and every id is
	 * 0.
	 */
	private class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			if (scrollPage == null) return 0;
			if (scrollPage.getCustomPages() == null) return 0;
			return scrollPage.getCustomPages().size();
			
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CustomView customView;
			// A recycled row is cast straight to CustomView, since this adapter only ever creates
			// CustomView rows.
			if (convertView == null) {
				customView = new CustomView(activityContext);
			} else {
				customView = (CustomView) convertView;
			}

			// A page counts as single when it is the only one or when paging; pagingView repeats
			// that value.
			boolean singlePage = scrollPage.getCustomPages().size() == 1 || isPagingView()?
					true : false;
			boolean pagingView = singlePage;

			customView.setCustomPage(scrollPage.getCustomPages().get(position),
					mCustomIssue,
					singlePage, pagingView, mViewSize.getWidth(),
					mViewSize.getHeight(), interceptPager, clickCallback,
					interceptListView, isPagingView());

            if (!isPagingView()){
                if (showPicker)
                    customView.addPicker();
                else
                    customView.removePicker();
            } else {
                // In paging view only the first bind of page 0 adds the picker; later pages get it
                // from addPickerAndHighRes after a jump.
                if(position == 0 && pagingViewStartPickerAdded == false){
                    customView.addPicker();
                    pagingViewStartPickerAdded = true;
                }
            }
			// Setting both cases stops a recycled view from keeping the previous page's high-res
			// state.
			if (showHighRes)
				customView.loadHighRes();
			else
				customView.removeHighRes();

			return customView;
		}
		
	}

}
