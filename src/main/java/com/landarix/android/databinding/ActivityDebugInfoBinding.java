/*
 * Holds the views of the activity_debug_info layout: a ScrollView root, kept both privately and as
 * base, and eleven HoundTextView children. inflate creates the view tree and passes its root to
 * bind. bind looks up each text view by ID in a fixed order and builds the binding only when all
 * eleven are found. A missing view stops the lookups at the first gap and raises an exception
 * naming that ID.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivityDebugInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same ScrollView object as the root, set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final ScrollView base;

  @NonNull
  public final HoundTextView textviewBuildName;

  @NonNull
  public final HoundTextView textviewClientId;

  @NonNull
  public final HoundTextView textviewFirebaseRegId;

  @NonNull
  public final HoundTextView textviewFirebaseRegIdHeader;

  @NonNull
  public final HoundTextView textviewLastAttemptedContactSync;

  @NonNull
  public final HoundTextView textviewLastSuccessfulContactSync;

  @NonNull
  public final HoundTextView textviewOsArch;

  @NonNull
  public final HoundTextView textviewSpeechHeader;

  @NonNull
  public final HoundTextView textviewUserId;

  @NonNull
  public final HoundTextView textviewVersioncode;

  @NonNull
  public final HoundTextView textviewVersionname;

  /**
   * Called only from bind after every lookup has succeeded, so none of these fields is null.
   */
  private ActivityDebugInfoBinding(@NonNull ScrollView rootView, @NonNull ScrollView base,
      @NonNull HoundTextView textviewBuildName, @NonNull HoundTextView textviewClientId,
      @NonNull HoundTextView textviewFirebaseRegId,
      @NonNull HoundTextView textviewFirebaseRegIdHeader,
      @NonNull HoundTextView textviewLastAttemptedContactSync,
      @NonNull HoundTextView textviewLastSuccessfulContactSync,
      @NonNull HoundTextView textviewOsArch, @NonNull HoundTextView textviewSpeechHeader,
      @NonNull HoundTextView textviewUserId, @NonNull HoundTextView textviewVersioncode,
      @NonNull HoundTextView textviewVersionname) {
    this.rootView = rootView;
    this.base = base;
    this.textviewBuildName = textviewBuildName;
    this.textviewClientId = textviewClientId;
    this.textviewFirebaseRegId = textviewFirebaseRegId;
    this.textviewFirebaseRegIdHeader = textviewFirebaseRegIdHeader;
    this.textviewLastAttemptedContactSync = textviewLastAttemptedContactSync;
    this.textviewLastSuccessfulContactSync = textviewLastSuccessfulContactSync;
    this.textviewOsArch = textviewOsArch;
    this.textviewSpeechHeader = textviewSpeechHeader;
    this.textviewUserId = textviewUserId;
    this.textviewVersioncode = textviewVersioncode;
    this.textviewVersionname = textviewVersionname;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind gets the layout root
    // rather than the parent. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its ID in id, so a break leaves id pointing at the
    // view that was not found.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ScrollView throws
      // ClassCastException here rather than the missing-view exception.
      ScrollView base = (ScrollView) rootView;

      id = R.id.textview_build_name;
      // The result is assigned straight to HoundTextView, so a view of another class under this ID
      // fails with a cast error rather than the missing-view exception.
      HoundTextView textviewBuildName = ViewBindings.findChildViewById(rootView, id);
      if (textviewBuildName == null) {
        break missingId;
      }

      id = R.id.textview_client_id;
      HoundTextView textviewClientId = ViewBindings.findChildViewById(rootView, id);
      if (textviewClientId == null) {
        break missingId;
      }

      id = R.id.textview_firebase_reg_id;
      HoundTextView textviewFirebaseRegId = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirebaseRegId == null) {
        break missingId;
      }

      id = R.id.textview_firebase_reg_id_header;
      HoundTextView textviewFirebaseRegIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirebaseRegIdHeader == null) {
        break missingId;
      }

      id = R.id.textview_last_attempted_contact_sync;
      HoundTextView textviewLastAttemptedContactSync = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastAttemptedContactSync == null) {
        break missingId;
      }

      id = R.id.textview_last_successful_contact_sync;
      HoundTextView textviewLastSuccessfulContactSync = ViewBindings.findChildViewById(rootView, id);
      if (textviewLastSuccessfulContactSync == null) {
        break missingId;
      }

      id = R.id.textview_os_arch;
      HoundTextView textviewOsArch = ViewBindings.findChildViewById(rootView, id);
      if (textviewOsArch == null) {
        break missingId;
      }

      id = R.id.textview_speech_header;
      HoundTextView textviewSpeechHeader = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpeechHeader == null) {
        break missingId;
      }

      id = R.id.textview_user_id;
      HoundTextView textviewUserId = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserId == null) {
        break missingId;
      }

      id = R.id.textview_versioncode;
      HoundTextView textviewVersioncode = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersioncode == null) {
        break missingId;
      }

      // This is the last lookup; reaching the next statement means all eleven text views exist.
      id = R.id.textview_versionname;
      HoundTextView textviewVersionname = ViewBindings.findChildViewById(rootView, id);
      if (textviewVersionname == null) {
        break missingId;
      }

      return new ActivityDebugInfoBinding((ScrollView) rootView, base, textviewBuildName,
          textviewClientId, textviewFirebaseRegId, textviewFirebaseRegIdHeader,
          textviewLastAttemptedContactSync, textviewLastSuccessfulContactSync, textviewOsArch,
          textviewSpeechHeader, textviewUserId, textviewVersioncode, textviewVersionname);
    }
    // Reached only through a break, and id names the first view not found. For example, if both
    // textview_os_arch and textview_user_id are absent, the message names textview_os_arch,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
