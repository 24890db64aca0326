/*
 * Shows lyric lines as stacked text views inside a vertical scroll container, highlights one
 * current line, and scrolls it into a band of the view called the sticky zone. A marker frame sits
 * in the same scrolled content and is moved to the top of the current line, either at once by
 * cueLyric and jumpToLyric or over 500 ms by cueLyricSmooth and animateToLyric. Touches on the
 * scroll container decide whether the marker lies inside the sticky zone; only when it is sticky,
 * or in static tracking mode, does cueing also move the scroll position. Lyric positions double as
 * child indices of lyricsContainer, and the highlight and scroll code depends on that.
 */
package com.miderio.playerx.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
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

import com.miderio.playerx.timedlyrics.model.AlignedLyrics;
import com.miderio.playerx.timedlyrics.model.Lyric;
import com.miderio.playerx.ui.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lyrics view that shows timed lyric lines, highlights the current line and
 * scrolls to it, optionally with a marker frame around the current line.
 */
@Deprecated
public class LiveLyricsView extends RelativeLayout
    {
    public final LayoutInflater inflater;
    public final NestedScrollView scrollContainer;
    public final RelativeLayout contentsContainer;
    public final LinearLayout lyricsContainer;
    /**
     * Added as a child of contentsContainer, so it scrolls with the lyrics; its top margin is what
     * moves it onto a line.
     */
    public final MarkerView markerView;
    /**
     * Views added here appear after the lyrics and are never removed by clearContent.
     */
    public final ViewGroup footerContainer;

    /**
     * Set from font metrics when the first lyric line is added and never reset, so a later text
     * size change keeps the old value; used for the marker height and as a fallback line height.
     */
    public int lineHeight;
    /**
     * Fractions of this view's height; computeStickyZonePosition turns them into the pixel fields
     * below.
     */
    public float markerStickyZoneCenterPercentage = 0.4f;
    public float markerStickyZoneSizePercentage = 0.4f;
    /**
     * Pixel offsets from the top of the visible area; they stay zero until the view has a height.
     */
    public int stickyZoneStart;
    public int stickyZoneEnd;
    public int stickyZoneSize;

    /**
     * Entry i describes child i of lyricsContainer; both are filled together in setLyrics and
     * cleared together in clearContent.
     */
    public final ArrayList<AlignedLyric> alignedLyrics = new ArrayList<>();
    /**
     * Set to -1 by clearContent, which the range checks in highlightLine and unHighlightLine then
     * ignore.
     */
    public int currentLyric;
    public boolean isMarkerVisible = true;
    public boolean markingLyrics;
    /**
     * Set once a size is known; until then cueLyricSmooth highlights but does not animate.
     */
    public boolean isSizeSet;
    /**
     * When true, the scroll target puts the line's top at the top of the visible area instead of
     * centring it in the sticky zone.
     */
    public boolean stickLyricToTop = false;
    /**
     * True while the marker is inside the sticky zone or was made sticky on purpose; only then
     * does a cue scroll the container, unless static tracking is on.
     */
    public boolean markerSticky;

    public int lyricLineLayoutFullRes = R.layout.live_lyrics_line_full;
    /**
     * Null keeps the text size from the line layout; otherwise it is applied in pixels.
     */
    public Integer textSizePx = null;
    /**
     * In dips; converted to pixels in getTextViewParams.
     */
    public int textBottomMargin = 0;

    public MarkerStickyChangedListener markerStickyListener;
    public HighlightProcessor highlightProcessor;
    public OnLyricLongPressListener onLyricLongPressListener;
    public OnLyricDoubleTapListener onLyricDoubleTapListener;
    public OnCloseLyricListener onCloseLyricListener;
    /**
     * The running smooth cue, or null; a new cue cancels the old one so only one animates scroll
     * and marker.
     */
    public ValueAnimator cueAnimator;
    public final DecimalFormat decimalFormat = new DecimalFormat();
    /**
     * Added to the marker's target top and, doubled, to its height.
     */
    public final int markerFrameTopOffset;
    /**
     * True between a finger going down and going up on the scroll container; blocks automatic
     * scrolling on cue.
     */
    public boolean isUserScrolling;
    /**
     * When true, cues always scroll and manual scrolling is swallowed by the touch listener set in
     * setStaticTracking.
     */
    public boolean isStaticTracking;
    /**
     * Subtracted from every computed scroll target, shifting where lines land.
     */
    public int additionalScrollOffset = 0;

    /**
     * Read in setLyrics and highlightLine; it must be set before setLyrics for start times to be
     * prefixed.
     */
    public boolean debugEnabled = false;

    public LiveLyricsView( final Context context )
	{
	this( context, null );
	}

    public LiveLyricsView( final Context context, final AttributeSet attrs )
	{
	this( context, attrs, 0 );
	decimalFormat.setMaximumFractionDigits( 2 );
	}

    public LiveLyricsView( final Context context, final AttributeSet attrs, final int defStyle )
	{
	super( context, attrs, defStyle );

	decimalFormat.setMaximumFractionDigits( 2 );

	this.inflater = LayoutInflater.from( context );
	// The layout is inflated straight into this view, so the findViewById calls below search its
	// children.
	this.inflater.inflate( R.layout.live_lyrics, this );

	this.scrollContainer = (NestedScrollView)findViewById( R.id.scrollContainer );
	// Tracks finger contact and re-evaluates marker stickiness on move and release.
	this.scrollContainer.setOnTouchListener( new ScrollContainerOnTouchListener( this ) );

	this.contentsContainer = (RelativeLayout)this.scrollContainer.findViewById( R.id.contentsContainer );

	// Keep the marker view above other content
	this.markerView = new MarkerView( this, context );
	// Zero height until setLyrics sizes it to one line.
	final MarginLayoutParams markerViewLayoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, 0 );
	markerViewLayoutParams.setMargins( 0, 0, 0, 0 );
	this.markerView.setLayoutParams( markerViewLayoutParams );
	// Hidden until marking starts or the marker is made sticky.
	this.markerView.setVisibility( View.GONE );
	this.contentsContainer.addView( this.markerView );

	// Let the top of the frame line up just on the top edge of the lyric
	this.markerFrameTopOffset = -(int)( 0 * context.getResources().getDisplayMetrics().density );

	// The view has no height yet, so this gives an all-zero zone; onSizeChanged recomputes it.
	computeStickyZonePosition();

	// Lyric lines go into this container in order, one child per lyric.
	this.lyricsContainer = (LinearLayout)findViewById( R.id.lyricsContainer );
	this.footerContainer = (ViewGroup)findViewById( R.id.footer_container );
	}

    public void setIsMarkerVisible( final boolean isMarkerVisible )
	{
	this.isMarkerVisible = isMarkerVisible;
	// A redraw is enough because MarkerView.draw checks the flag each time.
	if( this.markerView != null )
	    this.markerView.invalidate();
	}

    public boolean isMarkerVisible()
	{
	return this.isMarkerVisible;
	}

    @Override
    public void setNestedScrollingEnabled( final boolean enabled )
	{
	// Forwarded to the inner scroll container, which does the scrolling, rather than applied to
	// this layout.
	this.scrollContainer.setNestedScrollingEnabled( enabled );
	}

    /**
     * Accessor for the lyrics view's footer container. Clients can add views to
     * this container to display content after the lyrics themselves, such as an
     * "Edit" control, for example.
     *
     * @return the footer container view
     */
    public ViewGroup getFooterContainer()
	{
	return this.footerContainer;
	}

    @Override
    public void onSizeChanged( final int w, final int h, final int oldw, final int oldh )
	{
	super.onSizeChanged( w, h, oldw, oldh );
	// From here on cueLyricSmooth is allowed to animate.
	this.isSizeSet = true;
	// The zone is a fraction of the height, so it must follow every size change.
	computeStickyZonePosition();

	// Scroll to current lyric when layout is finished
	if( this.markerSticky )
	    {
	    // Posted so the cue runs after layout, when line tops from getTop are valid; jumping now
	    // could use stale or zero positions.
	    post( () ->
		  {
		  if( this.alignedLyrics.size() > 0 )
		      cueLyric( this.currentLyric );
		  } );
	    }
	}

    /**
     * One lyric as shown: its position in the list, whether it is of type IGNORE, its start value,
     * and the text actually displayed.
     */
    public static class AlignedLyric
	{
	public String text;
	public boolean ignore;
	public float start;
	public int position;

	@Override
	public String toString()
	    {
	    final StringBuilder b = new StringBuilder();
	    b.append( "AlignedLyric " );
	    b.append( "position=" ).append( this.position ).append( " " );
	    b.append( "ignore=" ).append( this.ignore ).append( " " );
	    b.append( "start=" ).append( this.start ).append( " " );
	    b.append( "text=" ).append( this.text );
	    return b.toString();
	    }
	}

    public void setLyrics( final AlignedLyrics lyrics )
	{
	clearContent();
	// Positions are assigned in list order, so the list order is the display order.
	final List<Lyric> lyricList = lyrics.getLyrics();
	for( int i = 0; i < lyricList.size(); i++ )
	    {
	    final Lyric lyric = lyricList.get( i );
	    final AlignedLyric alyric = new AlignedLyric();
	    // Equals the child index of the text view added below, as long as nothing else precedes
	    // the lyrics in lyricsContainer.
	    alyric.position = i;
	    // The null check keeps a lyric without a type from counting as ignored.
	    alyric.ignore = lyric.getType() != null && Lyric.Type.IGNORE == lyric.getType();
	    alyric.start = lyric.getStart();

	    // In debug mode we show the start times together with the
	    // lyrics. Do this here, so that we don't have to do this work
	    // over and over again to show the current state.
	    if( this.debugEnabled )
		alyric.text = this.decimalFormat.format( alyric.start ) + ": " + lyric.getText();
	    else
		alyric.text = lyric.getText();

	    // An empty or null line becomes one space so its text view still has a line of height and
	    // keeps later lines aligned.
	    if( alyric.text == null || alyric.text.isEmpty() )
		alyric.text = " ";

	    this.alignedLyrics.add( alyric );
	    // Adding in step with the list keeps child index i matched to entry i.
	    addLyric( alyric, i );
	    }

	// Set the height of the marker view so it matches the height of
	// a regular lyric line
	final RelativeLayout.LayoutParams markerViewLayoutParams = (RelativeLayout.LayoutParams)this.markerView.getLayoutParams();
	// With markerFrameTopOffset at its value from the constructor the marker is exactly one
	// lineHeight tall, e.g. 50 px for a 50 px line.
	markerViewLayoutParams.height = this.lineHeight + Math.abs( this.markerFrameTopOffset * 2 );
	this.markerView.setLayoutParams( markerViewLayoutParams );
	}

    private LinearLayout.LayoutParams getTextViewParams()
	{
	// A fresh object per call; setStaticLyrics reuses one result for all its lines.
	final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
	// The bottom margin is given in dips
	if( this.textBottomMargin != 0 )
	    params.bottomMargin = (int)TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, this.textBottomMargin, getResources().getDisplayMetrics() );
	return params;
	}

    public void addMessageView( final View view )
	{
	// Shares lyricsContainer with the lyric lines, so a view added before setLyrics would shift
	// every lyric's child index.
	this.lyricsContainer.addView( view );
	}

    public final void addLyric( final AlignedLyric lyric, int lyricIndex )
	{
	final String text = lyric.text;
	final TextView textView;
	// Not attached here so the view can be added below with the computed margins.
	textView = (TextView)this.inflater.inflate( this.lyricLineLayoutFullRes, this.lyricsContainer, false );
	textView.setText( text );
	if( this.textSizePx != null )
	    textView.setTextSize( TypedValue.COMPLEX_UNIT_PX, this.textSizePx );
	// Starts every line in the unhighlighted style the processor defines.
	if( this.highlightProcessor != null )
	    this.highlightProcessor.unhighlightLine( textView, text, false );
	// Made clickable so the line receives the full touch sequence the gesture detector needs for
	// long press and double tap.
	textView.setClickable( true );
	// Each line gets its own detector bound to its AlignedLyric, so listeners receive the lyric
	// object, not an index.
	final GestureDetector gestureDetector = new GestureDetector( getContext(), new GestureDetector.SimpleOnGestureListener()
	    {
	    @Override
	    public void onLongPress( final MotionEvent e )
		{
		if( LiveLyricsView.this.onLyricLongPressListener != null )
		    LiveLyricsView.this.onLyricLongPressListener.onLyricLongPress( lyric );
		}

	    @Override
	    public boolean onDoubleTap( final MotionEvent event )
		{
		if( LiveLyricsView.this.onLyricDoubleTapListener != null )
		    LiveLyricsView.this.onLyricDoubleTapListener.onLyricDoubleTapped( lyric );
		// Consuming the double tap stops the detector from also treating it as single taps.
		return true;
		}
	    } );
	// Returning false leaves the event to the view and the scroll container, so dragging on a line
	// still scrolls.
	textView.setOnTouchListener( ( view, event ) ->
				     {
				     gestureDetector.onTouchEvent( event );
				     return false;
				     } );
	this.lyricsContainer.addView( textView, getTextViewParams() );
	// Measured only for the first line added; later lines reuse it.
	if( this.lineHeight == 0 )
	    {
	    final Paint paint = new Paint();
	    paint.setTypeface( textView.getTypeface() );
	    paint.setTextSize( textView.getTextSize() );
	    final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
	    // For example, top -40, bottom 10 and leading 0 give 10 - (-40) + 0 = 50 px.
	    this.lineHeight = Math.round( fontMetrics.bottom - fontMetrics.top + fontMetrics.leading );
	    }
	}

    public int getCurrentLyricPosition()
	{
	return this.currentLyric;
	}

    /**
     * Sets the current lyric position without highlighting or scrolling.
     *
     * @param index the lyric position
     */
    public void setCurrentLyricPosition( final int index )
	{
	// Leaves the old line highlighted and the marker where it was.
	this.currentLyric = index;
	}

    public final void highlightLine( final int lineIndex, final boolean smooth )
	{
	// Out-of-range indices such as -1 are ignored.
	if( lineIndex >= 0 && lineIndex < this.alignedLyrics.size() )
	    {
	    // Relies on child index matching lyric position.
	    final TextView textView = (TextView)this.lyricsContainer.getChildAt( lineIndex );

	    if( this.debugEnabled )
		{
		String txtLyric = this.alignedLyrics.get( lineIndex ).text;

		// Look for the '@' symbol, remove everything prior to that symbol (if found)
		final int atSymbolIndex = txtLyric.indexOf( '@' );
		if( atSymbolIndex != -1 )
		    txtLyric = txtLyric.substring( atSymbolIndex + 1 );

		// Writes the trimmed text back, so the change lasts and later calls work on the shorter
		// text.
		this.alignedLyrics.get( lineIndex ).text = txtLyric;
		if( textView != null )
		    textView.setText( this.alignedLyrics.get( lineIndex ).text );
		}

	    // Now make the lyric TV highlighted, if the HP is set
	    final String text = this.alignedLyrics.get( lineIndex ).text;
	    // Without a processor, highlighting has no visible effect.
	    if( this.highlightProcessor != null && textView != null )
		this.highlightProcessor.highlightLine( textView, text, smooth );
	    }
	}

    public final void unHighlightLine( final int lineIndex, final boolean smooth )
	{
	if( lineIndex >= 0 && lineIndex < this.alignedLyrics.size() )
	    {
	    // The same index mapping as highlightLine.
	    final TextView textView = (TextView)this.lyricsContainer.getChildAt( lineIndex );
	    final String text = this.alignedLyrics.get( lineIndex ).text;

	    if( this.highlightProcessor != null && textView != null )
		this.highlightProcessor.unhighlightLine( textView, text, smooth );
	    }
	}

    public void setHighlightProcessor( final HighlightProcessor highlightProcessor )
	{
	this.highlightProcessor = highlightProcessor;
	}

    public void setMarkerStickyChangedListener( final MarkerStickyChangedListener markerStickyChangedListener )
	{
	this.markerStickyListener = markerStickyChangedListener;
	}

    public float getMarkerStickyZoneCenterPercentage()
	{
	return this.markerStickyZoneCenterPercentage;
	}

    public void setMarkerStickyZoneCenterPercentage( final float position )
	{
	this.markerStickyZoneCenterPercentage = position;
	// Recomputed at once so the new centre is in effect for the next cue.
	computeStickyZonePosition();
	}

    public float getMarkerStickyZoneSizePercentage()
	{
	return this.markerStickyZoneSizePercentage;
	}

    public void setMarkerStickyZoneSizePercentage( final float markerStickyZoneSize )
	{
	this.markerStickyZoneSizePercentage = markerStickyZoneSize;
	computeStickyZonePosition();
	}

    public void startMarkingLyrics()
	{
	this.markingLyrics = true;
	// Shown before the cue so the jump places a visible marker.
	this.markerView.setVisibility( View.VISIBLE );
	// Scroll to current lyric
	cueLyric( this.currentLyric );
	}

    public boolean isMarkingLyrics()
	{
	return this.markingLyrics;
	}

    public void stopMarkingLyrics()
	{
	this.markingLyrics = false;
	this.markerView.setVisibility( View.GONE );
	// Removes the highlight from the current line but keeps currentLyric, so a later start resumes
	// there.
	unHighlightLine( this.currentLyric, true );
	}

    public void setOnLyricLongPressListener( final OnLyricLongPressListener l )
	{
	this.onLyricLongPressListener = l;
	}

    public void setOnLyricDoubleTapListener( final OnLyricDoubleTapListener l )
	{
	this.onLyricDoubleTapListener = l;
	}

    public void setOnLyricCloseListener( final OnCloseLyricListener l )
	{
	this.onCloseLyricListener = l;
	}

    public void cueLyricSmooth( int cueLyric )
	{
	// Only indices past the end are rejected; negatives pass and are then ignored by the highlight
	// range checks.
	if( cueLyric > this.alignedLyrics.size() - 1 )
	    {
	    Log.d( "LiveLyricsView", "Can't cue lyric position " + cueLyric );
	    return;
	    }

	// Unhighlights the old line only when the index changes, so re-cueing the same line just
	// re-applies its highlight.
	if( cueLyric != this.currentLyric )
	    {
	    // Unhighlight old lyric
	    unHighlightLine( this.currentLyric, true );
	    this.currentLyric = cueLyric;
	    }

	// Highlight new lyric
	highlightLine( this.currentLyric, true );

	// Before the first size change, line positions are not known, so only the highlight is
	// updated.
	if( this.isSizeSet )
	    {
	    animateToLyric( this.currentLyric );
	    invalidate();
	    }
	}

    public void cueLyric( final int lyricIndex )
	{
	// Same rule as cueLyricSmooth: too-large indices are logged and dropped, negative ones pass.
	if( lyricIndex > this.alignedLyrics.size() - 1 )
	    {
	    Log.e( "LiveLyricsView", "Can't cue lyric position " + lyricIndex );
	    return;
	    }

	if( lyricIndex != this.currentLyric )
	    {
	    // Unhighlight old lyric
	    unHighlightLine( this.currentLyric, false );
	    this.currentLyric = lyricIndex;
	    }

	// Highlight new lyric
	highlightLine( this.currentLyric, false );

	// Unlike cueLyricSmooth, this moves even before a size is set.
	jumpToLyric( this.currentLyric );
	}

    public final void animateToLyric( final int cueLyric )
	{
	// Start and end values are read once here; if layout changes during the 500 ms, the animation
	// still heads for these targets.
	final int topPad = computeLyricTop( cueLyric );
	final int scrollFrom = this.scrollContainer.getScrollY();
	final int scrollTo = getLyricScrollPosition( cueLyric );
	final int markerViewY = this.markerView.getTop();
	// The marker's target is the line's top plus the frame offset, the same target jumpToLyric
	// uses.
	final int markerViewYDest = topPad + this.markerFrameTopOffset;

	// Cancelling fires onAnimationCancel while cueAnimator still points at the old animator, so it
	// is cleared before being replaced.
	if( this.cueAnimator != null )
	    this.cueAnimator.cancel();

	// Runs from 0 to 1 and is used only as a fraction to interpolate scroll and marker positions
	// between the captured values.
	this.cueAnimator = ValueAnimator.ofFloat( 0f, 1f );
	this.cueAnimator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener()
	    {
	    private final IntEvaluator intEvaluator = new IntEvaluator();

	    @Override
	    public void onAnimationUpdate( final ValueAnimator animation )
		{
		final float fraction = animation.getAnimatedFraction();
		/*
			Scroll automatically on cue if user not scrolling and marker sticky
			or if locked in static tracking mode.
			NOTE: In static tracking mode there is no marker, but we need to know
			the last cued lyric
		*/
		if( LiveLyricsView.this.isStaticTracking || ( !LiveLyricsView.this.isUserScrolling && LiveLyricsView.this.markerSticky ) )
		    {
		    // The scroll condition is checked every frame, so touching the screen mid-animation
		    // stops the scroll while the marker keeps moving.
		    final int offset = this.intEvaluator.evaluate( fraction, scrollFrom, scrollTo );
		    LiveLyricsView.this.scrollContainer.scrollTo( 0, offset );
		    }
		// Skips layout requests when the marker is already at its target.
		if( markerViewY != markerViewYDest )
		    {
		    final int offset = this.intEvaluator.evaluate( fraction, markerViewY, markerViewYDest );
		    final LayoutParams markerViewLayoutParams = (LayoutParams)LiveLyricsView.this.markerView.getLayoutParams();
		    markerViewLayoutParams.topMargin = offset;
		    LiveLyricsView.this.markerView.setLayoutParams( markerViewLayoutParams );
		    }
		}
	    } );
	this.cueAnimator.addListener( new AnimatorListenerAdapter()
	    {
	    @Override
	    public void onAnimationEnd( final Animator animation )
		{
		super.onAnimationEnd( animation );
		// The identity check keeps a late end event from an old animator from clearing a newer
		// one.
		if( LiveLyricsView.this.cueAnimator == animation )
		    LiveLyricsView.this.cueAnimator = null;
		}

	    @Override
	    public void onAnimationCancel( final Animator animation )
		{
		super.onAnimationCancel( animation );
		if( LiveLyricsView.this.cueAnimator == animation )
		    LiveLyricsView.this.cueAnimator = null;
		}
	    } );
	// Must match getLyricAnimationDuration, which returns the same 500 ms.
	this.cueAnimator.setDuration( 500 );

	this.cueAnimator.start();
	}

    public int getLyricAnimationDuration()
	{
	// The same value animateToLyric uses for its animator.
	return 500;
	}

    public void jumpToLyric( final int lyricIndex )
	{
	final int scrollPosition = getLyricScrollPosition( lyricIndex );
	/*
		Scroll automatically on cue if user not scrolling and marker sticky
		or if locked in static tracking mode.
		NOTE: In static tracking mode there is no marker, but we need to know
		the last cued lyric
	 */
	if( this.isStaticTracking || ( !this.isUserScrolling && this.markerSticky ) )
	    {
	    this.scrollContainer.scrollTo( 0, scrollPosition );
	    }

	// The marker always moves to the line, even when the scroll does not, so it can end up off
	// screen until the user scrolls back.
	final RelativeLayout.LayoutParams markerViewLayoutParams = (RelativeLayout.LayoutParams)this.markerView.getLayoutParams();
	markerViewLayoutParams.topMargin = computeLyricTop( lyricIndex ) + this.markerFrameTopOffset;
	this.markerView.setLayoutParams( markerViewLayoutParams );
	}

    public final int getLyricScrollPosition( final int lyricIndex )
	{
	// Starts from the line's top inside lyricsContainer.
	int position = computeLyricTop( lyricIndex );
	if( !this.stickLyricToTop )
	    {
	    final View currentLyricView = this.lyricsContainer.getChildAt( lyricIndex );
	    // Holds the full measured height; it is halved in the formula below.
	    int halfLyricHeight = currentLyricView != null ? currentLyricView.getMeasuredHeight() : 0;
	    // Just in case that we get no measurement of the view
	    if( halfLyricHeight == 0 )
		halfLyricHeight = this.lineHeight;
	    // Example: height 1000 gives a zone from 200 to 600 (size 400); a line at top 1500 and 60
	    // tall gives 1500 - (200 + 200 - 30) = 1130, so its centre at 1530 sits 400 px below the
	    // visible top, the zone's centre.
	    position -= ( this.stickyZoneStart + this.stickyZoneSize / 2 - halfLyricHeight / 2 );
	    }
	// Adds the content padding set by setLyricsPadding, since lyricsContainer lies below that
	// padding, and subtracts the extra offset.
	position += this.contentsContainer.getPaddingTop() - this.additionalScrollOffset;
	return position;
	}


    /**
     * Computes/returns the physical location for the top of a lyric view
     * with the given index.
     *
     * @param lyricIndex the position of the lyric in the adapter
     * @return the top of the view relative to the lyrics container view
     */
    public final int computeLyricTop( final int lyricIndex )
	{
	// A negative index means before the first line: one lineHeight above the first child.
	if( lyricIndex < 0 )
	    {
	    final View firstChild = this.lyricsContainer.getChildAt( 0 );
	    // With no children, both cases return 0.
	    return ( ( null != firstChild ) ? firstChild.getTop() - this.lineHeight : 0 );
	    }
	else
	    {
	    final View currentChild = this.lyricsContainer.getChildAt( lyricIndex );
	    // A missing child, for example an index past a static lyrics list, also gives 0.
	    return ( null != currentChild ) ? currentChild.getTop() : 0;
	    }
	}

    public void makeMarkerSticky( boolean smoothScrolling )
	{
	// Set before the cue so the cue below is allowed to scroll.
	this.markerSticky = true;
	// Sticky marker is always visible
	this.markerView.setVisibility( View.VISIBLE );

	// Set highlight transparency for sticky marker
	final Drawable markerDrawable = this.markerView.getBackground();
	if( markerDrawable != null )
	    {
	    // Full opacity marks the sticky state; 119 marks the loose state, the same pair
	    // updateMarkerStickyState uses.
	    markerDrawable.setAlpha( 255 );
	    this.markerView.invalidate();
	    }

	// Re-cues the current line so the scroll catches up with the marker.
	if( smoothScrolling )
	    this.cueLyricSmooth( this.currentLyric );
	else
	    this.cueLyric( this.currentLyric );

	// Call listener
	if( this.markerStickyListener != null )
	    this.markerStickyListener.onMarkerStickyChanged( this.markerSticky );
	}

    public void makeMarkerNotSticky()
	{
	// The marker stays visible; only its opacity and the scrolling behaviour change.
	this.markerSticky = false;

	// Set highlight transparency for non-sticky marker
	final Drawable markerDrawable = this.markerView.getBackground();
	if( markerDrawable != null )
	    {
	    markerDrawable.setAlpha( 119 );
	    this.markerView.invalidate();
	    }

	// Call listener
	if( this.markerStickyListener != null )
	    this.markerStickyListener.onMarkerStickyChanged( this.markerSticky );
	}

    public void clearContent()
	{
	// Removes the views without requesting a layout pass.
	this.lyricsContainer.removeAllViewsInLayout();
	this.currentLyric = -1;
	this.alignedLyrics.clear();
	this.markerView.setVisibility( View.GONE );
	}

    public void setLyricsPadding( final int top, final int bottom )
	{
	// Adjust the vertical padding of the contents, then stop any
	// ongoing scrolling with fling(0)
	this.contentsContainer.setPadding( 0, top, 0, bottom );
	this.scrollContainer.fling( 0 );
	}

    public void setLyricsFadingEdgeEnabled( final boolean enabled )
	{
	this.scrollContainer.setVerticalFadingEdgeEnabled( enabled );
	}

    public void setLyricsLineLayout( final int lineFull, final Integer textSizePx, int textBottomMarginDips )
	{
	// Takes effect only for lines added after this call.
	this.lyricLineLayoutFullRes = lineFull;
	this.textSizePx = textSizePx;
	this.textBottomMargin = textBottomMarginDips;
	}

    public interface HighlightProcessor
	{
	/**
	 * Implemented by clients to style a line; smooth tells them whether the change should be
	 * animated.
	 */
	void highlightLine( View view, CharSequence lyric, boolean smooth );

	void unhighlightLine( View view, CharSequence lyric, boolean smooth );
	}

    public interface OnLyricLongPressListener
	{
	void onLyricLongPress( AlignedLyric lyric );
	}

    public interface OnLyricDoubleTapListener
	{
	void onLyricDoubleTapped( AlignedLyric lyric );
	}

    public interface OnCloseLyricListener
	{
	void onCloseLyric();
	}

    public interface MarkerStickyChangedListener
	{
	void onMarkerStickyChanged( boolean sticky );
	}

    public void setStaticTracking( boolean enabled )
	{
	this.isStaticTracking = enabled;

	// Returning true consumes every touch, so the scroll container never scrolls by hand and
	// isUserScrolling is never set.
	if( enabled )
	    this.scrollContainer.setOnTouchListener( ( v, event ) ->
						     {
						     // Disable scroll
						     return true;
						     } );
	else
	    this.scrollContainer.setOnTouchListener( new ScrollContainerOnTouchListener( this ) );

	// Redraw so the marker reflects the new mode.
	this.invalidate();
	}

    public void setStaticLyrics( final CharSequence lyricsText )
	{
	// The pattern is a regex for a newline, so each line of the text becomes one part.
	final CharSequence[] parts = TextUtils.split( lyricsText.toString(), "\\n" );
	setStaticLyrics( parts );
	}

    public void setStaticLyrics( final CharSequence[] lyrics )
	{
	clearContent();
	// Create the layout params once here, for all the text views
	final LinearLayout.LayoutParams params = getTextViewParams();
	// Static lines are plain text views with no AlignedLyric entries, so alignedLyrics stays empty
	// and cueing any index of 0 or more is rejected.
	for( final CharSequence lyric : lyrics )
	    {
	    // Null entries are skipped rather than shown as blank lines.
	    if( lyric != null )
		{
		final TextView textView = (TextView)this.inflater.inflate( this.lyricLineLayoutFullRes, this.lyricsContainer, false );
		textView.setText( lyric );
		if( this.textSizePx != null )
		    textView.setTextSize( TypedValue.COMPLEX_UNIT_PX, this.textSizePx );
		this.lyricsContainer.addView( textView, params );
		}
	    }
	}

    public void setLyricLineLayoutFullRes( final int layoutResId )
	{
	this.lyricLineLayoutFullRes = layoutResId;
	}

    /********************************************************
     *		       UTILITY FUNCTIONS
     ********************************************************/

    public static void updateMarkerStickyState( final LiveLyricsView self, final boolean smoothScroll )
	{
		/* Decide if marker is sticky */
	if( self.markerView.getVisibility() == View.VISIBLE )
	    {
	    // Relative to scroll position
	    final int markerTopMargin = ( (RelativeLayout.LayoutParams)self.markerView.getLayoutParams() ).topMargin - self.scrollContainer.getScrollY();
	    // Example: topMargin 900 with scrollY 500 gives 400, inside a 200 to 600 zone, so sticky;
	    // the bounds are exclusive, so exactly 200 or 600 is not sticky.
	    boolean sticky = markerTopMargin > self.stickyZoneStart && markerTopMargin < self.stickyZoneEnd;

	    // Update sticky status
	    self.markerSticky = sticky;

	    // Change background alpha depending on sticky state
	    final Drawable markerDrawable = self.markerView.getBackground();
	    // Without a background drawable there is nothing to fade, but the sticky state is still
	    // updated.
	    if( markerDrawable != null )
		{
		if( sticky )
		    markerDrawable.setAlpha( 255 );
		else
		    markerDrawable.setAlpha( 119 );
		self.markerView.invalidate();
		}

	    // Smoothly move to the current lyric
	    if( smoothScroll )
		self.animateToLyric( self.currentLyric );
	    }

	// Call listener (if any)
	if( self.markerStickyListener != null )
	    self.markerStickyListener.onMarkerStickyChanged( self.markerSticky );
	}

    /**
     * Static so it holds the view explicitly; one instance is created in the constructor and
     * another each time static tracking is turned off.
     */
    public static final class ScrollContainerOnTouchListener implements OnTouchListener
	{
	private final LiveLyricsView self;

	public ScrollContainerOnTouchListener( final LiveLyricsView self )
	    {
	    this.self = self;
	    }

	@Override
	public boolean onTouch( View v, MotionEvent event )
	    {

	    // Only raw action values are compared, so actions that carry pointer index bits do not
	    // match any case.
	    switch( event.getAction() )
		{
		case MotionEvent.ACTION_DOWN:
		    // Start tracking scroll position
		    this.self.isUserScrolling = true;
		    break;

		case MotionEvent.ACTION_MOVE:
		    // Check sticky status while scrolling
		    this.self.isUserScrolling = true;
		    LiveLyricsView.updateMarkerStickyState( this.self, false );
		    break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		    // Stop tracking scroll position
		    this.self.isUserScrolling = false;

		    // Update sticky status
		    LiveLyricsView.updateMarkerStickyState( this.self, true );
		    break;
		}

	    // Intentionally return false, to handle only events like these
	    // but still processing any events that might have actually been
	    // intended for some other view attached...
	    return false;
	    }
	}

	/*
        The sticky zone is a band of the view's height, centered at
        markerStickyZoneCenterPercentage and markerStickyZoneSizePercentage high.
	 */
    public final void computeStickyZonePosition()
	{
	// Zero before layout, which makes every derived value zero.
	final float height = getHeight();
	final int stickyZoneCenter = (int)( this.markerStickyZoneCenterPercentage * height );
	this.stickyZoneSize = (int)( this.markerStickyZoneSizePercentage * height );
	final int halfSize = this.stickyZoneSize / 2;
	// Example: height 1000, centre 0.4 and size 0.4 give centre 400, size 400, start 200 and end
	// 600.
	this.stickyZoneStart = stickyZoneCenter - halfSize;
	this.stickyZoneEnd = stickyZoneCenter + halfSize;
	}

    /**
     * The frame drawn around the current line; its bottom-left corner acts as a close button that
     * ends marking.
     */
    public static final class MarkerView extends View
	{
	private final int closeButtonWidth;
	private final int closeButtonHeight;

	private final LiveLyricsView lyricsView;

	public MarkerView( final LiveLyricsView lyricsView, final Context context )
	    {
	    super( context );
	    this.lyricsView = lyricsView;
	    final Resources resources = getResources();
	    this.closeButtonWidth = resources.getDimensionPixelSize( R.dimen.live_lyrics_frame_close_width );
	    this.closeButtonHeight = resources.getDimensionPixelSize( R.dimen.live_lyrics_frame_close_height );
	    }

	@Override
	public void draw( Canvas canvas )
	    {
	    // When hidden by the flag the view still keeps its layout and still receives touches.
	    if( this.lyricsView.isMarkerVisible )
		super.draw( canvas );
	    }

	@Override
	public boolean onTouchEvent( MotionEvent event )
	    {
	    // A touch is a close tap only on ACTION_DOWN inside a corner strip that is
	    // closeButtonWidth wide and closeButtonHeight tall at the bottom-left.
	    if( event.getAction() == MotionEvent.ACTION_DOWN &&
		event.getX() < this.closeButtonWidth &&
		event.getY() > ( this.getHeight() - this.closeButtonHeight ) )
		{
		// Make marker not sticky
		this.lyricsView.markerSticky = false;

		// Stop marking lyrics
		this.lyricsView.stopMarkingLyrics();

		// Call listener
		if( this.lyricsView.onCloseLyricListener != null )
		    this.lyricsView.onCloseLyricListener.onCloseLyric();

		// Notify listener about sticky state
		if( this.lyricsView.markerStickyListener != null )
		    this.lyricsView.markerStickyListener.onMarkerStickyChanged( this.lyricsView.markerSticky );

		// Consuming the down event keeps the scroll container from acting on this tap.
		return true;
		}
	    return super.onTouchEvent( event );
	    }
	}
    }
