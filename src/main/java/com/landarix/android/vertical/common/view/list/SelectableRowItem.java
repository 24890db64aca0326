/*
 * A horizontal checkable row that pairs a checkbox with an embedded ImageTwoLineListItem, and
 * every text and image call here is forwarded to that inner item. The row draws its own background
 * and switches off the inner item's default one, so only one background shows. The checked state
 * lives in the checkbox alone. ListItemImage attributes set on this row are read here and passed
 * on to the inner item, including its image size.
 */
package com.landarix.android.vertical.common.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarix.android.R;

public class SelectableRowItem extends LinearLayout implements Checkable {
    private CompoundButton checkbox;
    private ImageTwoLineListItem imageTwoLineListItem;

    public SelectableRowItem(Context context)  {
        super(context);
        this.initialize(null);
    }

    public SelectableRowItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialize(attributeSet);
    }

    public SelectableRowItem(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        this.initialize(attributeSet);
    }

    private void initialize(AttributeSet attributeSet) {
        // Orientation and background are set on this LinearLayout itself, which hosts the inflated
        // children directly.
        this.setOrientation(HORIZONTAL);
        this.setBackgroundResource(R.drawable.item_background);

        LayoutInflater.from(this.getContext()).inflate(R.layout.selectable_list_item_image,this, true);

        this.checkbox = (CompoundButton) this.findViewById(R.id.checkbox);
        // A non-clickable checkbox leaves taps to the row, so only setChecked and toggle change
        // its state.
        this.checkbox.setClickable(false);
        // The layout must hold an ImageTwoLineListItem with id content, or this cast fails.
        this.imageTwoLineListItem = (ImageTwoLineListItem) this.findViewById(R.id.content);
        // Clearing the inner item's background leaves this row's item_background as the only one
        // drawn.
        this.imageTwoLineListItem.setUseDefaultBackground(false);

        if (attributeSet != null) {
            // Attributes set on this row are applied here, because the inner item's own
            // constructor sees only the attributes written for it in the inflated layout.
            TypedArray a = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.ListItemImage);

            try {
                imageTwoLineListItem.setPrimaryText(a.getString(R.styleable.ListItemImage_primaryText));
                imageTwoLineListItem.setSecondaryText(a.getString(R.styleable.ListItemImage_secondaryText));
                imageTwoLineListItem.setImageDrawable(a.getDrawable(R.styleable.ListItemImage_image));
                int imageSizeOrdinal = a.getInt(R.styleable.ListItemImage_imageSize, ImageTwoLineListItem.ImageSize.SMALL.ordinal());
                // Uses the same ordinal mapping as ImageTwoLineListItem: an absent attribute gives
                // SMALL, and a value outside the enum's range throws.
                ImageTwoLineListItem.ImageSize imageSize = ImageTwoLineListItem.ImageSize.values()[imageSizeOrdinal];
                imageTwoLineListItem.setImageSize(imageSize);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void setChecked(boolean checked) {
        this.checkbox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return this.checkbox.isChecked();
    }

    @Override
    public void toggle() {
        this.checkbox.toggle();
    }

    public CharSequence getPrimaryText() {
        return imageTwoLineListItem.getPrimaryText();
    }

    public void setPrimaryText(CharSequence text) {
        imageTwoLineListItem.setPrimaryText(text);
    }

    public CharSequence getSecondaryText() {
        return imageTwoLineListItem.getSecondaryText();
    }

    public void setSecondaryText(CharSequence text) {
        imageTwoLineListItem.setSecondaryText(text);
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageTwoLineListItem.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        imageTwoLineListItem.setImageDrawable(drawable);
    }

    public void setImageSize(ImageTwoLineListItem.ImageSize size) {
        imageTwoLineListItem.setImageSize(size);
    }

    public ImageView getImageView() {
        return imageTwoLineListItem.getImageView();
    }
}
