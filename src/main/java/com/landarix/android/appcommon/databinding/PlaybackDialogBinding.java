/*
 * Holds direct references to the views of the playback dialog layout: its title, description,
 * background container and an optional nested content section. inflate builds the view tree from
 * R.layout.playback_dialog and passes it to bind, which finds each child once by id. If a required
 * child is missing, bind throws a NullPointerException naming it. The content section is the only
 * part allowed to be absent, and then the field stays null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PlaybackDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the layout has no view with R.id.content; otherwise it holds the nested binding
   * built from that view.
   */
  @Nullable
  public final PlaybackDialogContentBinding content;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final HoundTextView textDescription;

  @NonNull
  public final HoundTextView textTitle;

  private PlaybackDialogBinding(@NonNull FrameLayout rootView,
      @Nullable PlaybackDialogContentBinding content, @NonNull LinearLayout dialogBackground,
      @NonNull HoundTextView textDescription, @NonNull HoundTextView textTitle) {
    this.rootView = rootView;
    this.content = content;
    this.dialogBackground = dialogBackground;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by the explicit addView below. Because of that, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.playback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the first required
    // view not found, in the order checked here.
    missingId: {
      id = R.id.content;
      PlaybackDialogContentBinding content = null;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView != null) {
        // Binding the nested section can itself throw if that section lacks one of its own
        // required views.
        content = PlaybackDialogContentBinding.bind(contentView);
      }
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
      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new PlaybackDialogBinding((FrameLayout) rootView, content, dialogBackground,
          textDescription, textTitle);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/text_title,
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
