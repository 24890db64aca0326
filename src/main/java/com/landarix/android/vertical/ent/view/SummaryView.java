/*
 * Shows a summary text in a card with a see-more button, and hides the button once layout shows
 * that the text fits without truncation. The truncation check runs from a global layout listener
 * registered at construction. It therefore sees the text only after bind has set it and a layout
 * pass has measured it. The card also gets a 1 dp elevation and the selectable-item background as
 * its foreground for touch feedback.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.ViewUtil;

public class SummaryView extends CardView {

    @BindView(R.id.summary_text)
    TextView summaryTextView;

    @BindView(R.id.see_more_button)
    View seeMoreButton;

    public SummaryView(Context context) {
        super(context);
        initialize();
    }

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        LayoutInflater.from(getContext()).inflate(R.layout.v_ent_summary_view, this, true);
        ButterKnife.bind(this);
        // The listener removes itself only after it finds the text untruncated. While the text is
        // cut off, it stays registered and checks again on every later layout.
        summaryTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //Remove see more if text view not truncated
                Layout layout = summaryTextView.getLayout();
                // getLayout() is null until the text view has been laid out, so early callbacks do
                // nothing.
                if(layout != null){
                    int lines = layout.getLineCount();
                    if(lines <= summaryTextView.getMaxLines()){
                        // Fitting within maxLines is not enough, because the last allowed line may
                        // still end in an ellipsis. For example, with maxLines 3 and 3 lines
                        // shown, a non-zero ellipsis count on line index 2 means the text was cut,
                        // and the button stays.
                        if (layout.getEllipsisCount(lines-1) == 0) {
                            seeMoreButton.setVisibility(View.GONE);
                            summaryTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                }
            }
        });

        // 1 dp is converted to pixels for the current screen density before it is set as the
        // elevation.
        ViewCompat.setElevation(this, ViewUtil.convertDpToPixels(getResources(), 1.0f));
        setForeground(ViewUtil.getAttrSelectableItemBackground(getContext()));

    }

    /**
     * Setting the text triggers a new layout pass, which is when the listener decides whether the
     * button is needed.
     */
    public void bind(String summary) {
        summaryTextView.setText(summary);
    }

    public void setSeeMoreButtonClickListener(View.OnClickListener onClickListener) {
        seeMoreButton.setOnClickListener(onClickListener);
    }
}
