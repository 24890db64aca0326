/*
 * Binds the two_custom_comm_chat_recently_played layout: a LinearLayout root with a content frame,
 * a header title, an empty-list text, a recently played container and an included loading view.
 * inflate creates it, optionally adds it to a parent and passes the root to bind. bind finds each
 * child by id and builds a nested TwoChatLoadingViewRoundedBinding for the loading view. The first
 * missing child stops bind with a NullPointerException that names it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
   * Nested binding whose root is the view with id loading_view; that view must be a FrameLayout
   * because the nested bind casts it.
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
    // Using parent only for layout params keeps the returned view as this layout's own root, which
    // bind needs for the root cast.
    View root = inflater.inflate(R.layout.two_custom_comm_chat_recently_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCustomCommChatRecentlyPlayedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent view in this order:
    // content, empty_list, header_title, loading_view, recently_played_container.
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
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested binding is built before recently_played_container is checked, so if that
      // container is missing the nested binding is dropped and the exception still names
      // recently_played_container.
      TwoChatLoadingViewRoundedBinding binding_loadingView = TwoChatLoadingViewRoundedBinding.bind(loadingView);

      id = R.id.recently_played_container;
      LinearLayout recentlyPlayedContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPlayedContainer == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new TwoCustomCommChatRecentlyPlayedBinding((LinearLayout) rootView, content, emptyList,
          headerTitle, binding_loadingView, recentlyPlayedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
