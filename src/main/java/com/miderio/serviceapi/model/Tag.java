/*
 * Plain holder for a label's text, colours and style as the service gives them, plus one view-side
 * drawable the app attaches afterwards. No value is checked or converted; setters store exactly
 * what they get.
 */
package com.miderio.serviceapi.model;

import android.graphics.drawable.Drawable;

/**
 * A short label shown on a track or artist (for example "LIVE"), with its colours as packed ARGB
 * ints; a colour of 0 means the view keeps its own.
 */
public class Tag
{
    protected String text;
    /**
     * Colours that are never set stay at 0, the int default.
     */
    protected int textColor;
    protected int backgroundColor;
    protected String textStyle;
    /**
     * Transient, so it is not part of the serialized form of a Tag.
     */
    private transient Drawable containerBackgroundDrawable;

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public int getTextColor()
    {
        return textColor;
    }

    public void setTextColor(int textColor)
    {
        this.textColor = textColor;
    }

    public int getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    /** The font style name for the text; null for the default. */
    public String getTextStyle()
    {
        return textStyle;
    }

    public void setTextStyle(String textStyle)
    {
        this.textStyle = textStyle;
    }

    /** A background for the tag's container, set by the app (not part of the service's answer). */
    public Drawable getContainerBackgroundDrawable()
    {
        return containerBackgroundDrawable;
    }

    public void setContainerBackgroundDrawable(Drawable containerBackgroundDrawable)
    {
        this.containerBackgroundDrawable = containerBackgroundDrawable;
    }
}
