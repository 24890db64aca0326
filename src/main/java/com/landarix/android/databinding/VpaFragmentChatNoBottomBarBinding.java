/*
 * Gives typed access to the seventeen required views of the chat fragment layout, under a
 * CoordinatorLayout root. Both inflate overloads create the layout and pass the root to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when all of them were
 * found. The first child found missing ends binding with an exception naming its resource, and
 * later IDs are not searched. Each field is final and set once by the private constructor, so a
 * binding never reflects views added or replaced afterwards.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.landarix.android.two.screen.chat.ui.ChatBottomBar;
import com.landarix.android.two.tooltip.view.DismissTooltipOverlay;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VpaFragmentChatNoBottomBarBinding implements ViewBinding {
  /**
   * The fragment's top view. bind casts to CoordinatorLayout, so the layout's root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView askRecycler;

  @NonNull
  public final FrameLayout autoCompleteFragmentContainer;

  @NonNull
  public final FrameLayout bannerHub;

  /**
   * Held as plain View, so only View methods are available without a cast; the same holds for
   * experiencesBgOverlay.
   */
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

  /**
   * The field types must match what the layout declares, because findChildViewById's result is
   * assigned directly. For example, this one is AppCompatImageView while chatTitle is a plain
   * ImageView.
   */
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
   * Private, so the only way to get an instance is through bind after all seventeen lookups
   * succeeded. The argument order matches the lookup order in bind.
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
    return rootView;
  }

  @NonNull
  public static VpaFragmentChatNoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied, so the caller must give
    // it layout parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpaFragmentChatNoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build layout parameters. Attaching is always deferred to
    // the explicit addView below, so bind receives the CoordinatorLayout root in both cases.
    View root = inflater.inflate(R.layout.vpa_fragment_chat_no_bottom_bar, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The root is then appended as the last child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpaFragmentChatNoBottomBarBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // IDs are tried in alphabetical order of their names, from ask_recycler to toolbar_hub. If
    // chat_title and toolbar_hub were both missing, the break at chat_title leaves id at
    // R.id.chat_title, so only that view is named and the ten IDs after it are never looked up.
    // Adding a required view means adding a lookup here, a field, and a constructor argument in
    // matching position.
    missingId: {
      id = R.id.ask_recycler;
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

      // All seventeen references are non-null here. The root cast happens last, so a wrong root
      // type is reported only when every child is present.
      return new VpaFragmentChatNoBottomBarBinding((CoordinatorLayout) rootView, askRecycler,
          autoCompleteFragmentContainer, bannerHub, chatBgOverlay, chatBottomBar, chatTitle,
          dismissOverlay, experiencesBgOverlay, experiencesContainer, learningCenterButton,
          modeContainer, modeQuit, modeQuitButton, searchHintRv, settingsMenuButton, settingsTitle,
          toolbarHub);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
