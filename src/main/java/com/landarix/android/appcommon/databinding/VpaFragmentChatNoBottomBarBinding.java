/*
 * Binds the views of the vpa_fragment_chat_no_bottom_bar layout to typed fields, so callers reach
 * them without repeated lookups. The static inflate methods build the view tree and pass its root
 * to bind. bind looks up seventeen child views by ID and only then calls the private constructor,
 * so an instance exists only with every field filled. A missing child makes bind throw before any
 * object is created, naming the first absent ID. A root that is not a CoordinatorLayout fails the
 * cast instead.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.chat.ui.ChatBottomBar;
import com.landarix.android.two.tooltip.view.DismissTooltipOverlay;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Holds only final references, so an instance describes exactly one view tree; a new inflation
 * needs a new call to bind or inflate.
 */
public final class VpaFragmentChatNoBottomBarBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout so that getRoot can return the concrete type that
   * the cast in bind established.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView askRecycler;

  @NonNull
  public final FrameLayout autoCompleteFragmentContainer;

  @NonNull
  public final FrameLayout bannerHub;

  @NonNull
  public final View chatBgOverlay;

  @NonNull
  public final ChatBottomBar chatBottomBar;

  @NonNull
  public final ImageView chatTitle;

  @NonNull
  public final DismissTooltipOverlay dismissOverlay;

  @NonNull
  public final View experiencesBgOverlay;

  @NonNull
  public final FrameLayout experiencesContainer;

  @NonNull
  public final AppCompatImageView learningCenterButton;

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
   * Private, so bind is the only way in; it stores each argument unchanged and checks nothing,
   * because bind has already stopped on any null.
   */
  private VpaFragmentChatNoBottomBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView askRecycler, @NonNull FrameLayout autoCompleteFragmentContainer,
      @NonNull FrameLayout bannerHub, @NonNull View chatBgOverlay,
      @NonNull ChatBottomBar chatBottomBar, @NonNull ImageView chatTitle,
      @NonNull DismissTooltipOverlay dismissOverlay, @NonNull View experiencesBgOverlay,
      @NonNull FrameLayout experiencesContainer,
      @NonNull AppCompatImageView learningCenterButton, @NonNull RelativeLayout modeContainer,
      @NonNull HoundTextView modeQuit, @NonNull ImageView modeQuitButton,
      @NonNull RecyclerView searchHintRv, @NonNull AppCompatImageView settingsMenuButton,
      @NonNull HoundTextView settingsTitle, @NonNull FrameLayout toolbarHub) {
    this.rootView = rootView;
    this.askRecycler = askRecycler;
    this.autoCompleteFragmentContainer = autoCompleteFragmentContainer;
    this.bannerHub = bannerHub;
    this.chatBgOverlay = chatBgOverlay;
    this.chatBottomBar = chatBottomBar;
    this.chatTitle = chatTitle;
    this.dismissOverlay = dismissOverlay;
    this.experiencesBgOverlay = experiencesBgOverlay;
    this.experiencesContainer = experiencesContainer;
    this.learningCenterButton = learningCenterButton;
    this.modeContainer = modeContainer;
    this.modeQuit = modeQuit;
    this.modeQuitButton = modeQuitButton;
    this.searchHintRv = searchHintRv;
    this.settingsMenuButton = settingsMenuButton;
    this.settingsTitle = settingsTitle;
    this.toolbarHub = toolbarHub;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root object on every call, the one whose descendants the public fields
    // point into.
    return rootView;
  }

  @NonNull
  public static VpaFragmentChatNoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the layout_* attributes of the XML root
    // against any container, and nothing is attached; the caller adds the returned root where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpaFragmentChatNoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.vpa_fragment_chat_no_bottom_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpaFragmentChatNoBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its ID in id, so a break leaves id naming the view
    // that was not found. The lookups run in this fixed order and stop at the first miss, so only
    // one ID is ever reported.
    missingId: {
      id = R.id.ask_recycler;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Its generic result is cast at this assignment, so a view of another
      // class with this ID fails here with ClassCastException.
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
      FrameLayout bannerHub = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.learning_center_button;
      AppCompatImageView learningCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (learningCenterButton == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is any other view type.
      return new VpaFragmentChatNoBottomBarBinding((CoordinatorLayout) rootView, askRecycler,
          autoCompleteFragmentContainer, bannerHub, chatBgOverlay, chatBottomBar, chatTitle,
          dismissOverlay, experiencesBgOverlay, experiencesContainer, learningCenterButton,
          modeContainer, modeQuit, modeQuitButton, searchHintRv, settingsMenuButton, settingsTitle,
          toolbarHub);
    }
    // Reached only through a break. The String reuses the label's name, which Java allows because
    // labels and variables live in separate namespaces. getResourceName turns the int ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails at bind time
    // and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
