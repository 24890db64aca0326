/*
 * Gives typed access to the fragment_pip layout: a HoundSearchView and a HoundTextView tagline
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which finds
 * both views in order and throws on the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.view.HoundSearchView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class FragmentPipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed HoundSearchView; a view with R.id.icon of another class makes bind throw
   * ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final HoundSearchView icon;

  @NonNull
  public final HoundTextView tagline;

  private FragmentPipBinding(@NonNull LinearLayout rootView, @NonNull HoundSearchView icon,
      @NonNull HoundTextView tagline) {
    this.rootView = rootView;
    this.icon = icon;
    this.tagline = tagline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // icon is searched first: if it is absent, the message names icon and tagline is never looked
    // up, so at most one missing id is reported.
    missingId: {
      id = R.id.icon;
      HoundSearchView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tagline;
      HoundTextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPipBinding((LinearLayout) rootView, icon, tagline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
