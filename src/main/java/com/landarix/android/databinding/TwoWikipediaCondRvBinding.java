/*
 * Binds a layout whose root is a LinearLayout and which has no child views with IDs, so binding
 * needs only a cast of the root. Both inflate overloads build the tree from
 * R.layout.two_wikipedia_cond_rv and pass the result to bind, which stores the root both as the
 * private root and as the public wikipediaCondContainer field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoWikipediaCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout wikipediaCondContainer;

  private TwoWikipediaCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wikipediaCondContainer) {
    this.rootView = rootView;
    this.wikipediaCondContainer = wikipediaCondContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWikipediaCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWikipediaCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; a true attachToParent
    // then needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.two_wikipedia_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWikipediaCondRvBinding bind(@NonNull View rootView) {
    // Null is checked explicitly here because this bind, unlike the ones that look up children,
    // would otherwise fail only inside the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    LinearLayout wikipediaCondContainer = (LinearLayout) rootView;

    return new TwoWikipediaCondRvBinding((LinearLayout) rootView, wikipediaCondContainer);
  }
}
