/*
 * Shows a horizontal row of store cards under a header with a title, an optional subtitle and a
 * see-more button, for one of three kinds of data: issues, magazines or recommended titles.
 * setViewWidth fixes the number of card slots from the card width plus padding. It must be called
 * before the data setters, because it does not redraw and the fill methods do nothing while the
 * count is zero. Each setter makes its list the only one held, sets the header click to pass the
 * whole list to the see-more callback, and fills the row. Filling reuses card views already in
 * mCardRoot by position and inflates new ones only when the row is short.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.views.cards.PmCardView;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;

public class PMFeaturedList extends LinearLayout {
	private static final String TAG = "PMFeaturedList";

	/**
	 * Width 0 with weight 1 gives every card slot an equal share of the row whatever its content,
	 * and invisible slots keep their share.
	 */
	private LinearLayout.LayoutParams mLayoutParams;
	private LinearLayout mCardRoot;
	private TextView mTextViewTitle;
	private TextView mTextViewSubTitle;
	private Button mButtonSeeMore;

	private int mCardWidth;
	/**
	 * This is the padding on each side of a card, so setViewWidth counts it twice per card.
	 */
	int mLibraryPadding;
	private LayoutInflater inflater;
	private LinearLayout mHeaderRoot;
	/**
	 * Holds the number of card slots that fit in the row; it stays zero until setViewWidth runs,
	 * and no cards are drawn while it is zero.
	 */
	private int mNoCards = 0;

	// data model
	private OnFeatureItemClick mCallback;

	/**
	 * Only one of these three lists is non-null at a time, because each setter clears the other
	 * two.
	 */
	private ArrayList<Issue> mIssues;
	private ArrayList<RecommendedTitle> mRecommendedTitles;
	private ArrayList<Magazine> mMagazines;
	/**
	 * When this is true, addIssueMagazineCards keeps only the first issue of each title id.
	 */
	private boolean mFilterSingleTitles;

	public PMFeaturedList(Context context, OnFeatureItemClick callback) {
		super(context);
		this.mCallback = callback;
		// initUi runs before anything else because the setters rely on the header and card root
		// views that it finds.
		initUi();
		Resources resources = context.getResources();
		mCardWidth = resources.getDimensionPixelSize(R.dimen.card_column_width);
		inflater = LayoutInflater.from(context);
		mLibraryPadding = resources.getDimensionPixelSize(R.dimen.pm_feature_card_side_padding);
		mLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
	}

	public void setViewWidth(int viewWidth) {
		// Integer division rounds down, so a 1000 px row with 300 px cards and 10 px padding per
		// side gives 1000 / 320 = 3 cards.
		mNoCards = viewWidth / (mCardWidth + (mLibraryPadding * 2));
		MCLog.v(TAG, "Measured cards : " + mNoCards);
	}

	public void setCallback(OnFeatureItemClick callback) {
		this.mCallback = callback;
	}


	public void setTitle(String title, String subtitle) {
		mTextViewTitle.setText(title);
		// A null subtitle hides the subtitle line altogether.
		if (subtitle == null) {
			mTextViewSubTitle.setVisibility(GONE);
		}
		else {
			mTextViewSubTitle.setText(subtitle);
			mTextViewSubTitle.setVisibility(VISIBLE);
		}
	}

	public void setTitle(String title) {
		setTitle(title, null);
	}

	public void setTitle(@StringRes int title) {
		mTextViewTitle.setText(title);
		mTextViewSubTitle.setVisibility(GONE);
	}


	public void setIssues(final ArrayList<Issue> issues, final int type, final boolean filterSingleTitles) {
		// The comparison is by reference, so passing the same list object again does not redraw,
		// even if its contents have changed.
		if (issues == mIssues) {
			// don't need to add again
			return;
		}
		mIssues = issues;
		mMagazines = null;
		mRecommendedTitles = null;
		mFilterSingleTitles = filterSingleTitles;
		mHeaderRoot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The title is read when the header is clicked, so a later setTitle changes the
				// text that is passed.
				mCallback.onSeeMoreIssues(type, issues, mTextViewTitle.getText().toString());
			}
		});
		addIssueMagazineCards();
	}




	/**
	 * There is no same-list check here, unlike the other two setters, so every call redraws the
	 * row.
	 */
	public void setRecommendedTitles(final ArrayList<RecommendedTitle> titles, final int type) {
		mRecommendedTitles = titles;
		mMagazines = null;
		mIssues = null;
		mHeaderRoot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.onSeeMoreRecommendedMagazines(type, titles);
			}
		});
		addRecommendedTitleCards();
	}

	public void setMagazineArray(final ArrayList<Magazine> magazines, final int type) {
		if (mMagazines == magazines) {
			return;
		}
		mMagazines = magazines;
		mRecommendedTitles = null;
		mIssues = null;
		mHeaderRoot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.onSeeMoreMagazines(type, magazines, mTextViewTitle.getText().toString());
			}
		});
		addMagazineCards();
	}

	private void initUi() {
		LayoutInflater.from(getContext()).inflate(R.layout.pocketmags_home_feature, this, true);
		mCardRoot = (LinearLayout)findViewById(R.id.linearLayoutPocketmagsFeatureItems);
		mTextViewTitle = (TextView)findViewById(R.id.textPocketmagsFeatureHeading);
		mTextViewSubTitle = (TextView)findViewById(R.id.textPocketmagsFeatureSubHeading);
		mButtonSeeMore = (Button)findViewById(R.id.buttonPocketmagsFeatureSeeMore);
		mHeaderRoot = (LinearLayout)findViewById(R.id.pocketmagsFeatureHeadingRoot);
	}

	// ISSUE OR MAGAZINE CARDS

	private void addIssueMagazineCards() {
		// if we know how many cards fit
		if (mNoCards == 0)
			return;

		// got the data yet?
		if (mIssues == null)
			return;

		// Each issue whose title id was already seen is marked, so ids 5, 7, 5 mark the third
		// issue. removeAll then drops the marked issues from mIssues, which is the list the caller
		// passed in.
		if (mFilterSingleTitles) {
			// filter out all but one issue of each title
			ArrayList<Issue> forDeletionList = new ArrayList<>();
			ArrayList<Integer> titleIdList = new ArrayList<>();
			for (Issue issue : mIssues) {
				if (titleIdList.contains(issue.getTitleId())) {
					forDeletionList.add(issue);
				}
				titleIdList.add(issue.getTitleId());
			}
			mIssues.removeAll(forDeletionList);
		}

		// cardsToAdd is worked out before the loop because the same call also shows or hides the
		// see-more button.
		int cardsToAdd = getCardsToAdd(mIssues);
		// The loop runs over every slot, not just the data, so slots left over from a longer
		// earlier list are reused or hidden.
		for (int i = 0; i < mNoCards; i++) {
			// data
			Issue tempIssueMag = null;
			// A slot past the end of the list gets a null issue instead of ending the loop.
			try { tempIssueMag = mIssues.get(i); }
			catch (IndexOutOfBoundsException ignored) {}

			// view
			View cardView = mCardRoot.getChildAt(i);
			// inflate a view if we need a new one
			ViewHolder viewHolder;
			// getChildAt returns null past the last child, so a card is inflated and appended only
			// when the row has no child at index i yet.
			if (cardView == null) {
				MCLog.v(TAG, "inflating new view");
				cardView = getCardView();
				viewHolder = getViewHolder(cardView);
				// set tag
				cardView.setTag(viewHolder);
				mCardRoot.addView(cardView, mLayoutParams);
			}
			else {
				MCLog.v(TAG, "Recycling view");
				viewHolder = (ViewHolder)cardView.getTag();
			}

			// populate it
			viewHolder.mPmCardView.setStoreIssue(tempIssueMag);

			final Issue finalTempIssueMag = tempIssueMag;
			// The listener is replaced on every fill, so a recycled card reports the item it
			// currently shows.
			cardView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mCallback.onIssueClick(finalTempIssueMag, (ImageView)v.findViewById(R.id.card_imageview_cover), "featured_list");
				}
			});

			// With 4 slots and 2 issues, cardsToAdd is 2, so slots 2 and 3 become invisible but
			// keep their width in the row.
			if (i > cardsToAdd - 1)
				cardView.setVisibility(View.INVISIBLE);
			else
				cardView.setVisibility(View.VISIBLE);

		} // end for loop
	}

	private void addMagazineCards() {
		// if we know how many cards fit
		if (mNoCards == 0) {
			return;
		}

		// got the data yet?
		if (mMagazines == null) {
			return;
		}

		int cardsToAdd = getCardsToAdd(mMagazines);

		for (int i = 0; i < mNoCards; i++) {

			// data
			Magazine tempMag = null;
			// An index past the end is logged, and the slot gets a null magazine.
			try { tempMag = mMagazines.get(i); }
			catch (IndexOutOfBoundsException e) { MCLog.e(TAG, "magazine is null"); }

			// view
			View cardView = mCardRoot.getChildAt(i);
			ViewHolder viewHolder;
			if (cardView == null) {
				MCLog.v(TAG, "inflating new view");
				cardView = getCardView();
				viewHolder = getViewHolder(cardView);
				cardView.setTag(viewHolder);
				mCardRoot.addView(cardView, mLayoutParams);
			}
			else {
				MCLog.v(TAG, "Recycling view");
				viewHolder = (ViewHolder)cardView.getTag();
			}

			// populate it
			viewHolder.mPmCardView.setStoreMagazine(tempMag);


			final Magazine finalTempMag = tempMag;
			cardView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					mCallback.onMagazineClick(finalTempMag, (ImageView)v.findViewById(R.id.card_imageview_cover), false, "featured_list");
				}
			});

			if (i > cardsToAdd - 1) {
				cardView.setVisibility(View.INVISIBLE);
			}
			else {
				cardView.setVisibility(View.VISIBLE);
			}

		} // end for loop
	}

	private void addRecommendedTitleCards() {
		// if we know how many cards fit
		if (mNoCards == 0)
			return;

		// got the data yet?
		if (mRecommendedTitles == null)
			return;

		int cardsToAdd = getCardsToAdd(mRecommendedTitles);
		for (int i = 0; i < mNoCards; i++) {
			// data
			RecommendedTitle tempTitle = null;
			try { tempTitle = mRecommendedTitles.get(i); }
			catch (IndexOutOfBoundsException ignored) {}

			// view
			View cardView = mCardRoot.getChildAt(i);
			// inflate a view if we need a new one
			ViewHolder viewHolder;
			if (cardView == null) {
				MCLog.v(TAG, "inflating new view");
				cardView = getCardView();
				viewHolder = getViewHolder(cardView);
				cardView.setTag(viewHolder);
				mCardRoot.addView(cardView, mLayoutParams);
			}
			else {
				MCLog.v(TAG, "Recycling view");
				viewHolder = (ViewHolder)cardView.getTag();
			}

			// populate it
			viewHolder.mPmCardView.setRecommendedTitle(tempTitle);

			final RecommendedTitle finalSeeMagazine = tempTitle;
			cardView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Recommended titles are reported through the magazine click callback, with
					// the same false flag and source label.
					mCallback.onMagazineClick(finalSeeMagazine, (ImageView)v.findViewById(R.id.card_imageview_cover), false, "featured_list");
				}
			});

			if (i > cardsToAdd - 1)
				cardView.setVisibility(View.INVISIBLE);
			else
				cardView.setVisibility(View.VISIBLE);
		} // end for loop
	}

	// GENERIC GETTERS


	private int getCardsToAdd(ArrayList<?> list) {
		// check to see if more button is needed
		int cardsToAdd = Math.min(mNoCards, list.size());
		// The see-more button and the header click are enabled only when the list has more items
		// than slots. For example, 7 items in 4 slots enables them, 3 items disables them, and an
		// empty list gives 0 cards with every slot hidden.
		if (list.size() > cardsToAdd) {
			mButtonSeeMore.setVisibility(VISIBLE);
			mHeaderRoot.setClickable(true);
		}
		else {
			mButtonSeeMore.setVisibility(GONE);
			mHeaderRoot.setClickable(false);
		}
		return cardsToAdd;
	}
	
	private View getCardView() {
		// mCardRoot is passed as the parent only for layout params and the card is not attached
		// here; the caller adds it with mLayoutParams.
		return inflater.inflate(R.layout.pocketmags_home_feature_card, mCardRoot, false);
	}

	private ViewHolder getViewHolder(@NonNull View cardView) {
		ViewHolder viewHolder = new ViewHolder();
		// Keeping the card's PmCardView in the tag means a recycled card needs no new lookup when
		// it is refilled.
		viewHolder.mPmCardView = (PmCardView)cardView.findViewById(R.id.pm_feature_card);
		return viewHolder;
	}
	// CUSTOM REUSABLE VIEW

	public class ViewHolder {
		public PmCardView mPmCardView;
	}

}
