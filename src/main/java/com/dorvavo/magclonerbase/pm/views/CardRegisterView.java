/*
 * Homepage card that asks the user to register and shows a row of free issue covers. The
 * constructor injects the inflater and presenter through the application's view component, then
 * inflates and binds the layout and registers itself as the presenter's View. getFreeIssues works
 * out how many covers fit the homepage width and starts the presenter. The presenter then calls
 * back into addImage, setHeading and setProgressBarVisible. Button taps and taps on any cover are
 * forwarded to the presenter.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;

import javax.inject.Inject;

public class CardRegisterView extends PmHomepageCardBase implements View.OnClickListener, CardRegisterPresenter.View {

    /**
     * Margin in pixels on each side of a cover, so every cover takes its width plus 20 pixels.
     */
    private static final int IMAGE_GAP = 10;
    @Inject LayoutInflater mLayoutInflater;
    @Inject CardRegisterPresenter mPresenter;

    @BindView(R.id.pm_card_register_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.pm_card_register_subtext) TextView mSubText;
    @BindView(R.id.pm_card_register_issues_root) LinearLayout mIssuesRoot;
    /**
     * Index of the next existing cover to reuse once the row is full; it wraps to 0 at maxImages.
     */
    private int imageIndex = 0;

    public CardRegisterView(Context context) {
        super(context);
        BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
        // Injection must come before init, which uses mLayoutInflater and mPresenter.
        baseApplication.getAppComponent()
                .plusViewComponent(new ViewModule(context))
                .inject(this);
        init();
    }

    private void init(){
        // In the layout editor nothing is inflated or bound.
        if(isInEditMode()) return;
        mLayoutInflater.inflate(R.layout.pm_card_register, this, true);
        ButterKnife.bind(this);

        // Registers this view before any presenter callback, since those callbacks set the heading
        // and images on it.
        mPresenter.init(this);

        // Set the layout params
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    @Override
    public void setListener(CardListener listener) {
        super.setListener(listener);
        // The listener goes to both the base card and the presenter, which hides the card through
        // it.
        mPresenter.setListener(listener);
    }

    @OnClick(R.id.pm_card_register_btn_register)
    void onClickRegister(){
        mPresenter.onPressRegister();
    }

    @OnClick(R.id.pm_card_register_btn_remind)
    void onClickRemindMe(){
        mPresenter.onPressRemindMe();
    }

    @OnClick(R.id.pm_card_register_dismiss)
    void onClickDismiss(){
        mPresenter.onPressDismiss();
    }

    public void getFreeIssues(int homepageWidth) {
        // Each image has a gap on both sides
        int imageWidthWithPadding = getResources().getDimensionPixelSize(R.dimen.pm_register_notification_issue_width) + IMAGE_GAP * 2;
        // E.g. if the cover width were 100 pixels and the homepage 1000 wide, 1000 / 120 gives 8
        // covers, and integer division drops the remainder.
        int maxImages  = homepageWidth / imageWidthWithPadding;
        mPresenter.start(maxImages);
    }

    @Override
    public void addImage(Bitmap bitmap, int maxImages) {
        ImageView imageView = null;
        // Below the limit a new image view is created; at the limit an existing one is reused in
        // turn and its cover replaced.
        if(mIssuesRoot.getChildCount() < maxImages) {
            imageView = new ImageView(getContext());
            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.pm_register_notification_issue_width),
                    getResources().getDimensionPixelSize(R.dimen.pm_register_notification_issue_height));
            imageViewLayoutParams.setMargins(IMAGE_GAP, 0, IMAGE_GAP, 0);
            imageView.setLayoutParams(imageViewLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(this);
            mIssuesRoot.addView(imageView);
        } else {
            imageView = (ImageView) mIssuesRoot.getChildAt(imageIndex);
            imageIndex++;
            // With maxImages 3, reuse goes to children 0, 1, 2 and then back to 0.
            if(imageIndex == maxImages){
                imageIndex = 0;
            }
        }
        if(imageView != null) {
            imageView.setImageBitmap(bitmap);
        }

    }

    @Override
    public void setHeading(int stringRes, int freeIssueCount) {
        mSubText.setText(getResources().getString(stringRes, freeIssueCount));
    }

    /**
     * Tapping any cover counts as pressing register.
     */
    @Override
    public void onClick(View view) {
        mPresenter.onPressRegister();
    }

    @Override
    public void setProgressBarVisible(boolean visible) {
        mProgressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public int getChildImageCount() {
        return mIssuesRoot.getChildCount();
    }
}
