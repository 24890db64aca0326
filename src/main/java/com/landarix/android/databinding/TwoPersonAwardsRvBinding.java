/*
 * Inflates or binds the two_person_awards_rv ConstraintLayout and gives typed access to its header
 * text, its PersonAwardsView and a divider. inflate creates a detached root, optionally adds it to
 * the parent, and passes it to bind. bind finds the three children by ID in the order header,
 * awards view, divider, and throws naming the first absent one.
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
   * Typed only as View, so callers get just the base View API, such as visibility and layout
   * params, for this child.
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
    View root = inflater.inflate(R.layout.two_person_awards_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoPersonAwardsRvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the unresolved ID; reaching the return means
    // all three children were found.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TwoPersonAwardsRvBinding((ConstraintLayout) rootView, awardsHeader, awardsView,
          divider);
    }
    // For example, if only awards_view is missing, the header lookup succeeds and the break
    // happens with id equal to R.id.awards_view. The message then ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
