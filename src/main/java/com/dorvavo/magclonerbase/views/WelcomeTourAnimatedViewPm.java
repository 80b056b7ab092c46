/*
 * Variant of the welcome-tour view for a two-stage tour built from view_welcome_tour_pm. On the
 * first page a start frame grows and fades while the devices art appears; on the next page the
 * whole view slides away. setData here takes only page codes and loads no covers, and selection
 * codes come from ActivityWelcomeTourPm. Selecting the devices page hides the three text logos,
 * and selecting the start page fades in, one after another, any logo that is fully transparent.
 */
package com.dorvavo.magclonerbase.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.pm.ui.activities.ActivityWelcomeTourPm;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.util.ArrayList;
import java.util.List;

public class WelcomeTourAnimatedViewPm extends WelcomeTourAnimatedView
{

    private static final String TAG = "WelcomeTourAnimatedViewPm";

    @BindView(R.id.welcome_tour_pm_framelayout_start)
    FrameLayout mFrameLayoutStart;

    @BindViews({R.id.welcome_tour_logo_2, R.id.welcome_tour_logo_3, R.id.welcome_tour_logo_4})
    List<ImageView> mImageViewLogoText;


    public WelcomeTourAnimatedViewPm(Context context) {
        super(context);
    }

    public WelcomeTourAnimatedViewPm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WelcomeTourAnimatedViewPm(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initUi( Context context ) {
        super.initUi( context );
        ButterKnife.bind(this);
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.view_welcome_tour_pm;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if( position == 0 ) {
            // Same growth as the base page-1 step: scale 1.1 at offset 0 rising to 1.32 at offset
            // 1, with alpha falling to 0.
            float scale = ( 1f + (positionOffset / 5) );
            scale = 1.1f * scale;
            mFrameLayoutStart.setScaleX( scale );
            mFrameLayoutStart.setScaleY( scale );
            mFrameLayoutStart.setAlpha( 1.0f - positionOffset );
            animateDevicesView( positionOffset );

        } else if( position == 1 ) {
            animatePurchasesView( positionOffset, positionOffsetPixels );

        }
        
    }


    @Override
    public void onItemSelected( int i ) {
        
        switch ( mItems.get(i) ) {
            case ActivityWelcomeTourPm.VIEW_DEVICES:
                animateDevicesFade();
                for( ImageView logo : mImageViewLogoText ) {
                    // Setting alpha to 0 lets animateLogosFade play again the next time the start
                    // page is selected.
                    logo.setAlpha( 0 );
                }
                break;
            case ActivityWelcomeTourPm.VIEW_START:
                animateLogosFade();
                break;
        }
    }


    protected void animateLogosFade() {
        mHandler.postDelayed( new Runnable() {
            @Override
            public void run() {
                int logoCounter = 0;

                for( final ImageView logo : mImageViewLogoText ) {
                    MCLog.v( TAG, "logo alpha = " + logo.getAlpha() );
                    // Only logos at exactly alpha 0 animate, and the counter advances only for
                    // those. After the 200 ms delay they fade in at 0, 500 and 1000 ms. The exact
                    // float comparison holds because alpha is set to a literal 0 when the devices
                    // page is selected.
                    if( logo.getAlpha() == 0 ) {
                        AnimatorSet set = new AnimatorSet();
                        set.setDuration( 500 );
                        set.setInterpolator( new AccelerateDecelerateInterpolator());
                        set.playTogether
                                (
                                        ObjectAnimator.ofFloat( logo, "alpha", 0.0f, 1.0f )
                                );
                        set.setStartDelay(logoCounter * 500);
                        set.start();
                        logoCounter++;
                    }
                }
            }
        }, ITEM_SELECTED_ANIM_DELAY);

    }


    /**
     * Only stores the page codes; unlike the base setData, no covers are loaded.
     */
    public void setData(ArrayList<Integer> items) {
        mItems = items;
    }
    
}
