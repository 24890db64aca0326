/*
 * Frame layout whose flags, set from XML attributes or setters, change how touches move through
 * it. With noDispatch, children never see events: the layout runs its own intercept check and then
 * its own onTouchEvent. With noPassThrough, the layout reports every event as consumed. The touch
 * listener runs either as an interceptor or, with interceptAfterDispatch, after normal dispatch.
 * disallowIntercept records child requests and is cleared at the start of each gesture.
 */
package com.miderio.dogpark.grooming.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class BlockTouchFrameLayout extends FrameLayout {

    public boolean noDispatch = false;
    public boolean noPassThrough = false;

    public boolean disallowIntercept;
    public boolean interceptAfterDispatch = false;
    public View.OnTouchListener onTouchListener;


    public BlockTouchFrameLayout(Context context) {
        this(context, null);
    }

    public BlockTouchFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {

            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlockTouchFrameLayout);
            noDispatch = typedArray.getBoolean(R.styleable.BlockTouchFrameLayout_noDispatchTouch, false);
            noPassThrough = typedArray.getBoolean(R.styleable.BlockTouchFrameLayout_noPassThroughTouch, false);
            interceptAfterDispatch = typedArray.getBoolean(R.styleable.BlockTouchFrameLayout_interceptAfterDispatch, false);
            typedArray.recycle();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A child's disallow request applies to one gesture, so it is cleared on each new down
        // event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            disallowIntercept = false;
        }

        // Children are skipped completely; the intercept check runs only if no child has
        // disallowed it.
        if (noDispatch) {
            final boolean consumed;
            if (!disallowIntercept && onInterceptTouchEvent(ev)) {
                consumed = true;
            } else {
                consumed = onTouchEvent(ev);
            }

            return consumed;
        }

        boolean consumed = super.dispatchTouchEvent(ev);
        // The listener's return value is ignored here; the result of normal dispatch decides
        // consumption.
        if(interceptAfterDispatch && onTouchListener!=null) {
            onTouchListener.onTouch(this, ev);
        }
        return consumed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // if interceptAfterDispatch is true, touchListener would already be called within dispatchTouchEvent
        if( !interceptAfterDispatch && onTouchListener!=null){
            // A listener result of true intercepts the gesture from the children.
            boolean consumed = onTouchListener.onTouch(this, ev);
            if(consumed) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consumed = super.onTouchEvent(ev);
        // The base handling still runs first, and then the event is claimed so it goes no further
        // up the view tree.
        if(noPassThrough) return true;
        return consumed;
    }



    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
        // Recorded so the noDispatch path in dispatchTouchEvent can honor the request.
        this.disallowIntercept = disallowIntercept;
    }

    public boolean isNoDispatch() {
        return noDispatch;
    }

    public void setNoDispatch(boolean noDispatch) {
        this.noDispatch = noDispatch;
    }

    public boolean isNoPassThrough() {
        return noPassThrough;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        super.setOnTouchListener(onTouchListener);
        // Kept in a field so the dispatch and intercept paths can call the listener directly.
        this.onTouchListener = onTouchListener;
    }

    public void setNoPassThrough(boolean noPassThrough) {
        this.noPassThrough = noPassThrough;
    }
}
