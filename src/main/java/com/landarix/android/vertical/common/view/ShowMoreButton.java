/*
 * A centred, all-caps text button that draws a thin divider line along its top edge before drawing
 * its text. Its colour, stroke width and paint are prepared once in initialize, and onDraw reuses
 * them on every draw. In the layout editor the ripple background and padding are skipped.
 */
package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

public class ShowMoreButton
		extends HoundTextView
{
	/**
	 * In dp; initialize converts it to pixels for the current screen density.
	 */
	private static final float DIVIDER_STROKE_WIDTH = 1f;
	
	/**
	 * Reused on every draw; its style, colour and width are reset at the start of each onDraw.
	 */
	Paint paint;
	int dividerColor;
	float dividerStrokeWidth;
	
	
	public ShowMoreButton(final Context context)
	{
		super(context);
		initialize();
	}
	
	public ShowMoreButton(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initialize();
	}
	
	public ShowMoreButton(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		initialize();
	}
	
	private void initialize()
	{
		paint = new Paint();
		dividerColor = ContextCompat.getColor(getContext(), R.color.divider_lt);
		dividerStrokeWidth = ViewUtil.convertDpToPixels(getResources(), DIVIDER_STROKE_WIDTH);
		
		setGravity(Gravity.CENTER);
		setAllCaps(true);
		
		// isInEditMode is true inside the layout editor, where the theme lookup and padding are
		// skipped.
		if (!isInEditMode())
		{
			setBackground(ViewUtil.getAttrSelectableItemBackground(getContext()));
			
			// Same padding on all sides
			final int shortPadding = getResources()
					.getDimensionPixelSize(R.dimen.card_margin_with_text_indent);
			// Applying the same padding on all four sides replaces any padding given in XML.
			setPadding(shortPadding, shortPadding, shortPadding, shortPadding);
		}
	}
	
	@Override
	protected void onDraw(final Canvas canvas)
	{
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(dividerColor);
		paint.setStrokeWidth(dividerStrokeWidth);
		
		// Drawn before super.onDraw, so the text paints over the line wherever they meet; the line
		// spans the full width at y = 0.
		canvas.drawLine(0, 0, getWidth(), 0, paint);
		
		super.onDraw(canvas);
	}
	
}
