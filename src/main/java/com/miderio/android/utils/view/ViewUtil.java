package com.miderio.android.utils.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

/**
 *  A static class of simple, useful view functions.
 *  
 */
public class ViewUtil {
    
    /**
     * Add padding to a view
     */
    public static void addPadding(View view, int left, int top, int right, int bottom) {
    	// Adds to the current padding rather than replacing it, so repeated calls keep adding.
    	view.setPadding(
    			view.getPaddingLeft() + left,
    			view.getPaddingTop() + top,
    			view.getPaddingRight() + right,
    			view.getPaddingBottom() + bottom);
    }
    
    public static float convertDpToPixels(Resources res, float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                res.getDisplayMetrics()
                );
    }
    
    /**
     * Any non-zero dp always yields at least 1 pixel, so thin lines do not vanish on low-density
     * screens, e.g. 0.4 px becomes 1; larger results are truncated toward zero.
     */
    public static int convertDpToPixelsDimen(Resources res, float dp) {
    	if (dp == 0.0f) {
    		return 0;
    	}
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                res.getDisplayMetrics()
                );
        // A result from 0 up to but not including 1 maps to 1, and a
        // negative dp truncates toward zero.
        return (px >= 1.0f || px < 0.0f) ? (int) px : 1;
    }
    
    
    
    public static Drawable getAttrSelectableItemBackground(Context context) {
        int[] attrs = new int[] { android.R.attr.selectableItemBackground };
        // Resolved against the context's theme, so the result depends on the theme of the given
        // context.
        TypedArray ta = context.obtainStyledAttributes(attrs);
        Drawable d = ta.getDrawable(0);
        ta.recycle();
        return d;
    }
    
    /**
     * Returns true only when the displayed child changed, which avoids restarting the animation
     * when that child is already showing.
     */
    public static boolean setDisplayedChildIfNeeded(ViewAnimator viewAnim, int childIndex) {
        if (viewAnim.getDisplayedChild() != childIndex) {
            viewAnim.setDisplayedChild(childIndex);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * @deprecated Use the method that accepts a {@link TextView} parameter instead
     */
    @Deprecated
	public static void setTextViewText(View parentView, int textViewId, CharSequence value) {
		// A null value hides the view but keeps its space, because INVISIBLE is passed on.
		setTextViewText(parentView, textViewId, value, View.INVISIBLE);
	}
	
    /**
     * @deprecated Use {@link View#setVisibility(int)} instead
     */
	@Deprecated
	public static void setViewVisibility(View parentView, int viewId, int visibility)
	{
		// Throws NullPointerException if no view with viewId exists under parentView.
		parentView.findViewById(viewId).setVisibility(visibility);
	}

	/**
	 * @deprecated Use the method that accepts a {@link TextView} parameter instead
	 */
	@Deprecated
	public static void setTextViewText(Activity parent, int id, CharSequence text)
	{
		// Searches the whole window's view hierarchy, starting at the decor view.
		setTextViewText(parent.getWindow().getDecorView(), id, text);
	}
	
    /**
     * @deprecated Use {@link View#setVisibility(int)} instead
     */
	@Deprecated
    public static void setViewVisibility(Activity parent, int id, int visibility)
    {
    	setViewVisibility(parent.getWindow().getDecorView(), id, visibility);
    }
	
	/**
	 * @deprecated Use {@link #setTextViewText(TextView, CharSequence)} instead
	 */
	@Deprecated
	public static void setTextViewText(View parentView, int textViewId, CharSequence value, int visibilityIfNull)
	{
		// Throws ClassCastException if the found view is not a TextView.
		TextView tv = (TextView) parentView.findViewById(textViewId);
		setTextViewText(tv, value, visibilityIfNull);
	}

	/**
	 * Set a {@link TextView}'s text, but if the text is set to {@code null} make the text view invisible.
	 */
	public static void setTextViewText(TextView textView, CharSequence value) {
		setTextViewText(textView, value, View.INVISIBLE);
	}
	
	/**
	 * Set a {@link TextView}'s text, but if the text is set to {@code null} use the second parameter to set
	 * the visibility instead.
	 */
	public static void setTextViewText(TextView textView, CharSequence value, int visibilityIfNull) {
        // When value is null the old text is left unchanged; only the visibility changes.
        if (value != null) {
        	textView.setText(value);
        	textView.setVisibility(View.VISIBLE);
        } else {
        	textView.setVisibility(visibilityIfNull);
        }
	}
	
	/**
	 * @deprecated Use the method that accepts a {@link TextView} parameter instead
	 */
	@Deprecated
	public static void setTextViewText(Activity parent, int id,
			CharSequence text, int visibilityIfNull) {
		setTextViewText(parent.getWindow().getDecorView(), id, text, visibilityIfNull);		
	}
    
}
