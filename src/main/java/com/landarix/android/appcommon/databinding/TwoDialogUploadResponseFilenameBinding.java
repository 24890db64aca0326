/*
 * Binds a dialog layout that has a single text field for a file name, and exposes that field
 * together with the RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * requires the field to be found beneath the root and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoDialogUploadResponseFilenameBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText filename;

  private TwoDialogUploadResponseFilenameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText filename) {
    this.rootView = rootView;
    this.filename = filename;
  }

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
    // Because attach is false here, the inflated root comes back rather than the parent; the
    // optional attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.two_dialog_upload_response_filename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogUploadResponseFilenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filename;
      EditText filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      return new TwoDialogUploadResponseFilenameBinding((RelativeLayout) rootView, filename);
    }
    // With only one lookup, reaching this line means the filename id was absent, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
