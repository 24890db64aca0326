/*
 * Binds the two_chat_bottom_layout, a LinearLayout root with five required child views plus an
 * included text search section that gets its own binding. bind checks the children in a fixed
 * order. For the include, it finds the container view and hands it to
 * TwoChatBottomTextSearchLayoutBinding.bind, so a successful bind here also means the nested
 * layout's two views were found. Any missing view stops the bind with a NullPointerException
 * naming its id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoChatBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * A nested binding rather than a view. Its getRoot gives the included container, and its fields
   * give the text field and the button inside it.
   */
  @NonNull
  public final TwoChatBottomTextSearchLayoutBinding textSearchContainer;

  private TwoChatBottomLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton contextualAction,
      @NonNull final FrameLayout controlsContainer,
      @NonNull final ImageView experiencesToggleIcon,
      @NonNull final FrameLayout settingsIcon,
      @NonNull final FrameLayout shortcutsToggle,
      @NonNull final TwoChatBottomTextSearchLayoutBinding textSearchContainer) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChatBottomLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatBottomLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent only supplies layout parameters here. addView attaches afterwards, so bind gets
    // the LinearLayout itself.
    final View root_ = inflater.inflate(R.layout.two_chat_bottom_layout, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoChatBottomLayoutBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.contextual_action;
      final ImageButton contextualAction = ViewBindings.findChildViewById(rootView, id);
      if (contextualAction == null) {
        break missingId;
      }

      id = R.id.controls_container;
      final FrameLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.experiences_toggle_icon;
      final ImageView experiencesToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (experiencesToggleIcon == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      final FrameLayout settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.shortcuts_toggle;
      final FrameLayout shortcutsToggle = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsToggle == null) {
        break missingId;
      }

      id = R.id.text_search_container;
      // The included layout is looked up as a plain View because only its id matters at this
      // point. The nested bind below casts it to its own root type.
      final View textSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (textSearchContainer == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the container. If one is missing, it throws
      // its own NullPointerException naming text_search or text_search_button, and that error does
      // not pass through the id reporting below.
      final TwoChatBottomTextSearchLayoutBinding binding_textSearchContainer = TwoChatBottomTextSearchLayoutBinding.bind(textSearchContainer);

      // Stores the nested binding, not the raw container view, in textSearchContainer.
      return new TwoChatBottomLayoutBinding((LinearLayout) rootView, contextualAction,
          controlsContainer, experiencesToggleIcon, settingsIcon, shortcutsToggle,
          binding_textSearchContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
