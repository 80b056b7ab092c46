/*
 * Wraps a PMFeaturedBanner under a heading row so a homepage can show one featured magazine or
 * issue. The constructor inflates the layout into this view, binds the child views with
 * ButterKnife, and turns off the heading's see-more button and click handling. setMagazine,
 * setIssue and setMagOfTheDay pass their content and click callback straight to the inner banner.
 * setTitle fills in the heading texts.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;

public class PMHomepageBanner extends LinearLayout {

    @BindView(R.id.pm_homepage_featured_banner)
    PMFeaturedBanner mBanner;

    @BindView(R.id.pm_featured_textview_heading)
    TextView mTextViewTitle;

    @BindView(R.id.pm_featured_textview_subheading)
    TextView mTextViewSubTitle;

    @BindView(R.id.pm_featured_button_seemore)
    Button mButtonSeeMore;

    @BindView(R.id.pm_featured_title_root)
    LinearLayout mHeaderRoot;

    public PMHomepageBanner(Context context) {
        super(context);

        initUi();
    }

    private void initUi(){

        // Passing true for attachToRoot makes this view the parent of the inflated layout, so the
        // bind call that follows can find the ids under it; binding before inflating would not
        // find the required views.
        LayoutInflater.from(getContext()).inflate(R.layout.pm_homepage_banner, this, true);
        ButterKnife.bind(this);
        // Hiding see-more and clearing the header listener leaves this banner's heading as plain,
        // non-tappable text.
        mButtonSeeMore.setVisibility(GONE);
        mHeaderRoot.setOnClickListener(null);
    }

    public void setMagazine(Magazine magazine, OnFeatureItemClick callback) {
        mBanner.setMagazine(magazine, callback);
    }

    public void setIssue(Issue issue, OnFeatureItemClick callback, StoreCategory category) {
        mBanner.setIssue(issue, callback);
    }

    public void setMagOfTheDay(Issue issue, OnFeatureItemClick callback) {
        mBanner.setMagOfTheDay(issue, callback);
    }

    public void setTitle(String title, String subTitle){
        mTextViewTitle.setText(title);
        // A null subtitle hides the subheading. Any non-null subtitle sets the text and makes the
        // view visible again, so repeated calls can switch it either way.
        if(subTitle == null){
            mTextViewSubTitle.setVisibility(GONE);
        }else{
            mTextViewSubTitle.setText(subTitle);
            mTextViewSubTitle.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title){
        // Passes a null subtitle, which hides the subheading.
        setTitle(title, null);
    }


}
