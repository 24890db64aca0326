/*
 * Drawer menu row that inflates its own layout, sets its background and text color, and reads a
 * normal icon, a highlight icon and a label from DrawerMenuItem XML attributes. The selection
 * state picks the icon: setSelected shows the highlight drawable when selected and the normal one
 * otherwise.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.appcommon.R;

public class IndicatorDrawerItemView extends FrameLayout {
    /**
     * Both stay null when the view is built from code without attributes, and then the icon view
     * shows no image in either state.
     */
    private Drawable normalIcon, highlightIcon;
    private ImageView iconView;

    public IndicatorDrawerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public IndicatorDrawerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public IndicatorDrawerItemView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_indicator_drawer_item, this, true);
        // The background and text color are set from code, so every instance gets them, whatever
        // its XML says.
        findViewById(R.id.menu_highlight_container).setBackgroundResource(R.drawable.drawer_indicator_item_background);
        TextView textView = (TextView) findViewById(R.id.tv_menu_text);
        // A color state list, so the text color can change with the view's state, such as
        // selected.
        textView.setTextColor(getResources().getColorStateList(R.color.drawer_indicator_item_text_color));
        iconView = (ImageView) findViewById(R.id.iv_menu_icon);
        if (attrs != null) {
            TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.DrawerMenuItem);
            // DrawerMenuItem attributes: 0 = normal icon, 1 = highlight icon, 2 = menu text
            this.normalIcon = styledAttrs.getDrawable(0);
            this.highlightIcon = styledAttrs.getDrawable(1);
            textView.setText(styledAttrs.getString(2));
            styledAttrs.recycle();
        }
        // Runs after the icons are read, so the unselected item shows its normal icon; iconView
        // must be assigned before this call, because the overridden setSelected uses it.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The drawable is chosen on every call, including the call from init during construction.
        iconView.setImageDrawable(selected ? highlightIcon : normalIcon);
    }
}
