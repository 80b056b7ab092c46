/*
 * Animates the artwork of a multi-page welcome tour as the user swipes. A host passes page codes
 * and issues to setData, which loads up to three issue covers, then forwards pager scroll and
 * selection events to onPageScrolled and onItemSelected. Scroll callbacks map the offset toward
 * the next page onto scale, alpha, translation and rotation of the covers, the main image frame,
 * the device images and the floating action button. Selection schedules short one-off animations
 * through a Handler. Each page's behaviour depends on the code at its index in mItems, compared
 * against ActivityWelcomeTourBranded constants, and subclasses swap the layout through
 * getLayoutResource.
 */
package com.dorvavo.magclonerbase.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.activities.ActivityWelcomeTourBranded;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelcomeTourAnimatedView extends FrameLayout
{

    private static final String TAG = "WelcomeTourAnimatedView";
    /**
     * Page codes in pager order. onPageScrolled reads the entry after page 0 and onItemSelected
     * reads the selected one, so this must be set before either runs.
     */
    protected ArrayList<Integer> mItems;
    @BindView(R.id.welcome_tour_image_devices)
    ImageView mImageViewDevices;
    @BindViews({R.id.welcome_tour_image_devices1, R.id.welcome_tour_image_devices2, R.id.welcome_tour_image_devices3, R.id.welcome_tour_image_devices4})
    List<ImageView> mImageViewDeviceLogos;

    private ArrayList<Issue> mIssues;
    /**
     * Each cover gets at most this many load attempts, the first one included.
     */
    private static final int MAX_RETRIES = 5;
    @Inject
    ImageLoaderStatic mImageLoaderStatic;
    /**
     * Delay in milliseconds before selection animations start; it also sets the fab bounce
     * duration.
     */
    public static final int ITEM_SELECTED_ANIM_DELAY = 200;
    /**
     * Both are filled in once the first cover has loaded and been laid out. Until then they stay
     * 0, so the main image does not slide.
     */
    private float mInitialCoverX;
    private float mCentralPosition;

    @Nullable
    @BindView( R.id.welcome_tour_image_cover1 )
    ImageView mImageViewCover1;

    @Nullable
    @BindView( R.id.welcome_tour_image_cover2 )
    ImageView mImageViewCover2;

    @Nullable
    @BindView( R.id.welcome_tour_image_cover3 )
    ImageView mImageViewCover3;

    @Nullable
    @BindView( R.id.welcome_tour_framelayout_main_image )
    FrameLayout mFrameLayoutMainImage;

    @Nullable
    @BindView( R.id.welcome_tour_fab )
    FloatingActionButton mFab;

    protected Handler mHandler;
    
    public WelcomeTourAnimatedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUi( context );
    }

    public WelcomeTourAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi( context );
    }

    public WelcomeTourAnimatedView(Context context) {
        super(context);
        initUi( context );
    }
    
    public void initUi( Context context ) {
        ((BaseApplication)(context.getApplicationContext())).getAppComponent().inject(this);
        LayoutInflater.from( context ).inflate( getLayoutResource(), this, true);
        ButterKnife.bind(this);
        // Created on the constructing thread, so posted animations run on that thread's Looper.
        mHandler = new Handler();
    }

    public void setData(ArrayList<Integer> items, ArrayList<Issue> issues) {
    	mItems = items;
    	mIssues = issues;
        loadImages();
    }

    
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if( position == 0 ) {

            // Between pages 0 and 1, the back covers slide left at 0.5 and 0.6 of the swipe
            // distance while fading out, and the main frame grows from 1.0 to 1.1.
            mImageViewCover3.setTranslationX( -positionOffsetPixels * 0.5f );
            mImageViewCover2.setTranslationX( -positionOffsetPixels * 0.6f );
            mImageViewCover2.setAlpha( 1.0f - positionOffset );
            mImageViewCover3.setAlpha( 1.0f - positionOffset );
            mFrameLayoutMainImage.setScaleX( 1.0f+(positionOffset/10) );
            mFrameLayoutMainImage.setScaleY( 1.0f+(positionOffset/10) );
            // At offset 1 the shift equals mCentralPosition - mInitialCoverX, which centres the
            // main frame. For example, with width 1000, frame 400 and x 500, the central position
            // is 300, so the shift is -100 halfway and -200 at the end.
            mFrameLayoutMainImage.setTranslationX( -((mInitialCoverX - mCentralPosition) * positionOffset) );
            // These are the screens showing the fab
            if( mItems.get( position + 1 ) == ActivityWelcomeTourBranded.VIEW_EPUB || mItems.get( position + 1 ) == ActivityWelcomeTourBranded.VIEW_CUSTOM ) {
                mFab.setAlpha( positionOffset );
                mFab.setRotation( positionOffset * 360 );
                mFab.setScaleX( positionOffset );
                mFab.setScaleY( positionOffset );
            }
            
        } else if( position == 1 ) {
            // Scale starts at 1.1, where page 0 left off, and reaches 1.1 × 1.2 = 1.32 while the
            // frame fades out.
            float scale = ( 1f + (positionOffset / 5) );
            scale = 1.1f * scale;
            mFrameLayoutMainImage.setScaleX( scale );
            mFrameLayoutMainImage.setScaleY( scale );
            mFrameLayoutMainImage.setAlpha( 1.0f - positionOffset );
            animateDevicesView( positionOffset );

        } else if( position == 2 ) {
            animatePurchasesView( positionOffset, positionOffsetPixels );

        }
        
    }


    /**
     * Fades the whole view and slides it left by the full swipe distance.
     */
    protected void animatePurchasesView( float positionOffset, int positionOffsetPixels ) {
        setAlpha( 1.0f - positionOffset );
        setTranslationX( -positionOffsetPixels );
    }


    protected void animateDevicesView( float positionOffset ) {
        // Maps offset 0 to 1 onto scale 0.5 to 1.0 and alpha 0 to 1 for the device image and each
        // logo.
        mImageViewDevices.setScaleX( positionOffset / 2.0f + 0.5f );
        mImageViewDevices.setScaleY( positionOffset / 2.0f + 0.5f );
        mImageViewDevices.setAlpha( positionOffset  );
        for( ImageView logo : mImageViewDeviceLogos ) {
            logo.setAlpha( positionOffset );
            logo.setScaleX( positionOffset / 2.0f + 0.5f );
            logo.setScaleY( positionOffset / 2.0f + 0.5f );
        }
    }

    public void onItemSelected( int i ) {

        switch ( mItems.get(i) ) {
            case ActivityWelcomeTourBranded.VIEW_DEVICES:
                animateDevicesFade();
                break;
            case ActivityWelcomeTourBranded.VIEW_EPUB:
            case ActivityWelcomeTourBranded.VIEW_CUSTOM:
                // After the delay, the fab bounces from 1 to 1.4 and back over 200 × 3 + 150 = 750
                // ms.
                mHandler.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        AnimatorSet set = new AnimatorSet();
                        set.setDuration( ( ITEM_SELECTED_ANIM_DELAY * 3 ) + 150 );
                        set.setInterpolator(new BounceInterpolator());
                        set.playTogether
                                (
                                        ObjectAnimator.ofFloat( mFab, "scaleX", 1, 1.4f, 1 ),
                                        ObjectAnimator.ofFloat( mFab, "scaleY", 1, 1.4f, 1 )
                                );
                        set.start();
                    }
                }, ITEM_SELECTED_ANIM_DELAY);
                
                break;
        }
    }

    protected void animateDevicesFade() {
        mHandler.postDelayed( this::animateDevicesFadeInner, ITEM_SELECTED_ANIM_DELAY);
    }

    private void animateDevicesFadeInner() {
        int logoCounter = 0;

        for( final ImageView logo : mImageViewDeviceLogos ) {
            AnimatorSet set = new AnimatorSet();
            set.setDuration(500);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.playTogether
            (
                    ObjectAnimator.ofFloat( logo, "scaleX", 1, 1.05f, 1 ),
                    ObjectAnimator.ofFloat( logo, "scaleY", 1, 1.05f, 1 )
            );
            // Start delays step by 500 / 5 = 100 ms, so the four logos pulse at 0, 100, 200 and
            // 300 ms in binding order.
            set.setStartDelay(logoCounter * (500 / 5));
            set.start();
            logoCounter++;
        }
    }


    /**
     * Load the covers of the first three non-special issues.
     */
    private void loadImages() {
        int i = 0;
        // i counts only non-special issues, so a special issue uses no cover slot. Issues past the
        // third are counted but load nothing.
        for( Issue issue : mIssues ) {
            if( issue.isSpecial() == true ) continue;
            if( i == 0 ) loadCover( issue, 0, mImageViewCover1, true );
            else if( i == 1 ) loadCover( issue, 0, mImageViewCover2, false );
            else if( i == 2 ) loadCover( issue, 0, mImageViewCover3, false );
            i++;
        }

        if( mFab != null ) {
            // The fab icon follows the code at index 1, the page after the first.
            if ( mItems.get(1) == ActivityWelcomeTourBranded.VIEW_EPUB ) {
                mFab.setImageResource(R.drawable.ic_textmode);
            } else if ( mItems.get(1) == ActivityWelcomeTourBranded.VIEW_CUSTOM ) {
                mFab.setImageResource(R.drawable.ic_tablet_android);
            }
        }
    }


    private void loadCover( Issue issue, int retries, final ImageView imageView, final boolean startImage ) {
        // Retries count from 0, so loading stops after attempts 0 to 4.
        if( retries >= MAX_RETRIES ) return;
        mImageLoaderStatic.volleyLoadBitmap(issue.getMidCoverUrl(), new ImageLoaderStatic.OnVolleyLoadBitmap() {
            @Override
            public void imageLoaded(Bitmap image) {
                if( image != null ) {
                    imageView.setImageBitmap( image );
                    if( startImage == true ) {
                        // Only the first cover records layout positions. It does so through a
                        // global-layout listener that removes itself on its first call, so the
                        // values are captured once.
                        ViewTreeObserver vto = mImageViewCover1.getViewTreeObserver();
                        if( vto.isAlive() == true ) {
                            vto.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
                               @Override
                               public void onGlobalLayout() {
                                   mImageViewCover1.getViewTreeObserver().removeOnGlobalLayoutListener( this );
                                   mInitialCoverX = mFrameLayoutMainImage.getX();
                                   // The left offset at which the main frame would sit
                                   // horizontally centred in this view.
                                   mCentralPosition = ( getWidth() / 2 ) - ( mFrameLayoutMainImage.getWidth() / 2 );
                                   Log.v( TAG, "mInitialCoverX: " + mInitialCoverX );
                                   Log.v( TAG, "mCentralPosition: " + mCentralPosition );
                               }
                           });
                        }
                    }
                } else {
                    // A null bitmap counts as a failure and takes the same retry path as onError.
                    loadCover( issue, retries + 1, imageView, startImage );
                }
            }

            @Override
            public void onError() {
                loadCover( issue, retries + 1, imageView, startImage );
            }
        });
    }

    protected int getLayoutResource() {
        return R.layout.view_welcome_tour;
    }
    

}
