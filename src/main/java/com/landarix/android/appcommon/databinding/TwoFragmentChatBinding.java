/*
 * Gives typed, non-null access to the chat screen's layout: a CoordinatorLayout root plus
 * seventeen child views found by id. Callers either inflate two_fragment_chat through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * child before calling the private constructor. If any lookup fails, no instance is created and
 * the thrown exception names the missing id, so every instance that exists has all its fields set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.chat.ui.ChatBottomBar;
import com.landarix.android.two.tooltip.view.DismissTooltipOverlay;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Fields are final and set once per root, so a view later removed from or replaced in the
 * hierarchy is still referenced here.
 */
public final class TwoFragmentChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as CoordinatorLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView askRecycler;

  @NonNull
  public final FrameLayout autoCompleteFragmentContainer;

  @NonNull
  public final LinearLayout bannerHub;

  @NonNull
  public final View chatBgOverlay;

  @NonNull
  public final ChatBottomBar chatBottomBar;

  @NonNull
  public final ConstraintLayout chatFragmentContent;

  @NonNull
  public final ImageView chatTitle;

  @NonNull
  public final DismissTooltipOverlay dismissOverlay;

  @NonNull
  public final View experiencesBgOverlay;

  @NonNull
  public final FrameLayout experiencesContainer;

  @NonNull
  public final RelativeLayout modeContainer;

  @NonNull
  public final HoundTextView modeQuit;

  @NonNull
  public final ImageView modeQuitButton;

  @NonNull
  public final RecyclerView searchHintRv;

  @NonNull
  public final AppCompatImageView settingsMenuButton;

  @NonNull
  public final HoundTextView settingsTitle;

  @NonNull
  public final FrameLayout toolbarHub;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the constructor does
   * no checks of its own.
   */
  private TwoFragmentChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView askRecycler, @NonNull FrameLayout autoCompleteFragmentContainer,
      @NonNull LinearLayout bannerHub, @NonNull View chatBgOverlay,
      @NonNull ChatBottomBar chatBottomBar, @NonNull ConstraintLayout chatFragmentContent,
      @NonNull ImageView chatTitle, @NonNull DismissTooltipOverlay dismissOverlay,
      @NonNull View experiencesBgOverlay, @NonNull FrameLayout experiencesContainer,
      @NonNull RelativeLayout modeContainer, @NonNull HoundTextView modeQuit,
      @NonNull ImageView modeQuitButton, @NonNull RecyclerView searchHintRv,
      @NonNull AppCompatImageView settingsMenuButton, @NonNull HoundTextView settingsTitle,
      @NonNull FrameLayout toolbarHub) {
    this.rootView = rootView;
    this.askRecycler = askRecycler;
    this.autoCompleteFragmentContainer = autoCompleteFragmentContainer;
    this.bannerHub = bannerHub;
    this.chatBgOverlay = chatBgOverlay;
    this.chatBottomBar = chatBottomBar;
    this.chatFragmentContent = chatFragmentContent;
    this.chatTitle = chatTitle;
    this.dismissOverlay = dismissOverlay;
    this.experiencesBgOverlay = experiencesBgOverlay;
    this.experiencesContainer = experiencesContainer;
    this.modeContainer = modeContainer;
    this.modeQuit = modeQuit;
    this.modeQuitButton = modeQuitButton;
    this.searchHintRv = searchHintRv;
    this.settingsMenuButton = settingsMenuButton;
    this.settingsTitle = settingsTitle;
    this.toolbarHub = toolbarHub;
  }

  /**
   * Returns the exact view bind received. Callers place this view in the hierarchy, not any of the
   * child fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params
   * generated from a parent.
   */
  @NonNull
  public static TwoFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, even when attaching, and the view is added by hand
    // below. Passing parent still lets the inflater build layout params that fit it. If
    // attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.two_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing the root is already
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree carries these ids. The root must be a CoordinatorLayout, or the
   * cast in the final return throws ClassCastException.
   */
  @NonNull
  public static TwoFragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. On the first null, the break leaves the block
    // with id still holding that value, and the code after the block reports it. Lookups run in
    // field order, so if ask_recycler and toolbar_hub are both absent, only ask_recycler is named.
    missingId: {
      id = R.id.ask_recycler;
      // The generic return is cast to the declared type on assignment, so a view with the right id
      // but the wrong class fails with ClassCastException, not with the missing-id message.
      RecyclerView askRecycler = ViewBindings.findChildViewById(rootView, id);
      if (askRecycler == null) {
        break missingId;
      }

      id = R.id.auto_complete_fragment_container;
      FrameLayout autoCompleteFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteFragmentContainer == null) {
        break missingId;
      }

      id = R.id.banner_hub;
      LinearLayout bannerHub = ViewBindings.findChildViewById(rootView, id);
      if (bannerHub == null) {
        break missingId;
      }

      id = R.id.chat_bg_overlay;
      View chatBgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (chatBgOverlay == null) {
        break missingId;
      }

      id = R.id.chat_bottom_bar;
      ChatBottomBar chatBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomBar == null) {
        break missingId;
      }

      id = R.id.chat_fragment_content;
      ConstraintLayout chatFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentContent == null) {
        break missingId;
      }

      id = R.id.chat_title;
      ImageView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.dismiss_overlay;
      DismissTooltipOverlay dismissOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dismissOverlay == null) {
        break missingId;
      }

      id = R.id.experiences_bg_overlay;
      View experiencesBgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (experiencesBgOverlay == null) {
        break missingId;
      }

      id = R.id.experiences_container;
      FrameLayout experiencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (experiencesContainer == null) {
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

      id = R.id.settings_menu_button;
      AppCompatImageView settingsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuButton == null) {
        break missingId;
      }

      id = R.id.settings_title;
      HoundTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_hub;
      FrameLayout toolbarHub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHub == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new TwoFragmentChatBinding((CoordinatorLayout) rootView, askRecycler,
          autoCompleteFragmentContainer, bannerHub, chatBgOverlay, chatBottomBar,
          chatFragmentContent, chatTitle, dismissOverlay, experiencesBgOverlay, experiencesContainer,
          modeContainer, modeQuit, modeQuitButton, searchHintRv, settingsMenuButton, settingsTitle,
          toolbarHub);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
