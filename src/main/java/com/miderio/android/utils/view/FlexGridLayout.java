package com.miderio.android.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.miderio.android.utils.R;

/**
 * A ViewGroup that lays visible children out in a grid of columnCount columns, every cell as tall
 * as the tallest visible child. When not rigid, the last partly filled row splits the full width
 * among only its own children, so 7 children in 3 columns give two rows of 3 and a last row of 1
 * cell spanning the width.
 */
public class FlexGridLayout extends ViewGroup {
	/**
	 * Bit flags for showHorizontalDividers and showVerticalDividers; combine them with OR, e.g.
	 * BEGINNING | END = 5.
	 */
	public static final int SHOW_DIVIDER_NONE = 0;
	public static final int SHOW_DIVIDER_BEGINNING = 1;
	public static final int SHOW_DIVIDER_MIDDLE = 2;
	public static final int SHOW_DIVIDER_END = 4;

	/**
	 * Tallest measured visible child, written by onMeasure and read by onLayout, so layout depends
	 * on measure having run first.
	 */
	public int mCellHeight;
	/**
	 * Used as a divisor in measure, layout and draw; zero throws ArithmeticException.
	 */
	public int columnCount = 1;
	public int verticalSpacing = 0;
	public int horizontalSpacing = 0;
	public boolean rigid;
	public int horizontalDividerPadding;
	public int verticalDividerPadding;
	public int showHorizontalDividers;
	public int showVerticalDividers;
	public Drawable horizontalDivider;
	public Drawable verticalDivider;
	public int dividerWidth;
	public int dividerHeight;

	public FlexGridLayout(Context context) {
		super(context);
	}

	/**
	 * Counts children that are not GONE; INVISIBLE children still count because they keep their
	 * cell.
	 */
	private int getVisibleChildCount() {
		int count = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				count++;
			}
		}

		return count;
	}

	public int getColumnCount() {
		return this.columnCount;
	}

	public int getDividerWidth() {
		return this.dividerWidth;
	}

	public int getHorizontalDividerPadding() {
		return this.horizontalDividerPadding;
	}

	public int getHorizontalSpacing() {
		return this.horizontalSpacing;
	}

	public int getShowHorizontalDividers() {
		return this.showHorizontalDividers;
	}

	public int getShowVerticalDividers() {
		return this.showVerticalDividers;
	}

	public int getVerticalDividerPadding() {
		return this.verticalDividerPadding;
	}

	public int getVerticalSpacing() {
		return this.verticalSpacing;
	}

	public boolean isRigid() {
		return this.rigid;
	}

	/**
	 * Draw the horizontal and vertical dividers
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// Row and column positions here count only children that are not GONE, as onLayout does.
		if (! (this.horizontalDivider == null && this.verticalDivider == null)) {
			int count = this.getChildCount();
			int visibleCount = this.getVisibleChildCount();
			int no = 0;
			for (int i = 0; i < count; i++) {
				final View child = this.getChildAt(i);

				// check if the child is null or gone
				if (child == null || child.getVisibility() == View.GONE) {
					continue;
				}
				final int n = no++;

				// check if we need to show horizontal dividers
				if (n % this.columnCount == 0) {
					boolean drawHorizontalDivider = false;
					if (n / this.columnCount == 0) {
						drawHorizontalDivider = (this.showHorizontalDividers & (SHOW_DIVIDER_BEGINNING)) != 0;
					} else {
						drawHorizontalDivider = (this.showHorizontalDividers & (SHOW_DIVIDER_MIDDLE)) != 0;
					}

					if (drawHorizontalDivider) {

						// get top
						int top = child.getTop();

						// add buffer for vertical spacing
						top -= n == 0 ? 0 : this.verticalSpacing / 2;

						// get bottom
						int bottom = top + this.dividerHeight;

						if (this.horizontalDivider != null) {
							this.horizontalDivider.setBounds(
									this.getPaddingLeft() + this.horizontalDividerPadding,
									top,
									this.getWidth() - this.getPaddingRight() - this.horizontalDividerPadding,
									bottom);
							this.horizontalDivider.draw(canvas);
						}
					}
				}

				// check if we need to show vertical dividers
				boolean drawVertical = false;
				if (n % this.columnCount == 0) {
					drawVertical = (this.showVerticalDividers & (SHOW_DIVIDER_BEGINNING)) != 0;
				} else {
					drawVertical = (this.showVerticalDividers & (SHOW_DIVIDER_MIDDLE)) != 0;
				}

				if (drawVertical) {
					// get left
					int left = child.getLeft();

					// get top
					int top = child.getTop();

					// get bottom
					int bottom = child.getBottom();

					if (this.verticalDivider != null) {
						this.verticalDivider.setBounds(
								left,
								top + this.verticalDividerPadding,
								left + this.dividerWidth,
								bottom - this.verticalDividerPadding);
						this.verticalDivider.draw(canvas);
					}
				}

				// if the child is the right most child in the row
				if (n % this.columnCount == this.columnCount - 1 || n == visibleCount - 1) {
					boolean draw = (this.showVerticalDividers & (SHOW_DIVIDER_END)) != 0;
					if (draw) {
						// get left
						int left = this.getWidth() - this.getPaddingRight() - this.dividerWidth;

						// get top
						int top = child.getTop();

						// get bottom
						int bottom = child.getBottom();

						if (this.verticalDivider != null) {
							this.verticalDivider.setBounds(
									left,
									top + this.verticalDividerPadding,
									left + this.dividerWidth,
									bottom - this.verticalDividerPadding);
							this.verticalDivider.draw(canvas);
						}
					}
				}
			}

			// draw last horizontal divider
			boolean draw = (this.showHorizontalDividers & (SHOW_DIVIDER_END)) != 0;
			if (draw) {
				// get top
				int top = this.getHeight() - this.getPaddingBottom() - this.dividerHeight;

				// get bottom
				int bottom = top + this.dividerHeight;

				if (this.horizontalDivider != null) {
					this.horizontalDivider.setBounds(
							this.getPaddingLeft() + this.horizontalDividerPadding,
							top,
							this.getWidth() - this.getPaddingRight() - this.horizontalDividerPadding,
							bottom);
					this.horizontalDivider.draw(canvas);
				}
			}
		}

		// Dividers are drawn before super.onDraw, and children are drawn after onDraw, so children
		// paint over the dividers.
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// Children are placed from the left padding, within the width between the paddings.
		int width = r - l - this.getPaddingLeft() - this.getPaddingRight();
		int cellHeight = this.mCellHeight;
		int cellWidth;
		int column = 0;

		// determine how wide the view items need to be
		int hSpace = this.columnCount;

		// setup left and top
		int nLeft = this.getPaddingLeft();
		int nTop = this.getPaddingTop();

		int count = this.getChildCount();
		int no = 0;
		for (int i = 0; i < count; i++) {
			final View child = this.getChildAt(i);

			// check if child is gone
			if (child.getVisibility() == View.GONE) {
				continue;
			}

			// check if we need to adjust for non-rigid layout
			if (this.rigid) {
				cellWidth = (width - (this.columnCount - 1) * this.horizontalSpacing) / hSpace;
			} else {
				// if this child is the child in a non-filled row
				int visibleChild = this.getVisibleChildCount();
				// True once this visible child falls past the last full row. Example: 7 visible in
				// 3 columns gives 7/3*3 = 6, so the child with no = 6 is in the partial row.
				if (visibleChild / this.columnCount * this.columnCount <= no) {
					// evenly fill the row horizontally
					hSpace = visibleChild % this.columnCount;
					cellWidth = (width - (hSpace - 1) * this.horizontalSpacing) / hSpace;
				} else {
					cellWidth = (width - (this.columnCount - 1) * this.horizontalSpacing) / hSpace;
				}
			}
			// Counts only visible children, keeping the row test in step with
			// getVisibleChildCount.
			no++;

			// get width and height of child
			final int childWidth = child.getMeasuredWidth();
			final int childHeight = child.getMeasuredHeight();

			// get the left and top position
			int childLeft = nLeft + (cellWidth - childWidth) / 2;
			int childTop = nTop + (cellHeight - childHeight) / 2;

			// layout the child
			child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

			// if the child is the end of a column
			if (column >= this.columnCount - 1) {
				// adjust top to fit next row
				nTop += cellHeight + this.verticalSpacing;

				// reset left to the left padding
				nLeft = this.getPaddingLeft();

				// reset column to 0
				column = 0;
			} else {
				// adjust left to fit the next column
				nLeft += cellWidth + this.horizontalSpacing;

				// iterate to the next column
				column++;
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int innerWidth = width - this.getPaddingLeft() - this.getPaddingRight();
		// determine how wide the view items need to be
		int hSpace = this.columnCount;
		int cellHeight = 0;
		// Example: inner width 320, 3 columns, spacing 10 gives (320 - 20) / 3 = 100.
		int cellWidth = (innerWidth - (hSpace - 1) * this.horizontalSpacing) / hSpace;

		final int visibleChild = this.getVisibleChildCount();

		// prepare the used values for measure spec
		this.mCellHeight = 0;
		// The first pass finds natural heights with each child as wide as its cell.
		final int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

		// calculate the cell height as the tallest visible child
		int validChildCount = 0;
		for (int i = 0; i < this.getChildCount(); i++) {
			// get child and determine if the child is visible
			final View child = this.getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				continue;
			}

			int firstCellWidth = this.childCellWidth(validChildCount, visibleChild, cellWidth, innerWidth);
			validChildCount++;
			child.measure(
					MeasureSpec.makeMeasureSpec(firstCellWidth, MeasureSpec.EXACTLY),
					childHeightSpec);

			// keep track of the cell height
			this.mCellHeight = Math.max(this.mCellHeight, child.getMeasuredHeight());
		}

		// measure the children to fill in unknown height
		int no = 0;
		cellHeight = this.mCellHeight;
		final int childHeightSpec2 = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
		final int count = this.getChildCount();
		for (int i = 0; i < count; i++) {
			// get the child and determine if the child is visible
			final View child = this.getChildAt(i);
			if (child.getVisibility() == View.GONE) {
				// GONE children are still measured to exact cell size, although they get no space.
				child.measure(
						MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
						childHeightSpec2);
				continue;
			}

			int childCellWidth = this.childCellWidth(no, visibleChild, cellWidth, innerWidth);
			no++;

			// force widthSpec to include unknown height
			child.measure(
					MeasureSpec.makeMeasureSpec(childCellWidth, MeasureSpec.EXACTLY),
					childHeightSpec2);
		}

		// determine height
		int vSpace = validChildCount / this.columnCount;
		if (validChildCount % this.columnCount != 0) {
			vSpace++;
		}

		// calculate the height
		int h = cellHeight * vSpace + this.verticalSpacing * (Math.max(vSpace - 1, 0));
		h += this.getPaddingTop() + this.getPaddingBottom();

		// set the measured dimensions
		this.setMeasuredDimension(
				resolveSize(width, widthMeasureSpec),
				resolveSize(h, heightMeasureSpec));
	}

	/**
	 * Width of the cell of the visible child at position no. Unless rigid, a child in a partly
	 * filled last row gets an even share of the inner width; this mirrors the partial-row rule in
	 * onLayout so each child is measured at the width it will be laid out in.
	 */
	private int childCellWidth(int no, int visibleChild, int cellWidth, int innerWidth) {
		// if this child is the child in a non-filled row
		if (!this.rigid && visibleChild / this.columnCount * this.columnCount <= no) {
			// evenly fill the row horizontally
			int rowSpace = visibleChild % this.columnCount;
			return (innerWidth - (rowSpace - 1) * this.horizontalSpacing) / rowSpace;
		}
		return cellWidth;
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
		this.requestLayout();
	}

	public void setHorizontalDividerDrawable(Drawable horizontalDivider) {
		if (horizontalDivider == this.horizontalDivider) {
			return;
		}

		this.horizontalDivider = horizontalDivider;
		if (this.horizontalDivider != null) {
			// Only the height is taken from this drawable; dividerWidth comes from the vertical
			// divider.
			this.dividerHeight = this.horizontalDivider.getIntrinsicHeight();
		} else {
			// Clearing one drawable zeroes both sizes, including the one set by the other
			// drawable.
			this.dividerWidth = 0;
			this.dividerHeight = 0;
		}
		// Drawing follows whichever divider drawable was set last, so clearing one turns off
		// onDraw for the other as well.
		this.setWillNotDraw(this.horizontalDivider == null);
		this.requestLayout();
	}

	public void setHorizontalDividerPadding(int horizontalDividerPadding) {
		this.horizontalDividerPadding = horizontalDividerPadding;
	}

	public void setHorizontalSpacing(int horizontalSpacing) {
		this.horizontalSpacing = horizontalSpacing;
		this.requestLayout();
	}

	public void setRigid(boolean rigid) {
		this.rigid = rigid;
		this.requestLayout();
	}

	public void setShowHorizontalDividers(int showHorizontalDividers) {
		// requestLayout and invalidate run before the new value is stored. They only queue work
		// for later, so the new value is in place by then.
		if (showHorizontalDividers != this.showHorizontalDividers) {
			this.requestLayout();
			this.invalidate();
		}
		this.showHorizontalDividers = showHorizontalDividers;
	}

	public void setShowVerticalDividers(int showVerticalDividers) {
		if (showVerticalDividers != this.showVerticalDividers) {
			this.requestLayout();
			this.invalidate();
		}
		this.showVerticalDividers = showVerticalDividers;
	}

	public void setVerticalDividerDrawable(Drawable verticalDivider) {
		if (verticalDivider == this.verticalDivider) {
			return;
		}

		this.verticalDivider = verticalDivider;
		if (this.verticalDivider != null) {
			this.dividerWidth = this.verticalDivider.getIntrinsicWidth();
		} else {
			this.dividerWidth = 0;
			this.dividerHeight = 0;
		}
		this.setWillNotDraw(this.verticalDivider == null);
		this.requestLayout();
	}

	public void setVerticalDividerPadding(int verticalDividerPadding) {
		this.verticalDividerPadding = verticalDividerPadding;
	}

	public void setVerticalSpacing(int verticalSpacing) {
		this.verticalSpacing = verticalSpacing;
		this.requestLayout();
	}

	public FlexGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		// apply attribute set
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlexGridLayout);
		this.rigid = typedArray.getBoolean(R.styleable.FlexGridLayout_rigid, false);
		this.columnCount = typedArray.getInt(R.styleable.FlexGridLayout_column_count, 1);
		this.verticalSpacing = typedArray.getDimensionPixelSize(R.styleable.FlexGridLayout_vertical_spacing, 0);
		this.horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.FlexGridLayout_horizontal_spacing, 0);
		this.showHorizontalDividers = typedArray.getInt(R.styleable.FlexGridLayout_horizontal_divider, 0);
		this.horizontalDividerPadding = typedArray.getDimensionPixelSize(R.styleable.FlexGridLayout_horizontal_dividerPadding, 0);
		this.showVerticalDividers = typedArray.getInt(R.styleable.FlexGridLayout_vertical_divider, 0);
		this.verticalDividerPadding = typedArray.getDimensionPixelSize(R.styleable.FlexGridLayout_vertical_dividerPadding, 0);
		// The drawables are set last so their setters see the flags and paddings already read.
		this.setHorizontalDividerDrawable(typedArray.getDrawable(R.styleable.FlexGridLayout_horizontal_divider_image));
		this.setVerticalDividerDrawable(typedArray.getDrawable(R.styleable.FlexGridLayout_vertical_divider_image));
		typedArray.recycle();
	}
}
