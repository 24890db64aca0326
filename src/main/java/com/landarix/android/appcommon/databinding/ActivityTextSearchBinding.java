/*
 * Binds the activity_text_search layout, whose root is a RelativeLayout, and exposes seven child
 * views found by id plus the root itself under a second field. Both inflate overloads end in bind.
 * bind either returns a binding with every field filled or throws a NullPointerException naming
 * the first id, in lookup order, that the view tree lacks.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.view.ActionAutoCompleteTextView;

public final class ActivityTextSearchBinding implements ViewBinding {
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
   * Refers to the same object that getRoot returns, because bind passes rootView for both.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view comes back instead of parent. Attaching is done
    // by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id. The order below
    // decides which id is reported when more than one is missing.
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

      // Taken from rootView itself rather than looked up, since findChildViewById searches only
      // below the root. The cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout textSearchRoot = (RelativeLayout) rootView;

      // The root is passed twice: once as rootView and once as textSearchRoot.
      return new ActivityTextSearchBinding((RelativeLayout) rootView, btnClearText, btnVoiceSearch,
          etTextSearch, ivLoadingIcon, loadingContainer, recentSearchesContainer,
          textFieldContainer, textSearchRoot);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
