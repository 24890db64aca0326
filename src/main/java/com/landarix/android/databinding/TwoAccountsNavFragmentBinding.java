/*
 * Turns the two_accounts_nav_fragment layout into a binding that holds its LinearLayout root, the
 * nav_content FrameLayout and a ProgressBar. Either inflate overload creates the tree without
 * attaching it during inflation and then binds the new root. bind finds nav_content before
 * progress_bar and returns a binding only when both exist.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

@SuppressWarnings("unused")
public final class TwoAccountsNavFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout navContent;

  @NonNull
  public final ProgressBar progressBar;

  private TwoAccountsNavFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout navContent, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.navContent = navContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAccountsNavFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAccountsNavFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that inflate returns the layout's own root, which is
    // what bind expects, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.two_accounts_nav_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAccountsNavFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the single exit below can report whichever view is missing.
    int id;
    missingId: {
      id = R.id.nav_content;
      FrameLayout navContent = ViewBindings.findChildViewById(rootView, id);
      if (navContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new TwoAccountsNavFragmentBinding((LinearLayout) rootView, navContent, progressBar);
    }
    // Example: if nav_content is found and progress_bar is missing, id is left at
    // R.id.progress_bar, so the exception message names progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
