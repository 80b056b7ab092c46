/*
 * Shows one featured magazine or issue as a banner with a cover image, a title, a synopsis and a
 * background colour taken from the cover. Each constructor injects the inflater and image loader,
 * inflates the layout into this view and then binds the child fields. That order matters because
 * inflation needs the injected inflater and binding needs the inflated children. The three public
 * setters all feed loadBanner, which sets the text, starts the image load and puts the click
 * handler on the root. When the cover bitmap arrives, a palette task picks a dark vibrant colour
 * and paints the root and a fading gradient with it.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.views.ImageViewCropTop;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import javax.inject.Inject;

public class PMFeaturedBanner extends FrameLayout {
	@Inject
	ImageLoaderStatic mImageLoaderStatic;
	@Inject
	LayoutInflater mLayoutInflater;

	private static final String TAG = "PMFeatuedBanner";
	@BindView(R.id.pm_featured_banner_image)
	ImageViewCropTop mImage;
	@BindView(R.id.pm_featured_banner_text_title)
	TextView mTextTitle;
	@BindView(R.id.pm_featured_banner_text_synopsis)
	TextView mTextSynopsis;
	@BindView(R.id.pm_featured_banner_root)
	FrameLayout mRoot;
	@BindView(R.id.pm_featured_banner_gradient)
	View mGradientView;
	/**
	 * Holds the palette task that is currently running, so that a newer cover can cancel it before
	 * starting its own.
	 */
	private AsyncTask<Bitmap, Void, Palette> mPaletteContainer;


	public PMFeaturedBanner(@NonNull Context context) {
		super(context);
		initUi();
	}

	public PMFeaturedBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initUi();
	}

	public PMFeaturedBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initUi();
	}
	/**
	 * Injection must come first because mLayoutInflater is null until inject runs, and
	 * ButterKnife.bind needs the children that inflate adds.
	 */
	private void initUi() {
		((BaseApplication) getContext().getApplicationContext()).getAppComponent()
																																								 .plusViewComponent(new ViewModule(getContext()))
																																								 .inject(this);
		mLayoutInflater.inflate(R.layout.pm_featured_banner, this, true);
		ButterKnife.bind(this);
	}

	public void setMagazine(Magazine magazine, OnFeatureItemClick callback) {
		// The click reports the magazine with no shared cover view, false for the flag and a
		// source label of "banner_" followed by the magazine name.
		loadBanner(magazine.getName(), magazine.getTitleSynopsis(), magazine.getLowCoverUrl(), view -> callback.onMagazineClick(magazine, null, false, "banner_" + magazine.getName()));

	}

	public void setMagOfTheDay(Issue mostRecentIssues, OnFeatureItemClick callback) {
		// The issue is wrapped in a new Magazine, so a tap takes the same magazine click path as
		// setMagazine.
		loadBanner(mostRecentIssues.getTitleName(), mostRecentIssues.getTitleSynopsis(), mostRecentIssues.getLowCoverUrl(), view -> callback.onMagazineClick(new Magazine(mostRecentIssues), null, false, "banner_" + mostRecentIssues.getTitleName()));
	}
	public void setIssue(Issue issue, OnFeatureItemClick callback) {
		loadBanner(issue.getTitleName(), issue.getTitleSynopsis(), issue.getLowCoverUrl(), view->callback.onIssueClick(issue, null, "banner_" + issue.getTitleName()));
	}

	/**
	 * The text appears at once, while the image and the colours arrive later through Glide and the
	 * palette task.
	 */
	private void loadBanner(String title, String synopsis, String imageUrl, OnClickListener listener) {
		mTextTitle.setText(title);
		mTextSynopsis.setText(synopsis);
		loadMainImage(imageUrl);
		// add click listener as a higher level
		mRoot.setOnClickListener(listener);
	}

	private void loadMainImage(String url) {
		// The brand colour is applied first, so the banner does not keep a previous cover's
		// colours while the new image loads.
		setDefaultColours();
		// getContext is cast to Activity, so this view must be created with an Activity context,
		// and no load starts once that activity is finishing or destroyed.
		Activity activity = (Activity)getContext();
		if (!activity.isFinishing() && !activity.isDestroyed()) {

			// load the .jpg version of the cover instead of the .bin one
			url = url.replace(".bin", ".jpg");
			// setResource is overridden so the palette is built from the same bitmap that is then
			// shown.
			Glide.with(getContext()).asBitmap().load(url).into(new BitmapImageViewTarget(mImage) {
				@Override
				protected void setResource(Bitmap resource) {
					loadPalette(resource);
					super.setResource(resource);
				}
			});
		}
	}

	private void setDefaultColours() {
		mRoot.setBackgroundColor(getResources().getColor(R.color.app_brand_colour));
		mGradientView.setBackgroundColor(getResources().getColor(R.color.transparent));
	}

	// PALETTE
	private void loadPalette(Bitmap bmp) {
		// Palette.Builder throws IllegalArgumentException for a null or recycled bitmap; the
		// exception is only logged, so the banner keeps the defaults from setDefaultColours.
		try {
			if (mPaletteContainer != null) {
				// Cancelling the older task stops it from finishing after a newer one and painting
				// stale colours.
				mPaletteContainer.cancel(true);
			}
			// generate works on an AsyncTask and delivers the palette back on the main thread,
			// where the views can be changed.
			mPaletteContainer = new Palette.Builder(bmp).generate(palette -> loadImageAndColours(palette));
		}
		catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	private void loadImageAndColours(Palette palette) {
		int startColour = getResources().getColor(R.color.app_brand_colour);
		// The brand colour stays as the start colour when the cover has no dark vibrant swatch.
		Palette.Swatch darkStart = palette.getDarkVibrantSwatch();
		if (darkStart != null) {
			startColour = darkStart.getRgb();
		}
		// This is the same colour with alpha 0, so the gradient fades from solid on the left to
		// fully transparent on the right.
		int finishColour = modifyAlpha(startColour, 0x00);
		GradientDrawable d = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColour, finishColour});
		mRoot.setBackgroundColor(startColour);
		mGradientView.setBackground(d);
	}
	static int modifyAlpha(int color, int alpha) {
		// The low 24 RGB bits are kept and the alpha goes into the top byte: 0xFF336699 with alpha
		// 0x00 gives 0x00336699, and with alpha 0x80 gives 0x80336699. The alpha is expected in
		// the range 0 to 255.
		return (color & 0x00ffffff) | (alpha << 24);
	}


}
