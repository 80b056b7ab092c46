/*
 * A picker that plays a video or audio item inside a page, or on its own screen inside
 * PickerVideoActivity. The view inflates its layout, binds its child views and passes itself to
 * the injected PickerVideoViewPresenter. The presenter owns the player and drives this view back
 * through its View contract: icon, controls, player visibility and fullscreen layout. Lifecycle
 * and touch events are forwarded to the presenter, which pauses when the view is hidden and
 * releases the player when the view leaves the window. The first layout params the view receives
 * are kept so that fullscreen mode can be undone.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.AttrRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.interfaces.iPickerLoader;
import com.dorvavo.magclonerreader.reader.picker.PickerBase;

import javax.inject.Inject;

public class PickerVideoView extends PickerBase
        implements iPickerLoader, PickerVideoViewPresenter.View {

    public static final int SHOW_THUMBNAILS = -100;

    @BindView(R.id.view_picker_video_exo_player)
    SimpleExoPlayerView mSimpleExoPlayerView;

    @BindView(R.id.view_picker_video_exo_icon)
    ImageView mImageView;

    @BindView(R.id.exo_fullscreen)
    ImageButton mImageButtonFullscreen;

    @Inject
    PickerVideoViewPresenter mPresenter;

    /**
     * Copy of the first layout params set on the view; setFullscreen(false) restores size and
     * margins from it.
     */
    private FrameLayout.LayoutParams mStartLayoutParams;

    public PickerVideoView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The three-argument constructor it delegates to runs init().
     */
    public PickerVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Every constructor ends in init(), so the UI and presenter are set up however the view is
        // created.
        this(context, attrs, 0);
    }

    public PickerVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Uses mLayoutInflater and mPresenter, so both must be injected before this runs.
     */
    private void init() {
        // The UI is inflated and bound before the presenter's init, because init calls setPlayer,
        // which uses mSimpleExoPlayerView bound by ButterKnife.
        initUi();
        mPresenter.init(this);
    }

    private void initUi() {
        // Attaches the inflated layout to this view so that ButterKnife.bind(this) can find the
        // child ids below.
        mLayoutInflater.inflate(R.layout.view_picker_video_exo, this, true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInject() {
        ((BaseApplication) getContext().getApplicationContext())
                .getAppComponent()
                .plusViewComponent(new ViewModule(getContext()))
                .inject(this);
    }

    public void setPicker(Picker picker, Issue issue) {
        mPresenter.setPicker(picker, issue);
    }

    /**
     * PickerVideoActivity passes true here; the two-argument form leaves the presenter to use
     * false.
     */
    public void setPicker(Picker picker, Issue issue, boolean isActivity) {
        mPresenter.setPicker(picker, issue, isActivity);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPlayer(SimpleExoPlayer player) {
        mSimpleExoPlayerView.setPlayer(player);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releasing on detach frees the player whenever the view leaves the window.
        mPresenter.release();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any change to INVISIBLE or GONE pauses playback, whether it is this view or an ancestor
        // that changed; becoming visible again does not resume it.
        if (visibility != VISIBLE) {
            mPresenter.pause();
        }
    }

    @Override
    public void setIconVisible(boolean visible) {
        mImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setIconResource(@DrawableRes int resId) {
        mImageView.setImageResource(resId);
    }

    @Override
    public void setControlsEnabled(boolean enabled) {
        mSimpleExoPlayerView.setUseController(enabled);
    }

    @Override
    public void setPlayerVisible(boolean visible) {
        mSimpleExoPlayerView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the view itself does not consume go to the presenter
        if (!super.onTouchEvent(event)) {
            // The presenter's result decides whether the touch is consumed. For an auto-start
            // video it is true only once playback has ended.
            return mPresenter.onClick();
        }
        return true;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The super call runs first so the view holds the new params even on the first call.
        super.setLayoutParams(params);

        // Only the first params are saved. Later changes, including those made by setFullscreen,
        // do not overwrite the start state.
        if (mStartLayoutParams == null) {
            // The parent must supply FrameLayout.LayoutParams, or this cast throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;

            mStartLayoutParams = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
            mStartLayoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
            );
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        // Changes the current params object in place, then calls requestLayout so the new size and
        // margins take effect.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)getLayoutParams();

        if (fullscreen) {
            View parent = (View)getParent();
            layoutParams.setMargins(0, 0, 0, 0);
            // Fullscreen fills the parent's current size with no margins; for example, a 1080x1920
            // parent gives a 1080x1920 view on a black background.
            layoutParams.width = parent.getWidth();
            layoutParams.height = parent.getHeight();
            setBackgroundColor(Color.BLACK);
        } else {
            // Leaving fullscreen copies margins and size back from mStartLayoutParams, which must
            // have been set by an earlier setLayoutParams.
            layoutParams.setMargins(mStartLayoutParams.leftMargin,
                    mStartLayoutParams.topMargin,
                    mStartLayoutParams.rightMargin,
                    mStartLayoutParams.bottomMargin
            );
            layoutParams.width = mStartLayoutParams.width;
            layoutParams.height = mStartLayoutParams.height;
            setBackgroundColor(Color.TRANSPARENT);
        }
        requestLayout();
    }

    @Override
    public void setFullscreenButton(@DrawableRes int resId) {
        mImageButtonFullscreen.setImageResource(resId);
    }

    @OnClick(R.id.exo_fullscreen)
    void onFullscreenClick() {
        mPresenter.onFullscreenTogglePress();
    }

    void setFullscreenButtonVisibility(boolean visible) {
        // PickerVideoActivity calls this with false; GONE also frees the button's space in the
        // controls.
        mImageButtonFullscreen.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void pausePicker() {
        mPresenter.pause();
    }

    @Override
    public void startPicker() {
        mPresenter.start();
    }

    public void release() {
        mPresenter.release();
    }

    public long getCurrentPosition() {
        // PickerVideoActivity saves this value in its instance state.
        return mPresenter.getCurrentPosition();
    }

    public void setPosition(long position) {
        mPresenter.setPosition(position);
    }
}
