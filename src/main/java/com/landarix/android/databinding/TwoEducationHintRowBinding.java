/*
 * Wraps the education hint row layout, whose root LinearLayout also serves as previewLayout, so
 * both fields refer to one view. inflate creates the layout and passes it to bind, which only
 * casts the root and looks up no children.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;

public final class TwoEducationHintRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout previewLayout;

  private TwoEducationHintRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout previewLayout) {
    this.rootView = rootView;
    this.previewLayout = previewLayout;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoEducationHintRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEducationHintRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView call below, so it happens once and only when asked.
    View root = inflater.inflate(R.layout.two_education_hint_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEducationHintRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout previewLayout = (LinearLayout) rootView;

    return new TwoEducationHintRowBinding((LinearLayout) rootView, previewLayout);
  }
}
