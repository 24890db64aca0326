/*
 * Binds a ConstraintLayout row that holds a header text, a PersonAwardsView and a plain divider
 * View. Both inflate overloads end in bind, which resolves the three children in the order header,
 * awards view, divider. It returns a binding only when all three are present and otherwise reports
 * the first missing id.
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
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoPersonAwardsRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView awardsHeader;

  @NonNull
  public final PersonAwardsView awardsView;

  /**
   * Typed as plain View, so only general View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View divider;

  private TwoPersonAwardsRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView awardsHeader, @NonNull PersonAwardsView awardsView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.awardsHeader = awardsHeader;
    this.awardsView = awardsView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoPersonAwardsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPersonAwardsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams from parent.
    // parent may be null only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.two_person_awards_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonAwardsRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awards_header;
      HoundTextView awardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (awardsHeader == null) {
        break missingId;
      }

      id = R.id.awards_view;
      PersonAwardsView awardsView = ViewBindings.findChildViewById(rootView, id);
      if (awardsView == null) {
        break missingId;
      }

      // Checked last, so a missing divider is reported only when the header and the awards view
      // were both found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new TwoPersonAwardsRvBinding((ConstraintLayout) rootView, awardsHeader, awardsView,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
