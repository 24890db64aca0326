/*
 * Binds a list row whose ConstraintLayout root holds a flag image and a title text view. bind
 * confirms that both IDs are present before building the instance, and both inflate overloads go
 * through bind. An instance therefore always has both views.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class HoundAccentRvItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type. A layout whose root is
   * another class throws ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accentFlag;

  @NonNull
  public final HoundTextView accentTitle;

  private HoundAccentRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accentFlag, @NonNull HoundTextView accentTitle) {
    this.rootView = rootView;
    this.accentFlag = accentFlag;
    this.accentTitle = accentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoundAccentRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams that match the parent
   * without adding it. true adds it at once and needs parent to be non-null.
   */
  @NonNull
  public static HoundAccentRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hound_accent_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * accent_flag is checked before accent_title, and the ID of whichever fails is left in id for
   * the error message. The ConstraintLayout cast happens only after both are found.
   */
  @NonNull
  public static HoundAccentRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accent_flag;
      ImageView accentFlag = ViewBindings.findChildViewById(rootView, id);
      if (accentFlag == null) {
        break missingId;
      }

      id = R.id.accent_title;
      HoundTextView accentTitle = ViewBindings.findChildViewById(rootView, id);
      if (accentTitle == null) {
        break missingId;
      }

      return new HoundAccentRvItemBinding((ConstraintLayout) rootView, accentFlag, accentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
