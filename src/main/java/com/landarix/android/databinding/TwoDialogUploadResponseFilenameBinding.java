/*
 * Binds the two_dialog_upload_response_filename layout, a RelativeLayout containing a single
 * EditText with id filename. inflate creates the view, and bind locates that EditText, producing
 * the binding or throwing with the missing id's name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoDialogUploadResponseFilenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText filename;

  private TwoDialogUploadResponseFilenameBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull EditText filename) {
    this.rootView = rootView;
    this.filename = filename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDialogUploadResponseFilenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDialogUploadResponseFilenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout parameters from parent. The addView
    // below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_dialog_upload_response_filename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogUploadResponseFilenameBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so id can hold nothing but the filename id when the throw is
    // reached.
    missingId: {
      id = R.id.filename;
      EditText filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after the EditText is found.
      return new TwoDialogUploadResponseFilenameBinding((RelativeLayout) rootView, filename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
