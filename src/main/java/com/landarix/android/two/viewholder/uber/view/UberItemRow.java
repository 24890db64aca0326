/*
 * FrameLayout row that inflates a chosen layout into itself and fills an icon, primary and
 * secondary texts, or one single text from XML attributes. The constructor reads the UberItemRow
 * styleable, picks the layout, resolves the child views by id and applies each attribute only when
 * it is set. The getters expose the views so callers can change them later.
 */
package com.landarix.android.two.viewholder.uber.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.android.appcommon.R;

public class UberItemRow extends FrameLayout {

    private static final String LOG_TAG = UberItemRow.class.getSimpleName();

    private ImageView iconImageView;
    private ImageView iconActionImageView;
    private TextView primaryTextView;
    private TextView secondaryTextView;
    private TextView iconLabelTextView;
    private TextView singleTextView;

    public UberItemRow(Context context) {
        this(context, null);
    }

    public UberItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.UberItemRow, 0, 0);

        // Styleable indices: 0 icon, 1 layout, 2 primary text, 3 primary color,
        // 4 secondary text, 5 secondary color, 6 single text, 7 single color
        int layoutId = (a != null) ? a.getResourceId(1, com.landarix.android.app.R.layout.v_uber_item_row) : com.landarix.android.app.R.layout.v_uber_item_row;
        // Index 1 chooses the layout, falling back to v_uber_item_row; any layout used must
        // contain the ids looked up below, otherwise findViewById leaves the matching fields null.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        iconImageView = (ImageView) findViewById(com.landarix.android.app.R.id.iv_icon);
        iconActionImageView = (ImageView) findViewById(com.landarix.android.app.R.id.iv_icon_action);
        primaryTextView = (TextView) findViewById(com.landarix.android.app.R.id.tv_text_primary);
        secondaryTextView = (TextView) findViewById(com.landarix.android.app.R.id.tv_text_secondary);
        iconLabelTextView = (TextView) findViewById(com.landarix.android.app.R.id.tv_icon_label);
        singleTextView = (TextView) findViewById(com.landarix.android.app.R.id.tv_text_single);

        if (a != null) {
            try {
                if (a.hasValue(0)) {
                    iconImageView.setImageDrawable(a.getDrawable(0));
                }
                if (a.hasValue(2)) {
                    primaryTextView.setText(a.getText(2));
                }
                if (a.hasValue(4)) {
                    secondaryTextView.setText(a.getText(4));
                }
                // A set index 6 switches to single text mode: primary and secondary are made
                // INVISIBLE, so they still take their layout space, and only the single text
                // shows; otherwise the single text is GONE.
                if (a.hasValue(6)) {
                    singleTextView.setText(a.getText(6));
                    primaryTextView.setVisibility(INVISIBLE);
                    secondaryTextView.setVisibility(INVISIBLE);
                } else {
                    singleTextView.setVisibility(GONE);
                }

                // Colours apply only when given, so the 0 fallback is never used and the layout's
                // own colours stay otherwise.
                if (a.hasValue(3)) {
                    primaryTextView.setTextColor(a.getColor(3, 0));
                }
                if (a.hasValue(5)) {
                    secondaryTextView.setTextColor(a.getColor(5, 0));
                }
                if (a.hasValue(7)) {
                    singleTextView.setTextColor(a.getColor(7, 0));
                }
            } catch (Exception e) {
                // Any exception while applying attributes is logged and the attributes after it
                // are skipped, leaving a partly configured row; the finally block recycles the
                // TypedArray in every case.
                Log.e(LOG_TAG, "Error trying to instantiate UberItemRow", e);
            } finally {
                a.recycle();
            }
        }
    }

    public ImageView getIconImageView() {
        return iconImageView;
    }

    public ImageView getIconActionImageView() {
        return iconActionImageView;
    }

    public TextView getPrimaryTextView() {
        return primaryTextView;
    }

    public TextView getSecondaryTextView() {
        return secondaryTextView;
    }

    public TextView getIconLabelTextView() {
        return iconLabelTextView;
    }

}
