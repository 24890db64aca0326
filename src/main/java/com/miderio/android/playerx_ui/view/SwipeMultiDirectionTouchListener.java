/*
 * Turns touch events on a view into left, right, down or up swipes. The SwipeInteractionListener
 * decides per token which swipes are allowed, and it is told when a swipe is committed. On press
 * the code asks the listener which directions are open and snapshots the end distances, either
 * from a SwipeReference or from the view's own size. On move it locks onto one axis once the drag
 * passes the touch slop, then drags the view and up to two coupled views, fading them as the drag
 * nears the end distance. On release it commits if the drag is past half the end distance or is a
 * fast enough fling the same way; it then animates to the end and reports. Otherwise it animates
 * back to rest, and release and cancel both reset the per-gesture fields.
 */
package com.miderio.android.playerx_ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.miderio.android.components.util.CommonUtil;
import com.miderio.playerx.ui.view.SwipeInteractionListener;

public class SwipeMultiDirectionTouchListener implements View.OnTouchListener {
    /**
     * mView is the dragged view; coupledView follows its translation only, coupledView2 follows
     * translation and alpha, and either may be null.
     */
    private View mView,coupledView,coupledView2;
    private Object mToken;
    private SwipeInteractionListener mCallbacks;
    /**
     * Read from the callbacks on each tracked ACTION_DOWN and cleared on release or cancel, so a
     * swipe never uses an answer from an earlier gesture.
     */
    private boolean canSwipeLeft, canSwipeRight, canSwipeDown, canSwipeUp;
    private int mSlop;
    /**
     * The scaled platform minimum times 16, with the platform maximum below it; a release counts
     * as a fling only when its speed lies between the two.
     */
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    /**
     * Platform short animation time, used for every settle and dismiss animation.
     */
    private long mAnimationTime;
    private int mViewWidth = 1; // 1 and not 0 to prevent dividing by zero
    private int mViewHeight = 1; // 1 and not 0 to prevent dividing by zero

    /**
     * Raw screen coordinates of the press; every delta is measured from them.
     */
    private float mDownX,mDownY;
    /**
     * Non-null only between a press on a swipeable token and its release or cancel; MOVE, UP and
     * CANCEL treat it as the sign that a gesture is being tracked.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Latest deltas from the press, applied to each incoming event before it is read.
     */
    private float mTranslationX,mTranslationY;
    /**
     * The slop with the sign of the direction that started the swipe; subtracting it from the
     * delta makes the view start moving from zero instead of jumping by the slop.
     */
    private int mSwipingSlop;

    /**
     * End distances snapshotted at press; they scale the fade, and without a SwipeReference they
     * are minus and plus the view's width and height.
     */
    private int swipeDistanceTop, swipeDistanceBottom, swipeDistanceLeft, swipeDistanceRight;
    private SwipeReference swipeReference;
    private boolean animateAlpha = true;
    /**
     * Axis the gesture is locked to; stays NONE until the drag passes the slop in an allowed
     * direction and is set back to NONE on release or cancel.
     */
    private SwipingMode swipingMode = SwipingMode.NONE;
    /**
     * Set once the parent has been told not to intercept and the view has been sent a cancel, so
     * that happens at most once per gesture.
     */
    private boolean gestureConsumed;

    /**
     * Adds two views that move with mView; either may be null.
     */
    public SwipeMultiDirectionTouchListener(View mView, Object token, SwipeInteractionListener mCallbacks, SwipeReference reference, View coupledView, View coupledView2) {
        this(mView, token, mCallbacks, reference);
        this.coupledView = coupledView;
        this.coupledView2 = coupledView2;

    }

    /**
     * When non-null the reference replaces the view-size end distances at each press and sets the
     * dismiss end positions.
     */
    public SwipeMultiDirectionTouchListener(View mView, Object token, SwipeInteractionListener mCallbacks, SwipeReference swipeReference) {
        this(mView, token, mCallbacks);
        this.swipeReference = swipeReference;
    }

    /**
     * Reads the touch thresholds and animation length from the view's context once; mView must be
     * non-null.
     */
    public SwipeMultiDirectionTouchListener(View mView, Object token, SwipeInteractionListener mCallbacks) {
        ViewConfiguration vc = ViewConfiguration.get(mView.getContext());
        mSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mAnimationTime = mView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.mView = mView;
        this.mToken = token;
        this.mCallbacks = mCallbacks;
    }

    

    /**
     * Returns true only for ACTION_MOVE events while the gesture is locked to an axis; press,
     * release and cancel return false, so the view's own touch handling still sees them.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // offset because the view is translated during swipe
        event.offsetLocation(mTranslationX, mTranslationY);

        // Size is read lazily because a view has no size before layout; while it stays under 2 it
        // is read again on each event.
        if (mViewWidth < 2) {
            mViewWidth = mView.getWidth();
        }

        if (mViewHeight < 2) {
            mViewHeight = mView.getHeight();
        }

        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN: {

            mDownX = event.getRawX();
            mDownY = event.getRawY();


            // Tracking starts only when the callbacks allow swiping this token; otherwise no
            // tracker is made and MOVE, UP and CANCEL ignore the rest of the gesture.
            if (mCallbacks.canSwipe(mToken)) {
                canSwipeLeft = mCallbacks.canSwipeLeft(mToken);
                canSwipeRight = mCallbacks.canSwipeRight(mToken);
                canSwipeDown = mCallbacks.canSwipeDown(mToken);
                canSwipeUp = mCallbacks.canSwipeUp(mToken);

                mVelocityTracker = VelocityTracker.obtain();
                mVelocityTracker.addMovement(event);
            }

            // Distances are snapshotted even for an untracked press; with no reference a 400 px
            // wide view gives left -400 and right 400.
            if (swipeReference != null){
                swipeDistanceLeft = swipeReference.getLeftEnd();
                swipeDistanceRight = swipeReference.getRightEnd();
                swipeDistanceTop = swipeReference.getTopEnd();
                swipeDistanceBottom = swipeReference.getBottomEnd();
            } else {
                swipeDistanceLeft = -mViewWidth;
                swipeDistanceRight = mViewWidth;
                swipeDistanceTop = -mViewHeight;
                swipeDistanceBottom = mViewHeight;
            }
            break;
        }

        case MotionEvent.ACTION_UP:{
            if (mVelocityTracker == null) {
                break;
            }

            float deltaX = event.getRawX() - mDownX;
            float deltaY = event.getRawY() - mDownY;

            mVelocityTracker.addMovement(event);
            // Velocities are in pixels per second.
            mVelocityTracker.computeCurrentVelocity(1000);
            float velocityX = mVelocityTracker.getXVelocity();
            float absVelocityX = Math.abs(velocityX);
            float velocityY = mVelocityTracker.getYVelocity();
            float absVelocityY = Math.abs(velocityY);

            boolean dismiss = false;
            boolean dismissRight = false;

            // Commit rules by axis: the drag is past half its end distance (alpha below 0.5), or a
            // fling within the velocity bounds has a dominant axis and sign that match the drag.
            switch (swipingMode){
            case HORIZONTAL:
                // Example: width 400, no reference, deltaX 250 gives alpha 1 - 250/400 = 0.375 and
                // commits right; deltaX 150 gives 0.625 and needs a fling instead.
                if ((deltaX > 0 ? canSwipeRight : canSwipeLeft) && getAlphaByDeltaX(deltaX) < 0.5F) {
                    // way past the threshold
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (mMinFlingVelocity <= absVelocityX && absVelocityX <= mMaxFlingVelocity && absVelocityY < absVelocityX) {
                    if (velocityX < 0.0F && deltaX < 0.0F && canSwipeLeft) {
                        dismiss = true;
                        dismissRight = false;
                    } else if (velocityX > 0.0F && deltaX > 0.0F
                            && canSwipeRight) {
                        dismiss = true;
                        dismissRight = true;
                    }
                }
                break;
            case UP:
                // An upward drag divides by swipeDistanceTop here; up permission was already
                // required to enter this mode.
                if (getAlphaByDeltaY(deltaY) < 0.5F) {
                    dismiss = true;
                    dismissRight = false;
                } else if (mMinFlingVelocity <= absVelocityY && absVelocityY <= mMaxFlingVelocity && absVelocityY > absVelocityX) {
                    if (velocityY < 0.0F && deltaY < 0.0F) {
                        dismiss = true;
                        dismissRight = false;
                    }
                }
                break;
            case DOWN:
                // The deltaY > 0 guard keeps a drag that has come back above its start from
                // committing.
                if (deltaY > 0 && getAlphaByDeltaY(deltaY) < 0.5F) {
                    // way past the threshold
                    dismiss = true;
                    dismissRight = false;
                } else if (mMinFlingVelocity <= absVelocityY && absVelocityY <= mMaxFlingVelocity && absVelocityY > absVelocityX) {
                    if (velocityY > 0.0F && deltaY > 0.0F) {
                        dismiss = true;
                        dismissRight = false;
                    }
                }
                break;
            }

            // End position is the SwipeReference end for the committed side if there is one,
            // otherwise one full view width or height away.
            if (dismiss) {
                // dismiss
                int endTranslationX = 0;
                int endTranslationY = 0;
                switch (swipingMode){
                case HORIZONTAL:
                    if (swipeReference != null){
                        endTranslationX = dismissRight ? swipeReference.getRightEnd() : swipeReference.getLeftEnd();
                    }else{
                        endTranslationX = dismissRight ? mViewWidth : -mViewWidth;
                    }

                    endTranslationY = 0;
                    break;
                case DOWN:
                    if (swipeReference != null){
                        endTranslationY = swipeReference.getBottomEnd();
                    }else{
                        endTranslationY = mViewHeight;
                        endTranslationX = 0;
                    }
                    break;
                // Up reports to the callbacks at once, before any animation, and then takes the
                // default branch, so the views animate to zero translation.
                case UP:
                    mCallbacks.onSwipeUp(mView, mToken);
                default:
                    endTranslationX = 0;
                    endTranslationY = 0;
                }

                // Mode and direction are copied into finals because the fields are reset below,
                // before the animation ends.
                final SwipingMode performingGesture = swipingMode;

                // coupledView only moves, while coupledView2 also fades like mView.
                if (coupledView != null) {
                    coupledView.animate().translationX(endTranslationX).translationY(endTranslationY).setDuration(mAnimationTime);
                }
                if (coupledView2 != null) {
                    coupledView2.animate().translationX(endTranslationX).translationY(endTranslationY).alpha(animateAlpha ? 0 : 1).setDuration(mAnimationTime);
                }

                final boolean finalDismissRight = dismissRight;

                // The view fades out only when fading is enabled. When the animation ends, the
                // listener reports the committed side and then returns every view to alpha 1 and
                // zero translation.
                mView.animate().translationX(endTranslationX).translationY(endTranslationY).alpha(animateAlpha ? 0 : 1).setDuration(mAnimationTime)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // UP has no case here because its callback already fired when the
                                // release was handled.
                                switch (performingGesture){
                                case HORIZONTAL:
                                    if (finalDismissRight){
                                        mCallbacks.onSwipeRight(mView, mToken);
                                    }else{
                                        mCallbacks.onSwipeLeft(mView, mToken);
                                    }
                                    break;
                                case DOWN:
                                    mCallbacks.onSwipeDown(mView, mToken);
                                    break;
                                }

                                // Restoring after the callback means the callbacks see the view
                                // still at its end position.
                                mView.setAlpha(1);


                                if (coupledView != null){
                                    coupledView.setTranslationX(0);
                                    coupledView.setTranslationY(0);
                                }
                                if (coupledView2 != null){
                                    coupledView2.setAlpha(1);
                                    coupledView2.setTranslationX(0);
                                    coupledView2.setTranslationY(0);
                                }
                                mView.setTranslationX(0);
                                mView.setTranslationY(0);
                            }
                        });
            } else if (swipingMode != SwipingMode.NONE) {

                if (coupledView != null){
                    coupledView.animate().translationX(0).translationY(0).setDuration(mAnimationTime);
                }
                if (coupledView2 != null){
                    coupledView2.animate().translationX(0).translationY(0).alpha(1).setDuration(mAnimationTime);
                }
                mView.animate().translationX(0).translationY(0).alpha(1).setDuration(mAnimationTime).setListener(null);
            }
            // All per-gesture state is cleared whether or not the swipe committed, leaving the
            // listener ready for the next press.
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
            mTranslationX = 0;
            mTranslationY = 0;
            mDownX = 0;
            mDownY = 0;
            swipingMode = SwipingMode.NONE;
            canSwipeUp = false;
            canSwipeDown = false;
            canSwipeLeft = false;
            canSwipeRight = false;
            swipeDistanceBottom = 0;
            swipeDistanceTop = 0;
            swipeDistanceRight = 0;
            swipeDistanceLeft = 0;
            gestureConsumed = false;
            break;
        }
        case MotionEvent.ACTION_CANCEL: {

            // Cancel acts only on a tracked gesture: it snaps every view back and clears the same
            // state as release, without reporting anything.
            if (mVelocityTracker != null) {

                mView.animate().translationX(0).translationY(0).alpha(1).setDuration(mAnimationTime).setListener(null);

                if (coupledView != null){
                    coupledView.animate().translationX(0).translationY(0).setDuration(mAnimationTime);
                }
                if (coupledView2 != null){
                    coupledView2.animate().translationX(0).translationY(0).alpha(1).setDuration(mAnimationTime);
                }

                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mTranslationX = 0;
                mDownX = 0;
                mTranslationY = 0;
                mDownY = 0;
                swipingMode = SwipingMode.NONE;
                canSwipeUp = false;
                canSwipeDown = false;
                canSwipeLeft = false;
                canSwipeRight = false;
                swipeDistanceBottom = 0;
                swipeDistanceTop = 0;
                swipeDistanceRight = 0;
                swipeDistanceLeft = 0;
                gestureConsumed = false;
            }

            break;
        }

        case MotionEvent.ACTION_MOVE: {
            if (mVelocityTracker == null) {
                break;
            }

            mVelocityTracker.addMovement(event);
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            float deltaX = rawX - mDownX;
            float deltaY = rawY - mDownY;

            // The axis is picked by the larger delta, and only after that delta passes the slop. A
            // drag past the slop in a disallowed direction sets gesuredTooSteep but leaves the
            // mode NONE, so later moves are still checked.
            if (swipingMode == SwipingMode.NONE){
                boolean gesuredTooSteep = false;
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    //Horizontal
                    if (deltaX > mSlop) {
                        if (canSwipeRight){
                            swipingMode = SwipingMode.HORIZONTAL;
                            mSwipingSlop = mSlop;
                        }else{
                            gesuredTooSteep = true;
                        }
                    } else if (deltaX < -mSlop){
                        if (canSwipeLeft){
                            swipingMode = SwipingMode.HORIZONTAL;
                            mSwipingSlop = -mSlop;
                        }else{
                            gesuredTooSteep = true;
                        }
                    }
                } else {
                    //Vertical
                    if (deltaY > mSlop) {
                        if (canSwipeDown){
                            swipingMode = SwipingMode.DOWN;
                            mSwipingSlop = mSlop;
                        }else{
                            gesuredTooSteep = true;
                        }
                    } else if (deltaY < -mSlop){
                        if (canSwipeUp){
                            swipingMode = SwipingMode.UP;
                            mSwipingSlop = -mSlop;
                        }else{
                            gesuredTooSteep = true;
                        }
                    }
                }

                // Once a direction is chosen or a disallowed one is tried, the parent stops
                // intercepting and the view gets a synthetic cancel, so it drops any press or
                // click it was tracking.
                if (!gestureConsumed && (swipingMode != SwipingMode.NONE || gesuredTooSteep)) {
                    // Cancel list scrolling
                    mView.getParent().requestDisallowInterceptTouchEvent(true);
                    // The copy keeps the pointer index in the action bits and is recycled right
                    // after use.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (event.getActionIndex()
                                    << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    mView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    gestureConsumed = true;
                }
            }

            switch (swipingMode) {
            case UP: {
                // the view is not dragged while swiping up
                return true;
            }
            case DOWN: {
                // mTranslationY keeps the raw delta for offsetting later events, while the views
                // move by the delta minus the slop.
                mTranslationY = deltaY;

                // Example: slop 8 and deltaY 50 give 42; a drag back above the slop point clamps
                // to 0, so the view never moves up in this mode.
                float translated = deltaY - mSwipingSlop;
                if (translated < 0){
                    translated = 0;
                }

                if(translated > 0 && !canSwipeDown){
                    translated = 0;
                }

                mView.setTranslationY(translated);

                if (coupledView != null){
                    coupledView.setTranslationY(translated);
                }
                if (coupledView2 != null){
                    coupledView2.setTranslationY(translated);
                }

                // mView and coupledView2 fade by the same fraction of the bottom distance;
                // coupledView keeps its alpha.
                if (animateAlpha) {
                    float newAlpha = getAlphaByDeltaY(translated);
                    mView.setAlpha(newAlpha);
                    if (coupledView2 != null){
                        coupledView2.setAlpha(newAlpha);
                    }
                }

                return true;
            }
            case HORIZONTAL:{
                mTranslationX = deltaX;

                // Example: a swipe started left with slop 8 and deltaX -50 gives -50 + 8 = -42.
                // The value can cross zero, so each side is clamped to 0 when it is not allowed.
                float translated = deltaX - mSwipingSlop;
                if (translated < 0 && !canSwipeLeft){
                    translated = 0;
                }

                if(translated > 0 && !canSwipeRight){
                    translated = 0;
                }

                mView.setTranslationX(translated);
                if (coupledView != null){
                    coupledView.setTranslationX(translated);
                }
                if (coupledView2 != null){
                    coupledView2.setTranslationX(translated);
                }

                // Fades by the fraction of the left or right end distance, matching the side the
                // view is currently on.
                if (animateAlpha) {
                    float newAlpha = getAlphaByDeltaX(translated);
                    mView.setAlpha(newAlpha);
                    if (coupledView2 != null){
                        coupledView2.setAlpha(newAlpha);
                    }
                }

                return true;
            }
            // No axis yet, so the event is left to the view.
            default:
                return false;
            }
        }

        }
        return false;
    }

    /**
     * Computes 1 minus the drag over the end distance on the side the drag points to. For example,
     * -100 against a left end of -400 gives 0.75; the result goes through CommonUtil.clamp with
     * bounds 0 and 1.
     */
    private float getAlphaByDeltaX(float deltaX) {
        float value = 1.0f - Math.abs(deltaX / (deltaX > 0 
        		? swipeDistanceRight 
        		: swipeDistanceLeft));
        return CommonUtil.clamp(value, 0, 1);
    }
    
    /**
     * Same as the horizontal case, using the bottom end for downward and the top end for upward
     * deltas; the release checks compare it with 0.5.
     */
    private float getAlphaByDeltaY(float deltaY) {
    	float value = 1.0f - Math.abs(deltaY / (deltaY > 0 
        		? swipeDistanceBottom 
        		: swipeDistanceTop));
    	return CommonUtil.clamp(value, 0, 1);
    }

    /**
     * Read on every move and release; when false, views keep alpha 1 while dragging and
     * dismissing.
     */
    public void setAnimateAlphaEnabled(boolean enabled){
        this.animateAlpha = enabled;
    }
    
    /**
     * Supplies end translations relative to rest for each side; read on every press and again when
     * a dismiss animation starts.
     */
    public interface SwipeReference {
        public int getLeftEnd();
        public int getRightEnd();
        public int getTopEnd();
        public int getBottomEnd();
    }

    /**
     * UP and DOWN are separate because they commit and drag differently, while left and right
     * share HORIZONTAL and are told apart by the sign of the drag.
     */
    enum SwipingMode {
        NONE, HORIZONTAL, UP, DOWN
    }
}
