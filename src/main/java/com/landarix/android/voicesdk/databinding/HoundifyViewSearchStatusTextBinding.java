package com.landarix.android.voicesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.voicesdk.R;

/**
 * A view binding class for {@code houndify_view_search_status_text}.
 */
public final class HoundifyViewSearchStatusTextBinding {
  @NonNull
  public final TextView rootView;

  public final TextView tvSearchStatus;

  public HoundifyViewSearchStatusTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvSearchStatus) {
    this.rootView = rootView;
    this.tvSearchStatus = tvSearchStatus;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of houndify_view_search_status_text
   */
  @NonNull
  public static HoundifyViewSearchStatusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of {@link HoundifyViewSearchStatusTextBinding} by using the passed LayoutInflater to inflate the layout.
   *
   * We can optionally also add the new views received to the passed ViewGroup.
   */
  @NonNull
  public static HoundifyViewSearchStatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the binding can be built first; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.houndify_view_search_status_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to a new instance of {@link HoundifyViewSearchStatusTextBinding}
   */
  @NonNull
  public static HoundifyViewSearchStatusTextBinding bind(@NonNull View rootView) {
    // Kept as an explicit check because callers outside Kotlin or lint can still pass null despite
    // the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is itself the status TextView, so both fields refer to the same view.
    TextView tvSearchStatus = (TextView) rootView;

    return new HoundifyViewSearchStatusTextBinding((TextView) rootView, tvSearchStatus);
  }
}
