/*
 * Holds the views of the activity_domain_list layout under a LinearLayout root: a divider, a
 * progress bar, a RecyclerView and a HoundTextView. inflate builds the tree and passes the root to
 * bind. bind looks up the four children in order and, if any is absent, throws with the first
 * missing ID.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityDomainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class placed under the divider ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HoundTextView tapToSelect;

  private ActivityDomainListBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull HoundTextView tapToSelect) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.tapToSelect = tapToSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind always gets the layout
    // root. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_domain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each ID is stored before its lookup, so after a break id tells the exception
    // which view was missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tap_to_select;
      HoundTextView tapToSelect = ViewBindings.findChildViewById(rootView, id);
      if (tapToSelect == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new ActivityDomainListBinding((LinearLayout) rootView, divider, progressBar, recycler,
          tapToSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
