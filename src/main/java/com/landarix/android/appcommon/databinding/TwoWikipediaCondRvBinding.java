/*
 * Binds the two_wikipedia_cond_rv layout, whose root LinearLayout is itself the
 * wikipediaCondContainer. bind does no child lookup and fails only on a null view or a view that
 * is not a LinearLayout. inflate creates the root, optionally adds it to a parent and passes it to
 * bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoWikipediaCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both.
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

  /**
   * The parent only supplies layout params to the inflater. addView runs only when attachToParent
   * is true and then needs a non-null parent.
   */
  @NonNull
  public static TwoWikipediaCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_wikipedia_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWikipediaCondRvBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the casts and be stored, because casting null does not
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    LinearLayout wikipediaCondContainer = (LinearLayout) rootView;

    return new TwoWikipediaCondRvBinding((LinearLayout) rootView, wikipediaCondContainer);
  }
}
