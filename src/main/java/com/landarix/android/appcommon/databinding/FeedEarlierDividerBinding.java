/*
 * Wraps a divider layout with a text view between two plain View separators under a
 * ConstraintLayout root. Inflate builds the tree detached or attached to a parent and passes it to
 * bind. Bind resolves earlier, leading_separator and trailing_separator in order and throws with
 * the first missing one's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FeedEarlierDividerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView earlier;

  @NonNull
  public final View leadingSeparator;

  @NonNull
  public final View trailingSeparator;

  private FeedEarlierDividerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView earlier, @NonNull View leadingSeparator,
      @NonNull View trailingSeparator) {
    this.rootView = rootView;
    this.earlier = earlier;
    this.leadingSeparator = leadingSeparator;
    this.trailingSeparator = trailingSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedEarlierDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedEarlierDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params only, and attachToParent set to true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.feed_earlier_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedEarlierDividerBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id, so a miss breaks out to report that view.
    int id;
    missingId: {
      // Because the text view is checked first, a layout missing every child reports only earlier.
      id = R.id.earlier;
      HoundTextView earlier = ViewBindings.findChildViewById(rootView, id);
      if (earlier == null) {
        break missingId;
      }

      id = R.id.leading_separator;
      // Separators are typed as plain View, so any view kind carrying this ID satisfies bind.
      View leadingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leadingSeparator == null) {
        break missingId;
      }

      id = R.id.trailing_separator;
      View trailingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (trailingSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three lookups pass.
      return new FeedEarlierDividerBinding((ConstraintLayout) rootView, earlier, leadingSeparator,
          trailingSeparator);
    }
    // The name has the package:id/entry form, so a missing trailing separator yields a message
    // ending in :id/trailing_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
