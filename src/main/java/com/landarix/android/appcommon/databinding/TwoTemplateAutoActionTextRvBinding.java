/*
 * Binds a layout that has a FrameLayout root holding a single text view. The inflate overloads
 * create the root without attaching, add it to the parent if asked, and pass it to bind. bind
 * looks up the text view and throws a NullPointerException naming the ID when it is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateAutoActionTextRvBinding {
  /**
   * Cast from the View given to bind. The root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HoundTextView text;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoTemplateAutoActionTextRvBinding(@NonNull FrameLayout rootView,
      @NonNull HoundTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateAutoActionTextRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateAutoActionTextRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. The parent, when present, only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.two_template_auto_action_text_rv, parent, false);
    if (attachToParent) {
      // Manual attach step. attachToParent true with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateAutoActionTextRvBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The single lookup either reaches the constructor or breaks out with id still equal to
    // R.id.text for the error message.
    missingId: {
      id = R.id.text;
      HoundTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TwoTemplateAutoActionTextRvBinding((FrameLayout) rootView, text);
    }
    // Resolves R.id.text to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
