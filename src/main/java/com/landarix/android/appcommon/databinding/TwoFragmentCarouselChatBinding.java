/*
 * Binds the chat carousel layout, rooted at a FrameLayout, to nine child views. These are two
 * recycler lists, a banner container, a background overlay, the content layout, a tooltip-dismiss
 * overlay, and a mode container with its quit text and quit image. inflate creates the root
 * detached, attaches it to a parent only when asked, and then calls bind. bind resolves the
 * children one by one in a fixed order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.tooltip.view.DismissTooltipOverlay;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * ViewBinding class for the {@code two_fragment_carousel_chat} layout.
 */
public final class TwoFragmentCarouselChatBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView askRecycler;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Declared as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View chatBgOverlay;

  @NonNull
  public final ConstraintLayout chatFragmentContent;

  /**
   * Typed as DismissTooltipOverlay, so the view found under this ID must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final DismissTooltipOverlay dismissOverlay;

  @NonNull
  public final RelativeLayout modeContainer;

  @NonNull
  public final HoundTextView modeQuit;

  @NonNull
  public final ImageView modeQuitButton;

  @NonNull
  public final RecyclerView searchHintRv;

  private TwoFragmentCarouselChatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView askRecycler, @NonNull LinearLayout bannerContainer,
      @NonNull View chatBgOverlay, @NonNull ConstraintLayout chatFragmentContent,
      @NonNull DismissTooltipOverlay dismissOverlay, @NonNull RelativeLayout modeContainer,
      @NonNull HoundTextView modeQuit, @NonNull ImageView modeQuitButton,
      @NonNull RecyclerView searchHintRv) {
    this.rootView = rootView;
    this.askRecycler = askRecycler;
    this.bannerContainer = bannerContainer;
    this.chatBgOverlay = chatBgOverlay;
    this.chatFragmentContent = chatFragmentContent;
    this.dismissOverlay = dismissOverlay;
    this.modeContainer = modeContainer;
    this.modeQuit = modeQuit;
    this.modeQuitButton = modeQuitButton;
    this.searchHintRv = searchHintRv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentCarouselChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentCarouselChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent shape layout parameters; the addView step below runs only
    // when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.two_fragment_carousel_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentCarouselChatBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block to the exception; the constructor runs only after all
    // nine lookups succeed.
    missingId: {
      // ask_recycler is checked first and search_hint_rv last, so this order decides which ID is
      // reported when several are missing.
      id = R.id.ask_recycler;
      RecyclerView askRecycler = ViewBindings.findChildViewById(rootView, id);
      if (askRecycler == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.chat_bg_overlay;
      View chatBgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (chatBgOverlay == null) {
        break missingId;
      }

      id = R.id.chat_fragment_content;
      ConstraintLayout chatFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentContent == null) {
        break missingId;
      }

      id = R.id.dismiss_overlay;
      DismissTooltipOverlay dismissOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dismissOverlay == null) {
        break missingId;
      }

      id = R.id.mode_container;
      RelativeLayout modeContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeContainer == null) {
        break missingId;
      }

      id = R.id.mode_quit;
      HoundTextView modeQuit = ViewBindings.findChildViewById(rootView, id);
      if (modeQuit == null) {
        break missingId;
      }

      id = R.id.mode_quit_button;
      ImageView modeQuitButton = ViewBindings.findChildViewById(rootView, id);
      if (modeQuitButton == null) {
        break missingId;
      }

      id = R.id.search_hint_rv;
      RecyclerView searchHintRv = ViewBindings.findChildViewById(rootView, id);
      if (searchHintRv == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after every child lookup passed, and throws
      // ClassCastException if the root is of another type.
      return new TwoFragmentCarouselChatBinding((FrameLayout) rootView, askRecycler, bannerContainer,
          chatBgOverlay, chatFragmentContent, dismissOverlay, modeContainer, modeQuit,
          modeQuitButton, searchHintRv);
    }
    // If only mode_quit is absent, the block stops at its seventh lookup with id set to
    // R.id.mode_quit, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
