/*
 * Gives typed access to the feed_earlier_divider layout: a HoundTextView label and two separator
 * views inside a ConstraintLayout root. Both inflate overloads build the layout and pass its root
 * to bind, and bind can also be called on a view inflated elsewhere. bind looks up each required
 * child in a fixed order and throws on the first one it cannot find, so a returned binding always
 * holds all three.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Adding happens only below, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.feed_earlier_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedEarlierDividerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each search, so breaking out leaves it at the first missing view: if
    // earlier is found but leading_separator is not, the message names leading_separator and
    // trailing_separator is never searched.
    missingId: {
      id = R.id.earlier;
      HoundTextView earlier = ViewBindings.findChildViewById(rootView, id);
      if (earlier == null) {
        break missingId;
      }

      id = R.id.leading_separator;
      View leadingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leadingSeparator == null) {
        break missingId;
      }

      id = R.id.trailing_separator;
      View trailingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (trailingSeparator == null) {
        break missingId;
      }

      return new FeedEarlierDividerBinding((ConstraintLayout) rootView, earlier, leadingSeparator,
          trailingSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
