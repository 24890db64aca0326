/*
 * Draws a FrameLayout whose four corners are rounded by erasing a quarter-ring band at each corner
 * after the content is drawn. It can also overlay a small text tag built from a Tag model. setTag
 * inflates the tag view outside the hierarchy, then measures and lays it out once; draw paints it
 * at a rect from calculateTagRectInView, optionally relative to an anchor descendant. draw and
 * dispatchDraw share the cornerHandled flag, so postDraw runs once per frame whichever entry point
 * the framework uses. Visibility changes can fade the tag text's alpha, and draw keeps requesting
 * frames while that fade runs.
 */
package com.miderio.android.components.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.miderio.android.components.R;
import com.miderio.serviceapi.model.Tag;

public class RoundedCornerFrameLayout extends FrameLayout implements Taggable, SnapViewGroup.Snappable {
    /**
     * These are used as fallbacks when the matching styled attributes are absent; setTag can later
     * override the text and background colors.
     */
    public static final int DEFAULT_TEXT_COLOR = -1308622848;
    public static final int DEFAULT_BACKGROUND_COLOR = -483554;
    public static final int DEFAULT_WRAP_COLOR = -11513776;
    public static final float DEFAULT_WRAP_WIDTH_FACTOR = 0.7f;
    
    /**
     * A stroke paint in CLEAR mode shared by postDraw; its stroke width is reset for each corner
     * before that corner's arc is drawn.
     */
    public final Paint clearPaint = new Paint();
    /**
     * Reused for every corner, so drawing allocates no new rect.
     */
    public final RectF arcRectF = new RectF();
    public float radiusTopLeft;
    public float radiusTopRight;
    public float radiusBottomLeft;
    public float radiusBottomRight;
    /**
     * draw sets this around its own super.draw call, so the nested dispatchDraw knows draw will
     * round the corners and skips its own postDraw.
     */
    public boolean cornerHandled;
    /**
     * When true, corners are rounded at the padding inset and only inside dispatchDraw, so the
     * background stays square.
     */
    public boolean contentOnly;

    public boolean isHighQualityEnabled = true;

    /**
     * Inflated with no parent, so it is never attached; this view measures, lays out and draws it
     * itself.
     */
    public View tagView;
    public ViewGroup tagContainer;
    public CustomTextView tagTextView;
    public View anchor;
    public float marginVertical;
    public float marginHorizontal;
    
    public int wrapColor = DEFAULT_WRAP_COLOR;
    /**
     * A negative value means draw derives the wrap width from wrapPadding or the right padding.
     */
    public float wrapWidth = -1.0f;
    public float wrapPadding = -1.0f;
    public int tagGravity = Gravity.BOTTOM | Gravity.LEFT;
    public int textColor = DEFAULT_TEXT_COLOR;
    public int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    public final Paint wrapPaint = new Paint();
    public boolean isTagVisible;
    public boolean useViewPaddingForTag;
    /**
     * Holds the running fade, or null when none runs; each animated call replaces it.
     */
    public ObjectAnimator tagViewAnimator;
    /**
     * While this is true, draw requests the next animation frame.
     */
    public boolean isAnimating;
    /**
     * Recomputed on every draw; holds the tag's bounds in this view's coordinates.
     */
    public final Rect tagRect = new Rect();
    public Tag tag;
    
    public RoundedCornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerFrameLayout);

			// Shared fallback for each corner whose own attribute is missing.
			float cornerRadius = a.getDimension(R.styleable.RoundedCornerFrameLayout_cornerRadius, 0.0f);

			radiusTopLeft = a.getDimension(R.styleable.RoundedCornerFrameLayout_topLeftRadius, cornerRadius);
			radiusTopRight = a.getDimension(R.styleable.RoundedCornerFrameLayout_topRightRadius, cornerRadius);
			radiusBottomLeft = a.getDimension(R.styleable.RoundedCornerFrameLayout_bottomLeftRadius, cornerRadius);
			radiusBottomRight = a.getDimension(R.styleable.RoundedCornerFrameLayout_bottomRightRadius, cornerRadius);
			contentOnly = a.getBoolean(R.styleable.RoundedCornerFrameLayout_contentOnly, false);

            isHighQualityEnabled = a.getBoolean(R.styleable.RoundedCornerFrameLayout_useHighQuality, isHighQualityEnabled);

            marginVertical = a.getDimension(R.styleable.RoundedCornerFrameLayout_tagMarginVertical, 0);
            marginHorizontal = a.getDimension(R.styleable.RoundedCornerFrameLayout_tagMarginHorizontal, 0);

            wrapWidth = a.getDimension(R.styleable.RoundedCornerFrameLayout_tagWrapWidth, 0);
            wrapPadding = a.getDimension(R.styleable.RoundedCornerFrameLayout_tagWrapPadding, -1.0f);
            textColor = a.getColor(R.styleable.RoundedCornerFrameLayout_tagTextColor, DEFAULT_TEXT_COLOR);
            backgroundColor = a.getColor(R.styleable.RoundedCornerFrameLayout_tagBackgroundColor, DEFAULT_BACKGROUND_COLOR);
            wrapColor = a.getColor(R.styleable.RoundedCornerFrameLayout_tagWrapColor, DEFAULT_WRAP_COLOR);
            tagGravity = a.getInt(R.styleable.RoundedCornerFrameLayout_tagGravity, -1);
			a.recycle();
		}

        // CLEAR mode turns the pixels it draws transparent instead of painting a color;
        // anti-aliasing smooths the curved edge.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setAntiAlias(true);
        clearPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, true);
    }

    public void setUseViewPaddingForTag(final boolean value) {
        useViewPaddingForTag = value;
        invalidate();
    }

    public boolean useViewPaddingForTag(){
        return useViewPaddingForTag;
    }

    public void setCornerRadius(float radius, boolean invalidate) {
        setCornerRadius(radius, radius, radius, radius, invalidate);
    }
    
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft){
        setCornerRadius(topLeft, topRight, bottomRight, bottomLeft, true);
    }
    
    /**
     * The arguments run clockwise from the top left, which differs from the field order.
     */
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft, boolean invalidate){
        radiusTopLeft = topLeft;
        radiusTopRight = topRight;
        radiusBottomRight = bottomRight;
        radiusBottomLeft = bottomLeft;
        if(invalidate) {
            invalidate();
        }
    }
    
    public boolean isHighQualityEnabled() {
        return isHighQualityEnabled;
    }

    public void setHighQualityEnabled(boolean enabled) {
        isHighQualityEnabled = enabled;
        invalidate();
    }

    public boolean isContentOnly() {
        return contentOnly;
    }

    public void setContentOnly(boolean contentOnly) {
        this.contentOnly = contentOnly;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // This branch is reached from inside super.draw when draw already owns the rounding. The
        // else branch runs when the framework calls dispatchDraw directly for a view that does not
        // draw itself, so the rounding happens here.
        if(cornerHandled) {
            super.dispatchDraw(canvas);
        } else {
            canvas.save();
            super.dispatchDraw(canvas);
            postDraw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Without a visible tag, only the rounding branch at the end runs.
        if(tagView != null && isTagVisible){

            if(anchor != null){
                //need to account for this view coordinate system (padding, layout position, etc) so will use mth
                calculateTagRectInView(anchor, tagRect);
                // Maps the anchor-relative rect into this view's coordinates; the anchor must be a
                // descendant of this view.
                offsetDescendantRectToMyCoords(anchor, tagRect);
            } else {
                //just pass in my view to consider layout position, but ultimately use padding from the anchor
                calculateTagRectInView(this, tagRect);

            }

            // draw the folded wrap behind a bottom-right tag
			if((tagGravity & (Gravity.BOTTOM | Gravity.RIGHT)) == (Gravity.BOTTOM | Gravity.RIGHT)) {
                // Example: with wrapPadding unset and a right padding of 20, width is 20; with
                // wrapWidth negative, offset is 14. The tag then shifts 14 px right, and the wrap
                // fills the 14 px strip ending at the new right edge.
                float width = wrapPadding >= 0 ? wrapPadding : getPaddingRight();
				float offset = wrapWidth >= 0 ? wrapWidth : width * DEFAULT_WRAP_WIDTH_FACTOR;
				// This shift also moves where the tag itself is drawn further down.
				tagRect.offset((int) offset, 0);
                canvas.save();
                // The wrap's alpha follows the tag text, so a fade also fades the wrap; for
                // example, a text alpha of 0.5 gives 127.
                wrapPaint.setAlpha((int) (tagTextView.getAlpha() * 255f));
				canvas.clipRect(tagRect.right - offset, 0, tagRect.right, getHeight());
                // Rotating about the tag's top right corner tilts the rect into the clip strip,
                // which forms a folded band behind the tag.
                canvas.rotate(45, tagRect.right, tagRect.top);
                canvas.drawRect(tagRect, wrapPaint);
                canvas.restore();
            }
            // In content-only mode, the dispatchDraw nested in super.draw does the rounding at the
            // padding inset.
            if(contentOnly){
                super.draw(canvas);
            } else {
                // The flag stops dispatchDraw from rounding a second time, so this rounding covers
                // the background and the children together.
                cornerHandled = true;
                canvas.save();
                super.draw(canvas);
                postDraw(canvas);
                canvas.restore();
                cornerHandled = false;
            }
            // The tag is painted after the rounding, so the corners never clip it.
            canvas.save();
            canvas.translate(tagRect.left, tagRect.top);
            tagView.draw(canvas);
            canvas.restore();
            
            if(isAnimating) {
                // The animator only changes the detached tag text's alpha, which invalidates
                // nothing here. Frames are therefore requested by hand until onAnimationEnd clears
                // isAnimating.
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            if(contentOnly){
                super.draw(canvas);
            } else {
                cornerHandled = true;
                canvas.save();
                super.draw(canvas);
                postDraw(canvas);
                canvas.restore();
                cornerHandled = false;            
            }

        } 
    }

    public final void postDraw(Canvas canvas){
        // The edges sit at the padding inset when contentOnly is set, and at the measured bounds
        // otherwise.
        int leftOffset = contentOnly ? getPaddingLeft() : 0;
        int topOffset = contentOnly ? getPaddingTop() : 0;
        int rightOffset = getMeasuredWidth() - (contentOnly ? getPaddingRight() : 0);
        int bottomOffset = getMeasuredHeight() - (contentOnly ? getPaddingBottom() : 0);

        // For each corner, the canvas is clipped to an r by r square and an arc is stroked around
        // a center r in from both edges. The oval's half size is 1.25r and the stroke is 0.5r
        // wide, so it erases the band from r to 1.5r from the center. That band reaches the
        // square's far corner at about 1.41r; for example, with r=8 the band runs from 8 to 12 and
        // the corner sits at 11.3.
        if(radiusTopLeft > 0) {
            canvas.save();
            canvas.clipRect(leftOffset, topOffset, leftOffset+radiusTopLeft, topOffset+radiusTopLeft);
            float width = 1.25f * radiusTopLeft;
            arcRectF.set(-width, -width, width, width);
            arcRectF.offset(leftOffset+radiusTopLeft, topOffset+radiusTopLeft);
            clearPaint.setStrokeWidth(radiusTopLeft * 0.5f);
            // A start of 180 with a sweep of 90 covers the upper-left quadrant, since Canvas
            // angles run clockwise from the positive x axis.
            canvas.drawArc(arcRectF, 180, 90, false, clearPaint);
            canvas.restore();
        }

        if(radiusTopRight > 0) {
            canvas.save();
            canvas.clipRect(rightOffset-radiusTopRight, topOffset, rightOffset, topOffset+radiusTopRight);
            float width = 1.25f * radiusTopRight;
            arcRectF.set(-width, -width, width, width);
            arcRectF.offset(rightOffset-radiusTopRight, topOffset+radiusTopRight);
            clearPaint.setStrokeWidth(radiusTopRight * 0.5f);
            canvas.drawArc(arcRectF, 270, 90, false, clearPaint);
            canvas.restore();
        }

        if(radiusBottomLeft > 0) {
            canvas.save();
            canvas.clipRect(leftOffset, bottomOffset-radiusBottomLeft, leftOffset+radiusBottomLeft, bottomOffset);
            float width = 1.25f * radiusBottomLeft;
            arcRectF.set(-width, -width, width, width);
            arcRectF.offset(leftOffset+radiusBottomLeft, bottomOffset-radiusBottomLeft);
            clearPaint.setStrokeWidth(radiusBottomLeft * 0.5f);
            canvas.drawArc(arcRectF, 90, 90, false, clearPaint);
            canvas.restore();
        }

        if(radiusBottomRight > 0) {
            canvas.save();
            canvas.clipRect(rightOffset-radiusBottomRight, bottomOffset-radiusBottomRight, rightOffset, bottomOffset);
            float width = 1.25f * radiusBottomRight;
            arcRectF.set(-width, -width, width, width);
            arcRectF.offset(rightOffset-radiusBottomRight, bottomOffset-radiusBottomRight);
            clearPaint.setStrokeWidth(radiusBottomRight * 0.5f);
            canvas.drawArc(arcRectF, 0, 90, false, clearPaint);
            canvas.restore();
        }
    }

    @Override
    public void setAnchor(final View anchor) {
        this.anchor = anchor;
        invalidate();
    }

    @Override
    public void setMarginVertical(int marginVertical) {
        this.marginVertical = marginVertical;
    }

    @Override
    public void setMarginHorizontal(int marginHorizontal) {
        this.marginHorizontal = marginHorizontal;
    }

    @Override
    public void setTagGravity(int gravity) {
        tagGravity = gravity;

    }

    @Override
    public void setTag(final Tag tag) {
        this.tag = tag;

        if(tag != null) {
            // A zero color from the tag means the current color is kept.
            if(tag.getTextColor() != 0) textColor = tag.getTextColor();
            if(tag.getBackgroundColor() != 0) backgroundColor = tag.getBackgroundColor();
        }

        // Null or empty text drops the tag view, so draw shows nothing; isTagVisible is left
        // unchanged.
        if(this.tag != null && this.tag.getText() != null && this.tag.getText().length() != 0){

            // Inflated once and reused by later calls.
            if(tagView == null) {
                tagView = LayoutInflater.from(getContext()).inflate(R.layout.tag_view, null);
                tagContainer = (ViewGroup) tagView.findViewById(R.id.tag_container);
                tagTextView = (CustomTextView) tagView.findViewById(R.id.tag);
            }

            if(this.tag.getContainerBackgroundDrawable() != null) tagContainer.setBackgroundDrawable(this.tag.getContainerBackgroundDrawable());

            isTagVisible = true;

            tagTextView.setText(this.tag.getText());
            tagTextView.setTextColor(textColor);
            tagTextView.setBackgroundColor(backgroundColor);

            if(this.tag.getTextStyle() != null) {
                CustomFontUtils.setCustomTypefaceForTextView(tagTextView, this.tag.getTextStyle(), "condensed_bold");
            } else {
                CustomFontUtils.setCustomTypefaceForTextView(tagTextView, "condensed_bold");
            }

            // An UNSPECIFIED spec of size 0 lets the tag take its natural size. It is laid out at
            // the origin because draw translates the canvas to tagRect.
            int dpMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            tagView.measure(dpMeasureSpec, dpMeasureSpec);
            tagView.layout(0, 0, tagView.getMeasuredWidth(), tagView.getMeasuredHeight());

            wrapPaint.setColor(wrapColor);
            wrapPaint.setAntiAlias(true);
            wrapPaint.setStyle(Paint.Style.FILL);

            // A ViewGroup does not draw by default, so this makes draw run and paint the tag.
            setWillNotDraw(false);
            invalidate();
        } else {

            tagView = null;
            invalidate();
        }
    }

    @Override
    public boolean getTagVisibility() {
        return isTagVisible;
    }

    @Override
    public void setTagVisibility(final boolean isVisible, boolean isAnimated) {
        // With no tag set, there is nothing to show or hide.
        if(tagView == null) return;

        if(isAnimated) {
            if(tagViewAnimator != null){
                // Cancelling fires the old listener's onAnimationEnd, which nulls the field before
                // the new animator replaces it.
                tagViewAnimator.cancel();
            }
            // With a single value, the fade starts from the current alpha, so a reversed fade
            // continues smoothly from where it stopped.
            tagViewAnimator = ObjectAnimator.ofFloat(tagTextView, "alpha", new float[]{isVisible ? 1.0f : 0.0f});
            tagViewAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    isAnimating = true;
                    // The tag counts as visible from the start so a fade-in gets drawn; at the
                    // end, visibility follows the final alpha.
                    isTagVisible = true;
                    ViewCompat.postInvalidateOnAnimation(RoundedCornerFrameLayout.this);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    isAnimating = false;
                    if(tagTextView.getAlpha() > 0) {
                        isTagVisible = true;
                    } else {
                        isTagVisible = false;
                    }
                    tagViewAnimator = null;
                }
            });
            tagViewAnimator.start();
        } else {
            if(tagViewAnimator != null){
                tagViewAnimator.cancel();
            }
            // Hiding leaves the alpha untouched; setting isTagVisible to false alone stops draw
            // from painting the tag.
            if(isVisible) tagTextView.setAlpha(1.0f);
            isTagVisible = isVisible;
            invalidate();
        }

    }

    @Override
    public float getSnapPercentage() {
        return 0;
    }

    @Override
    public void setSnapPercentage(float percentage) {
        // Maps 0..1 to an alpha of 0.4..1.0; for example, 0.5 gives 0.7. This needs at least one
        // child.
        getChildAt(0).setAlpha(0.4f + (percentage * 0.6f));
    }

    /**
     * Fills rect with the tag's bounds relative to view. Example with right gravity: a width of
     * 300, a counted right padding of 16 and a margin of 8 give right = 276, and a 60 px tag gives
     * left = 216. The vertical position follows the same rule with the bottom or top edge.
     */
    public final void calculateTagRectInView(final View view, final Rect rect){
        if((tagGravity & Gravity.RIGHT) == Gravity.RIGHT) {
            rect.right = (int) (view.getMeasuredWidth() - (useViewPaddingForTag ? view.getPaddingRight() : 0) - marginHorizontal);
            rect.left = rect.right - tagView.getMeasuredWidth();
        } else {
            //calculate left offset
            rect.left = (int) ((useViewPaddingForTag ? view.getPaddingLeft() : 0) + marginHorizontal);
            rect.right = rect.left + tagView.getMeasuredWidth();
        }

        if((tagGravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            rect.bottom = (int) (view.getMeasuredHeight() - (useViewPaddingForTag ? view.getPaddingBottom() : 0) - marginVertical);
            rect.top = rect.bottom - tagView.getMeasuredHeight();
        } else {
            //calculate top offset
            rect.top = (int) ((useViewPaddingForTag ? view.getPaddingTop() : 0) + marginVertical);
            rect.bottom = rect.top + tagView.getMeasuredHeight();
        }
    }
}
