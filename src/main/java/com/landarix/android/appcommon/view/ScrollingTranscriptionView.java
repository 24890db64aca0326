/*
 * Gives the text view a scrolling movement method and, after every text change, scrolls it so the
 * last line sits at the bottom edge of the text area.
 */
package com.landarix.android.appcommon.view;

import android.content.Context;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the live transcription of what the user says. When the text outgrows the view it scrolls,
 * so the newest words stay in sight.
 */
public class ScrollingTranscriptionView extends AppCompatTextView {

    public ScrollingTranscriptionView(Context context) {
        super(context);
        init();
    }

    public ScrollingTranscriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollingTranscriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Lets the text scroll inside the view instead of being cut off.
        setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The layout is rebuilt for the new text only after this call, so the scroll is posted to
        // run once it is ready.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToEnd();
            }
        });
    }

    private void scrollToEnd() {
        Layout layout = getLayout();
        // There is no layout before the first layout pass, so there is nothing to scroll to yet.
        if (layout == null) {
            return;
        }
        // Text height minus the space inside the padding. Example: 400 px of text in a 300 px view
        // with 20 px of padding in total leaves 280 px, so the view scrolls by 120. Text that fits
        // gives a negative value, which is clamped to 0.
        int overflow = layout.getLineTop(getLineCount()) - (getHeight() - getTotalPaddingTop() - getTotalPaddingBottom());
        scrollTo(0, Math.max(0, overflow));
    }
}
