/*
 * Gives typed, direct access to the text-search layout's views: two image buttons, an
 * auto-complete text field, a loading image, three LinearLayout containers and the RelativeLayout
 * root. inflate builds the tree from R.layout.activity_text_search and passes its root to bind.
 * bind looks up each child id in turn and only then calls the private constructor, so every
 * instance has all fields set. The fields are final, so they keep the views found at bind time
 * even if the tree changes later.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.appcommon.view.ActionAutoCompleteTextView;

public final class ActivityTextSearchBinding implements ViewBinding {
  /**
   * Holds the inflated or supplied root after bind has cast it to RelativeLayout; getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final ImageView btnVoiceSearch;

  @NonNull
  public final ActionAutoCompleteTextView etTextSearch;

  @NonNull
  public final ImageView ivLoadingIcon;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final LinearLayout recentSearchesContainer;

  @NonNull
  public final LinearLayout textFieldContainer;

  /**
   * Not found by an id lookup: bind stores the root view itself here, so this field and getRoot()
   * always refer to the same object.
   */
  @NonNull
  public final RelativeLayout textSearchRoot;

  private ActivityTextSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClearText, @NonNull ImageView btnVoiceSearch,
      @NonNull ActionAutoCompleteTextView etTextSearch, @NonNull ImageView ivLoadingIcon,
      @NonNull LinearLayout loadingContainer, @NonNull LinearLayout recentSearchesContainer,
      @NonNull LinearLayout textFieldContainer, @NonNull RelativeLayout textSearchRoot) {
    this.rootView = rootView;
    this.btnClearText = btnClearText;
    this.btnVoiceSearch = btnVoiceSearch;
    this.etTextSearch = etTextSearch;
    this.ivLoadingIcon = ivLoadingIcon;
    this.loadingContainer = loadingContainer;
    this.recentSearchesContainer = recentSearchesContainer;
    this.textFieldContainer = textFieldContainer;
    this.textSearchRoot = textSearchRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, so the caller must
    // supply layout params if it adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout params; attaching happens
    // separately below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order, so when several views are absent the exception names the
    // earliest one. For example, if both iv_loading_icon and loading_container are missing,
    // iv_loading_icon is reported.
    missingId: {
      id = R.id.btn_clear_text;
      ImageView btnClearText = ViewBindings.findChildViewById(rootView, id);
      if (btnClearText == null) {
        break missingId;
      }

      id = R.id.btn_voice_search;
      ImageView btnVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceSearch == null) {
        break missingId;
      }

      id = R.id.et_text_search;
      // The lookup result is cast to the declared type on assignment, so a view of another type
      // under et_text_search fails with ClassCastException.
      ActionAutoCompleteTextView etTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTextSearch == null) {
        break missingId;
      }

      id = R.id.iv_loading_icon;
      ImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.recent_searches_container;
      LinearLayout recentSearchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesContainer == null) {
        break missingId;
      }

      id = R.id.text_field_container;
      LinearLayout textFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (textFieldContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view exception.
      RelativeLayout textSearchRoot = (RelativeLayout) rootView;

      return new ActivityTextSearchBinding((RelativeLayout) rootView, btnClearText, btnVoiceSearch,
          etTextSearch, ivLoadingIcon, loadingContainer, recentSearchesContainer, textFieldContainer,
          textSearchRoot);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
