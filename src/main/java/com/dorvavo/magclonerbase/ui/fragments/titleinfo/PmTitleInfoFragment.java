/*
 * Shows one magazine title's details (name, synopsis, country flag, language and a cover image)
 * and, below them, rows of related magazines. newInstance packs the magazine, toolbar colour and
 * logo URL into the arguments. onInject fills the injected fields, and onAttach keeps the host
 * activity. onCreateView binds the views, builds the header image, sets the toolbar, then gives
 * the magazine to the presenter and starts it. The presenter calls back setData at once and addRow
 * as responses arrive, so views must be bound before start.
 */
package com.dorvavo.magclonerbase.ui.fragments.titleinfo;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.ui.fragments.FragmentPmBase;
import com.dorvavo.magclonerbase.pm.utils.SetCardItems;
import com.dorvavo.magclonerbase.pm.views.PMFeaturedList;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;

import javax.inject.Inject;

public class PmTitleInfoFragment extends FragmentPmBase implements
        PmTitleInfoPresenter.View {

    /**
     * Both fields are set by the members injector when onInject runs.
     */
    @Inject SetCardItems mSetCardItems;
    @Inject PmTitleInfoPresenter mPresenter;

    /**
     * KEY_TOOLBAR is also the key under which onSaveInstanceState writes the current colour.
     */
    private static final String KEY_MAGAZINE                = "keymagazine";
    private static final String KEY_TOOLBAR                 = "toolbar_colour";

    /**
     * Read from the arguments in onCreateView (0 if absent) and reapplied by resetToolbarColour.
     */
    private int                     mToolbarColour;
    private Unbinder                unbinder;
    /**
     * The cast in onAttach throws ClassCastException if the host is any other activity type.
     */
    private HomePmBaseActivity      mActivity;

    @BindView(R.id.pm_publisher_info_fl)                    FrameLayout     mHeader;
    @BindView(R.id.pm_publisher_info_synopsis)              TextView        mSynopsisTextView;
    @BindView(R.id.pm_publisher_info_title_text)            TextView        mTitleTextView;
    @BindView(R.id.pm_publisher_info_image_country)         ImageView       mCountryImageView;
    @BindView(R.id.pm_publisher_info_text_language_value)   TextView        mLanguageTextView;
    @BindView(R.id.pm_publisher_info_linlayout)             LinearLayout    mRoot;
    /**
     * Created in initUi rather than bound, so unbind never clears it.
     */
    private   ImageView                                     mHeaderImage;
    /**
     * The logo URL goes under the literal key "logo_url", which onCreateView reads back with the
     * same literal.
     */
    public static PmTitleInfoFragment newInstance(Magazine magazine, int colour, String logoUrl) {
        PmTitleInfoFragment f = new PmTitleInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MAGAZINE, magazine);
        args.putInt(KEY_TOOLBAR, colour);
        args.putString("logo_url", logoUrl);
        f.setArguments(args);
        return f;
    }


    /**
     * Builds an activity component from the application's component and injects this fragment,
     * filling the base fields, mSetCardItems and mPresenter; it needs an attached activity, or
     * getActivity() is null.
     */
    @Override public void onInject() {
        ((BaseApplication) getActivity().getApplication())
                .getAppComponent()
                .plusActivityComponent(new ActivityModule(getActivity())).inject(this);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (HomePmBaseActivity) activity;
    }

    @Override
    protected void resetToolbarColour() {
        // Uses the two-argument form, so unlike onCreateView it passes no logo URL.
        mActivity.setToolbar(mToolbarColour, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pm_title_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        Magazine magazine = getArguments().getParcelable(KEY_MAGAZINE);
        // Must run before mPresenter.start(), because setData loads the cover into mHeaderImage.
        initUi();
        mToolbarColour = getArguments().getInt(KEY_TOOLBAR, 0);
        mToolbarLogoUrl = getArguments().getString("logo_url", null);
        mActivity.setToolbar(mToolbarColour, false, mToolbarLogoUrl);
        // The view is attached before setMagazine and start, so start can call setData and addRow
        // on it.
        mPresenter.init(this);
        mPresenter.setMagazine(magazine);
        mPresenter.start();
        return view;
    }

    private void initUi() {
        // Overrides setFrame so the drawable is scaled to the view's width with its aspect ratio
        // kept, anchored at the top-left corner. For example, a 1080-pixel-wide frame and a
        // drawable 540 pixels wide give a scale of 2.0 on both axes, and any height beyond the
        // frame is cut off at the bottom.
        mHeaderImage = new AppCompatImageView(mContext) {
            @Override protected boolean setFrame(int l, int t, int r, int b) {
                // Before a drawable is set there is nothing to scale, so only the frame is
                // applied.
                if (getDrawable() != null) {
                    Matrix m = getImageMatrix();
                    float scale = (r - l) / (float) getDrawable().getIntrinsicWidth();
                    m.setScale(scale, scale, 0, 0);
                    setImageMatrix(m);
                }
                return super.setFrame(l, t, r, b);
            }
        };
        // MATRIX is required, or the view ignores the matrix set in setFrame.
        mHeaderImage.setScaleType(ImageView.ScaleType.MATRIX);
        mHeaderImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHeader.addView(mHeaderImage);

        // Enables up navigation only when the host has a support action bar.
        if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
            ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    public void setData(Magazine mMagazine) {
        // A null magazine leaves every view as inflated.
        if (mMagazine == null)
            return;
        ((BaseActivity)getActivity()).getSupportActionBar().setTitle(mMagazine.getName());
        mTitleTextView.setText(mMagazine.getName());
        mSynopsisTextView.setText(mMagazine.getTitleSynopsis());
        mSetCardItems.setCountry(mMagazine.getCountryCode(), mCountryImageView);
        // The language label is derived from both the country code and the language code.
        mSetCardItems.setLanguage(mMagazine.getCountryCode(), mMagazine.LanguageCode, mLanguageTextView);
        // Only URLs beginning with "http" (which includes "https") are loaded; any other value
        // leaves the header empty.
        if (mMagazine.getMidCoverUrl() != null && mMagazine.getMidCoverUrl().startsWith("http")) {
            mImageLoaderStatic.volleyLoadImage(mMagazine.getMidCoverUrl(), mHeaderImage, true, false);
        }
    }

    @Override
    public void onSeeMoreMagazines(int layoutType, ArrayList<Magazine> arrayList, String logoUrl) {
        // Without a connection the tap does nothing and no fragment is opened.
        if (hasNoInternet())
            return;
            mActivity.loadFragmentTitlesList(layoutType, arrayList, logoUrl);
    }


    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TOOLBAR, mToolbarColour);
    }


    /**
     * Each call appends one PMFeaturedList to mRoot and passes this fragment to it. It uses
     * mRoot's current width, which is 0 until mRoot has been laid out. Any exception is printed
     * and that row is dropped, so the rest of the screen stays.
     */
    @Override
    public void addRow(ArrayList<Magazine> magazines, int layoutType, @StringRes int title) {
        try {
            PMFeaturedList f = new PMFeaturedList(mContext, this);
            f.setViewWidth(mRoot.getWidth());
            f.setMagazineArray(magazines, layoutType);
            f.setTitle(title);
            mRoot.addView(f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the six bound view fields; the binding throws IllegalStateException if it is
        // unbound a second time.
        super.onDestroyView();
        unbinder.unbind();
    }
}
