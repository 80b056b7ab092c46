/*
 * Shows a promotion screen and acts as PmPromotionPresenter's View. show packs a promotion and an
 * origin string into the Intent, and onCreate reads both back and hands them to the presenter's
 * init. Skip, back and a login result from onActivityResult are all passed on to the presenter.
 * The presenter can then open the login screen or close this activity. Only showLogin,
 * finishPromoActivity and getContext act; the other View callbacks have empty bodies.
 */
package com.dorvavo.magclonerbase.pm.promotions;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PmPromotion;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterActivity;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

/**
 * View for the promotion.
 */

public class PmPromotionActivity extends BaseActivity implements PmPromotionPresenter.View {

    private static final String KEY_PROMOTION = "promotion";
    private static final String KEY_ORIGIN = "origin";

    @Inject
    PmPromotionPresenter mPresenter;

    @BindView(R.id.pm_promo_issue_cover_reveal)
    ImageView mImageViewReveal;

    @BindView(R.id.pm_promo_issue_cover)
    ImageView mImageViewCover;

    /**
     * Sends the promotion as a Parcelable extra; origin reaches the presenter as the note on its
     * "activity_shown" event.
     */
    public static void show(Context context, PmPromotion promotion, String origin){
      Intent i = new Intent(context, PmPromotionActivity.class);
        i.putExtra(KEY_PROMOTION, promotion);
        i.putExtra(KEY_ORIGIN, origin);
        context.startActivity(i);
    }

    @Override
    public void onInject() {
        // mPresenter must be set here before onCreate calls mPresenter.init, or that call throws
        // NullPointerException.
        BaseApplication baseApplication = ((BaseApplication) getApplication());
        baseApplication.getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_promo);
        // Binding must follow setContentView, because it looks up the cover, reveal and skip views
        // in the inflated layout and fails if any is absent.
        ButterKnife.bind(this);

        // The cover stays hidden until the circular reveal makes it visible.
        mImageViewCover.setVisibility(View.INVISIBLE);
        mImageViewReveal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reveal needs API 21, so on older devices a tap does nothing and the cover
                // stays invisible.
                if (DeviceInfo.isMinLollipop()){
                    showCover();
                }
            }
        });

        PmPromotion promotion = getIntent().getParcelableExtra(KEY_PROMOTION);
        String origin = getIntent().getStringExtra(KEY_ORIGIN);
        // A missing promotion extra gives null here; the presenter then fills nothing and logs
        // nothing.
        mPresenter.init(this, promotion, origin);
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setDescription(String description) {

    }

    @Override
    public void setOfferText(String offerText) {

    }

    @Override
    public void setOfferCover(String offerCover) {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void setBackgroundImage(@DrawableRes int backgroundImageResource) {

    }

    @OnClick(R.id.pm_promo_button_skip)
    void onSkipPressed(){
        mPresenter.onSkipPressed();
    }

    @Override
    public void showDialog(String title, String message) {

    }

    @Override
    public void showLogin() {
        LoginRegisterActivity.show(this);
    }

    @Override
    public void finishPromoActivity() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A 400 by 300 cover gives cx 200, cy 150 and a final radius of hypot(200, 150) = 250, which
     * is the distance to each corner, so the whole image shows at the end.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showCover(){
        // get the center for the clipping circle
        int cx = (mImageViewCover.getWidth() / 2);
        int cy = (mImageViewCover.getHeight() / 2);

        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(cx, cy);

        // create the animator for this view (the start radius is zero)
        Animator anim =
                ViewAnimationUtils.createCircularReveal(mImageViewCover, cx, cy, 0, finalRadius);

        // The view is made visible before start so that the animator clips a shown view; otherwise
        // the reveal would run unseen.
        mImageViewCover.setVisibility(View.VISIBLE);

        anim.start();
    }


    /**
     * Check to see if the request was from adding the free issue.
     * Returns intent from {@link com.dorvavo.magclonerbase.ui
     * .activities.login.LoginRegisterActivity}.
     *
     * @param requestCode Int: request code for identifying who this came from.
     * @param resultCode  Int: result code to see if this was successful.
     * @param data        Intent: returned data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code only reaches the superclass.
        if (requestCode == Consts.REQUEST_CODE_POPUP_SCREEN && resultCode == Consts.RESULT_LOGIN_COMPLETE) {
            mPresenter.onLoginComplete();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mPresenter.onBackPressed();
    }
}
