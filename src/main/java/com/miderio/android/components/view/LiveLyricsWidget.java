/*
 * Shows synced lyrics as a scrolling column of one TextView per line, with the current line
 * highlighted, a frame view (the marker) laid over a three-row window and an optional wrapper view
 * sized around the current row. setLyrics builds the rows and their models but does not attach
 * them. A global layout listener adds them to the container once it has a size, giving each row a
 * third of the scroll height. cueLyric and cueLyricSmooth move the highlight, then jump or animate
 * the marker, wrapper and scroll position, the animation being driven by a count-down timer.
 * Touches on the scroll container decide whether the marker is "sticky", and automatic scrolling
 * follows the current line only while it is sticky and not being dragged, or in static tracking
 * mode.
 */
package com.miderio.android.components.view;

import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.miderio.android.components.R;
import com.miderio.android.components.logging.Logging;
import com.miderio.java.utils.LogUtil;
import com.miderio.java.utils.Strings;
import com.miderio.serviceapi.model.AlignedLyrics;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates live_lyrics into itself and adds the marker frame to its contents container; all rows,
 * the marker and the wrapper are positioned through layout-param margins, not translations.
 */
public class LiveLyricsWidget extends RelativeLayout {
    public static final String LOG_TAG = Logging.makeLogTag(LiveLyricsWidget.class);
    
    /**
     * Models for each line, index-parallel with lyricsList; setLyrics fills both and every clear
     * empties both together.
     */
    public final ArrayList<AlignedLyric> alignedLyrics = new ArrayList<AlignedLyric>();
    /**
     * Row views built by setLyrics; they reach the screen only when the layout listener finds the
     * container empty and adds them.
     */
    public final ArrayList<View> lyricsList = new ArrayList<View>();
    /**
     * White doubles as "not yet known": setLyrics replaces it with the first row's own colour, and
     * the layout listener only recolours rows when it is no longer white.
     */
    public int defaultTextColor = Color.WHITE;
    public final int highlightTextColor;
    
    public final boolean enableWrapper;
    
    /**
     * Both paddings are derived in recomputeMeasurements and applied to the lyrics container by
     * the constructor, onSizeChanged and setEmbedded.
     */
    public int lyricsPaddingTop;
    public int lyricsPaddingBottom;
    
    public final int embeddedLayoutID;
    /**
     * Number of rows that share the scroll height; computeLyricTop uses lineCount / 2 (1 for 3)
     * rows of lead-in above the current row.
     */
    public final int lineCount;
    /**
     * Negative border height, so the frame starts that many pixels above its row and wraps it.
     */
    public final int markerFrameTopOffset;
    public int lineHeight;
    public int fontHeight;
    /**
     * The sticky band is stickyZoneSize pixels tall, centred on markerStickyTopOffset and shifted
     * by markerFrameTopOffset; see recomputeMeasurements.
     */
    public int stickyZoneStart;
    public int stickyZoneEnd;
    public final int stickyZoneSize;
    public int markerStickyTopOffset; // the Y offset for the marker frame to stick to scrollContainer top
    public boolean markerSticky; // true, when the full frame is within the sticky zone.
    
    public boolean isEmbedded;
    
    /**
     * Set by the first onSizeChanged and never cleared; cueLyricSmooth will not scroll before it
     * is true.
     */
    public boolean isSizeSet;
    
    public final LayoutInflater inflater;
    public final NestedScrollView scrollContainer;
    public final MarkerView markerView;
    public final LinearLayout lyricsContainer;
    public final View textWrapper;
	public OnLyricLongPressListener onLyricLongPressListener;
	public OnLyricDoubleTapListener onLyricDoubleTapListener;
    public MarkerStickyChangedListener markerStickyListener;
	public OnCloseLyricListener onCloseLyricListener;
    /**
     * Index into alignedLyrics and lyricsList; it may be -1, which the cue and scroll methods
     * treat as row 0.
     */
    public int currentLyric;
    public boolean isStaticTracking;
    /**
     * Holds the one running scroll/marker animation; animateToLyric cancels the old one and
     * onFinish sets this back to null.
     */
    public AnimationCountDownTimer animationCountDownTimer;
    
    /**
     * True from ACTION_DOWN to ACTION_UP or ACTION_CANCEL on the scroll container; while true,
     * automatic scrolling is suppressed unless static tracking is on.
     */
    public boolean isUserScrolling;
   
	public LiveLyricsWidget(Context context) {
       this(context, null);
    }

    public LiveLyricsWidget(Context context, AttributeSet attrs) {
       this(context, attrs, 0);
    }

    public LiveLyricsWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Styled attributes are read into final fields and the TypedArray is recycled in finally
        // even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LiveLyricsWidget);
        try {
            highlightTextColor = a.getColor(
                    R.styleable.LiveLyricsWidget_highlightTextColor,
                    getResources().getColor(R.color.live_lyrics_line_highlight)
            );

            embeddedLayoutID = a.getResourceId(
                    R.styleable.LiveLyricsWidget_textViewLayout,
                    R.layout.live_lyrics_line_embedded
            );

            enableWrapper = a.getBoolean(R.styleable.LiveLyricsWidget_enableWrapper, false);
        } finally {
            a.recycle();
        }

        lineCount = 3;
        
        inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Attached to this view, so the findViewById calls below see the inflated children.
        inflater.inflate(R.layout.live_lyrics, this, true);
        // The display metrics are used only for their density, to turn the sticky band into
        // pixels.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        
        textWrapper = findViewById(R.id.text_view_wrapper);
        // When the wrapper is disabled it is only hidden; jumpToLyric still moves its margin on
        // each jump.
        if(textWrapper != null && !enableWrapper) {
            textWrapper.setVisibility(View.GONE);
        }
        
        scrollContainer = (NestedScrollView)findViewById(R.id.scrollContainer);
        scrollContainer.setOnTouchListener(new ScrollContainerOnTouchListener(this));
        ViewGroup contentsContainer = (RelativeLayout)scrollContainer.findViewById(R.id.contentsContainer);
        
        // Starts with zero height and GONE; the layout listener gives it its real height once rows
        // exist.
        markerView = new MarkerView(this, context);
        RelativeLayout.LayoutParams frameLP = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        frameLP.setMargins(0, 0, 0, 0);
        markerView.setLayoutParams(frameLP);
        markerView.setVisibility(View.GONE);
        contentsContainer.addView(markerView);
        
        markerFrameTopOffset = -markerView.frameBorderHeight;
        // 50 density-independent pixels, e.g. density 2.0 gives a 100 px band.
        stickyZoneSize = (int)(dm.density * 50);
        // Run here with markerStickyTopOffset 0 and a height of 0, so these values are provisional
        // until onSizeChanged recomputes them.
        recomputeMeasurements();
        
        lyricsContainer = (LinearLayout)findViewById(R.id.lyricsContainer);
        
        if (lyricsContainer != null &&  lyricsContainer.getViewTreeObserver() != null) {
            // Fires on every layout pass, but the early return means rows are added only while the
            // container is empty, i.e. after clearContent or setLyrics removed the old ones; any
            // child, including one from addMessageView, stops it.
            lyricsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (lyricsContainer.getChildCount() != 0) {
                        return;
                    }

                    // Integer division, e.g. a 900 px scroll container gives 300 px rows.
                    lineHeight = Math.round(scrollContainer.getHeight() / lineCount);

                    //find max text width. use to measure if two lines will be required to fit text
                    int _maxLength = lyricsContainer.getWidth() - lyricsContainer.getPaddingLeft() - lyricsContainer.getPaddingRight() - 5;

                    for (int i = 0, n = lyricsList.size(); i < n; i++) {
                        TextView tv = (TextView) lyricsList.get(i);
                        Rect textBounds = new Rect();
                        Paint textPaint = new Paint();
                        textPaint.setTypeface(tv.getTypeface());
                        textPaint.setTextSize(tv.getTextSize());
                        // Measures the text as one unwrapped line with the row's own typeface and
                        // size.
                        textPaint.getTextBounds(tv.getText().toString(), 0, tv.length(), textBounds);

                        boolean requiresTwoLines = false;
                        int height = 0;

                        if (textBounds.width() > _maxLength) {
                            // we need 2 lines for this one.
                            requiresTwoLines = true;
                            height = fontHeight * 2;
                        }

                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                        // A row grows beyond lineHeight only when two font heights exceed it, e.g.
                        // fontHeight 60 and lineHeight 300 gives 300, but fontHeight 180 gives
                        // 360.
                        lp.height = Math.max(lineHeight, height);
                        if (requiresTwoLines) {
                            lp.width = LayoutParams.MATCH_PARENT;
                        }
                        if (defaultTextColor != Color.WHITE) {
                            tv.setTextColor(defaultTextColor);
                        }
                        lyricsContainer.addView(tv);
                    }
                    if (lyricsContainer.getChildCount() > 0) {
                        RelativeLayout.LayoutParams frameLP = (RelativeLayout.LayoutParams) markerView.getLayoutParams();
                        // Covers the three-row window plus the border above and below, e.g. border
                        // 4 and lineHeight 300 gives 8 + 900 = 908.
                        frameLP.height = Math.abs(markerFrameTopOffset * 2) + lineHeight * lineCount;
                        markerView.setLayoutParams(frameLP);
                    }
                }
            });
        }

        // isEmbedded is still false here, so the top padding from recomputeMeasurements is used.
        lyricsContainer.setPadding(0, isEmbedded ? 0 : lyricsPaddingTop, 0, lyricsPaddingBottom);
    }

	/**
	 * The added view is not in lyricsList, so index-based lookups never reach it, but its presence
	 * keeps the layout listener from adding rows.
	 */
	public void addMessageView(View messageView) {
		lyricsContainer.addView(messageView);
	}

	/**
	 * Returns the scroll-content y of the top of the three-row window, one row above the given
	 * row, e.g. row top 1200 and lineHeight 300 give 900; negative indices use row 0, and the row
	 * must exist and be laid out.
	 */
	public final int computeLyricTop(int lyricIndex) {
		if (lyricIndex < 0) lyricIndex = 0;
		return lyricsList.get(lyricIndex).getTop() - (lineCount / 2) * lineHeight;
	}

    /**
     * Removes rows without requesting a layout and hides the marker; lineHeight, fontHeight and
     * defaultTextColor are kept.
     */
    public void clearContent() {
		lyricsContainer.removeAllViewsInLayout();
		currentLyric = 0;
		alignedLyrics.clear();
		lyricsList.clear();
		markerView.setVisibility(View.GONE);
	}

	/**
	 * Only indices past the last lyric are rejected; negative ones pass, since highlight and
	 * unhighlight ignore out-of-range rows and the jump clamps to row 0.
	 */
	public void cueLyric(int lyricsIndex) {
		if (lyricsIndex > alignedLyrics.size() - 1) {
			LogUtil.getInstance().logErr(LOG_TAG, new Exception("Can't cue lyric position " + lyricsIndex));
			return;
		}
		
        // The old row is restored before currentLyric changes, because unHighlightLine is told
        // which row by index.
        unHighlightLine(currentLyric, false);
		currentLyric = lyricsIndex;
        highlightLine(currentLyric, false);

		// With no rows there is nothing to measure, so only the highlight state changes.
		if (lyricsList.size() > 0) {
			jumpToLyric(currentLyric);
			invalidate();
		}
	}

    public void cueLyricSmooth(int lyricsIndex) {
        if (lyricsIndex > alignedLyrics.size() - 1) {
            LogUtil.getInstance().logErr(LOG_TAG, new Exception("Can't cue lyric position " + lyricsIndex));
            return;
        }

        // Both colour changes are animated over getLyricAnimationDuration, in parallel with the
        // marker movement below.
        unHighlightLine(currentLyric, true);
        currentLyric = lyricsIndex;
        highlightLine(currentLyric, true);

        // Scrolling waits until onSizeChanged has run at least once. Before then, row tops and
        // lineHeight are not valid. It also needs the row it goes to, row 0 for index -1. Index -1
        // jumps instead of animating.
        if (isSizeSet && lyricsList.size() > Math.max(lyricsIndex, 0)) {
            if (lyricsIndex == -1) {
                jumpToLyric(currentLyric);
            } else {
                animateToLyric(currentLyric);
            }
            invalidate();
        }
    }

    public int getCurrentLyricPosition() {
		return currentLyric;
	}

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        isSizeSet = true;

        if (!isEmbedded) {
            // E.g. h = 1000 gives 200; with a 100 px band and a 4 px border, recomputeMeasurements
            // then yields a sticky band of 146 to 246 and paddings of 250 top and 800 bottom.
            markerStickyTopOffset = (int) (h * 20f / 100f);
            recomputeMeasurements();
            lyricsContainer.setPadding(0, isEmbedded ? 0 : lyricsPaddingTop, 0, lyricsPaddingBottom);
        }

        // Posted so it runs after this layout pass, when row tops reflect the new size; it
        // re-jumps to the current line without animation.
        this.post(new Runnable() {
            @Override
            public void run() {
                if (alignedLyrics.size() > 0) {
                    cueLyric(currentLyric);
                }
            }
        });
    }

    public final void recomputeMeasurements() {
        // getHeight is read here, so paddings are only meaningful once the view has been sized.
        stickyZoneStart = markerStickyTopOffset - stickyZoneSize / 2 + markerFrameTopOffset;
        stickyZoneEnd = markerStickyTopOffset + stickyZoneSize / 2 + markerFrameTopOffset;

        // Embedded mode pads by one row on top and the full view height below; full mode pads so
        // the first row can sit under the sticky position and the last row can still scroll up to
        // it.
        if (isEmbedded) {
            lyricsPaddingTop = lineHeight;
            lyricsPaddingBottom = getHeight();
        } else {
            lyricsPaddingTop = markerStickyTopOffset + stickyZoneSize / 2;
            lyricsPaddingBottom = getHeight() - markerStickyTopOffset;
        }

    }

    /**
     * Stores the index only; no highlight, scroll or marker change follows until a cue call.
     */
    public void setCurrentLyricPosition(int currentLyric) {
        this.currentLyric = currentLyric;
    }

    /**
     * setLyrics reads isEmbedded to pick the row layout, so this must be called before lyrics are
     * set to affect their rows; the top padding becomes 0 when embedded.
     */
    public void setEmbedded(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;

        recomputeMeasurements();

        lyricsContainer.setPadding(0, this.isEmbedded ? 0 : lyricsPaddingTop, 0, lyricsPaddingBottom);
    }

	/**
	 * Replaces all content: clears rows and models, resets currentLyric to 0, then builds one
	 * model and one unattached row per source lyric, in source order.
	 */
	public void setLyrics(AlignedLyrics albuLyrics) {
		lyricsContainer.removeAllViewsInLayout();
		currentLyric = 0;
		alignedLyrics.clear();
		lyricsList.clear();
		
		List<AlignedLyrics.Lyric> lyrics = albuLyrics.getLyrics();
		for (int i = 0; i < lyrics.size(); i++) {
			final AlignedLyrics.Lyric orig = lyrics.get(i);
			final AlignedLyric aligned = new AlignedLyric();
			aligned.position = i;
			// A lyric counts as ignored only when its type is IGNORE; a null type means not
			// ignored.
			aligned.ignore = orig.getType() != null && AlignedLyrics.Lyric.Type.IGNORE == orig.getType();
			aligned.start = orig.getStart();
			aligned.text = orig.getText();
			// Empty text is replaced with a space, so the row still has a measurable,
			// non-zero-width text.
			if(Strings.isNullOrEmpty(aligned.text)) {
				aligned.text = " ";
			}
			
			alignedLyrics.add(aligned);
			int newViewID = isEmbedded ? embeddedLayoutID : R.layout.live_lyrics_line_full;
            // Inflated against the container but not attached, so it gets LinearLayout params that
            // the layout listener later casts and resizes.
            final TextView textView = (TextView)inflater.inflate(newViewID, lyricsContainer, false);
            textView.setText(aligned.text);
			textView.setClickable(true);
			// One detector per row, bound to that row's model, so double-tap and long-press
			// callbacks receive the lyric that was touched.
			final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
				@Override public boolean onDoubleTap(MotionEvent e) {
					if (onLyricDoubleTapListener != null) onLyricDoubleTapListener.onLyricDoubleTapped(aligned);
					return true;
				}
				@Override public void onLongPress(MotionEvent e) {
					if (onLyricLongPressListener != null) onLyricLongPressListener.onLyricLongPress(aligned);
				}
			});
            textView.setOnTouchListener(new View.OnTouchListener() {
				@Override public boolean onTouch(View v, MotionEvent event) {
					// Returns false so the row's own click handling and the scroll container still
					// get the event after the detector has seen it.
					detector.onTouchEvent(event);
					return false;
				}
			});
            // Measured once from the first row ever built and never reset, e.g. font top -50,
            // bottom 13 and leading 0 give 63.
            if (fontHeight == 0) {
                Paint p = new Paint();
                p.setTypeface(textView.getTypeface());
                p.setTextSize(textView.getTextSize());
                Paint.FontMetrics fontMetrics = p.getFontMetrics();
                fontHeight = Math.round(fontMetrics.bottom - fontMetrics.top + fontMetrics.leading);
            }
            lyricsList.add(textView);
		}

        if (defaultTextColor == Color.WHITE && !lyricsList.isEmpty()) {
            // The first row's colour becomes the default only while defaultTextColor is still
            // white. After that it is kept across later setLyrics calls. An empty list of lyrics
            // has no first row and leaves it white.
            defaultTextColor = ((TextView) lyricsList.get(0)).getCurrentTextColor();
        }
	}

    public void setMarkerStickyChangedListener(MarkerStickyChangedListener markerStickyListener) {
        this.markerStickyListener = markerStickyListener;
    }

	public void setOnLyricCloseListener(OnCloseLyricListener listener) {
		this.onCloseLyricListener = listener;
    }

	public void setOnLyricDoubleTapListener(OnLyricDoubleTapListener lyricGestureListener) {
		this.onLyricDoubleTapListener = lyricGestureListener;
	}
	
	public void setOnLyricLongPressListener(OnLyricLongPressListener lyricGestureListener) {
		this.onLyricLongPressListener = lyricGestureListener;
	}

	/**
	 * True installs a listener that consumes every touch, so the user cannot scroll and jumps and
	 * animations always scroll; false restores sticky tracking.
	 */
	public void setStaticTracking(boolean isStaticTracking) {
		this.isStaticTracking = isStaticTracking;
		if (isStaticTracking) {
			scrollContainer.setOnTouchListener(new View.OnTouchListener() { @Override
                public boolean onTouch(View v, MotionEvent event) {
				    return true;
				}});	
		} else {
			// re-enable the user scrolling
			scrollContainer.setOnTouchListener(new ScrollContainerOnTouchListener(this));
		}
		invalidate();
	}
	
	/**
	 * With the marker hidden, the scroll listener stops recomputing stickiness and leaves
	 * markerSticky as it was.
	 */
	public void stopMarkingLyrics() {
		markerView.setVisibility(View.GONE);
	}

    /**
     * Records current positions as start points and computed targets as end points, then lets the
     * timer interpolate; e.g. row top 1200, lineHeight 300, offset -4 and sticky offset 200 give
     * marker target 896 and scroll target 700.
     */
    public final void animateToLyric(int lyricIndex) {
        if (animationCountDownTimer != null) {
            animationCountDownTimer.cancel();
        }

        // Index -1 animates to row 0, and the wrapper then starts from 0 rather than its current
        // top.
        int lyricViewIndex = lyricIndex == -1 ? 0 : lyricIndex;

        View newLyricView = lyricsList.get(lyricViewIndex);

        animationCountDownTimer = new AnimationCountDownTimer(this);
        animationCountDownTimer.animMarkerFrom = markerView.getTop();
        animationCountDownTimer.animMarkerTo = computeLyricTop(lyricIndex) + markerFrameTopOffset;

        LinearLayout.LayoutParams newLyricLayoutParams = (LinearLayout.LayoutParams) newLyricView.getLayoutParams();
        animationCountDownTimer.animWrapperFrom = lyricIndex == -1 ? 0 : textWrapper.getTop();
        animationCountDownTimer.animWrapperTo = newLyricView.getTop();
        animationCountDownTimer.scrollLyricsFrom = scrollContainer.getScrollY();
        animationCountDownTimer.scrollLyricsTo = computeLyricTop(lyricIndex) - markerStickyTopOffset;

        animationCountDownTimer.start();
    }

    /**
     * Out-of-range indices collapse the enabled wrapper to 0x0 and highlight nothing.
     */
    public final void highlightLine(final int i, boolean animated) {
        if (i < 0 || i >= lyricsList.size()) {
            if (enableWrapper) {
                ViewGroup.LayoutParams layoutParams = textWrapper.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.height = 0;
                textWrapper.setLayoutParams(layoutParams);
            }

            return;
        }

        final View view = lyricsList.get(i);

        if (animated) {
            ValueAnimator highlightTextColorValueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), defaultTextColor, highlightTextColor);
            highlightTextColorValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ((TextView) view).setTextColor((int) animation.getAnimatedValue());
                }
            });
            highlightTextColorValueAnimator.setDuration(getLyricAnimationDuration());
            highlightTextColorValueAnimator.start();

            if (enableWrapper) {
                float horizontalPadding;
                float verticalPadding;

                // The wrapper is sized to the row plus padding on each side, e.g. a 600x300 row
                // with paddings 16 and 8 gives 632x316; blank text gives 0x0 so the wrapper
                // disappears.
                if (view instanceof TextView
                        && ((TextView) view).getText() != null
                        && !TextUtils.isEmpty(((TextView) view).getText().toString().trim())) {
                    horizontalPadding = view.getWidth() + 2 * getResources().getDimension(R.dimen.track_ll_padding_hor);
                    verticalPadding = view.getHeight() + 2 * getResources().getDimension(R.dimen.track_ll_padding_vert);
                } else {
                    horizontalPadding = 0;
                    verticalPadding = 0;
                }

                // Width and height are animated separately from the wrapper's current size, each
                // writing its own dimension back into the same layout params.
                ValueAnimator widthAnimator = ValueAnimator.ofObject(new FloatEvaluator(), textWrapper.getWidth(), horizontalPadding);
                widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams layoutParams = textWrapper.getLayoutParams();
                        layoutParams.width = Math.round((float)animation.getAnimatedValue());
                        textWrapper.setLayoutParams(layoutParams);
                    }
                });
                widthAnimator.setDuration(getLyricAnimationDuration());
                widthAnimator.start();

                ValueAnimator heightAnimator = ValueAnimator.ofObject(new FloatEvaluator(), textWrapper.getHeight(), verticalPadding);
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams layoutParams = textWrapper.getLayoutParams();
                        layoutParams.height = Math.round((float)animation.getAnimatedValue());
                        textWrapper.setLayoutParams(layoutParams);
                    }
                });
                heightAnimator.setDuration(getLyricAnimationDuration());
                heightAnimator.start();
            }
        } else {
            ((TextView)view).setTextColor(highlightTextColor);

            if (enableWrapper) {
                float horizontalPadding;
                float verticalPadding;

                if (view instanceof TextView
                        && ((TextView) view).getText() != null
                        && !TextUtils.isEmpty(((TextView) view).getText().toString().trim())) {
                    horizontalPadding = view.getWidth() + (2 * getResources().getDimension(R.dimen.track_ll_padding_hor));
                    verticalPadding = view.getHeight() + (2 * getResources().getDimension(R.dimen.track_ll_padding_vert));
                } else {
                    horizontalPadding = 0;
                    verticalPadding = 0;
                }

                ViewGroup.LayoutParams layoutParams = textWrapper.getLayoutParams();
                layoutParams.width = Math.round(horizontalPadding);
                layoutParams.height = Math.round(verticalPadding);
                textWrapper.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Out-of-range indices are ignored, so -1 or a stale index after new lyrics does nothing.
     */
    public final void unHighlightLine(final int i, boolean animated) {
        if (i < 0 || i >= lyricsList.size()) {
            return;
        }

        if (animated) {
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), highlightTextColor, defaultTextColor);
            // The row is looked up again by index on every frame rather than captured once.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ((TextView) lyricsList.get(i)).setTextColor((int) animation.getAnimatedValue());
                }
            });
            animator.setDuration(getLyricAnimationDuration());
            animator.start();
        } else {
            ((TextView)lyricsList.get(i)).setTextColor(defaultTextColor);
        }
    }

    /**
     * The scroll follows only in static tracking or when the marker is sticky and not being
     * dragged; the marker and wrapper margins move in every case.
     */
    public final void jumpToLyric(int lyricIndex) {
        if (isStaticTracking || (!isUserScrolling && markerSticky)) {
            scrollContainer.scrollTo(0, computeLyricTop(lyricIndex) - markerStickyTopOffset);
        }

        ViewGroup.LayoutParams frameLP = markerView.getLayoutParams();
        ((RelativeLayout.LayoutParams)frameLP).topMargin = computeLyricTop(lyricIndex) + markerFrameTopOffset; // Y offset
        markerView.setLayoutParams(frameLP);

        // computeLyricTop clamps -1 by itself, but the direct lookup below needs the index clamped
        // here.
        if (lyricIndex == -1) {
            lyricIndex = 0;
        }

        View newLyricView = lyricsList.get(lyricIndex);

        RelativeLayout.LayoutParams newLyricLayoutParams = (RelativeLayout.LayoutParams) textWrapper.getLayoutParams();
        newLyricLayoutParams.topMargin = newLyricView.getTop();
        textWrapper.setLayoutParams(newLyricLayoutParams);
    }

    /**
     * Used by the colour and wrapper-size animators; the scroll and marker timer uses its own 500
     * ms.
     */
    public int getLyricAnimationDuration() {
        return 500;
    }

    /**
     * Draws the frame around the currently line
     *
     */
    public final class MarkerView extends View {
        private final LiveLyricsWidget widget;
        public final int frameBorderHeight;
        public final int closeButtonWidth;
        public final int closeButtonHeight;

        MarkerView(LiveLyricsWidget widget, Context context) {
            super(context);
            this.widget = widget;
            setBackgroundResource(R.drawable.live_lyrics_frame_normal);
            Resources r = getResources();
            r.getDimensionPixelSize(R.dimen.live_lyrics_frame_border_width);
            frameBorderHeight = r.getDimensionPixelSize(R.dimen.live_lyrics_frame_border_height);
            closeButtonWidth = r.getDimensionPixelSize(R.dimen.live_lyrics_frame_close_width);
            closeButtonHeight = r.getDimensionPixelSize(R.dimen.live_lyrics_frame_close_height);
        }

        /**
         * A down event in the bottom-left corner (closeButtonWidth wide, closeButtonHeight tall)
         * counts as close: stickiness is cleared, the marker hidden, then the close and sticky
         * listeners are called in that order, and the event is consumed.
         */
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN
                && ev.getX() < closeButtonWidth
                && ev.getY() > getHeight() - closeButtonHeight) {

                markerSticky = false;
                widget.stopMarkingLyrics();

                if (onCloseLyricListener != null) {
                    onCloseLyricListener.onCloseLyric();
                }

                if (markerStickyListener != null) {
                    markerStickyListener.onMarkerStickyChanged(markerSticky);
                }

                return true;
            }

            return super.onTouchEvent(ev);
        }
    }

	/**
	 * Shared by the constructor and setStaticTracking(false); it always returns false so the
	 * scroll view still scrolls.
	 */
	private static final class ScrollContainerOnTouchListener implements View.OnTouchListener {
		private final LiveLyricsWidget widget;

        ScrollContainerOnTouchListener(LiveLyricsWidget widget) {
            this.widget = widget;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // On release the frame's on-screen top decides stickiness, e.g. margin 896 minus
                // scrollY 700 gives 196, inside 146 to 246, so sticky; a sticky frame is opaque,
                // otherwise it is dimmed to alpha 119.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    widget.isUserScrolling = false;

                    if (widget.markerView.getVisibility() == View.VISIBLE) {
                        RelativeLayout.LayoutParams frameParam = (RelativeLayout.LayoutParams) widget.markerView.getLayoutParams();
                        int scrollY = widget.scrollContainer.getScrollY();
                        int frameMarginTop = frameParam.topMargin - scrollY;
                        widget.markerSticky = frameMarginTop > widget.stickyZoneStart && frameMarginTop < widget.stickyZoneEnd;

                        Drawable frameImage = widget.markerView.getBackground();
                        if (widget.markerSticky) {
                            frameImage.setAlpha(255);
                        } else {
                            frameImage.setAlpha(119);
                        }
                        widget.markerView.invalidate();

                        // Re-runs the move to the current lyric so a release inside the band snaps
                        // the scroll back onto the line.
                        widget.animateToLyric(widget.currentLyric);
                    }

                    // Called even when the marker is hidden, then reporting the unchanged value.
                    if (widget.markerStickyListener != null) {
                        widget.markerStickyListener.onMarkerStickyChanged(widget.markerSticky);
                    }
                    break;

                case MotionEvent.ACTION_DOWN:
                    widget.isUserScrolling = true;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Same test as on release but without the snap, so the frame dims or brightens
                    // live while dragging; the listener is called on every move event.
                    if (widget.markerView.getVisibility() == View.VISIBLE) {
                        RelativeLayout.LayoutParams frameParam = (RelativeLayout.LayoutParams) widget.markerView.getLayoutParams();
                        int scrollY = widget.scrollContainer.getScrollY();
                        int frameMarginTop = frameParam.topMargin - scrollY;
                        widget.markerSticky = frameMarginTop > widget.stickyZoneStart && frameMarginTop < widget.stickyZoneEnd;

                        Drawable frameImage = widget.markerView.getBackground();
                        if (widget.markerSticky) {
                            frameImage.setAlpha(255);
                        } else {
                            frameImage.setAlpha(119);
                        }
                        widget.markerView.invalidate();
                    }

                    if (widget.markerStickyListener != null) {
                        widget.markerStickyListener.onMarkerStickyChanged(widget.markerSticky);
                    }
                    break;
            }

            return false;
        }
    }
	
    /**
     * Runs 500 ms with ticks about every 30 ms; each tick turns elapsed time into a 0 to 1
     * fraction, shaped by an accelerate-decelerate curve, e.g. 250 ms left gives 0.5, and onFinish
     * applies exactly 1.0.
     */
    private static final class AnimationCountDownTimer extends CountDownTimer {
        private final LiveLyricsWidget widget;

        private final long duration;
        private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        
        int animMarkerFrom;
        int animMarkerTo;
        int animWrapperFrom;
        int animWrapperTo;
        int scrollLyricsFrom;
        int scrollLyricsTo;

        AnimationCountDownTimer(LiveLyricsWidget widget) {
            super(500, 30);
            this.widget = widget;
            duration = 500;
        }

        @Override
        public void onFinish() {
            updateViews(1.0f);
            // Clears the widget's reference so animateToLyric only cancels timers still running.
            widget.animationCountDownTimer = null;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateViews(interpolator.getInterpolation((duration - millisUntilFinished) / (float)duration));
        }

        private void updateViews(float interpolation) {
            // Checked on every tick, so a drag starting mid-animation stops the scroll while the
            // marker keeps moving; the int cast truncates toward zero.
            if (widget.isStaticTracking || (!widget.isUserScrolling && widget.markerSticky)) {
                int scrollY = scrollLyricsFrom + (int) ((scrollLyricsTo - scrollLyricsFrom) * interpolation);
                widget.scrollContainer.scrollTo(0, scrollY);
            }

            // Equal ends are skipped so no layout params are reset when nothing moves.
            if (animMarkerFrom != animMarkerTo) {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) widget.markerView.getLayoutParams();
                layoutParams2.topMargin = animMarkerFrom + (int) ((animMarkerTo - animMarkerFrom) * interpolation);
                widget.markerView.setLayoutParams(layoutParams2);
            }

            if (animWrapperFrom != animWrapperTo) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) widget.textWrapper.getLayoutParams();
                layoutParams.topMargin = animWrapperFrom + (int) ((animWrapperTo - animWrapperFrom) * interpolation);
                widget.textWrapper.setLayoutParams(layoutParams);
            }
        }
    }
	
    public static interface MarkerStickyChangedListener {
        public void onMarkerStickyChanged(boolean isSticky);
    }

	public static interface OnLyricLongPressListener {
		public void onLyricLongPress(AlignedLyric lyric);
	}
	
	public static interface OnLyricDoubleTapListener {
		public void onLyricDoubleTapped(AlignedLyric lyric);
	}

    public interface OnCloseLyricListener {
        void onCloseLyric();
    }

	/**
	 * Model of one line; position is its index in the source list, alignedLyrics and lyricsList,
	 * and text is never empty after setLyrics.
	 */
	public static class AlignedLyric {
		public int position;
		public boolean ignore;
		public float start;
		public String text;
		
		@Override public String toString() {
			return "AlignedLyric position=" + position + " ignore=" + ignore + " start=" + start + " text=" + text;
		}
	}

}
