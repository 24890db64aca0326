/*
 * Binds the two_car_widget_music layout: a LinearLayout root with a content frame, a recycler
 * view, a title and a nested loading-view binding. Inflation funnels into bind, which resolves the
 * four ids in order. For loading_view it hands the found view to TwoLoadingViewRoundedBinding.bind
 * and stores the nested binding rather than the raw view. A missing child ends bind with a
 * NullPointerException naming it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMusicBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding whose root is the view found under R.id.loading_view; reach that view through
   * the nested binding.
   */
  @NonNull
  public final TwoLoadingViewRoundedBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HoundTextView title;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoCarWidgetMusicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull TwoLoadingViewRoundedBinding loadingView, @NonNull RecyclerView recyclerView,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params, since attachToRoot is false; attaching happens below and
    // requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.two_car_widget_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Found as a plain View because only the nested binding built from it is kept.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view and title are checked; any exception it throws
      // propagates out of this method unchanged, and if a later view is missing the nested binding
      // is simply dropped.
      TwoLoadingViewRoundedBinding binding_loadingView = TwoLoadingViewRoundedBinding.bind(loadingView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The nested binding takes the loadingView slot, matching the constructor's parameter order.
      return new TwoCarWidgetMusicBinding((LinearLayout) rootView, content, binding_loadingView,
          recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
