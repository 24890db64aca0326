/*
 * Binds the two_debug_session_hint_header layout: a LinearLayout root containing a description
 * text view and a title text view. bind looks up description_block and then title, and throws a
 * NullPointerException carrying the resource name of the first one absent. Both inflate overloads
 * create the tree and return bind's result.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoDebugSessionHintHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView descriptionBlock;

  @NonNull
  public final HoundTextView title;

  private TwoDebugSessionHintHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView descriptionBlock, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.descriptionBlock = descriptionBlock;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDebugSessionHintHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDebugSessionHintHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_debug_session_hint_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDebugSessionHintHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If both children are absent, the message names description_block, because it is looked up
    // first and the break stops before title is tried.
    missingId: {
      id = R.id.description_block;
      HoundTextView descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast.
      return new TwoDebugSessionHintHeaderBinding((LinearLayout) rootView, descriptionBlock,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
