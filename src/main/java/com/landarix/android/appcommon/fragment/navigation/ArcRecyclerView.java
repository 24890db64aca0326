/*
 * A RecyclerView that rescales items and reports the centred position while an ArcLayoutManager
 * scrolls it. On every scroll frame it shrinks the item nearest the centre and grows its
 * neighbour, then passes one of their adapter positions to the SelectListener. Scroll-state
 * changes record whether the user started a drag, and when such a drag ends the layout manager
 * snaps the nearest item to the centre.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recyclerview subclass that implements arced snapping layout.
 */
public class ArcRecyclerView extends RecyclerView {

  /**
   * May be called on every scroll frame, so the same position can repeat.
   */
  public static interface SelectListener {
    public void onCentered(int position);
  }

  /**
   * True only for a drag that began while no settle was running.
   */
  private boolean userScrolling;
  private boolean scrolling;
  private SelectListener listener;

  public ArcRecyclerView(Context context) {
    this(context, null);
  }

  public ArcRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArcRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    enableSnapping();
  }

  public void setSelectListener(SelectListener listener) {
    this.listener = listener;
  }

  private void enableSnapping() {
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @SuppressWarnings("deprecation")
      @Override
      public void onGlobalLayout() {
        // The listener removes itself on the first layout and does no other work.
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
    });

    addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Other layout managers keep the default scroll behaviour.
        if (!(getLayoutManager() instanceof ArcLayoutManager)) {
          super.onScrolled(recyclerView, dx, dy);
          return;
        }

        ArcLayoutManager layoutManager = (ArcLayoutManager) getLayoutManager();

        // getMinMaxViews returns nulls when dx is zero or there are no children.
        Pair minMax = layoutManager.getMinMaxViews(dx);
        if (minMax.first == null || minMax.second == null) {
          Log.e("arcScroll", "Views CANNOT be null");
          super.onScrolled(recyclerView, dx, dy);
          return;
        }
        // Handle min views
        int xDelta = layoutManager.getHorizontalDistanceFromCenter(layoutManager.constructItemOrigin(((View)minMax.first)));
        // Example: scaleF 1.5, measured width 100 and centring offset 25 give a span of 250, so
        // xDelta 50 gives 1.5 − 0.2 = 1.3, and the max view gets 1.5 / 1.3 ≈ 1.15.
        float f = layoutManager.getMinimizeScalingFactor(xDelta);
        ((View)minMax.first).setScaleX(f);
        ((View)minMax.first).setScaleY(f);
        // Handle max views
        float maxF = layoutManager.getMaximizeScalingFactor(xDelta);
        ((View)minMax.second).setScaleX(maxF);
        ((View)minMax.second).setScaleY(maxF);

        if (listener != null) {
          // The minimize factor never drops below 1.0, so equal to 1.0 means it has fully shrunk.
          if (f == 1.0f)  {
            // The minimized view has fully shrunk, so the other one is centered
            listener.onCentered(getChildAdapterPosition(((View)minMax.second)));
          } else {
            // The minimized view is still the centered one
            listener.onCentered(getChildAdapterPosition(((View)minMax.first)));
          }
        }
        super.onScrolled(recyclerView, dx, dy);
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The values 1, 0 and 2 are RecyclerView's dragging, idle and settling states.
        if (newState == 1) {
          // Manually scrolling
          if (!scrolling) {
            userScrolling = true;
          }
        } else if (newState == 0) {
          // Stopped scrolling
          if (userScrolling) {
            // snapToCenter scrolls through smoothScrollBy, which settles without a drag, so when
            // that settle ends userScrolling is false and no second snap starts.
            if (getLayoutManager() instanceof ArcLayoutManager) {
              ((ArcLayoutManager) getLayoutManager()).snapToCenter(recyclerView);
            }
          }
          userScrolling = false;
          scrolling = false;
        } else if (newState == 2) {
          // Automatic scrolling
          scrolling = true;
        }
      }
    });
  }
}
