/*
 * Clickable row showing an icon, a primary and a secondary line of text, and an optional caret,
 * all inflated from two_icon_action_row_item. Values come either from XML attributes in the
 * three-argument constructor or from the setters afterwards. showCaret and getCaretView let
 * ActionSpinnerMenuFactory.create reveal the caret and anchor a popup to it.
 */
package com.landarix.android.domain.local.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.miderio.android.utils.view.ViewUtil;

public class IconActionRowItemView extends RelativeLayout {

    private final ImageView imageView;
    private final TextView primaryView;
    private final TextView secondaryView;
    private final View spinnerView;

    public IconActionRowItemView(Context context){
        // With null attrs no attributes are read, so the caret stays hidden and icon and texts
        // stay empty until the setters are called.
        this(context, null);
    }

    public IconActionRowItemView(Context context, AttributeSet attrs) {
        // Uses R.attr.iconActionRow as the default style attribute, so a theme can supply the
        // row's attribute values.
        this(context, attrs, R.attr.iconActionRow);

    }

    public IconActionRowItemView(final Context context, final AttributeSet attrs, final int defStyle){
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's children become children of this RelativeLayout
        // and findViewById below finds them directly.
        inflater.inflate(R.layout.two_icon_action_row_item, this, true);

        imageView = (ImageView) findViewById(R.id.iv_icon);
        primaryView = (TextView) findViewById(R.id.tv_primary);
        secondaryView = (TextView) findViewById(R.id.tv_secondary);
        spinnerView = findViewById(R.id.spinner_icon);

        // The caret starts hidden; the showCaret XML attribute can turn it back on just below.
        showCaret(false);

        if(attrs != null){
            // The TypedArray is recycled once the four values are read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconActionRow, defStyle, 0);

            Drawable icon = a.getDrawable(R.styleable.IconActionRow_iconActionRowDrawable);
            setIcon(icon);

            setPrimaryText(a.getText(R.styleable.IconActionRow_iconActionRowPrimaryText));

            setSecondaryText(a.getText(R.styleable.IconActionRow_iconActionRowSecondaryText));

            boolean showCaret = a.getBoolean(R.styleable.IconActionRow_iconActionRowShowCaret, false);
            showCaret(showCaret);

            a.recycle();
        }

        setBackground(ViewUtil.getAttrSelectableItemBackground(getContext()));

        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.two_margin_16);
        // Padding is applied after setBackground, since setting a background can replace the
        // view's padding with the drawable's; horizontal padding is zero.
        setPadding(0, verticalPadding, 0, verticalPadding);
    }

    public void setIcon(Drawable icon){
        imageView.setImageDrawable(icon);
    }

    public void setPrimaryText(CharSequence text){
        primaryView.setText(text);
    }

    public void setSecondaryText(CharSequence text){
        secondaryView.setText(text);
    }

    public void showCaret(boolean show){
        // GONE rather than INVISIBLE so a hidden caret takes no space in the row.
        spinnerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public View getCaretView(){
        return spinnerView;
    }


}
