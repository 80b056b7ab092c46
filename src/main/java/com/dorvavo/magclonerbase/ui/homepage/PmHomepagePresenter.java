/*
 * Presenter for a homepage screen. It drives a View contract and asks an injected
 * HomepageTargeting whether the register and rating cards should appear; the rating decision also
 * depends on how many latest issues are held.
 */
package com.dorvavo.magclonerbase.ui.homepage;

import android.support.annotation.Nullable;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.adapters.PmHomePageRecyclerAdapter;
import com.dorvavo.magclonerbase.pm.utils.HomepageTargeting;
import com.dorvavo.magclonerreader.datamodel.Issue;

import java.util.ArrayList;

import javax.inject.Inject;

public class PmHomepagePresenter extends BasePresenter<PmHomepagePresenter.View> {

	/**
	 * Contract that the presenter drives. setAdapter accepts null, so an implementation must cope
	 * with having no adapter.
	 */
	interface View extends BaseView {

		void updateDownloadStatus();

		void setAdapter(@Nullable PmHomePageRecyclerAdapter adapter);

		void setEmptyViewVisible(boolean visible);

		void showWelcomeTour();

	}

	// Fields *********************************************************************************************************

	@Inject HomepageTargeting mHomepageTargeting;
	/**
	 * Stays null until it is assigned, and shouldShowRatingView treats null as no rating card.
	 */
	private ArrayList<Issue> mLatestIssues;


	// Construction ***************************************************************************************************

	@Inject
	PmHomepagePresenter() {
	}

	// Public Methods *************************************************************************************************

	@Override
	protected void start() {

	}

	public void refresh() {

	}

	public void updateLatestIssues() {

	}

	// Private Methods ************************************************************************************************

	private boolean shouldShowRegisterCard() {
		return mHomepageTargeting.showRegisterCard();
	}


	private boolean shouldShowRatingView() {
		// The null test comes first, so the size is read only from a real list; with three issues
		// held, showRatingCard receives 3.
		return mLatestIssues != null
			&& mHomepageTargeting.showRatingCard(mLatestIssues.size());

	}
}
