/*
 * Gives typed access to the views of the carousel_bottom_bar layout so callers need no lookups of
 * their own. Both inflate overloads end in bind. bind finds four required children under a
 * LinearLayout root and either builds an instance or throws an exception that names the first id
 * it could not find. The search area is an included layout, so its field holds a nested binding
 * built from that child view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class CarouselBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionButtonContainer;

  @NonNull
  public final ImageButton chatToggle;

  @NonNull
  public final ImageButton keyboardButton;

  /**
   * Holds the nested binding for the included search layout, not the raw container view.
   */
  @NonNull
  public final TwoChatBottomTextSearchLayoutBinding textSearchContainer;

  private CarouselBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionButtonContainer, @NonNull ImageButton chatToggle,
      @NonNull ImageButton keyboardButton,
      @NonNull TwoChatBottomTextSearchLayoutBinding textSearchContainer) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.chatToggle = chatToggle;
    this.keyboardButton = keyboardButton;
    this.textSearchContainer = textSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching happens
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.carousel_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break still leaves the absent view's id in it.
      // For example, with chat_toggle missing, the message ends in id/chat_toggle.
      id = R.id.action_button_container;
      FrameLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }

      id = R.id.chat_toggle;
      ImageButton chatToggle = ViewBindings.findChildViewById(rootView, id);
      if (chatToggle == null) {
        break missingId;
      }

      id = R.id.keyboard_button;
      ImageButton keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.text_search_container;
      View textSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (textSearchContainer == null) {
        break missingId;
      }
      TwoChatBottomTextSearchLayoutBinding binding_textSearchContainer = TwoChatBottomTextSearchLayoutBinding.bind(textSearchContainer);

      return new CarouselBottomBarBinding((LinearLayout) rootView, actionButtonContainer,
          chatToggle, keyboardButton, binding_textSearchContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
