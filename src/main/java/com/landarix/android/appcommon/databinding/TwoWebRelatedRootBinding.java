/*
 * Binds the two_web_related_root layout, whose root must be a LinearLayout, and exposes the
 * related_searches_container LinearLayout found below it. inflate creates the layout, adds it to a
 * parent only on request and hands the new root to bind. bind looks up the container and throws a
 * NullPointerException with the id's resource name if it is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoWebRelatedRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relatedSearchesContainer;

  private TwoWebRelatedRootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relatedSearchesContainer) {
    this.rootView = rootView;
    this.relatedSearchesContainer = relatedSearchesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params on the layout's root element are not applied, and nothing is
   * attached.
   */
  @NonNull
  public static TwoWebRelatedRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach false, so it only supplies layout params. The
   * view is added here only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static TwoWebRelatedRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_web_related_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebRelatedRootBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.related_searches_container;
      LinearLayout relatedSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedSearchesContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new TwoWebRelatedRootBinding((LinearLayout) rootView, relatedSearchesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
