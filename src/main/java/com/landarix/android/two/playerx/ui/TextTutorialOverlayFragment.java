/*
 * Shows a tutorial bubble, made of an arrow and a content box, positioned against an anchor view
 * inside a full-size overlay. Callers store the anchor, content and margins through addTutorial
 * and the setters. When the view is created, the fragment registers itself in a static list of
 * live tutorials, hooks a touch handler and posts updateTutorial. updateTutorial waits, through
 * one-shot layout listeners, until both the root and the anchor have a size. It then places the
 * arrow above or below the anchor and aligns the content box horizontally within the margins.
 */
package com.landarix.android.two.playerx.ui;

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

import com.landarix.android.R;
import com.landarix.android.two.util.Util;
import com.miderio.java.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TextTutorialOverlayFragment extends Fragment {
    private static final String LOG_TAG = "TextTutorialOverlayFragment";
    private static final boolean LOG_DEBUG = false;

    private static final String FRAGMENT_TAG = "TextTutorialTag";

    /**
     * Read by the switch in updateTutorial; any other value leaves the content's left margin as
     * the layout set it before clamping.
     */
    public static final int TEXT_ALIGNMENT_LEFT = 1;
    public static final int TEXT_ALIGNMENT_CENTER = 2;
    public static final int TEXT_ALIGNMENT_RIGHT = 3;

    /**
     * Pixel size, applied only when greater than zero and no custom view is set; otherwise the
     * layout's text size stays.
     */
    private float textSize;

    public void show(final String fragTag) {

    }

    public void dismiss() {

    }

    public interface OnTutorialDismissListener {
        void onTutorialDismissedByUser(String tutorialTag);
    }

    /**
     * Shared by all instances: entries are added in onViewCreated, removed in onDestroyView, and
     * cleared entries are pruned lazily by getDisplayingTutorialCount.
     */
    private static final List<WeakReference<TextTutorialOverlayFragment>> DISPLAYING_TUTORIALS
      = new ArrayList<>();

    /**
     * Counts entries whose fragment is still reachable, pruning cleared ones in place. For [A,
     * cleared, B], i=1 removes the cleared entry, B shifts to index 1 and is counted, so the
     * result is 2.
     */
    public static int getDisplayingTutorialCount(){
        int validCount = 0;

        TextTutorialOverlayFragment tutorialFrag;
        int i = 0;
        while(DISPLAYING_TUTORIALS.size() > i){
            tutorialFrag = DISPLAYING_TUTORIALS.get(i).get();
            if(tutorialFrag == null){
                // i is not advanced here because the removal shifts the next entry into index i.
                DISPLAYING_TUTORIALS.remove(i);
            }else{
                ++validCount;
                ++i;
            }
        }

        return validCount;
    }

    /**
     * The exact object added to the list, so onDestroyView can remove it; WeakReference compares
     * by identity, so a new reference would not match.
     */
    private WeakReference<TextTutorialOverlayFragment> ref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.two_text_tutorial_overlay, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the destroyed view hierarchy, the anchor and the listener; a new addTutorial call
        // is needed before another update can place anything.
        rootView = null;
        textView = null;
        arrowUpView = null;
        arrowDownView = null;

        anchorView = null;
        onTutorialDismissListener = null;

        DISPLAYING_TUTORIALS.remove(ref);
    }

    private View rootView;
    private View arrowUpView, arrowDownView;
    private ViewGroup contentContainer;
    private TextView textView;
    private TextView headerTextView;

    private View anchorView;
    private CharSequence tutorialText;
    private CharSequence headerText;
    /**
     * Defaults: centered content, all-caps text and the arrow below the anchor pointing up.
     */
    private int contentAlignment = TEXT_ALIGNMENT_CENTER;
    private boolean isTextAllCaps = true;
    /**
     * Pixel values: marginTop is the gap between the anchor and the arrow, while marginLeft and
     * marginRight narrow the content's maximum width and bound its left margin.
     */
    private int marginTop;
    private int marginLeft;
    private int marginRight;
    /**
     * When non-null, it replaces the text content; no overload resets it to null.
     */
    private View customView;
    private boolean useArrowUp = true;

    private OnTutorialDismissListener onTutorialDismissListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = getView();
        arrowUpView = rootView.findViewById(R.id.arrow_up);
        arrowDownView = rootView.findViewById(R.id.arrow_down);
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
        textView = (TextView) rootView.findViewById(R.id.text);
        headerTextView = (TextView) rootView.findViewById(R.id.header_text);

        ref = new WeakReference<>(this);
        DISPLAYING_TUTORIALS.add(ref);

        // Any touch on the overlay reports the user dismissal and then calls dismiss(); returning
        // false leaves the event to the view's own handling.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs before dismiss(), and notifyDismissedByUser nulls the listener, so repeated
                // touches report only once.
                notifyDismissedByUser();

                try {
                    dismiss();
                } catch (Exception e) {
                    LogUtil.getInstance().logWarn(LOG_TAG, e, "Exception occurs while dismissing the dialog");
                }

                return false;
            }
        });

        postUpdateTutorial();
    }

    /**
     * Passes the fragment's tag, and clears the listener so each listener set fires at most once.
     */
    private void notifyDismissedByUser() {
        if(onTutorialDismissListener != null){
            onTutorialDismissListener.onTutorialDismissedByUser(getTag());
            onTutorialDismissListener = null;
        }
    }

    public void setOnTutorialDismissListener(OnTutorialDismissListener listener){
        this.onTutorialDismissListener = listener;
    }

    /**
     * runOnUiThread runs at once when already on the UI thread and posts otherwise; the getView()
     * check skips the update if the view was destroyed meanwhile, and without an activity nothing
     * happens.
     */
    private void postUpdateTutorial() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(getView() == null) return;

                    updateTutorial();
                }
            });
        }
    }

    /**
     * Needs onViewCreated to have run, since contentContainer, textView and the arrows are used
     * without null checks. Each early return leaves the overlay's visibility unchanged and relies
     * on a layout listener to try again.
     */
    public void updateTutorial() {
        if (anchorView == null) {
            dismiss();
            return;
        }

        // A zero width means the root has not been laid out; the one-shot listener retries after
        // its next layout.
        if (rootView != null && rootView.getWidth() == 0) {
            rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    postUpdateTutorial();
                    rootView.removeOnLayoutChangeListener(this);
                }
            });

            return;
        }

        // These params are mutated in place below and applied at the end with setLayoutParams.
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentContainer.getLayoutParams();

        if (customView == null) {
            textView.setText(tutorialText);
            textView.setAllCaps(isTextAllCaps);

            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            if (!TextUtils.isEmpty(headerText)) {
                headerTextView.setText(headerText);
                headerTextView.setVisibility(View.VISIBLE);
            } else {
                headerTextView.setVisibility(View.GONE);
            }
        } else {
            // removeAllViews first, so repeated updates don't stack copies of the custom view, and
            // it is detached from any earlier parent in this container before addView.
            contentContainer.removeAllViews();
            contentContainer.addView(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Available width inside paddings and margins, capped by the dimen: a 1080 px root with
        // zero padding and 32 px margins gives 1016, then 600 if the dimen is 600. The height spec
        // 0 equals UNSPECIFIED, so the content takes its natural height.
        int maxWidth = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight() - marginLeft - marginRight;
        maxWidth = Math.min(maxWidth, getResources().getDimensionPixelSize(R.dimen.overlay_tutorial_max_width));
        contentContainer.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), 0);

        Rect anchorDrawingRect = new Rect();
        int[] anchorTopLeftAbsLocation = new int[2];
        // The drawing rect supplies the anchor's width and height; the window location supplies
        // its top-left corner.
        anchorView.getDrawingRect(anchorDrawingRect);
        anchorView.getLocationInWindow(anchorTopLeftAbsLocation);

        // An empty rect means the anchor has no size yet, so the update runs again after the
        // anchor's next layout; it can repeat until the anchor is laid out.
        if (anchorDrawingRect.isEmpty()) {
            anchorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    postUpdateTutorial();
                }
            });
            return;
        }

        int[] rootViewTopLeftAbsLocation = new int[2];
        rootView.getLocationInWindow(rootViewTopLeftAbsLocation);
        // Anchor position relative to the root: an anchor at (300, 500) in a root at (0, 80) gives
        // (300, 420).
        int anchorTopLeftMarginLeft = anchorTopLeftAbsLocation[0] - rootViewTopLeftAbsLocation[0];
        int anchorTopLeftMarginTop = anchorTopLeftAbsLocation[1] - rootViewTopLeftAbsLocation[1];

        // Arrow up places the arrow under the anchor and the content under the arrow. Anchor left
        // 300, width 200 and arrow width 40 give arrow left 300 + 100 - 20 = 380; anchor top 420,
        // height 100 and marginTop 16 give arrow top 536.
        if(useArrowUp) {
            arrowUpView.setVisibility(View.VISIBLE);
            arrowDownView.setVisibility(View.GONE);

            FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) arrowUpView.getLayoutParams();
            arrowUpView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(arrowParams.height, View.MeasureSpec.EXACTLY));
            arrowParams.leftMargin = anchorTopLeftMarginLeft + anchorDrawingRect.width() / 2 - arrowUpView.getMeasuredWidth() / 2;
            arrowParams.topMargin = anchorTopLeftMarginTop + anchorDrawingRect.height() + marginTop;
            arrowUpView.setLayoutParams(arrowParams);

            contentParams.topMargin = arrowParams.topMargin + arrowUpView.getMeasuredHeight();
        } else {
            // Arrow down places the arrow above the anchor and the content above the arrow, using
            // the content height measured earlier.
            arrowDownView.setVisibility(View.VISIBLE);
            arrowUpView.setVisibility(View.GONE);

            FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) arrowDownView.getLayoutParams();
            arrowDownView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(arrowParams.height, View.MeasureSpec.EXACTLY));
            arrowParams.leftMargin = anchorTopLeftMarginLeft + anchorDrawingRect.width() / 2 - arrowDownView.getMeasuredWidth() / 2;
            arrowParams.topMargin = anchorTopLeftMarginTop - arrowDownView.getMeasuredHeight() - marginTop;
            arrowDownView.setLayoutParams(arrowParams);

            contentParams.topMargin = arrowParams.topMargin - contentContainer.getMeasuredHeight();
        }

        // Root padding is subtracted because FrameLayout margins start inside the padding. For
        // center, anchor left 300, width 200, content width 400 and zero padding give 300 + 100 -
        // 200 = 200.
        switch (contentAlignment) {
            case TEXT_ALIGNMENT_LEFT:
                contentParams.leftMargin = anchorTopLeftMarginLeft - rootView.getPaddingLeft();
                break;

            case TEXT_ALIGNMENT_RIGHT:
                contentParams.leftMargin = anchorTopLeftMarginLeft - rootView.getPaddingLeft()
                        + anchorDrawingRect.width() - contentContainer.getMeasuredWidth();
                break;

            case TEXT_ALIGNMENT_CENTER:
                contentParams.leftMargin = anchorTopLeftMarginLeft - rootView.getPaddingLeft()
                        + anchorDrawingRect.width() / 2 - contentContainer.getMeasuredWidth() / 2;
                break;

            default:
                // Do Nothing
        }

        // Largest left margin that keeps the content's right edge marginRight inside the padded
        // width: 1080 - 0 - 0 - 32 - 400 = 648. Util.clamp receives marginLeft and this value as
        // bounds.
        int endMargin = rootView.getWidth() - rootView.getPaddingLeft() - rootView.getPaddingRight() - marginRight - contentContainer.getMeasuredWidth();
        contentParams.leftMargin = Util.clamp(contentParams.leftMargin, marginLeft, endMargin);
        contentContainer.setLayoutParams(contentParams);

        // Reached only after a full positioning pass.
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * The overloads only store state and trigger no update; the onViewCreated pass reads them, so
     * later calls need updateTutorial. This overload also sets headerText, which the
     * two-argument-content overload leaves unchanged.
     */
    public void addTutorial(final View anchorView, final CharSequence tutorialContent, CharSequence headerText, final int contentAlignment) {
        this.anchorView = anchorView;
        this.tutorialText = tutorialContent;
        this.headerText = headerText;
        this.contentAlignment = contentAlignment;
    }

    public void addTutorial(final View anchorView, final CharSequence tutorialContent, final int contentAlignment) {
        this.anchorView = anchorView;
        this.tutorialText = tutorialContent;
        this.contentAlignment = contentAlignment;
    }

    public void addTutorial(final View anchorView, final View customView, final int contentAlignment) {
        this.anchorView = anchorView;
        this.customView = customView;
        this.contentAlignment = contentAlignment;
    }

    /**
     * Margin values are used as pixels directly and take effect on the next updateTutorial.
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setTextAllCaps(boolean isTextAllCaps) {
        this.isTextAllCaps = isTextAllCaps;
    }

    /**
     * Pixels, set with COMPLEX_UNIT_PX; ignored while a custom view is set.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public boolean isUseArrowUp() {
        return useArrowUp;
    }

    /**
     * True puts the bubble below the anchor and false puts it above.
     */
    public void setUseArrowUp(boolean useArrowUp) {
        this.useArrowUp = useArrowUp;
    }
}
