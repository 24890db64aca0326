/*
 * Binds the speaker_id_toast layout, a CardView root with an ImageView and a TextView, to typed
 * fields. Either inflate overload creates the tree and passes it to bind, which finds
 * speaker_image and then speaker_name by id. The first one absent sends control to the shared
 * error path. Only when both exist is the root cast to CardView and the instance built.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class SpeakerIdToastBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final TextView speakerName;

  /**
   * The constructor is private, so every instance comes from bind and therefore has both child
   * references set.
   */
  private SpeakerIdToastBinding(@NonNull CardView rootView, @NonNull ImageView speakerImage,
      @NonNull TextView speakerName) {
    this.rootView = rootView;
    this.speakerImage = speakerImage;
    this.speakerName = speakerName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerIdToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakerIdToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.speaker_id_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakerIdToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.speaker_image;
      ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerImage == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = ViewBindings.findChildViewById(rootView, id);
      if (speakerName == null) {
        break missingId;
      }

      return new SpeakerIdToastBinding((CardView) rootView, speakerImage, speakerName);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name. For example,
    // it gives "<package>:id/speaker_name" when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
