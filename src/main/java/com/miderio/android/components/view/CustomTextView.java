/*
 * An AppCompatTextView subclass with no behaviour of its own here; its three constructors hand
 * every argument to the parent, which applies the XML attributes and default style.
 */
package com.miderio.android.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The components' text view; its typeface is set through {@link CustomFontUtils}. */
public class CustomTextView extends AppCompatTextView
{
    public CustomTextView(Context context)
    {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
