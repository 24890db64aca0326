/*
 * Binds the status subtitle text layout, whose root is a single TextView that also fills
 * tvSearchStatus, so both fields reference one view and bind makes no id lookups.
 */
package com.landarix.android.voicesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.voicesdk.R;

public final class HoundifyViewSearchStatusSubtitleTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvSearchStatus;

  public HoundifyViewSearchStatusSubtitleTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvSearchStatus) {
    this.rootView = rootView;
    this.tvSearchStatus = tvSearchStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoundifyViewSearchStatusSubtitleTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoundifyViewSearchStatusSubtitleTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.houndify_view_search_status_subtitle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoundifyViewSearchStatusSubtitleTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root rather than searching by id; if the root is not a TextView this cast throws
    // ClassCastException.
    TextView tvSearchStatus = (TextView) rootView;

    return new HoundifyViewSearchStatusSubtitleTextBinding((TextView) rootView, tvSearchStatus);
  }
}
