/*
 * Pans a single child view inside a frame. Its position and scale live in a Matrix, and after each
 * change the matrix's translation and scale are copied onto the child's view properties. Setup
 * runs once after measuring: the child is anchored by the picker's anchor type and scaled to fit
 * width or height, and that scaled size becomes the content size used for clamping. Drags move the
 * matrix only along axes where content is larger than the view, and fixTrans then clamps it and
 * pulls the edge glows that draw() paints. On release, the average speed since the press drives a
 * decaying fling Runnable on the Handler, and a short still touch goes to the child as a single
 * click; an optional InterceptViewController is told throughout whether a list or pager may
 * scroll.
 */
package com.dorvavo.magclonerreader.reader.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.reader.picker.InterceptViewController;
import com.dorvavo.magclonerreader.utils.MCLog;

abstract public class ZoomLayout extends FrameLayout {

    /**
     * Longest time in milliseconds, from the press to the release, that pointerUp still treats as
     * a tap.
     */
    private static final int MAX_CLICK_DURATION = 180;
    protected static final String TAG = "ZoomLayout";
    // Click distance
    public static final int CLICK_LENGTH = 0;
    // We can be in one of these modes
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    static final int CLICK = 3;
    // Size of view and previous view size (ie before rotation)
    int viewWidth, viewHeight, oldMeasuredHeight, oldMeasuredWidth;
    int mode = NONE;
    // Last touch point
    PointF last = new PointF();
    PointF start = new PointF();
    float minScale = 1f;
    float maxScale = 3f;
    /**
     * Scratch array of nine values that matrix.getValues fills before translation and scale are
     * read.
     */
    float[] m;
    /**
     * Multiplies origWidth and origHeight to give the content size that every clamp uses.
     */
    float saveScale = 1f;
    /**
     * Content size after setup scaling, e.g. 1080 for a 540px wide child scaled by 2.
     */
    protected float origWidth, origHeight;
    protected Picker mPicker;

    /**
     * Time of the previous fling frame; 0 means the next frame is a first frame that moves
     * nothing.
     */
    protected long lastTime;
    protected int timeSinceUpdate;

    private long mStartClickTime;
    /**
     * Press time used for fling speed; pointerUp skips both fling and tap when more than 400ms
     * have passed since it.
     */
    private long flingStartTime;

    private float startX, startY;

    //view that allows scrolling
    private InterceptViewController mInterceptController;

    //allow scrolling?
    protected boolean mDefaultScrollingValue = true;

    /**
     * Set once setupChildView has fully run, so later measures do not re-anchor or rescale the
     * child.
     */
    private boolean mHasSetupImage;
    private boolean mIsFlinging;
    private boolean mIsAtHorizontalEdge;
    private boolean mIsAtVerticalEdge;
    private boolean mIsScrolling;

    private Handler mHandler = new Handler();

    private EdgeEffectCompat mEdgeLeft;
    private EdgeEffectCompat mEdgeRight;
    private EdgeEffectCompat mEdgeTop;
    private EdgeEffectCompat mEdgeBottom;
    /**
     * Holds the child's translation and scale; applyScaleAndTranslation copies it onto the child.
     */
    private Matrix matrix;

    private int mTouchSlop;
    /**
     * Fling speed in pixels per millisecond, set in pointerUp and cut by 5% on each fling frame.
     */
    private float pixelsPerMsX;
    private float pixelsPerMsY;

    public ZoomLayout(Context context) {
        super(context);
        sharedConstructing(context);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedConstructing(context);
    }

    private void sharedConstructing(Context context) {
        super.setClickable(true);
        // Without this a ViewGroup may skip draw(), and the overridden draw() that paints the
        // glows would not run.
        setWillNotDraw(false);
        matrix = new Matrix();
        m = new float[9];

        // One glow per side, pulled by fixTrans, released in pointerUp and painted in draw().
        mEdgeLeft = new EdgeEffectCompat(context);
        mEdgeRight = new EdgeEffectCompat(context);
        mEdgeTop = new EdgeEffectCompat(context);
        mEdgeBottom = new EdgeEffectCompat(context);

        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        //tweak between quick fling and scroll
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * After the image is moved (drag or fling), check that we haven't gone off screen
     *
     * @param shouldStretch is the content that we are viewing being touched by the user
     */
    private boolean fixTrans(boolean shouldStretch) {
        // The correction from getFixTrans is applied on both axes whether or not shouldStretch is
        // set; shouldStretch only adds glow pulls for the side that was exceeded.
        boolean isStretching = false;

        matrix.getValues(m);
        float transX = m[Matrix.MTRANS_X];
        float transY = m[Matrix.MTRANS_Y];

        float fixTransX = getFixTrans(transX, viewWidth, origWidth * saveScale);
        float fixTransY = getFixTrans(transY, viewHeight, origHeight * saveScale);

        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }

        if (shouldStretch) {
            // A negative fix means the content sat past its right limit, leaving a gap on the
            // left; e.g. view 1080, content 2160, trans 50 gives -50 and pulls the left glow by
            // 50/1080.
            if (fixTransX < 0) {
                MCLog.v("fixTrans", "Pulling mEdgeLeft: " + Math.abs(fixTransX));
                isStretching |= mEdgeLeft.onPull(Math.abs(fixTransX) / viewWidth);
                mIsAtHorizontalEdge = true;
            } else if (fixTransX > 0) {
                MCLog.v("fixTrans", "Pulling mEdgeRight: " + Math.abs(fixTransX));
                isStretching |= mEdgeRight.onPull(Math.abs(fixTransX) / viewWidth);
                mIsAtHorizontalEdge = true;
            } else {
                mIsAtHorizontalEdge = false;
            }

            if (fixTransY < 0) {
                MCLog.v("fixTrans", "Pulling mEdgeTop: " + Math.abs(fixTransX));
                isStretching |= mEdgeTop.onPull(Math.abs(fixTransY) / viewHeight);
                mIsAtVerticalEdge = true;
            } else if (fixTransY > 0) {
                MCLog.v("fixTrans", "Pulling mEdgeBottom: " + Math.abs(fixTransX));
                isStretching |= mEdgeBottom.onPull(Math.abs(fixTransY) / viewHeight);
                mIsAtVerticalEdge = true;
            } else {
                mIsAtVerticalEdge = false;
            }

        }
        return isStretching;
    }

    /**
     * When the layout is resized (ie different screen orientation), resize our view of the
     * image
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Setup is skipped while either size is zero; otherwise the sizes are stored and
        // setupChildView runs, which returns at once after its first full run.
        if (
                oldMeasuredHeight == viewWidth && oldMeasuredHeight == viewHeight
                        || viewWidth == 0 || viewHeight == 0
                ) {
            return;
        }
        oldMeasuredHeight = viewHeight;
        oldMeasuredWidth = viewWidth;

         setupChildView();


    }

    public void setupChildView() {

        if (mHasSetupImage) {
            return;
        }

        // A missing child, or one under 1px that is not yet laid out, returns without marking
        // setup done, so the next onMeasure tries again.
        if (getChild() == null || getChild().getWidth() < 1 || getChild().getHeight() < 1) {
            return;
        }

        int bmWidth = getChild().getWidth();
        int bmHeight = getChild().getHeight();

        requestLayout();
        applyScaleAndTranslation();

        // Returning here also leaves mHasSetupImage false, so setup is retried on a later measure.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        MCLog.d("panViewSize", "width: " + viewWidth + " height : " + viewHeight);
        MCLog.d("bmSize", "bmWidth: " + bmWidth + " bmHeight : " + bmHeight);

        // Position is computed at scale 1 and the scale is post-applied afterwards, so the anchor
        // offset gets multiplied by the scale too.
        setBitmapPosition(bmWidth, bmHeight, 1);

        float scale = setBitmapScale(bmWidth, bmHeight);

        // Space left over on each axis after scaling; it is negative when the scaled child is
        // larger than the view.
        float redundantYSpace = (viewHeight - (scale * bmHeight));
        float redundantXSpace = (viewWidth - (scale * bmWidth));

        // IF it's already 100% of the screen, do not allow scrolling
        if (
                redundantXSpace > -10.0f && redundantXSpace < 10.0f
                        && redundantYSpace > -10.0f && redundantYSpace < 10.0f
                ) {
            // Leftover space within 10px on both axes, e.g. view 1080x1920 with a 540x960 child
            // scaled by 2 leaves 0 and 0, makes false the default that setIntercepts receives.
            mDefaultScrollingValue = false;
        }

        // Equals scale times the child size, e.g. 2 × 540 = 1080; drags and flings clamp against
        // this size.
        origWidth = viewWidth - redundantXSpace;
        origHeight = viewHeight - redundantYSpace;

        applyScaleAndTranslation();
        mHasSetupImage = true;
    }

    /**
     * Fits width when the picker asks for horizontal sizing, height for vertical, and otherwise
     * keeps 1; e.g. view 1080 wide with a 540px child gives 2. The scale is post-multiplied into
     * the matrix, so it also scales any earlier translation.
     */
    public float setBitmapScale(int bmWidth, int bmHeight) {
        float scale = 1.0f;

        if (mPicker.getSettings().sizeToHorizontal()) {
            scale = viewWidth / (float) bmWidth;
        } else if (mPicker.getSettings().sizeToVertical()) {
            scale = viewHeight / (float) bmHeight;
        }

        matrix.postScale(scale, scale);
        return scale;
    }

    /**
     * The anchor holds one value, so at most one axis gets an offset; e.g. CENTER sets dx while dy
     * stays 0. CENTER and MIDDLE use the scale argument, while RIGHT and BOTTOM use the unscaled
     * child size. With view 1080, child 540 and CENTER, dx = 540 - 270 = 270.
     */
    private void setBitmapPosition(int bmWidth, int bmHeight, float scale) {

        float dx = 0, dy = 0;

        if (mPicker.getAnchor().get() != Picker.AnchorType.LEFT) {
            if (mPicker.getAnchor().get() == Picker.AnchorType.CENTER) {
                dx = (viewWidth / 2) - (bmWidth * scale / 2f);
            } else if (mPicker.getAnchor().get() == Picker.AnchorType.RIGHT) {
                dx = viewWidth - bmWidth;
            }
        }


        if (mPicker.getAnchor().get() != Picker.AnchorType.TOP) {

            if (mPicker.getAnchor().get() == Picker.AnchorType.MIDDLE) {
                dy = (viewHeight / 2) - (bmHeight * scale / 2f);
            } else if (mPicker.getAnchor().get() == Picker.AnchorType.BOTTOM) {
                dy = viewHeight - bmHeight;
            }
        }

        MCLog.d(TAG, "dx = " + dx);

        MCLog.d(TAG, "dy = " + dy);

        matrix.postTranslate(dx, dy);
    }

    /**
     * Creates the shared controller on first use; the list set here and the pager set below go to
     * the same controller.
     */
    public void setIntercept(ListView listView) {
        if (mInterceptController == null) {
            mInterceptController = new InterceptViewController();
        }
        mInterceptController.setInterceptListView(listView);
    }

    public void setIntereceptPager(ViewPager pager) {
        if (mInterceptController == null) {
            mInterceptController = new InterceptViewController();
        }
        mInterceptController.setInterceptPager(pager);
    }

    /**
     * Runs the same steps as onInterceptTouchEvent on the layout's own touch stream, but returns
     * true so the rest of the gesture keeps arriving here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        PointF curr = new PointF(event.getX(), event.getY());

        switch (event.getAction()) {

            // A new press restarts tap and fling timing, gives scroll control its default value
            // and stops any running fling, so the content halts under the finger.
            case MotionEvent.ACTION_DOWN:
                last.set(curr);
                start.set(last);
                mode = DRAG;

                mStartClickTime = System.currentTimeMillis();
                flingStartTime = System.currentTimeMillis();
                setIntercepts(mDefaultScrollingValue);
                stopFling();
                break;

            case MotionEvent.ACTION_UP:
                pointerUp(true);
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {

                    float deltaX = curr.x - last.x;
                    float deltaY = curr.y - last.y;
                    // Zero on an axis where content fits, so only overflowing axes pan; fixTrans
                    // then pulls back any overshoot and starts the glows.
                    float fixTransX = getFixDragTrans(deltaX, viewWidth, origWidth * saveScale);
                    float fixTransY = getFixDragTrans(deltaY, viewHeight, origHeight * saveScale);
                    matrix.postTranslate(fixTransX, fixTransY);

                    fixTrans(true);
                    last.set(curr.x, curr.y);

                    // Movement along the fitted axis by more than twice the other, e.g. deltaX 10
                    // against deltaY 4 when fitting width, sends setIntercepts(false); otherwise
                    // the default is sent.
                    if (mPicker.getSettings().sizeToHorizontal()) {
                        if (Math.abs(deltaX) > Math.abs(deltaY * 2)) {
                            setIntercepts(false);
                        } else {
                            setIntercepts(mDefaultScrollingValue);
                        }
                    } else if (mPicker.getSettings().sizeToVertical()) {
                        if (Math.abs(deltaY) > Math.abs(deltaX * 2)) {
                            setIntercepts(false);
                        } else {
                            setIntercepts(mDefaultScrollingValue);
                        }
                    } else {
                        setIntercepts(mDefaultScrollingValue);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancel ends the gesture like a release but cannot count as a tap.
                pointerUp(false);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerUp(true);
                break;
        }

        applyScaleAndTranslation();
        return true;
    }

    /**
     * Does nothing until setIntercept or setIntereceptPager has created the controller.
     */
    private void setIntercepts(boolean intercept) {
        if (mInterceptController != null) {
            mInterceptController.setIsScrolling(intercept);
        }
    }

    @Override
    public void draw(Canvas canvas) {

        // Children are drawn first so the glows paint over them; each active glow is drawn on a
        // saved, rotated canvas so its rotation does not leak into the next.
        super.draw(canvas);

        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        final int width = getWidth();

        boolean needsInvalidate = false;
        if (!mEdgeTop.isFinished()) {
            final int restoreCount = canvas.save();
            canvas.rotate(0);

            mEdgeTop.setSize(width, height);
            if (mEdgeTop.draw(canvas)) {
                needsInvalidate = true;
            }
            canvas.restoreToCount(restoreCount);
        }

        if (!mEdgeRight.isFinished()) {
            final int restoreCount = canvas.save();

            // Rotating by 90 and shifting by the width lays the glow's top edge along the right
            // side; the side glows take height and width swapped because they run along the
            // height.
            canvas.rotate(90);
            canvas.translate(-getPaddingTop(), -width);

            mEdgeRight.setSize(height, width);
            if (mEdgeRight.draw(canvas)) {
                needsInvalidate = true;
            }
            canvas.restoreToCount(restoreCount);
        }

        if (!mEdgeBottom.isFinished()) {
            final int restoreCount = canvas.save();
            canvas.rotate(180);
            canvas.translate(-width, -height);

            mEdgeBottom.setSize(width, height);
            if (mEdgeBottom.draw(canvas)) {
                needsInvalidate = true;
            }
            canvas.restoreToCount(restoreCount);
        }

        if (!mEdgeLeft.isFinished()) {
            final int restoreCount = canvas.save();
            canvas.rotate(270);
            canvas.translate(-height + getPaddingTop(), 0);

            mEdgeLeft.setSize(height, width);
            if (mEdgeLeft.draw(canvas)) {
                needsInvalidate = true;
            }
            canvas.restoreToCount(restoreCount);
        }


        // Redraws on every animation frame until each glow reports it has finished.
        if (needsInvalidate) {
            ViewCompat.postInvalidateOnAnimation(ZoomLayout.this);
        }
    }

    private void pointerUp(boolean click) {
        mode = NONE;
        // Scroll control goes to false on every release, before the glows are released and the
        // fling and tap checks run.
        if (mInterceptController != null) {
            mInterceptController.setIsScrolling(false);
        }

        boolean needsInvalidation = false;
        needsInvalidation |= mEdgeLeft.onRelease();
        needsInvalidation |= mEdgeRight.onRelease();

        needsInvalidation |= mEdgeTop.onRelease();
        needsInvalidation |= mEdgeBottom.onRelease();

        if (needsInvalidation) {
            ViewCompat.postInvalidateOnAnimation(ZoomLayout.this);
        }

        long timeDelta = System.currentTimeMillis() - flingStartTime;

        // A press longer than 400ms ends here with no fling and no tap; a zero gap becomes 200ms
        // to avoid dividing by zero.
        if (timeDelta > 400) {
            //do nothing
            return;
        } else if (timeDelta == 0) {
            timeDelta = 200;
        }

        // Speed is averaged over the whole press, not taken from the last move: e.g. 300px in
        // 150ms gives 2 px/ms.
        float flingX = last.x - start.x;
        float flingY = last.y - start.y;

        pixelsPerMsX = flingX / timeDelta;
        pixelsPerMsY = flingY / timeDelta;

        MCLog.v(TAG, "Starting Fling");
        mIsFlinging = true;
        // Posted even for a still tap; with zero speed the first fling frame moves nothing and
        // stops.
        mHandler.post(fling);

        // Counts as a tap when the larger truncated displacement is 0, the release was not a
        // cancel, less than MAX_CLICK_DURATION has passed since the press, and the gallery is not
        // a flip type; the first child then gets singleClick(0) if it is a ViewPickerGalleryItem.
        if (
                Math.abs(
                        Math.max(
                                (int) flingX,
                                (int) flingY
                        )
                ) == 0
                        && click
                        && System.currentTimeMillis() - mStartClickTime < MAX_CLICK_DURATION
                        && !mPicker.getGalleryType().isFlip()
                ) {

            try {
                View v = getChildAt(0);
                if (v != null && v instanceof ViewPickerGalleryItem) ((ViewPickerGalleryItem) v).singleClick(0);
            } catch (Exception e) {

            }
        }

    }

    /**
     * Resetting lastTime makes the next fling begin with a first frame that moves nothing.
     */
    private void stopFling() {

        mIsFlinging = false;
        mHandler.removeCallbacks(fling);
        lastTime = 0;
    }

    @Nullable
    private View getChild() {
        return getChildAt(0);
    }

    /**
     * Pivot 0 scales the child about its top-left corner, the matrix origin, so the matrix
     * translation equals the child's on-screen offset.
     */
    private void applyScaleAndTranslation() {

        matrix.getValues(m);
        float x = m[Matrix.MTRANS_X];
        float y = m[Matrix.MTRANS_Y];
        float scaleX = m[Matrix.MSCALE_X];
        float scaleY = m[Matrix.MSCALE_Y];

        if (getChild() != null) {
            getChild().setTranslationX(x);
            getChild().setTranslationY(y);
            getChild().setPivotX(0);
            getChild().setPivotY(0);
            getChild().setScaleX(scaleX);
            getChild().setScaleY(scaleY);
        }

        postInvalidate();
    }

    /**
     * Applies the same steps to events headed for children, but returns false so it never takes
     * the gesture from them while still panning the content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        PointF curr = new PointF(event.getX(), event.getY());

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                last.set(curr);
                start.set(last);
                mode = DRAG;

                mStartClickTime = System.currentTimeMillis();
                flingStartTime = System.currentTimeMillis();
                setIntercepts(mDefaultScrollingValue);
                stopFling();
                break;

            case MotionEvent.ACTION_UP:
                pointerUp(true);
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {

                    float deltaX = curr.x - last.x;
                    float deltaY = curr.y - last.y;
                    float fixTransX = getFixDragTrans(deltaX, viewWidth, origWidth * saveScale);
                    float fixTransY = getFixDragTrans(deltaY, viewHeight, origHeight * saveScale);
                    matrix.postTranslate(fixTransX, fixTransY);

                    fixTrans(true);
                    last.set(curr.x, curr.y);

                    if (mPicker.getSettings().sizeToHorizontal()) {
                        if (Math.abs(deltaX) > Math.abs(deltaY * 2)) {
                            setIntercepts(false);
                        } else {
                            setIntercepts(mDefaultScrollingValue);
                        }
                    } else if (mPicker.getSettings().sizeToVertical()) {
                        if (Math.abs(deltaY) > Math.abs(deltaX * 2)) {
                            setIntercepts(false);
                        } else {
                            setIntercepts(mDefaultScrollingValue);
                        }
                    } else {
                        setIntercepts(mDefaultScrollingValue);
                    }

                }
                break;

            case MotionEvent.ACTION_CANCEL:
                pointerUp(false);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pointerUp(true);
                break;
        }

        applyScaleAndTranslation();
        return false;
    }

    /**
     * Takes the larger of the two signed start-minus-current differences, then its absolute value,
     * truncated to int.
     */
    private int calculateDistance(MotionEvent event) {
        return (int) Math.abs(Math.max(startX - event.getX(), startY - event.getY()));
    }

    /**
     * Each run is one frame: it measures the time since the previous frame, decays the speed,
     * moves and clamps the matrix, and posts itself again until a stop rule below applies.
     */
    private Runnable fling = new Runnable() {

        private float factor = 0.95f;
        private float seconds;
        private float dx;
        private float dy;

        public void run() {
            if (mIsFlinging) {
                // A first frame, when lastTime is 0, gets -1, moves nothing and only stamps
                // lastTime.
                if (lastTime > 0) {
                    timeSinceUpdate = (int) (System.currentTimeMillis() - lastTime);
                } else {
                    timeSinceUpdate = -1;
                }
                int targetFrames = 16;

                // When under 16ms have passed since the last frame, it sleeps the remainder on the
                // handler's thread to keep about one frame per 16ms.
                if (timeSinceUpdate < targetFrames && timeSinceUpdate > -1) {
                    //Make it equal to target frames per second:
                    try {
                        Thread.sleep(16 - timeSinceUpdate);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                lastTime = System.currentTimeMillis();
                // Speed decays 5% a frame; e.g. 2 px/ms at 16ms frames moves about 32px at first,
                // and the move drops under 1px after about 68 frames.
                pixelsPerMsX = pixelsPerMsX * factor;
                pixelsPerMsY = pixelsPerMsY * factor;

                if (timeSinceUpdate > -1) {
                    seconds = ((float) timeSinceUpdate / 1000f);
                    if (seconds > 0) {
                        dx = pixelsPerMsX * timeSinceUpdate;
                        dy = pixelsPerMsY * timeSinceUpdate;
                    } else {
                        dx = 0;
                        dy = 0;
                    }
                } else {
                    dx = 0;
                    dy = 0;
                }

                // Translation fixing to a sensible range
                float fixTransX = getFixDragTrans(dx, viewWidth, origWidth * saveScale);
                float fixTransY = getFixDragTrans(dy, viewHeight, origHeight * saveScale);
                matrix.postTranslate(fixTransX, fixTransY);

                // Clamps the fling at the content edges without pulling glows.
                fixTrans(false);
                applyScaleAndTranslation();

                // The fling stops once both per-frame moves are non-zero and under 1px, or once a
                // timed frame or a zero velocity moves nothing. Otherwise it posts itself again.
                if (fixTransX != 0 || fixTransY != 0) {
                    if (Math.abs(fixTransX) < 1 && Math.abs(fixTransY) < 1) {
                        stopFling();
                    } else {
                        mHandler.post(fling);
                    }
                } else if (timeSinceUpdate > 0 || (pixelsPerMsX == 0 && pixelsPerMsY == 0)) {
                    stopFling();
                } else {
                    mHandler.post(fling);
                }
            } else {
                // When run after the fling was stopped while lastTime was still set, it clears
                // lastTime and posts once more; that run finds lastTime 0 and does nothing.
                if (lastTime > 0) {
                    lastTime = 0;
                    mHandler.post(fling);
                }
            }
        }
    };


    /**
     * The allowed translation is [0, view − content] when content fits and [view − content, 0]
     * when it overflows. Returns the shift back into that range, e.g. view 1080, content 2160,
     * trans −1200 gives 120, and 0 when already inside.
     */
    float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans, maxTrans;

        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }

        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    /**
     * A fitting axis cannot be panned, so its delta becomes 0; an overflowing axis keeps the whole
     * delta and leaves the limits to getFixTrans.
     */
    float getFixDragTrans(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }


    protected abstract boolean getHasLayers();
}
