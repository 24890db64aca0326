/*
 * Inflates or wraps the nav fragment layout and exposes its LinearLayout root, the FrameLayout
 * navContent and the ProgressBar as typed fields. Both inflate overloads end in bind, which looks
 * up each child by id once and fails fast if any is absent, so a returned binding always holds
 * non-null references.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoAccountsNavFragmentBinding {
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
    // Passing parent while attachToRoot is false lets the root take its layout params from parent
    // but returns the layout root itself rather than parent, so bind gets the view whose children
    // it searches; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.two_accounts_nav_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAccountsNavFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new TwoAccountsNavFragmentBinding((LinearLayout) rootView, navContent, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
