/*
 * Binds a bottom bar whose layout is inflated directly into a parent supplied by the caller, and
 * that parent then serves as the binding's root. Three plain children are found under that parent.
 * A fourth, the text search container, is found as a view and then wrapped by its own nested
 * binding, so callers reach its contents through textSearchContainer. Lookups run in declaration
 * order, and the first absent id ends binding with a named exception.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class CarouselBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout actionButtonContainer;

  @NonNull
  public final ImageButton chatToggle;

  @NonNull
  public final ImageButton keyboardButton;

  /**
   * Nested binding for the included search layout, built from the view found under
   * text_search_container.
   */
  @NonNull
  public final TwoChatBottomTextSearchLayoutBinding textSearchContainer;

  private CarouselBottomBarBinding(@NonNull View rootView,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent at once; the returned view is not kept, and bind
    // searches parent instead.
    inflater.inflate(R.layout.carousel_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CarouselBottomBarBinding bind(@NonNull View rootView) {
    int missingId;
    ID_MISSING: {
      int actionButtonContainer = R.id.action_button_container;
      FrameLayout actionButtonContainer_;
      int chatToggle = R.id.chat_toggle;
      ImageButton chatToggle_;
      int keyboardButton = R.id.keyboard_button;
      ImageButton keyboardButton_;
      int textSearchContainer = R.id.text_search_container;
      // The container is fetched first as a plain View so the null check can report this id before
      // the nested bind runs.
      View textSearchContainer_;
      TwoChatBottomTextSearchLayoutBinding textSearchContainer__;

      actionButtonContainer_ = ViewBindings.findChildViewById(rootView, actionButtonContainer);

      if (actionButtonContainer_ == null)
      {
        missingId = actionButtonContainer;
        break ID_MISSING;
      }

      chatToggle_ = ViewBindings.findChildViewById(rootView, chatToggle);

      if (chatToggle_ == null)
      {
        missingId = chatToggle;
        break ID_MISSING;
      }

      keyboardButton_ = ViewBindings.findChildViewById(rootView, keyboardButton);

      if (keyboardButton_ == null)
      {
        missingId = keyboardButton;
        break ID_MISSING;
      }

      textSearchContainer_ = ViewBindings.findChildViewById(rootView, textSearchContainer);

      if (textSearchContainer_ == null)
      {
        missingId = textSearchContainer;
        break ID_MISSING;
      }

      // Delegates to the nested binding's bind on the found container, so its children are
      // resolved relative to that container rather than to this root.
      textSearchContainer__ = TwoChatBottomTextSearchLayoutBinding.bind(textSearchContainer_);

      return new CarouselBottomBarBinding(rootView, actionButtonContainer_, chatToggle_, keyboardButton_, textSearchContainer__);
    }

    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
