/*
 * Binds the playback dialog layout, whose root is a ScrollView and which includes a nested binding
 * for its content section. bind finds each view by id in order. For the content view it builds a
 * CiPlaybackDialogContentBinding and keeps that instead of the raw view, then finds the background
 * and the two text views. inflate inflates detached, attaches by hand when asked, then calls bind.
 * The first missing id stops everything with a NullPointerException that names it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PlaybackDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding, so the children of content are reached through that binding's fields
   * rather than through fields here.
   */
  @NonNull
  public final CiPlaybackDialogContentBinding content;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final HoundTextView textDescription;

  @NonNull
  public final HoundTextView textTitle;

  private PlaybackDialogBinding(@NonNull ScrollView rootView,
      @NonNull CiPlaybackDialogContentBinding content,
      @NonNull LinearLayout dialogBackground, @NonNull HoundTextView textDescription,
      @NonNull HoundTextView textTitle) {
    this.rootView = rootView;
    this.content = content;
    this.dialogBackground = dialogBackground;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so bind receives the ScrollView root. attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.playback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind runs on a view known to exist, before
      // the remaining ids are looked up.
      CiPlaybackDialogContentBinding binding_content = CiPlaybackDialogContentBinding.bind(content);

      id = R.id.dialog_background;
      LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.text_description;
      HoundTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      HoundTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root is another view type.
      return new PlaybackDialogBinding((ScrollView) rootView, binding_content, dialogBackground,
          textDescription, textTitle);
    }
    // For example, a missing text_title keeps id at R.id.text_title and the message ends in
    // "id/text_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
