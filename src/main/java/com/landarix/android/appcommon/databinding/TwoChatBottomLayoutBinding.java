/*
 * Gives typed access to the views of the two_chat_bottom_layout resource after they have been
 * inflated into a caller's container. inflate adds the layout's views to the given parent and then
 * hands that parent to bind. bind looks up six required views by id and wraps the text search area
 * in its own nested binding. A missing view stops bind with a NullPointerException that names its
 * resource, and the finished object only holds references.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoChatBottomLayoutBinding implements ViewBinding {
  /**
   * The view that bind was called with; when reached through inflate this is the caller's parent,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton contextualAction;

  @NonNull
  public final FrameLayout controlsContainer;

  @NonNull
  public final ImageView experiencesToggleIcon;

  @NonNull
  public final FrameLayout settingsIcon;

  @NonNull
  public final FrameLayout shortcutsToggle;

  /**
   * Nested binding for the included text search area, built by
   * TwoChatBottomTextSearchLayoutBinding.bind from the view with id text_search_container.
   */
  @NonNull
  public final TwoChatBottomTextSearchLayoutBinding textSearchContainer;

  private TwoChatBottomLayoutBinding(@NonNull View rootView,
      @NonNull ImageButton contextualAction, @NonNull FrameLayout controlsContainer,
      @NonNull ImageView experiencesToggleIcon, @NonNull FrameLayout settingsIcon,
      @NonNull FrameLayout shortcutsToggle,
      @NonNull TwoChatBottomTextSearchLayoutBinding textSearchContainer) {
    this.rootView = rootView;
    this.contextualAction = contextualAction;
    this.controlsContainer = controlsContainer;
    this.experiencesToggleIcon = experiencesToggleIcon;
    this.settingsIcon = settingsIcon;
    this.shortcutsToggle = shortcutsToggle;
    this.textSearchContainer = textSearchContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the name "parent" before any
    // inflation; parent is required because the views are attached to it rather than returned on
    // their own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so bind
    // then searches parent for the ids.
    inflater.inflate(R.layout.two_chat_bottom_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoChatBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so when a lookup returns null the break leaves id
    // naming that view; checks run in field order and the first missing view is the one reported.
    missingId: {
      id = R.id.contextual_action;
      ImageButton contextualAction = ViewBindings.findChildViewById(rootView, id);
      if (contextualAction == null) {
        break missingId;
      }

      id = R.id.controls_container;
      FrameLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.experiences_toggle_icon;
      ImageView experiencesToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (experiencesToggleIcon == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      FrameLayout settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.shortcuts_toggle;
      FrameLayout shortcutsToggle = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsToggle == null) {
        break missingId;
      }

      id = R.id.text_search_container;
      View textSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (textSearchContainer == null) {
        break missingId;
      }
      // The nested bind casts the found view to RelativeLayout and checks its own two children, so
      // it can fail with its own missing id or with a ClassCastException.
      TwoChatBottomTextSearchLayoutBinding binding_textSearchContainer = TwoChatBottomTextSearchLayoutBinding.bind(textSearchContainer);

      return new TwoChatBottomLayoutBinding(rootView, contextualAction, controlsContainer,
          experiencesToggleIcon, settingsIcon, shortcutsToggle, binding_textSearchContainer);
    }
    // Example: if controls_container is absent, id still holds R.id.controls_container, and
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
