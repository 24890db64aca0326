/*
 * Binds the auto-screen layout, rooted at a RelativeLayout, to its logo image, app bar, toolbar
 * and recycler list. inflate either stands alone or places the inflated root into a parent when
 * asked, and in both cases passes it to bind. bind looks up the four children in turn and fails on
 * the first one absent with a NullPointerException that names its resource.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.landarix.android.appcommon.R;

/**
 * ViewBinding class for the {@code two_fragment_auto} layout.
 */
public final class TwoFragmentAutoBinding {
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
    // Inflated detached so parent only supplies layout parameters here; addView below then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.two_fragment_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentAutoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Any lookup that returns null leaves this block, so the constructor is reached only when all
    // four views were found.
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

      // The root cast happens only after the lookups succeed, so a missing child is reported as
      // such even when the root has the wrong type; a root that is not a RelativeLayout then
      // throws ClassCastException.
      return new TwoFragmentAutoBinding((RelativeLayout) rootView, abLogo, appbar, recycler,
          toolbar);
    }
    // If, say, only recycler is absent, id was last set to R.id.recycler and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
