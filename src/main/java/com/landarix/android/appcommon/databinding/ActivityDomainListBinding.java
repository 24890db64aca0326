/*
 * Builds a typed holder for the domain list layout that exposes its divider, progress bar,
 * recycler and tap-to-select text as final fields. Both inflate overloads create the view tree and
 * pass it to bind. bind finds every child by id before the private constructor runs, so a finished
 * binding holds no null child. A layout lacking any of the four ids makes bind throw rather than
 * return a partial binding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityDomainListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View divider;

  public final ProgressBar progressBar;

  public final RecyclerView recycler;

  public final HoundTextView tapToSelect;

  private ActivityDomainListBinding(LinearLayout rootView, View divider, ProgressBar progressBar,
      RecyclerView recycler, HoundTextView tapToSelect) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.tapToSelect = tapToSelect;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDomainListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityDomainListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_domain_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDomainListBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss: if divider exists but progress_bar and recycler are both
      // absent, the error names progress_bar.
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDomainListBinding((LinearLayout) rootView, divider, progressBar, recycler,
          tapToSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
