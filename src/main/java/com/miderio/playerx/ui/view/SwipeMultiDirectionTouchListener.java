/*
 * Turns drags on a view into swipe-to-dismiss gestures in four directions, dragging up to two
 * companion views along with it. On ACTION_DOWN it asks the SwipeInteractionListener whether and
 * in which directions a swipe is allowed, and caches the travel limits. On ACTION_MOVE it locks
 * onto one direction once the finger passes the touch slop, cancels the view's own gesture, and
 * translates and fades the views. On ACTION_UP it decides from distance or fling speed whether to
 * animate the views off and invoke the matching callback, or to animate them back. Per-gesture
 * state lives in fields and is cleared when the gesture ends.
 */
package com.miderio.playerx.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;

/**
 * One instance tracks one gesture at a time: the per-gesture fields below are filled on
 * ACTION_DOWN or on the first decisive ACTION_MOVE, and cleared again on ACTION_UP or
 * ACTION_CANCEL.
 */
public class SwipeMultiDirectionTouchListener implements View.OnTouchListener {
    // swiping modes
    private static final int SWIPING_MODE_NONE = 1;
    /**
     * Covers both left and right; which side is meant follows from the sign of mSwipingSlop while
     * dragging and of deltaX on release.
     */
    private static final int SWIPING_MODE_HORIZONTAL = 2;
    private static final int SWIPING_MODE_UP = 3;
    private static final int SWIPING_MODE_DOWN = 4;

    /**
     * Distance in pixels the finger must travel from the down point before a direction is chosen.
     */
    public final int mSlop;
    /**
     * Sixteen times the platform minimum, so only a fast flick counts as a fling; if the platform
     * value were 50 px/s, the threshold would be 800 px/s.
     */
    public final int mMinFlingVelocity;
    public final int mMaxFlingVelocity;
    /**
     * Duration of every dismiss and return animation started here.
     */
    public final long mAnimationTime;
    public final View mView;
    /**
     * Passed unchanged to every SwipeInteractionListener call, so one callback object can serve
     * several views.
     */
    public final Object mToken;
    public final SwipeInteractionListener mCallbacks;

    public int mViewWidth = 1; // 1 and not 0 to prevent dividing by zero
    public int mViewHeight = 1; // 1 and not 0 to prevent dividing by zero

    /**
     * Raw finger displacement from the last ACTION_MOVE on the active axis, before the slop is
     * subtracted; onTouch feeds these into offsetLocation, and they are zeroed when the gesture
     * ends.
     */
    public float mTranslationY;
    public float mTranslationX;
    /**
     * Raw screen coordinates of ACTION_DOWN, from which every delta is measured.
     */
    public float mDownY;
    public float mDownX;

    /**
     * When false, dragging leaves alpha untouched and a dismissal keeps alpha at 1.
     */
    public boolean animateAlpha = true;
    /**
     * Ensures the parent lock and the synthetic cancel to the view happen at most once per
     * gesture.
     */
    public boolean gestureConsumed;
    /**
     * Stays SWIPING_MODE_NONE until a move passes the slop in an allowed direction; once set, it
     * is not re-evaluated until the gesture ends.
     */
    public int swipingMode = SWIPING_MODE_NONE;
    /**
     * The slop signed toward the chosen direction, subtracted from the delta so the view starts
     * moving from where the swipe was recognised instead of jumping by the slop.
     */
    public int mSwipingSlop;

    @Nullable
    public SwipeReference swipeReference;
    /**
     * Follows mView's translation on drag, dismissal and return, but is never faded.
     */
    @Nullable
    public View coupledView;
    /**
     * Follows both mView's translation and its alpha.
     */
    @Nullable
    public View coupledView2;

    /**
     * Per-gesture travel limits: the divisors for the fade and, for left, right and bottom, the
     * dismissal targets; set on ACTION_DOWN and zeroed at the end of the gesture.
     */
    public int swipeDistanceLeft;
    public int swipeDistanceRight;
    public int swipeDistanceTop;
    public int swipeDistanceBottom;


    /**
     * Snapshot of the callback's permissions taken on ACTION_DOWN, so answers cannot change
     * mid-gesture.
     */
    public boolean canSwipeUp;
    public boolean canSwipeDown;
    public boolean canSwipeLeft;
    public boolean canSwipeRight;

    /**
     * Non-null only between an ACTION_DOWN where canSwipe returned true and the end of that
     * gesture; MOVE, UP and CANCEL do nothing while it is null.
     */
    public VelocityTracker mVelocityTracker;

    /**
     * Same as the three-argument form, plus optional travel limits and two companion views that
     * move with mView.
     */
    public SwipeMultiDirectionTouchListener(@NonNull View view, @Nullable Object token, @NonNull SwipeInteractionListener callbacks, @Nullable SwipeReference swipeReference, @Nullable View coupledView, @Nullable View coupledView2) {
        this(view, token, callbacks, swipeReference);
        this.coupledView = coupledView;
        this.coupledView2 = coupledView2;
    }

    /**
     * A non-null swipeReference replaces the view's own size as the travel limits.
     */
    public SwipeMultiDirectionTouchListener(@NonNull View view, @Nullable Object token, @NonNull SwipeInteractionListener callbacks, @Nullable SwipeReference swipeReference) {
        this(view, token, callbacks);
        this.swipeReference = swipeReference;
    }

    /**
     * Reads slop, fling limits and short animation time from the view's context once; the view's
     * size is read later, on the first touch events.
     */
    public SwipeMultiDirectionTouchListener(@NonNull View view, @Nullable Object token, @NonNull SwipeInteractionListener callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        mSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mAnimationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        mView = view;
        mToken = token;
        mCallbacks = callbacks;
    }

    /**
     * @param yOffset how far the view was moved
     * @return the calculated alpha
     */
    public final float getAlphaByDeltaY(float yOffset) {
        // A positive offset is a downward move and is measured against the bottom limit; otherwise
        // the top limit is used. Example: with a bottom limit of 800, an offset of 300 gives 1 -
        // 300/800 = 0.625, and 500 gives 0.375. Because abs is applied, the negative top limit
        // yields the same scale upward.
        int height = yOffset > 0 ? swipeDistanceBottom : swipeDistanceTop;
        return MathUtils.clamp(1 - Math.abs((yOffset / height)), 0, 1);
    }

    /**
     * Returns true only for ACTION_MOVE events while a swipe mode is active; every other event
     * also reaches the view's own handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // offset because the view is translated during swipe
        event.offsetLocation(mTranslationX, mTranslationY);

        // Re-read on each event while below 2, so a size that was still zero before layout is
        // picked up once the view is measured.
        if (mViewWidth < 2) {
            mViewWidth = mView.getWidth();
        }
        if (mViewHeight < 2) {
            mViewHeight = mView.getHeight();
        }

        int action = event.getActionMasked();
        float deltaY, deltaX;
        float alpha;
        float posY;
        float posX;
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                // Recorded even when swiping is refused, but without a tracker the later events
                // are ignored.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                // Obtaining the tracker here is what enables the rest of the gesture; the
                // direction flags are left as the last reset set them (false) when canSwipe is
                // false.
                if (mCallbacks.canSwipe(mToken)) {
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(event);
                    canSwipeLeft = mCallbacks.canSwipeLeft(mToken);
                    canSwipeRight = mCallbacks.canSwipeRight(mToken);
                    canSwipeDown = mCallbacks.canSwipeDown(mToken);
                    canSwipeUp = mCallbacks.canSwipeUp(mToken);
                }

                // Without a reference the limits are one full view size in each direction,
                // negative toward left and top.
                if (swipeReference != null) {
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
                // Not consumed, so the view still sees the down event and can press or click if no
                // swipe follows.
                return false;
            case MotionEvent.ACTION_CANCEL:
                // A gesture that never obtained a tracker has nothing to undo.
                if (mVelocityTracker == null) {
                    break;
                }

                // Clearing the listener matters because a ViewPropertyAnimator keeps its listener
                // for later animations; a listener left over from a dismissal would otherwise fire
                // again when this return animation ends.
                mView.animate()
                        .translationX(0)
                        .translationY(0)
                        .alpha(1)
                        .setDuration(mAnimationTime)
                        .setListener(null);
                if (coupledView != null) {
                    coupledView.animate()
                            .translationX(0)
                            .translationY(0)
                            .setDuration(mAnimationTime);
                }
                if (coupledView2 != null) {
                    coupledView2.animate()
                            .translationX(0)
                            .translationY(0)
                            .alpha(1)
                            .setDuration(mAnimationTime);
                }

                // Same reset as at the end of ACTION_UP, leaving the listener ready for the next
                // ACTION_DOWN.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mTranslationX = 0;
                mTranslationY = 0;
                mDownX = 0;
                mDownY = 0;
                swipingMode = SWIPING_MODE_NONE;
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
            case MotionEvent.ACTION_UP:
                if (mVelocityTracker == null) {
                    break;
                }

                // Measured from the down point in raw coordinates and including the slop, unlike
                // the slop-adjusted values used while dragging.
                deltaX = event.getRawX() - mDownX;
                deltaY = event.getRawY() - mDownY;

                mVelocityTracker.addMovement(event);
                // Velocities come out in pixels per second, matching the units of the fling
                // limits.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                float velocityY = mVelocityTracker.getYVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityY);
                boolean dismiss = false;
                boolean dismissRight = false;

                // Each mode dismisses either because the drag covered more than half its limit
                // (alpha below 0.5) or because of a fling in its direction that is within the
                // limits and dominates the other axis.
                switch (swipingMode) {
                    case SWIPING_MODE_UP: {
                        float currentAlpha = getAlphaByDeltaY(deltaY);
                        // The distance test has no sign check here. Example: with no reference and
                        // a 1000 px tall view, a drag of -600 gives alpha 0.4 and dismisses.
                        if (currentAlpha < 0.5f) {
                            dismiss = true;
                        } else if (mMinFlingVelocity <= absVelocityY && absVelocityY <= mMaxFlingVelocity
                                && absVelocityY > absVelocityX && velocityY < 0
                                && deltaY < 0) {
                            dismiss = true;
                        }
                        break;
                    }
                    case SWIPING_MODE_DOWN: {
                        float currentAlpha = getAlphaByDeltaY(deltaY);
                        // The positive-delta requirement keeps a finger that has ended back above
                        // its start from dismissing downward.
                        if (deltaY > 0 && currentAlpha < 0.5f) {
                            dismiss = true;
                        } else if (mMinFlingVelocity <= absVelocityY && absVelocityY <= mMaxFlingVelocity
                                && absVelocityY > absVelocityX && velocityY > 0
                                && deltaY > 0) {
                            dismiss = true;
                        }
                        break;
                    }
                    case SWIPING_MODE_HORIZONTAL: {
                        // Example: with no reference and a 1080 px wide view, a drag of +600 gives
                        // alpha 1 - 600/1080 ≈ 0.44, which dismisses to the right if right swipes
                        // are allowed.
                        alpha = MathUtils.clamp(1 - Math.abs((deltaX / (deltaX > 0 ? swipeDistanceRight : swipeDistanceLeft))), 0, 1);
                        if (alpha < 0.5f && (deltaX > 0 ? canSwipeRight : canSwipeLeft)) {
                            dismiss = true;
                            dismissRight = deltaX > 0;
                        } else if (mMinFlingVelocity <= absVelocityX && absVelocityX <= mMaxFlingVelocity
                                && absVelocityY < absVelocityX) {
                            // A fling must point the same way as the net drag and be in an allowed
                            // direction; a flick back toward the start cancels instead.
                            if (velocityX < 0 && deltaX < 0 && canSwipeLeft) {
                                dismiss = true;
                            } else if (velocityX > 0 && deltaX > 0 && canSwipeRight) {
                                dismiss = true;
                                dismissRight = true;
                            }
                        }
                        break;
                    }
                }
                if (dismiss) {
                    // dismiss
                    switch (swipingMode) {
                        // An upward dismissal is reported immediately, and its animation only
                        // fades in place, since the view was never moved upward.
                        case SWIPING_MODE_UP:
                            posX = 0;
                            posY = 0;
                            mCallbacks.onSwipeUp(mView, mToken);
                            break;
                        case SWIPING_MODE_DOWN:
                            posX = 0;
                            // Slides the view fully out to the bottom limit.
                            posY = swipeReference != null ? swipeReference.getBottomEnd() : mViewHeight;
                            break;
                        case SWIPING_MODE_HORIZONTAL:
                            posY = 0;
                            if (swipeReference != null) {
                                posX = dismissRight ? swipeReference.getRightEnd() : swipeReference.getLeftEnd();
                            } else {
                                // Slides the view fully out to the side it was released toward.
                                posX = dismissRight ? mViewWidth : -mViewWidth;
                            }
                            break;
                        default:
                            posY = 0;
                            posX = 0;
                    }

                    // Copied because swipingMode and the flags are reset right after this block,
                    // long before the animation ends and the listener reads them.
                    final int finalSwipingMode = swipingMode;
                    final boolean finalDismissRight = dismissRight;
                    // coupledView only slides; coupledView2 below also fades like mView.
                    if (coupledView != null) {
                        coupledView.animate()
                                .translationX(posX)
                                .translationY(posY)
                                .setDuration(mAnimationTime);
                    }
                    if (coupledView2 != null) {
                        coupledView2.animate()
                                .translationX(posX)
                                .translationY(posY)
                                .alpha(animateAlpha ? 0 : 1)
                                .setDuration(mAnimationTime);
                    }
                    // Only mView's animation carries the listener, so the callback and the reset
                    // run once, when mView's animation ends.
                    mView.animate()
                            .translationX(posX)
                            .translationY(posY)
                            .alpha(animateAlpha ? 0 : 1)
                            .setDuration(mAnimationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Down and side dismissals are reported only after the
                                    // slide-out finishes; the up case was already reported and
                                    // falls through to the reset.
                                    switch (finalSwipingMode) {
                                        case SWIPING_MODE_DOWN:
                                            mCallbacks.onSwipeDown(mView, mToken);
                                            break;
                                        case SWIPING_MODE_HORIZONTAL:
                                            if (finalDismissRight) {
                                                mCallbacks.onSwipeRight(mView, mToken);
                                            } else {
                                                mCallbacks.onSwipeLeft(mView, mToken);
                                            }
                                            break;
                                    }
                                    // reset to beginning so the view is ready again for next uses
                                    mView.setAlpha(1);
                                    // Restores every view to its resting state after the callback,
                                    // so the same views can be reused for another swipe.
                                    if (coupledView != null) {
                                        coupledView.setTranslationX(0);
                                        coupledView.setTranslationY(0);
                                    }
                                    if (coupledView2 != null) {
                                        coupledView2.setAlpha(1);
                                        coupledView2.setTranslationX(0);
                                        coupledView2.setTranslationY(0);
                                    }
                                    mView.setTranslationX(0);
                                    mView.setTranslationY(0);
                                }
                            });
                } else if (swipingMode != SWIPING_MODE_NONE) {
                    // cancel
                    if (coupledView != null) {
                        // A swipe that did not reach the threshold springs back; a plain tap
                        // leaves swipingMode at NONE and animates nothing.
                        coupledView.animate()
                                .translationX(0)
                                .translationY(0)
                                .setDuration(mAnimationTime);
                    }
                    if (coupledView2 != null) {
                        coupledView2.animate()
                                .translationX(0)
                                .translationY(0)
                                .alpha(1)
                                .setDuration(mAnimationTime);
                    }
                    mView.animate()
                            .translationX(0)
                            .translationY(0)
                            .alpha(1)
                            .setDuration(mAnimationTime)
                            .setListener(null);
                }

                // The tracker is already known to be non-null here, so the cleanup always runs.
                if (mVelocityTracker != null) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                mTranslationX = 0;
                mTranslationY = 0;
                mDownX = 0;
                mDownY = 0;
                swipingMode = SWIPING_MODE_NONE;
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
            case MotionEvent.ACTION_MOVE: {
                if (mVelocityTracker == null) {
                    break;
                }

                // Every move is recorded so the velocity on ACTION_UP reflects the whole drag.
                mVelocityTracker.addMovement(event);

                // Taken relative to the down point, so each move sets absolute translations rather
                // than accumulating.
                deltaX = event.getRawX() - mDownX;
                deltaY = event.getRawY() - mDownY;

                // A direction is chosen only once; until the slop is passed, moves return false
                // and the view keeps handling them.
                if (swipingMode == SWIPING_MODE_NONE) {
                    boolean canceled = false;
                    // The dominant axis decides; a tie, including no movement at all, is treated
                    // as vertical.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        // determine direction
                        if (deltaX > mSlop) {
                            if (canSwipeRight) {
                                swipingMode = SWIPING_MODE_HORIZONTAL;
                                mSwipingSlop = mSlop;
                            } else {
                                // A clear move in a forbidden direction still takes the gesture
                                // from the view and the parent, but leaves the mode at NONE, so a
                                // later move past the slop in an allowed direction can still start
                                // a swipe.
                                canceled = true;
                            }
                        } else if (deltaX < -mSlop) {
                            if (canSwipeLeft) {
                                swipingMode = SWIPING_MODE_HORIZONTAL;
                                mSwipingSlop = -mSlop;
                            } else {
                                canceled = true;
                            }
                        }
                    } else {
                        // determine direction
                        if (deltaY > mSlop) {
                            if (canSwipeDown) {
                                swipingMode = SWIPING_MODE_DOWN;
                                mSwipingSlop = mSlop;
                            } else {
                                canceled = true;
                            }
                        } else if (deltaY < -mSlop) {
                            if (canSwipeUp) {
                                swipingMode = SWIPING_MODE_UP;
                                mSwipingSlop = -mSlop;
                            } else {
                                canceled = true;
                            }
                        }
                    }

                    // Stopping the parent from intercepting keeps scrolling containers from taking
                    // the drag, and the synthetic cancel makes the view drop its pressed or
                    // long-press state so no click fires at release.
                    if (!gestureConsumed && (swipingMode != SWIPING_MODE_NONE || canceled)) {
                        // Cancel view gesture to dispatch swipe gesture
                        mView.getParent().requestDisallowInterceptTouchEvent(true);
                        gestureConsumed = true;
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        // Keeps the pointer index bits of the current event on the cancel action.
                        cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                        mView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                }

                // The first move that sets a mode is also applied below, so the view starts
                // following in the same event.
                switch (swipingMode) {
                    case SWIPING_MODE_HORIZONTAL:
                        // Stored before the slop adjustment, for offsetLocation on the next event.
                        mTranslationX = deltaX;

                        // Example: with a slop of 24 and the finger 100 px right of the down
                        // point, the view moves 76 px.
                        deltaX -= mSwipingSlop;
                        // Pins the view at its start when the finger crosses back past it toward a
                        // forbidden side.
                        if (deltaX < 0 && !canSwipeLeft) {
                            deltaX = 0;
                        }
                        if (deltaX > 0 && !canSwipeRight) {
                            deltaX = 0;
                        }
                        mView.setTranslationX(deltaX);
                        if (coupledView != null) {
                            coupledView.setTranslationX(deltaX);
                        }
                        if (coupledView2 != null) {
                            coupledView2.setTranslationX(deltaX);
                        }

                        if (animateAlpha) {
                            // The sign of the adjusted delta chooses the right or left limit, so
                            // the fade tracks the side the view is currently on.
                            final int direction = deltaX > 0 ? swipeDistanceRight : swipeDistanceLeft;
                            alpha = MathUtils.clamp(1 - Math.abs((deltaX / direction)), 0, 1);
                            mView.setAlpha(alpha);
                            if (coupledView2 != null) {
                                coupledView2.setAlpha(alpha);
                            }
                        }
                        break;
                    case SWIPING_MODE_DOWN:
                        // Only set in this mode, so mTranslationX stays zero during a vertical
                        // swipe.
                        mTranslationY = deltaY;

                        deltaY -= mSwipingSlop;
                        // The view never rises above its resting position during a downward swipe.
                        if (deltaY < 0) {
                            deltaY = 0;
                        }
                        if (deltaY > 0 && !canSwipeDown) {
                            deltaY = 0;
                        }
                        mView.setTranslationY(deltaY);
                        if (coupledView != null) {
                            coupledView.setTranslationY(deltaY);
                        }
                        if (coupledView2 != null) {
                            coupledView2.setTranslationY(deltaY);
                        }

                        // Uses the slop-adjusted delta, so the fade starts at 1 exactly where the
                        // view starts moving.
                        if (animateAlpha) {
                            alpha = getAlphaByDeltaY(deltaY);
                            mView.setAlpha(alpha);
                            if (coupledView2 != null) {
                                coupledView2.setAlpha(alpha);
                            }
                        }
                        break;
                    case SWIPING_MODE_UP:
                        // an upward swipe does not move the view while dragging
                        break;
                    // No direction chosen yet, so the event is left to the view.
                    default:
                        return false;
                }

                // Consumed while swiping, so the view does not also react to the drag.
                return true;
            }
        }

        return false;
    }

    /**
     * Supplies the travel limits used instead of the view's size: left and right ends are the
     * targets for a horizontal dismissal and the divisors for its fade, the bottom end is likewise
     * used for downward swipes, and the top end only as the fade divisor for upward moves.
     */
    public interface SwipeReference {
        int getLeftEnd();

        int getRightEnd();

        int getTopEnd();

        int getBottomEnd();
    }

    /**
     * Read during dragging and when a dismissal starts; the return animations reset alpha to 1
     * regardless of this value.
     */
    public void setAnimateAlphaEnabled(boolean animateAlpha) {
        this.animateAlpha = animateAlpha;
    }
}
