/*
 * Binds a layout that has a LinearLayout root and one required child, chevron. inflate creates the
 * view, adds it to the parent only when asked, and passes it to bind, which finds chevron under
 * the root or throws an exception naming the missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoRecipeSeeAllRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  private TwoRecipeSeeAllRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron) {
    this.rootView = rootView;
    this.chevron = chevron;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRecipeSeeAllRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRecipeSeeAllRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent's layout parameters. When
    // attachToParent is true the view is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.two_recipe_see_all_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRecipeSeeAllRvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The root is cast only after chevron is found, so a missing chevron is reported before a
      // root of the wrong type would be.
      return new TwoRecipeSeeAllRvBinding((LinearLayout) rootView, chevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
