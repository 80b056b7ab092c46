/*
 * Full-screen gallery of one article's images. show packs the EPub location, the article and the
 * tapped image url into the intent, and onCreate passes them to EpubImagesPresenter. The presenter
 * answers through setImages with the image files and the index to open at.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.epubreader.model.EpubArticle;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The images of an article, one per page, opened at the image that was tapped.
 */
public class EpubImagesActivity extends BaseActivity implements EpubImagesPresenter.View {

	private static final String KEY_LOCATION = "location";
	private static final String KEY_ARTICLE = "article";
	private static final String KEY_IMAGE_URL = "imageurl";

	@Inject EpubImagesPresenter mPresenter;

	private ViewPager mViewPager;

	/**
	 * options may be null; it is passed to startActivity as the activity options bundle.
	 */
	public static void show(Context context, String epubLocation, EpubArticle article, String imageUrl, @Nullable Bundle options) {
		Intent intent = new Intent(context, EpubImagesActivity.class);
		intent.putExtra(KEY_LOCATION, epubLocation);
		intent.putExtra(KEY_ARTICLE, article);
		intent.putExtra(KEY_IMAGE_URL, imageUrl);
		context.startActivity(intent, options);
	}

	@Override
	protected void onInject() {
		((BaseApplication) getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.epub_activity_images);
		initUi();

		EpubArticle article = getIntent().getParcelableExtra(KEY_ARTICLE);
		// The headline becomes the title only when there is an action bar. The up arrow closes the
		// screen through onOptionsItemSelected.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(article.getHeadline());
		}
		// The pager is looked up before the presenter starts, since setImages uses it.
		mViewPager = (ViewPager) findViewById(R.id.viewPager);

		mPresenter.init(this);
		mPresenter.setData(getIntent().getStringExtra(KEY_LOCATION), article, getIntent().getStringExtra(KEY_IMAGE_URL));
		mPresenter.start();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void setImages(final ArrayList<File> images, int position) {
		mViewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Pages are keyed by the ImageView itself, because instantiateItem returns the
				// view it added.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// A new view is made for each page and never reused. destroyItem removes it from
				// the container when the pager drops that page.
				ImageView imageView = new ImageView(EpubImagesActivity.this);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				Glide.with(EpubImagesActivity.this).load(images.get(position)).into(imageView);
				container.addView(imageView);
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// Set after the adapter so the index is in range; false skips the scroll animation.
		mViewPager.setCurrentItem(position, false);
	}
}
