/*
 * Binds the two_chat_bottom_text_search_layout resource, whose root is a RelativeLayout holding a
 * text input and an image used as a button. Either inflate creates the layout, optionally adds it
 * to a parent and passes the new root to bind. TwoChatBottomLayoutBinding.bind also calls bind
 * when this layout sits inside that one.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundEditText;

public final class TwoChatBottomTextSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundEditText textSearch;

  @NonNull
  public final ImageView textSearchButton;

  private TwoChatBottomTextSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundEditText textSearch, @NonNull ImageView textSearchButton) {
    this.rootView = rootView;
    this.textSearch = textSearch;
    this.textSearchButton = textSearchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChatBottomTextSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatBottomTextSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params; attaching is
    // done by addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.two_chat_bottom_text_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoChatBottomTextSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that a null result leaves it naming the first missing view
    // for the exception below.
    missingId: {
      id = R.id.text_search;
      HoundEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_search_button;
      ImageView textSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (textSearchButton == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other view type ends in a
      // ClassCastException here.
      return new TwoChatBottomTextSearchLayoutBinding((RelativeLayout) rootView, textSearch,
          textSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
