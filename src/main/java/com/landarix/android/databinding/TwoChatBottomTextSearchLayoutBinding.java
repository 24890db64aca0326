/*
 * Binds the two_chat_bottom_text_search_layout, a RelativeLayout root holding an edit text and an
 * image button. It is used either on its own through inflate or as the included section bound by
 * TwoChatBottomLayoutBinding. bind looks up text_search, then text_search_button, and throws on
 * the first one that is absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundEditText;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoChatBottomTextSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundEditText textSearch;

  @NonNull
  public final ImageView textSearchButton;

  private TwoChatBottomTextSearchLayoutBinding(@NonNull final RelativeLayout rootView,
      @NonNull final HoundEditText textSearch, @NonNull final ImageView textSearchButton) {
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
  public static TwoChatBottomTextSearchLayoutBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatBottomTextSearchLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // root is used only for layout parameters. The new RelativeLayout is attached, when asked, by
    // the addView that follows.
    final View root_ = inflater.inflate(R.layout.two_chat_bottom_text_search_layout, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoChatBottomTextSearchLayoutBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If text_search is missing, the block is left at once with id at R.id.text_search and the
    // button is never searched. If only the button is missing, id is R.id.text_search_button.
    missingId: {
      id = R.id.text_search;
      final HoundEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_search_button;
      final ImageView textSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (textSearchButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout, which also applies
      // when this is called on an included container.
      return new TwoChatBottomTextSearchLayoutBinding((RelativeLayout) rootView, textSearch,
          textSearchButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
