/*
 * Inflates the two_car_widget_music layout, a vertical root holding a title, a content frame, a
 * recycler view and an included loading view. The included loading view is wrapped in its own
 * TwoLoadingViewRoundedBinding instead of being held as a plain view. Both inflate overloads
 * inflate detached and pass the root to bind. bind builds the binding only when all four ids
 * resolve; otherwise it throws with the missing id's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TwoLoadingViewRoundedBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HoundTextView title;

  private TwoCarWidgetMusicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull TwoLoadingViewRoundedBinding loadingView, @NonNull RecyclerView recyclerView,
      @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.two_car_widget_music, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw can report which one failed.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The included layout is located as a plain View, because its root type belongs to the
      // included layout rather than to this one.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so if recycler_view or title
      // is missing afterwards, this nested binding is dropped along with the throw.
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

      // The root is cast to LinearLayout only at this point, after all lookups have succeeded.
      return new TwoCarWidgetMusicBinding((LinearLayout) rootView, content, binding_loadingView,
          recyclerView, title);
    }
    // The resource name is taken from the last id that was assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
