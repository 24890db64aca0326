/*
 * A list row with an image beside two lines of text, inflated from a layout and optionally set up
 * from ListItemImage XML attributes. The ImageSize enum maps each size to a dimension resource;
 * setImageSize(ImageSize) converts that resource to pixels and applies it as both the width and
 * the height of the image's layout params. The row container's background can be switched between
 * a default drawable and none, which SelectableRowItem uses to turn it off.
 */
package com.landarix.android.vertical.common.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.R;

public class ImageTwoLineListItem extends FrameLayout {
    private static final int DEFAULT_BACKGROUND_RES_ID = R.drawable.item_background;

    private View rowContainer;
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private ImageView imageView;

    public ImageTwoLineListItem(Context context)  {
        super(context);
        this.initialize(null);
    }

    public ImageTwoLineListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initialize(attributeSet);
    }

    public ImageTwoLineListItem(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        this.initialize(attributeSet);
    }

    private void initialize(AttributeSet attributeSet) {
        LayoutInflater.from(this.getContext()).inflate(R.layout.list_item_image, this, true);

        this.rowContainer = findViewById(R.id.row_container);
        this.primaryTextView = (TextView) this.findViewById(R.id.tv_primary);
        this.secondaryTextView = (TextView) this.findViewById(R.id.tv_secondary);
        this.imageView = (ImageView) this.findViewById(R.id.iv_icon);

        if (attributeSet != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.ListItemImage);

            // The finally block recycles the TypedArray even if reading an attribute or resizing
            // throws.
            try {
                primaryTextView.setText(a.getString(R.styleable.ListItemImage_primaryText));
                secondaryTextView.setText(a.getString(R.styleable.ListItemImage_secondaryText));
                imageView.setImageDrawable(a.getDrawable(R.styleable.ListItemImage_image));
                // The XML value is read as an ordinal, so the attribute's integer values must
                // follow the enum's declaration order; an absent attribute gives SMALL, and a
                // value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
                int imageSizeOrdinal = a.getInt(R.styleable.ListItemImage_imageSize, ImageSize.SMALL.ordinal());
                this.setImageSize(ImageSize.values()[imageSizeOrdinal]);
            } finally {
                a.recycle();
            }
        }
    }

    public void setUseDefaultBackground(boolean useDefaultBackground) {
        // Resource id 0 removes the background entirely rather than selecting a drawable.
        this.rowContainer.setBackgroundResource(useDefaultBackground ? DEFAULT_BACKGROUND_RES_ID : 0);
    }

    public CharSequence getPrimaryText() {
        return primaryTextView.getText();
    }

    public void setPrimaryText(CharSequence text) {
        primaryTextView.setText(text);
    }

    public CharSequence getSecondaryText() {
        return secondaryTextView.getText();
    }

    public void setSecondaryText(CharSequence text) {
        secondaryTextView.setText(text);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * The cast requires the image's parent in the layout to be a LinearLayout, since other params
     * types throw ClassCastException; setting both sides keeps the image square.
     */
    void setImageSize(int size) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        imageView.setLayoutParams(layoutParams);
    }

    public void setImageSize(ImageSize size) {
        // getDimension returns pixels as a float, and the cast truncates them, so 40.7 becomes 40.
        int sizeDimen = (int) getResources().getDimension(size.sizeDimenRes);
        this.setImageSize(sizeDimen);
    }

    /**
     * Each size's ordinal doubles as its XML attribute value, so reordering the constants changes
     * which size existing layouts select.
     */
    public enum ImageSize {
        SMALL(R.dimen.list_item_image_size_small),
        MEDIUM(R.dimen.list_item_image_size_med),
        LARGE(R.dimen.list_item_image_size_large);

        private final int sizeDimenRes;

        private ImageSize(int sizeDimenRes) {
            this.sizeDimenRes = sizeDimenRes;
        }
    }
}
