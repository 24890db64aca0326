package com.landarix.android.two.player.playerx;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landarix.android.app.R;
import com.landarix.android.two.util.Util;
import com.miderio.java.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The class used to show tutorial texts ( like "Tap to view track details", etc. )
 * This is not a dialog but just a simple fragment.
 *
 */
public class TextTutorialOverlayFragment extends Fragment {
    private static final String LOG_TAG = TextTutorialOverlayFragment.class.getSimpleName();

    //===============
    // Constants.
    //===============
    private static final String FRAGMENT_TAG = "TextTutorialTag";
    private static final boolean LOG_DEBUG = false;

    //======================
    // Interfaces.
    //======================

    /**
     * Notify a listener that a tutorial has been dismissed by user touch.
     */
    public interface OnTutorialDismissListener {
        void onTutorialDismissedByUser(String fragmentTag);
    }

    //======================
    // Members.
    //======================

    // Stores weak references for all displaying tutorials so we can detect if tutorials are dismissed.
    private static final List<WeakReference<TextTutorialOverlayFragment>> DISPLAYING_TUTORIALS = new ArrayList<>();
    /**
     * Kept so onDestroyView removes this exact entry. WeakReference does not override equals, so
     * removal matches by identity only.
     */
    private WeakReference<TextTutorialOverlayFragment> ref;

    private CharSequence tutorialText;
    private CharSequence headerText;
    private ViewGroup contentContainer;
    private TextView textView;
    private TextView headerTextView;
    private View arrowUpView;
    private View arrowDownView;
    private View anchorView;
    private View rootView;
    private int contentAlignment = TEXT_ALIGNMENT_CENTER;
    private boolean isTextAllCaps = true;
    private boolean useArrowUp = true;
    private int marginTop, marginLeft, marginRight;
    private float textSize;
    private OnTutorialDismissListener onTutorialDismissListener;
    private View customView;

    //======================
    // Public Constants.
    //======================

    public static final int TEXT_ALIGNMENT_LEFT = 1;
    public static final int TEXT_ALIGNMENT_CENTER = 2;
    public static final int TEXT_ALIGNMENT_RIGHT = 3;

    /**
     * Gets the count of tutorials currently being displayed.
     */
    public static int getDisplayingTutorialCount() {
        // Also prunes cleared entries as a side effect. For example, [live, cleared, live] becomes
        // [live, live] and returns 2.
        int count = 0;

        // Cleared references are removed, so the index only advances past live tutorials.
        while (DISPLAYING_TUTORIALS.size() > count) {
            TextTutorialOverlayFragment tutorialOverlay = DISPLAYING_TUTORIALS.get(count).get();

            if (null == tutorialOverlay) {
                DISPLAYING_TUTORIALS.remove(count);
                continue;
            }

            count++;
        }

        return count;
    }

    //======================
    // Fragment Lifecyle.
    //======================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.two_text_tutorial_overlay, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        this.rootView = null;
        this.textView = null;
        this.arrowUpView = null;
        this.arrowDownView = null;
        this.anchorView = null;
        this.onTutorialDismissListener = null;
        // Unregisters from the static list. If onViewCreated never ran, ref is null and nothing is
        // removed.
        DISPLAYING_TUTORIALS.remove(this.ref);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.rootView = getView();
        this.arrowUpView = rootView.findViewById(R.id.arrow_up);
        this.arrowDownView = rootView.findViewById(R.id.arrow_down);
        this.contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
        this.textView = rootView.findViewById(butterknife.R.id.text);
        this.headerTextView = rootView.findViewById(R.id.header_text);

        // The same reference object is stored in ref so onDestroyView can remove it later.
        DISPLAYING_TUTORIALS.add(this.ref = new WeakReference<>(this));

        this.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener is told first and cleared inside notifyDismissedByUser, so it fires
                // at most once per set.
                notifyDismissedByUser();

                try {
                    dismiss();
                } catch (Exception e) {
                    LogUtil.getInstance().logWarn(LOG_TAG, e, "Exception occurs while dismissing the dialog");
                }

                // Returning false leaves the touch unconsumed.
                return false;
            }
        });

        postUpdateTutorial();
    }

    //======================
    // Private Methods.
    //======================

    /**
     * Note the user dismassing causes it.
     */
    private void notifyDismissedByUser() {
        if (null != onTutorialDismissListener) {
            onTutorialDismissListener.onTutorialDismissedByUser(getTag());
            onTutorialDismissListener = null;
        }
    }

    /**
     * Sets a listener that watches whether the overlay is dismissed by user action.
     */
    public void setOnTutorialDismissListener(
            OnTutorialDismissListener onTutorialDismissListener) {
        this.onTutorialDismissListener = onTutorialDismissListener;
    }

    /**
     * Posts an update on the UI thread, for the cases when UI needs time to render.
     */
    private void postUpdateTutorial() {
        // Without an attached activity no update is scheduled, so the overlay is not positioned.
        if (null == this.getActivity()) {
            return;
        }

        // Post this again since the view may not be ready for measurement yet.
        this.getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (null == getView()) {
                    // View got destroyed.
                    return;
                }

                updateTutorial();
            }
        });
    }

    //======================
    // Public Methods.
    //======================

    /**
     * Updates the tutorial display.
     */
    public void updateTutorial() {
        if (null == anchorView) {
            // Just hide if placement info isn't set yet.
            dismiss();
            return;
        }

        // A zero width means layout has not run yet. The one-shot listener reposts the update and
        // then removes itself.
        if ( (null != rootView) && (0 == rootView.getWidth()) ) {
            // Layout hasn't run yet.
            rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    postUpdateTutorial();
                    rootView.removeOnLayoutChangeListener(this);
                }
            });
            return;
        }

        // This cast requires the content container's parent to be a FrameLayout.
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();

        if (null == customView) {
            // Apply tutorial text and the all caps attribute.
            textView.setText(tutorialText);
            textView.setAllCaps(isTextAllCaps);

            // Apply text size to make things look tidy.
            if ( textSize > 0 ) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            if (!TextUtils.isEmpty(headerText)) {
                headerTextView.setText(headerText);
                headerTextView.setVisibility(View.VISIBLE);
            } else {
                headerTextView.setVisibility(View.GONE);
            }
        } else {
            contentContainer.removeAllViews();
            contentContainer.addView(customView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Set max width, since there's no way to set this via xml.  This ensures we have width
        // that will cause the long text tutorials to wrap nicely into a multi-line callout with consistent width,
        // no matter what the original anchor position is.
        int maxWidth = Math.min(rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight() - marginLeft - marginRight,
                getResources().getDimensionPixelSize(R.dimen.overlay_tutorial_max_width));
        // Width is AT_MOST maxWidth; a height spec of 0 is UNSPECIFIED, so the height wraps the
        // content. For example, a root 1080 wide with no padding and side margins of 48 gives
        // min(984, overlay_tutorial_max_width).
        contentContainer.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), 0);

        Rect actualRectangle = new Rect();
        int[] actualPos = new int[2];
        this.anchorView.getDrawingRect(actualRectangle);
        // Both positions are in window coordinates; the next lines make the anchor relative to the
        // root view.
        this.anchorView.getLocationInWindow(actualPos);

        // We can't proceed if rectangle is not obtained yet.
        if (actualRectangle.isEmpty()) {
            // Re-post update until rectangle is obtained.
            postUpdateTutorial();
            return;
        }

        // Get the container position.
        int[] containerPos = new int[2];
        rootView.getLocationInWindow(containerPos);

        // For example, an anchor at window (300, 500) with the root at (0, 200) becomes (300,
        // 300).
        actualPos[0] = actualPos[0] - containerPos[0];
        actualPos[1] = actualPos[1] - containerPos[1];

        if (useArrowUp) {
            arrowUpView.setVisibility(View.VISIBLE);
            arrowDownView.setVisibility(View.GONE);

            FrameLayout.LayoutParams arrowReferenceParam = (FrameLayout.LayoutParams) arrowUpView.getLayoutParams();
            arrowUpView.measure(0, View.MeasureSpec.makeMeasureSpec(arrowReferenceParam.height, View.MeasureSpec.EXACTLY));

            // Centres the arrow under the anchor. An anchor x of 300, width 100 and arrow width 40
            // give 330.
            arrowReferenceParam.leftMargin = actualPos[0] + (actualRectangle.width() / 2) - (arrowUpView.getMeasuredWidth() / 2);
            arrowReferenceParam.topMargin = actualPos[1] + actualRectangle.height() + marginTop;

            arrowUpView.setLayoutParams(arrowReferenceParam);

            // The content starts directly below the up arrow.
            containerParams.topMargin = arrowReferenceParam.topMargin + arrowUpView.getMeasuredHeight();
        } else {
            arrowDownView.setVisibility(View.VISIBLE);
            arrowUpView.setVisibility(View.GONE);

            FrameLayout.LayoutParams arrowReferenceParam = (FrameLayout.LayoutParams) arrowDownView.getLayoutParams();
            arrowDownView.measure(0, View.MeasureSpec.makeMeasureSpec(arrowReferenceParam.height, View.MeasureSpec.EXACTLY));

            arrowReferenceParam.leftMargin = actualPos[0] + (actualRectangle.width() / 2) - (arrowDownView.getMeasuredWidth() / 2);
            // The down arrow sits above the anchor, marginTop clear of its top edge.
            arrowReferenceParam.topMargin = actualPos[1] - arrowDownView.getMeasuredHeight() - marginTop;

            arrowDownView.setLayoutParams(arrowReferenceParam);

            // Uses the measured height from the maxWidth measure above, so the content's bottom
            // meets the arrow.
            containerParams.topMargin = arrowReferenceParam.topMargin - contentContainer.getMeasuredHeight();
        }

        // Compute the horizontal position.
        // getPaddingLeft is accounted so that we treat the root view as the root view, not the current window.
        switch (contentAlignment) {
            // Any other alignment value leaves leftMargin as it was, and only the clamp below
            // applies.
            case TEXT_ALIGNMENT_LEFT:
                // Root padding is subtracted here but not for the arrow, so the content margin is
                // relative to the padded area.
                containerParams.leftMargin = actualPos[0] - rootView.getPaddingLeft();
                break;
            case TEXT_ALIGNMENT_CENTER:
                containerParams.leftMargin = actualPos[0] - rootView.getPaddingLeft() + (actualRectangle.width() / 2) - (contentContainer.getMeasuredWidth() / 2);
                break;
            case TEXT_ALIGNMENT_RIGHT:
                containerParams.leftMargin = actualPos[0] - rootView.getPaddingLeft() + (actualRectangle.width()) - (contentContainer.getMeasuredWidth());
                break;
        }

        // Make sure the right margin doesn't exceed the view area.
        int maxRightMargin = rootView.getWidth() -
                rootView.getPaddingLeft() - rootView.getPaddingRight() - marginRight -
                contentContainer.getMeasuredWidth();
        // Keeps the content between marginLeft and the right limit. For example, with a root 1080
        // wide, no padding, margins of 48 and content 800 wide, the limit is 184.
        containerParams.leftMargin = Util.clamp(containerParams.leftMargin, marginLeft, maxRightMargin);

        contentContainer.setLayoutParams(containerParams);

        // Shown only after the content has been positioned.
        rootView.setVisibility(View.VISIBLE);
    }

    public void show(String tag) {}

    public void dismiss() {}

    /**
     * Unlike the three-argument text overload, this also sets the header text.
     */
    public void addTutorial(View anchorView, CharSequence tutorialText, CharSequence headerText, int contentAlignment) {
        this.anchorView = anchorView;
        this.tutorialText = tutorialText;
        this.headerText = headerText;
        this.contentAlignment = contentAlignment;
    }

    /**
     * Adds tutorial information.
     *
     * @param anchorView The anchor view. The tutorial is positioned relative to this view.
     * @param tutorialText The tutorial text.
     * @param contentAlignment The alignment of the tutorial content. Can be TEXT_ALIGNMENT_LEFT, TEXT_ALIGNMENT_CENTER, or TEXT_ALIGNMENT_RIGHT
     */
    public void addTutorial(View anchorView, CharSequence tutorialText,
            int contentAlignment) {
        // headerText is left unchanged, so a header set earlier stays visible.
        this.anchorView = anchorView;
        this.tutorialText = tutorialText;
        this.contentAlignment = contentAlignment;
    }

    public void addTutorial(View anchorView, View customView,
            int contentAlignment) {
        this.anchorView = anchorView;
        // The text overloads never clear customView, so once it is set the custom content is used
        // on every update.
        this.customView = customView;
        this.contentAlignment = contentAlignment;
    }

    /*
     * The vertical distance between the anchor and this overlay.
     */
    public void setMarginTop(int marginTop){
        this.marginTop = marginTop;
    }

    /**
     * Controls the minimum distance between the content and the left edge of the root view.
     */
    public void setMarginLeft(int marginLeft){
        this.marginLeft = marginLeft;
    }

    /**
     * Controls the minimum distance between the content and
     * the right edge of the root view.
     */
    public void setMarginRight(int marginRight){
        this.marginRight = marginRight;
    }

    /**
     * Set to true to make the tutorial text all caps. False otherwise.
     */
    public void setTextAllCaps(boolean isTextAllCaps) {
        this.isTextAllCaps = isTextAllCaps;
    }

    /**
     * Sets the text size for this overlay.
     * Text size is in px value.
     */
    public void setTextSize(float textSize) {
        // Values of 0 or less keep the text size from the layout.
        this.textSize = textSize;
    }

    public boolean isUseArrowUp() {
        return useArrowUp;
    }

    /**
     * Takes effect on the next updateTutorial call; nothing is re-laid out here.
     */
    public void setUseArrowUp(boolean useArrowUp) {
        this.useArrowUp = useArrowUp;
    }
}
