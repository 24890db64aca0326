/*
 * Binds a RelativeLayout-rooted screen containing an AppBarLayout, a Toolbar, an ImageView and a
 * RecyclerView, exposing each as a typed field. The inflate overloads create the root and route it
 * through bind. bind resolves the four children in a fixed order and, if any is absent, throws
 * with the first unresolved id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.landarix.android.R;

public final class TwoFragmentAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView abLogo;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  private TwoFragmentAutoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView abLogo,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abLogo = abLogo;
    this.appbar = appbar;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and the parent, when given, only supplies layout params. The
    // optional addView below does the attaching and fails if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.two_fragment_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentAutoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break exits with the failing id. For example,
    // if ab_logo is found but appbar is not, id equals R.id.appbar when control reaches the
    // message line.
    missingId: {
      id = R.id.ab_logo;
      ImageView abLogo = ViewBindings.findChildViewById(rootView, id);
      if (abLogo == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all four views present. A root of another class throws
      // ClassCastException here.
      return new TwoFragmentAutoBinding((RelativeLayout) rootView, abLogo, appbar, recycler,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
