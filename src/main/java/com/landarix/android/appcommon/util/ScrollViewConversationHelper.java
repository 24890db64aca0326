package com.landarix.android.appcommon.util;

import android.content.Context;

import com.landarix.android.appcommon.R;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.comp.util.ScrollableContentRoot;

public class ScrollViewConversationHelper implements ScrollTrackableListener {


  /**
   * Fractions of the search panel height: after a downward scroll, an offset under 10% of the
   * height snaps the panel back to shown; after an upward scroll, the cutoff is 50%.
   */
  private static final double SCROLL_THRESHOLD_SCALAR_DOWN = 0.1;
  private static final double SCROLL_THRESHOLD_SCALAR_UP = 0.5;// * searchPanelHeight


  private final Context context;
  private int searchBarTranslateY = 0;
  private boolean lastScrollDirectionWasDown = true;

  private final ActivityConversationController controller;


  public ScrollViewConversationHelper(Context context, ActivityConversationController conversationActivity) {
    this.context = context.getApplicationContext();
    this.controller = conversationActivity;
    this.controller.addListener(listener);
  }

  @Override
  public void onScrollStart(ScrollableContentRoot scrollView) {}

  @Override
  public void onScrollChanged(ScrollableContentRoot scrollView, int scrollDelta) {
    if (0 != scrollDelta) {

      int searchPanelHeight = context.getResources().getDimensionPixelSize(R.dimen.search_panel_height);

      //update the translate position of the search bar
      searchBarTranslateY = Util.clamp(0, searchBarTranslateY + scrollDelta, searchPanelHeight);

      //deal with translate position when you've reached the bottom
      boolean isScrollingDown = scrollDelta > 0;
      // Near the bottom the offset is capped at the remaining distance, so the panel hides no
      // further than the content can scroll.
      if (isScrollingDown && scrollView.scrollDistanceToBottom() <= searchPanelHeight) {
        searchBarTranslateY = Math.min(searchBarTranslateY, scrollView.scrollDistanceToBottom());
      }

      //set it
      controller.setSearchPanel(searchBarTranslateY, false);

      //save the state of which direction we were scrolling the list
      lastScrollDirectionWasDown = isScrollingDown;

    }
  }

  @Override
  public void onScrollEnd(ScrollableContentRoot scrollView) {
    // When you lift your finger you were somewhere
    // in-between completely hidden and completely shown
    // the searchbar thus have to decide where to move
    // the searchbar in accordance with how much you've moved it
    // so far and the last direction you were scrolling
    int searchPanelHeight = context.getResources().getDimensionPixelSize(R.dimen.search_panel_height);
    double threshold = lastScrollDirectionWasDown ?
      SCROLL_THRESHOLD_SCALAR_DOWN:SCROLL_THRESHOLD_SCALAR_UP;

    if (scrollView.isAtTop()) {
      searchBarTranslateY = 0;
    } else {
      // E.g. height 120 after a downward scroll: an offset under 12 snaps to 0, otherwise the
      // panel hides.
      if (searchBarTranslateY < searchPanelHeight * threshold) {
        searchBarTranslateY = 0;
      } else {
        if (scrollView.scrollDistanceToBottom() <= searchPanelHeight) {
          searchBarTranslateY = scrollView.scrollDistanceToBottom();
          // Guards against a negative remaining distance.
          searchBarTranslateY = Math.max(searchBarTranslateY, 0);
        } else {
          searchBarTranslateY = searchPanelHeight;
        }
      }

    }


    controller.setSearchPanel(searchBarTranslateY, true);


  }

  @Override
  public void onLockChange(ScrollableContentRoot view, boolean enabled) {
    // Unlocking settles the panel as if a scroll had just ended.
    if(!enabled) {
      onScrollEnd(view);
    }
  }

  private final ActivityConversationController.Listener listener = new ActivityConversationController.Listener() {
    @Override
    public void onResetSearchPanel() {
      searchBarTranslateY = 0;
    }
    @Override
    public void onResetActionBar() {
      lastScrollDirectionWasDown = true;
    }
  };

}
