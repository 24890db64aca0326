/*
 * Wraps the two_web_news_cond_rv layout: a LinearLayout root with one LinearLayout child,
 * webNewsResultsContainer. The inflate overloads inflate detached, attach to the parent on request
 * and pass the root to bind. bind finds that one child by id or throws, naming it. The holder is
 * built only when the container was found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoWebNewsCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webNewsResultsContainer;

  private TwoWebNewsCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webNewsResultsContainer) {
    this.rootView = rootView;
    this.webNewsResultsContainer = webNewsResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebNewsCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is left for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebNewsCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; addView below attaches only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_web_news_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebNewsCondRvBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress so the error path can name it. With one lookup,
    // the only name that can be reported is web_news_results_container.
    int id;
    missingId: {
      id = R.id.web_news_results_container;
      LinearLayout webNewsResultsContainer = ViewBindings.findChildViewById(rootView, R.id.web_news_results_container);
      if (webNewsResultsContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new TwoWebNewsCondRvBinding((LinearLayout) rootView, webNewsResultsContainer);
    }
    // The message ends in the full resource name, "<package>:id/web_news_results_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
