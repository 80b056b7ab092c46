/*
 * Picks one of three reading layouts from a screen width and height. Both getOrientation overloads
 * reduce their input to those two numbers and hand them to getOrientationMode, which also reads
 * the double-page setting from the injected ReaderPreferences and whether the issue is
 * single-page.
 */
package com.dorvavo.magclonerreader.reader.utils;

import android.app.Activity;
import android.graphics.Point;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.preferences.ReaderPreferences;

public class OrientationUtil
{

	private final ReaderPreferences mReaderPreferences;

	public OrientationUtil(ReaderPreferences readerPreferences)
	{
		mReaderPreferences = readerPreferences;
	}

	public OrientationMode getOrientation(Activity activity, Issue issue)
	{
		// Filled by the activity's default display, so the result follows the window's current
		// size and rotation.
		Point size = new Point();
		activity.getWindowManager()
				.getDefaultDisplay()
				.getSize(size);

		return getOrientationMode(size.x, size.y, issue);
	}

	public OrientationMode getOrientation(SizeCompat size, Issue issue)
	{
		return getOrientationMode(size.getWidth(), size.getHeight(), issue);
	}

	/**
	 * Only width strictly greater than height counts as landscape, so a square 800x800 size gives
	 * PORTRAIT. Double page needs both the preference on and an issue that is not single-page;
	 * with the preference on but isSinglePage true, the result is LANDSCAPE_SINGLE_PAGE.
	 */
	private OrientationMode getOrientationMode(int x, int y, Issue issue)
	{
		// Device in landscape
		if(x > y)
		{
			boolean readerLandscapeDoublePage = mReaderPreferences.getDoublePageMode();

			// Is user's preferences horizontally double page
			if(readerLandscapeDoublePage && ! issue.isSinglePage())
				return OrientationMode.LANDSCAPE_DOUBLE_PAGE;
			else
				return OrientationMode.LANDSCAPE_SINGLE_PAGE;
		}


		// Device in Portrait
		else
			return OrientationMode.PORTRAIT;
	}

	public enum OrientationMode
	{
		PORTRAIT,
		LANDSCAPE_SINGLE_PAGE,
		LANDSCAPE_DOUBLE_PAGE
	}
}
