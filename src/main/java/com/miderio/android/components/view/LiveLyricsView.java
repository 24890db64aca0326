/*
 * Shows timed lyric lines in a scroll container and moves a marker view over the current line as
 * playback cues arrive. setLyrics or setStaticLyrics fills lyricsContainer with one inflated
 * TextView per line, but only setLyrics also records AlignedLyric entries, so the cue methods work
 * just for timed lyrics. cueLyric and cueLyricSmooth move the highlight through an optional
 * HighlightProcessor, then jump or animate the marker's top margin. They also scroll the container
 * when static tracking is on, or when the marker is sticky and the user is not touching.
 * ScrollContainerOnTouchListener and MarkerView write isUserScrolling and markerSticky directly,
 * and the sticky zone bounds computed here decide that state.
 */
package com.miderio.android.components.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.miderio.android.components.R;
import com.miderio.android.components.config.ComponentsConfig;
import com.miderio.android.components.config.GeneralConfig;
import com.miderio.android.components.interfaces.PlayerMgrAccessor;
import com.miderio.android.components.logging.Logging;
import com.miderio.java.utils.Strings;
import com.miderio.serviceapi.model.AlignedLyrics;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * LiveLyricsView shows scrollable lyrics with a marker that follows the current line.
 *
 */
@Deprecated
public class LiveLyricsView extends RelativeLayout {
    public static final String LOG_TAG = Logging.makeLogTag(LiveLyricsView.class);

    public final NestedScrollView scrollContainer;
    public final RelativeLayout contentsContainer;
    public final MarkerView markerView;
    public final int markerFrameTopOffset;
    public final LinearLayout lyricsContainer;
    public final ViewGroup footerContainer;
    public final LayoutInflater inflater;

    public OnCloseLyricListener onCloseLyricListener;
    public OnLyricLongPressListener onLyricLongPressListener;
    public OnLyricDoubleTapListener onLyricDoubleTapListener;
    public MarkerStickyChangedListener markerStickyListener;
    /**
     * Fractions of the view height: by default the zone is centered 40% of the way down and spans
     * 40% of the height. computeStickyZonePosition turns them into pixels.
     */
    public float markerStickyZoneCenterPercentage = 0.40f;
    public float markerStickyZoneSizePercentage = 0.40f;
    /**
     * Pixel bounds of the sticky zone, measured from the top of the visible area; they stay zero
     * until the view has a height.
     */
    public int stickyZoneStart;
    public int stickyZoneEnd;
    public int stickyZoneSize;
    /**
     * One entry per timed line, index-aligned with the TextViews in lyricsContainer; static lyrics
     * leave it empty.
     */
    public final ArrayList<AlignedLyric> alignedLyrics = new ArrayList<>();
    /**
     * The running marker and scroll animation, or null when none is running.
     */
    public ValueAnimator cueAnimator;
    public boolean markingLyrics;
    public boolean isMarkerVisible = true;
    /**
     * Index of the highlighted line; clearContent sets it to -1, which the positioning code maps
     * to one line above the first lyric.
     */
    public int currentLyric;
    /**
     * Set by ScrollContainerOnTouchListener while a finger is on the container, so automatic
     * scrolling does not move content under the user.
     */
    public boolean isUserScrolling;
    public boolean markerSticky;
    public boolean stickLyricToTop = false;
    /**
     * Pixel height of one text line from font metrics; it sizes the marker and stands in for lines
     * that are not yet measured.
     */
    public int lineHeight;
    public boolean isStaticTracking;
    /**
     * Becomes true at the first onSizeChanged; cueLyricSmooth only positions anything after that.
     */
    public boolean isSizeSet;
    /**
     * Layout inflated for each line; its root must be a TextView, since every line is cast to one.
     */
    public int lyricLineLayoutFullRes = R.layout.live_lyrics_line_full;

    /**
     * Optional text size in pixels applied to lines created later; null keeps the size from the
     * layout.
     */
    public Integer textSizePx = null;
    public int textBottomMargin = 0;

    public final DecimalFormat decimalFormat = new DecimalFormat();

    /**
     * Extra pixels subtracted from every computed scroll target.
     */
    public int additionalScrollOffset = 0;

    public HighlightProcessor highlightProcessor;

    public LiveLyricsView(Context context) {
        this(context, null);
    }

    public LiveLyricsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        decimalFormat.setMaximumFractionDigits(2);
    }

    public LiveLyricsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decimalFormat.setMaximumFractionDigits(2);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.live_lyrics, this);

        scrollContainer = (NestedScrollView) findViewById(R.id.scrollContainer);
        // Starts with the tracking touch listener; setStaticTracking swaps it for a blocking one
        // and back.
        scrollContainer.setOnTouchListener(new ScrollContainerOnTouchListener(this));
        contentsContainer = (RelativeLayout) scrollContainer.findViewById(R.id.contentsContainer);

        markerView = new MarkerView(this, context);
        // Zero height until setLyrics sizes it to the line height.
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        layout.setMargins(0, 0, 0, 0); //marker's top position is fixed in code
        markerView.setLayoutParams(layout);
        markerView.setVisibility(GONE);
        contentsContainer.addView(markerView);

        // With a zero offset, the marker's top margin equals the lyric's top and its height equals
        // lineHeight.
        markerFrameTopOffset = 0;

        // getHeight() is still zero here, so every zone bound comes out as zero until
        // onSizeChanged recomputes them.
        computeStickyZonePosition();

        lyricsContainer = (LinearLayout) findViewById(R.id.lyricsContainer);
        footerContainer = (ViewGroup) findViewById(R.id.footer_container);
    }

    /**
     * Returns null if the config lookup throws, after logging it; callers then skip the debug text
     * formatting.
     */
    private GeneralConfig getGeneralConfig() {
        try {
            return ComponentsConfig.getInstance().getGeneralConfig();
        } catch (Exception e) {
            Log.e(LOG_TAG, "getGeneralConfig: ", e);
        }
        return null;
    }

    public int getLyricAnimationDuration() {
        return 500;
    }

    public void addMessageView(View view) {
        lyricsContainer.addView(view);
    }

    /**
     * Builds a new params object on each call. A nonzero textBottomMargin is taken as dp: 8 dp at
     * density 2.0 becomes a 16 px bottom margin.
     */
    private LinearLayout.LayoutParams getTextViewParams() {
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        if (textBottomMargin != 0) {
            // convert from DP to appropriate pixel size
            ll.bottomMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, textBottomMargin, getResources().getDisplayMetrics());
        }

        return ll;
    }

    /**
     * Takes the current scroll offset and marker top as start values, and the target scroll and
     * lyric top as end values, then interpolates both over 500 ms. Scrolling follows the same rule
     * as jumpToLyric: static tracking, or a sticky marker while the user is not touching.
     */
    public final void animateToLyric(final int lyricPosition) {

        final int containerScrollY = scrollContainer.getScrollY();
        final int lyricScrollPosition = getLyricScrollPosition(lyricPosition);
        final int markerTop = markerView.getTop();
        final int newMarkerTop = computeLyricTop(lyricPosition) + markerFrameTopOffset;

        // The scroll animator
        if (cueAnimator != null) {
            // Stopping the old animation first means two animators never write the scroll position
            // and marker margin at the same time.
            cueAnimator.cancel();
        }
        cueAnimator = ValueAnimator.ofFloat(0, 1);
        cueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            private final IntEvaluator intEvaluator = new IntEvaluator();

            @Override
            public final void onAnimationUpdate(final ValueAnimator animator) {
                final float animationPosition = animator.getAnimatedFraction();

                if (isStaticTracking || (!isUserScrolling && markerSticky)) {
                    scrollContainer.scrollTo(0, intEvaluator.evaluate(animationPosition, containerScrollY,
                            lyricScrollPosition));
                }

                // Skipped when the marker already sits at the target, so its layout params are
                // left untouched.
                if (markerTop != newMarkerTop) {
                    final int topMargin = intEvaluator.evaluate(animationPosition, markerTop, newMarkerTop);
                    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) markerView.getLayoutParams();
                    params.topMargin = topMargin;
                    markerView.setLayoutParams(params);
                }
            }
        });
        cueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The identity check stops an end callback from an older, cancelled animator from
                // clearing a newer one stored in the field.
                if (cueAnimator == animation) {
                    cueAnimator = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (cueAnimator == animation) {
                    cueAnimator = null;
                }
            }
        });

        cueAnimator.setDuration(500);
        cueAnimator.start();
    }

    /**
     * Inflates one line, applies the optional pixel text size and renders it unhighlighted without
     * animation. It then attaches gesture handling that passes this line's AlignedLyric to the
     * long-press and double-tap listeners.
     */
    private TextView addLyricLine(String lyricText, LinearLayout.LayoutParams textViewParams,
                                  AlignedLyric alignedLyric) {

        TextView tv = (TextView) inflater.inflate(lyricLineLayoutFullRes, lyricsContainer, false);
        tv.setText(lyricText);
        if (textSizePx != null)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        if (highlightProcessor != null) {
            highlightProcessor.unhighlightLine(tv, lyricText, false);
        }

        //
        // Add double tap and long press listeners for this line
        //
        tv.setClickable(true);

        GestureDetector gd = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (null != onLyricLongPressListener) {
                    onLyricLongPressListener.onLyricLongPress(alignedLyric);
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (onLyricDoubleTapListener != null)
                    onLyricDoubleTapListener.onLyricDoubleTapped(alignedLyric);
                return true;
            }
        });

        final GestureDetector gdf = gd;
        tv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gdf.onTouchEvent(event);
                // Returning false lets the TextView and the scroll container still handle the same
                // events; the detector only observes them.
                return false;
            }
        });

        lyricsContainer.addView(tv, textViewParams);
        // Measured from the first line added while lineHeight is zero; later lines reuse that
        // value even if their text size differs.
        if (lineHeight == 0) {
            Paint paint = new Paint();
            paint.setTypeface(tv.getTypeface());
            paint.setTextSize(tv.getTextSize());
            Paint.FontMetrics metrics = paint.getFontMetrics();
            lineHeight = Math.round(metrics.bottom - metrics.top + metrics.leading);
        }

        return tv;
    }

    public void clearContent() {
        // The marker lives in contentsContainer, not lyricsContainer, so it survives this and is
        // only hidden.
        lyricsContainer.removeAllViewsInLayout();
        currentLyric = -1;
        alignedLyrics.clear();
        markerView.setVisibility(GONE);
    }

    /**
     * Returns the scroll offset that puts the lyric's center at the center of the sticky zone, or
     * its top at the view top when stickLyricToTop is set. Example: height 1000 gives zone start
     * 200 and size 400. A lyric at top 1200 with height 60 gives an offset of 200 + 200 - 30 =
     * 370, and with top padding 50 the result is 1200 - 370 + 50 = 880.
     */
    public final int getLyricScrollPosition(final int position) {
        final int top = computeLyricTop(position);
        int offset = 0;

        if (!stickLyricToTop) {
            final View lyric = lyricsContainer.getChildAt(position);
            final int lyricHeight = null != lyric ? lyric.getMeasuredHeight() : 0;

            // Lines that are missing or not yet measured fall back to lineHeight for centering.
            offset = stickyZoneStart + stickyZoneSize / 2 - (lyricHeight != 0 ? lyricHeight : lineHeight)
                    / 2;
        }

        // Add the container's top padding when searching for a lyric's position
        // and subtract the additionalScrollOffset
        return top - offset + contentsContainer.getPaddingTop() - additionalScrollOffset;
    }

    /**
     * Returns the child's top within lyricsContainer, or 0 when there is no child at that index.
     */
    public final int computeLyricTop(final int position) {
        int lyricTop = 0;
        // A position lower than 0 maps to one line above the first lyric
        if (position < 0) {
            final View lyric = lyricsContainer.getChildAt(0);
            // For -1, with the first line at top 0 and a lineHeight of 48, this gives -48; with no
            // lines it stays 0.
            lyricTop = null != lyric ? lyric.getTop() - lineHeight : lyricTop;
        } else {
            final View lyric = lyricsContainer.getChildAt(position);
            lyricTop = null != lyric ? lyric.getTop() : lyricTop;
        }
        return lyricTop;
    }

    /**
     * With height 1000 and the defaults: center 400, size 400, start 200, end 600. Integer halving
     * drops odd remainders, so a size of 401 still yields bounds 400 pixels apart.
     */
    public final void computeStickyZonePosition() {
        final int height = getHeight();
        final int zoneCenter = (int) (markerStickyZoneCenterPercentage * height);
        stickyZoneSize = (int) (markerStickyZoneSizePercentage * height);
        stickyZoneStart = zoneCenter - (stickyZoneSize / 2);
        stickyZoneEnd = zoneCenter + (stickyZoneSize / 2);
    }

    /**
     * Positions above the last index are rejected, but negative ones pass: highlighting skips them
     * and the marker goes one line above the first lyric. The old line is unhighlighted only when
     * the index changes, while the current one is highlighted again on every call.
     */
    public void cueLyric(final int lyricPosition) {
        if (lyricPosition > alignedLyrics.size() - 1) {
            Log.e(LOG_TAG, "Can't cue lyric position " + lyricPosition);
            return;
        }

        if (lyricPosition != currentLyric) {
            unHighlightLine(currentLyric, false);
            currentLyric = lyricPosition;
        }

        highlightLine(currentLyric, false);

        jumpToLyric(currentLyric);
    }

    /**
     * Works like cueLyric but animates the highlight and the movement, and skips positioning until
     * the first onSizeChanged, so nothing moves before the view has a size.
     */
    public void cueLyricSmooth(final int lyricPosition) {

        if (lyricPosition > alignedLyrics.size() - 1) {
            Log.d(LOG_TAG, "Can't cue lyric position " + lyricPosition);
            return;
        }
        if (lyricPosition != currentLyric) {
            unHighlightLine(currentLyric, true);
            currentLyric = lyricPosition;
        }

        highlightLine(currentLyric, true);
        if (isSizeSet) {
            animateToLyric(currentLyric);
            invalidate();
        }
    }

    /**
     * Out-of-range positions, including -1, do nothing. In debug mode the stored text is
     * rewritten: any prefix up to the first '@' is dropped and the play position divided by 1000
     * is prepended with at most two fraction digits. So a position of 12340 turns 'la' into '12.34
     * @ la', and dropping the old prefix keeps repeated highlights from stacking stamps.
     */
    public final void highlightLine(int pos, boolean animate) {
        if (pos >= 0 && pos < alignedLyrics.size()) {
            final TextView textView = (TextView) lyricsContainer.getChildAt(pos);

            GeneralConfig generalConfig = getGeneralConfig();
            if (null != generalConfig && generalConfig.isDebugLiveLyrics()) {
                String lyric = alignedLyrics.get(pos).text;

                int atIdx = lyric.indexOf('@');
                if (atIdx != -1)
                    lyric = lyric.substring(atIdx + 1);

                lyric = "" + this.decimalFormat.format(PlayerMgrAccessor.getPlayPosition() / 1000f) + " @ " + lyric;

                alignedLyrics.get(pos).text = lyric;
                if (null != textView)
                    textView.setText(alignedLyrics.get(pos).text);
            }
            // Read after the debug rewrite, so the processor sees the stamped text.
            String lyricText = alignedLyrics.get(pos).text;

            if (highlightProcessor != null && textView != null)
                highlightProcessor.highlightLine(textView, lyricText, animate);
        }
    }

    public final void unHighlightLine(int pos, boolean animate) {
        if (pos >= 0 && pos < alignedLyrics.size()) {
            final TextView textView = (TextView) lyricsContainer.getChildAt(pos);
            String lyricText = alignedLyrics.get(pos).text;

            if (highlightProcessor != null && textView != null)
                highlightProcessor.unhighlightLine(textView, lyricText, animate);
        }
    }

    public int getCurrentLyricPosition() {
        return currentLyric;
    }

    public ViewGroup getFooterContainer() {
        return footerContainer;
    }

    public float getMarkerStickyZoneCenterPercentage() {
        return markerStickyZoneCenterPercentage;
    }

    public float getMarkerStickyZoneSizePercentage() {
        return markerStickyZoneSizePercentage;
    }

    public boolean isMarkerVisible() {
        return isMarkerVisible;
    }

    public boolean isMarkingLyrics() {
        return markingLyrics;
    }

    /**
     * Scrolls without animation under the same rule as the animator, but moves the marker's top
     * margin to the lyric on every call.
     */
    public void jumpToLyric(int newPosition) {
        final int lyricScrollPosition = getLyricScrollPosition(newPosition);

        if (isStaticTracking || (!isUserScrolling && markerSticky)) {
            scrollContainer.scrollTo(0, lyricScrollPosition);
        }

        RelativeLayout.LayoutParams markerLayout = (RelativeLayout.LayoutParams) markerView.getLayoutParams();
        markerLayout.topMargin = computeLyricTop(newPosition) + markerFrameTopOffset;
        markerView.setLayoutParams(markerLayout);
    }

    /**
     * Dims the marker to alpha 119 of 255 and reports false; it does not re-cue or scroll.
     */
    public void makeMarkerNotSticky() {
        markerSticky = false;

        final Drawable background = markerView.getBackground();
        if (background != null) {
            background.setAlpha(119);
            markerView.invalidate();
        }

        //notify listening parties of change in sticky
        if (markerStickyListener != null) {
            markerStickyListener.onMarkerStickyChanged(markerSticky);
        }
    }

    /**
     * Sets markerSticky before cueing again, so the cue scrolls the current line into the zone
     * unless the user is touching; it also makes the marker visible.
     */
    public void makeMarkerSticky(boolean animatedSticky) {
        markerSticky = true;
        markerView.setVisibility(VISIBLE);
        final View markerView = this.markerView;
        final Drawable markerDrawable = markerView.getBackground();
        if (markerDrawable != null) {
            markerDrawable.setAlpha(255);
            markerView.invalidate();
        }

        if (animatedSticky) {
            cueLyricSmooth(currentLyric);
        } else {
            cueLyric(currentLyric);
        }

        // notify any interested parties of a change in sticky
        if (markerStickyListener != null) {
            markerStickyListener.onMarkerStickyChanged(markerSticky);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The cue is posted so that it runs after this layout pass, when line tops reflect the new
        // size; with no lyrics it does nothing.
        super.onSizeChanged(w, h, oldw, oldh);
        isSizeSet = true;
        computeStickyZonePosition();
        if (markerSticky) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (alignedLyrics.size() > 0) {
                        cueLyric(currentLyric);
                    }
                }
            });
        }
    }

    public void setCurrentLyricPosition(final int position) {
        currentLyric = position;
    }

    public void setHighlightProcessor(HighlightProcessor highlightProcessor) {
        this.highlightProcessor = highlightProcessor;
    }

    public void setIsMarkerVisible(final boolean isMarkerVisible) {
        // Only triggers a redraw: MarkerView.draw reads this flag, so the hidden marker keeps its
        // layout space and touch handling.
        this.isMarkerVisible = isMarkerVisible;
        if (markerView != null) {
            markerView.invalidate();
        }
    }

    /**
     * Update the layout resource for full lyric entries
     */
    @SuppressWarnings("SameParameterValue")
    public void setLyricLineLayoutFullRes(int layoutFullRes) {
        lyricLineLayoutFullRes = layoutFullRes;
    }

    /**
     * Rebuilds everything from the model. Each line gets an AlignedLyric with its index, its start
     * and an ignore flag that is true only for type IGNORE, and null or empty text becomes a
     * single space. Debug mode prefixes the start with at most two fraction digits, so 1.5 gives
     * '1.5: la'.
     */
    public void setLyrics(final AlignedLyrics lyrics) {
        clearContent();

        final int linesSize = lyrics.getLyrics().size();
        for (int i = 0; i < linesSize; i++) {
            AlignedLyrics.Lyric lyric = lyrics.getLyrics().get(i);
            final AlignedLyric alignedLyric = new AlignedLyric();
            alignedLyric.position = i;
            alignedLyric.ignore = lyric.getType() != null
                    && AlignedLyrics.Lyric.Type.IGNORE == lyric.getType();
            alignedLyric.start = lyric.getStart();

            GeneralConfig generalConfig = getGeneralConfig();
            if (null != generalConfig && generalConfig.isDebugLiveLyrics())
                alignedLyric.text = "" + decimalFormat.format(alignedLyric.start) + ": " + lyric.getText();
            else
                alignedLyric.text = lyric.getText();

            if (Strings.isNullOrEmpty(alignedLyric.text)) {
                alignedLyric.text = " ";
            }

            alignedLyrics.add(alignedLyric);
            // Added at the same index as the entry just stored, which the highlight methods rely
            // on when they look up the TextView by position.
            addLyricLine(alignedLyric.text, getTextViewParams(), alignedLyric);
        }

        // Make sure the marker view wraps line height
        RelativeLayout.LayoutParams markerLayout = (RelativeLayout.LayoutParams) markerView.getLayoutParams();
        markerLayout.height = lineHeight + Math.abs(markerFrameTopOffset * 2);
        markerView.setLayoutParams(markerLayout);
    }

    public void setLyricsFadingEdgeEnabled(final boolean enabled) {
        scrollContainer.setVerticalFadingEdgeEnabled(enabled);
    }

    @SuppressWarnings("SameParameterValue")
    public void setLyricsLineLayout(int layout, Integer textSize, int topMargin) {
        // Only affects lines created afterwards; the third argument is stored as the dp bottom
        // margin that getTextViewParams reads.
        lyricLineLayoutFullRes = layout;
        textSizePx = textSize;
        textBottomMargin = topMargin;
    }

    public void setLyricsPadding(final int paddingTop, final int paddingBottom) {
        // Padding shifts every scroll target, since getLyricScrollPosition adds the top padding.
        contentsContainer.setPadding(0, paddingTop, 0, paddingBottom);
        scrollContainer.fling(0);
    }

    public void setMarkerStickyChangedListener(final MarkerStickyChangedListener markerStickyListener) {
        this.markerStickyListener = markerStickyListener;
    }

    public void setMarkerStickyZoneCenterPercentage(float markerStickyZoneCenterPercentage) {
        // Takes effect at once because the pixel bounds are recomputed from the current height.
        this.markerStickyZoneCenterPercentage = markerStickyZoneCenterPercentage;
        computeStickyZonePosition();
    }

    public void setMarkerStickyZoneSizePercentage(float markerStickyZoneSizePercentage) {
        this.markerStickyZoneSizePercentage = markerStickyZoneSizePercentage;
        computeStickyZonePosition();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        scrollContainer.setNestedScrollingEnabled(enabled);
    }

    public void setOnLyricCloseListener(final OnCloseLyricListener onCloseLyricListener) {
        this.onCloseLyricListener = onCloseLyricListener;
    }

    public void setOnLyricDoubleTapListener(OnLyricDoubleTapListener onLyricDoubleTapListener) {
        this.onLyricDoubleTapListener = onLyricDoubleTapListener;
    }

    public void setOnLyricLongPressListener(OnLyricLongPressListener onLyricLongPressListener) {
        this.onLyricLongPressListener = onLyricLongPressListener;
    }

    public void setStaticLyrics(CharSequence lyrics) {
        // The regex "\\n" splits the text at newline characters, giving one row per line.
        setStaticLyrics(TextUtils.split(lyrics.toString(), "\\n"));
    }

    public void setStaticLyrics(CharSequence[] lyrics) {
        // These rows get no AlignedLyric entries, no gesture listeners and no lineHeight
        // measurement, and null entries are skipped. With alignedLyrics empty, cueLyric rejects
        // every index from 0 upward.
        this.clearContent();

        LinearLayout.LayoutParams textViewParams = getTextViewParams();
        for (final CharSequence line : lyrics) {
            if (line != null) {
                TextView tv = (TextView) inflater.inflate(lyricLineLayoutFullRes, lyricsContainer, false);
                tv.setText(line);
                if (textSizePx != null)
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
                lyricsContainer.addView(tv, textViewParams);
            }
        }
    }

    public void setStaticTracking(final boolean isStaticTracking) {
        this.isStaticTracking = isStaticTracking;
        if (isStaticTracking) {
            // The consuming listener replaces ScrollContainerOnTouchListener and blocks user
            // scrolling. Setting false restores ScrollContainerOnTouchListener.
            scrollContainer.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(final View v, final MotionEvent event) {
                    return true;
                }
            });
        } else {
            scrollContainer.setOnTouchListener(new ScrollContainerOnTouchListener(this));
        }
        invalidate();
    }

    public void startMarkingLyrics() {
        // Shows the marker and cues the current line again without animation, so the marker jumps
        // straight to it.
        markingLyrics = true;
        markerView.setVisibility(VISIBLE);
        cueLyric(currentLyric);
    }

    public void stopMarkingLyrics() {
        // Hides the marker and fades out the current line's highlight; currentLyric is kept for
        // the next start.
        markingLyrics = false;
        markerView.setVisibility(GONE);
        unHighlightLine(currentLyric, true);
    }

    /**
     * One timed line. The same instance is passed to the long-press and double-tap listeners, and
     * highlightLine may overwrite its text in debug mode.
     */
    public static class AlignedLyric {

        public int position;
        public boolean ignore;
        public float start;
        public String text;

        @Override
        public String toString() {
            return
                    "AlignedLyric "
                            + "position=" + this.position
                            + " ignore=" + this.ignore
                            + " start=" + this.start
                            + " text=" + this.text;
        }
    }

    public interface HighlightProcessor {
        /**
         * unhighlightLine is also called with animate false on every new timed line, so
         * implementations set the resting style there.
         */
        void highlightLine(View view, CharSequence line, boolean animate);
        void unhighlightLine(View view, CharSequence line, boolean animate);
    }

    public interface MarkerStickyChangedListener {
        void onMarkerStickyChanged(boolean isSticky);
    }

    public interface OnCloseLyricListener {
        void onCloseLyric();
    }

    public interface OnLyricLongPressListener {
        void onLyricLongPress(AlignedLyric lyric);
    }

    public interface OnLyricDoubleTapListener {
        void onLyricDoubleTapped(AlignedLyric aLyric);
    }

}
