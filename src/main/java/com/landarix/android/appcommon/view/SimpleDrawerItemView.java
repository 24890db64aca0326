/*
 * Drawer menu row with only a text label, inflated from its own layout. The label comes from the
 * DrawerMenuItem XML attribute at creation and can be read or replaced later through setMenuText
 * and getMenuText.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.appcommon.R;

public class SimpleDrawerItemView extends FrameLayout {
    private TextView textView;

    public SimpleDrawerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public SimpleDrawerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SimpleDrawerItemView(Context context) {
        super(context);
        init(null);
    }

    /**
     * Each constructor calls this after super, so textView is set before any public method uses
     * it. The code-only constructor passes null and keeps the label from the layout.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_simple_drawer_item, this, true);
        textView = (TextView) findViewById(R.id.tv_menu_text);
        if (attrs != null) {
            TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.DrawerMenuItem);
            // index 2 of DrawerMenuItem is the menu text
            textView.setText(styledAttrs.getString(2));
            // recycle must come after the last read from the TypedArray.
            styledAttrs.recycle();
        }
    }

    public void setMenuText(String text) {
        textView.setText(text);
    }

    public CharSequence getMenuText() {
        return textView.getText();
    }
}
