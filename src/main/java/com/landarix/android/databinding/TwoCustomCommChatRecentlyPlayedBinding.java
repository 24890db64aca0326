/*
 * Binds the two_custom_comm_chat_recently_played layout: a LinearLayout root with a content frame,
 * an empty-list label, a header title, a nested loading view and a recently-played container. bind
 * resolves the five children in a fixed order and wraps the loading view in a
 * TwoChatLoadingViewRoundedBinding. It throws a NullPointerException naming the first id it cannot
 * find. The inflate overloads only create the tree and delegate to bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCustomCommChatRecentlyPlayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final HoundTextView emptyList;

  @NonNull
  public final HoundTextView headerTitle;

  /**
   * Typed as the nested binding returned from TwoChatLoadingViewRoundedBinding.bind, not as the
   * View found under loading_view.
   */
  @NonNull
  public final TwoChatLoadingViewRoundedBinding loadingView;

  @NonNull
  public final LinearLayout recentlyPlayedContainer;

  private TwoCustomCommChatRecentlyPlayedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull HoundTextView emptyList,
      @NonNull HoundTextView headerTitle, @NonNull TwoChatLoadingViewRoundedBinding loadingView,
      @NonNull LinearLayout recentlyPlayedContainer) {
    this.rootView = rootView;
    this.content = content;
    this.emptyList = emptyList;
    this.headerTitle = headerTitle;
    this.loadingView = loadingView;
    this.recentlyPlayedContainer = recentlyPlayedContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCustomCommChatRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCustomCommChatRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.two_custom_comm_chat_recently_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCustomCommChatRecentlyPlayedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_list;
      HoundTextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.header_title;
      HoundTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Found as a plain View because it is passed straight to the nested binding's bind rather
      // than stored.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // This call runs before recently_played_container is checked, so an exception it throws
      // surfaces first even if that container is also missing.
      TwoChatLoadingViewRoundedBinding binding_loadingView = TwoChatLoadingViewRoundedBinding.bind(loadingView);

      id = R.id.recently_played_container;
      LinearLayout recentlyPlayedContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with a ClassCastException.
      return new TwoCustomCommChatRecentlyPlayedBinding((LinearLayout) rootView, content, emptyList,
          headerTitle, binding_loadingView, recentlyPlayedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
