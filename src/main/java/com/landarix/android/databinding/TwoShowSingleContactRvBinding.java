/*
 * Binds the two_show_single_contact_rv layout, a ConstraintLayout root, to typed fields for a
 * contact header and three parallel sections for address, email and phone, each made of a block,
 * an entry container and an image. bind looks the views up by ID in a fixed order: the address
 * trio, then the contact header, then the email and phone trios. It constructs the holder only
 * after every lookup succeeds. The header view is wrapped in TwoShowContactsBasicRowBinding so its
 * inner views are reached through contactInfo.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoShowSingleContactRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressEntryBlock;

  @NonNull
  public final LinearLayout addressEntryContainer;

  @NonNull
  public final ImageView addressImage;

  /**
   * Holds a nested binding rather than a view, and its root is the view found under the
   * contact_info ID.
   */
  @NonNull
  public final TwoShowContactsBasicRowBinding contactInfo;

  @NonNull
  public final ConstraintLayout emailEntryBlock;

  @NonNull
  public final LinearLayout emailEntryContainer;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final ConstraintLayout phoneEntryBlock;

  @NonNull
  public final LinearLayout phoneEntryContainer;

  @NonNull
  public final ImageView phoneImage;

  private TwoShowSingleContactRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressEntryBlock, @NonNull LinearLayout addressEntryContainer,
      @NonNull ImageView addressImage, @NonNull TwoShowContactsBasicRowBinding contactInfo,
      @NonNull ConstraintLayout emailEntryBlock, @NonNull LinearLayout emailEntryContainer,
      @NonNull ImageView emailImage, @NonNull ConstraintLayout phoneEntryBlock,
      @NonNull LinearLayout phoneEntryContainer, @NonNull ImageView phoneImage) {
    this.rootView = rootView;
    this.addressEntryBlock = addressEntryBlock;
    this.addressEntryContainer = addressEntryContainer;
    this.addressImage = addressImage;
    this.contactInfo = contactInfo;
    this.emailEntryBlock = emailEntryBlock;
    this.emailEntryContainer = emailEntryContainer;
    this.emailImage = emailImage;
    this.phoneEntryBlock = phoneEntryBlock;
    this.phoneEntryContainer = phoneEntryContainer;
    this.phoneImage = phoneImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoShowSingleContactRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoShowSingleContactRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attachment is done by addView, so
    // attachToParent true requires a non-null parent. The one-argument inflate passes null and
    // false, which skips that branch.
    View root = inflater.inflate(R.layout.two_show_single_contact_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoShowSingleContactRvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. Because id
    // is reassigned before each lookup, the exception names the first missing view. For example,
    // with every earlier view present, a missing email_image yields a message naming email_image.
    missingId: {
      id = R.id.address_entry_block;
      ConstraintLayout addressEntryBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryBlock == null) {
        break missingId;
      }

      id = R.id.address_entry_container;
      LinearLayout addressEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressEntryContainer == null) {
        break missingId;
      }

      id = R.id.address_image;
      ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.contact_info;
      // Found as a plain View because it is handed to TwoShowContactsBasicRowBinding.bind next
      // instead of being stored.
      View contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found, before the email and phone lookups,
      // so it executes even when a later lookup fails and this holder is never built.
      TwoShowContactsBasicRowBinding bindingcontactInfo = TwoShowContactsBasicRowBinding.bind(contactInfo);

      id = R.id.email_entry_block;
      ConstraintLayout emailEntryBlock = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryBlock == null) {
        break missingId;
      }

      id = R.id.email_entry_container;
      LinearLayout emailEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailEntryContainer == null) {
        break missingId;
      }

      id = R.id.email_image;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.phone_entry_block;
      ConstraintLayout phoneEntryBlock = ViewBindings.findChildViewById(rootView, id);
      if (phoneEntryBlock == null) {
        break missingId;
      }

      id = R.id.phone_entry_container;
      LinearLayout phoneEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneEntryContainer == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, so a different root type fails with a
      // ClassCastException even after all nine lookups succeeded.
      return new TwoShowSingleContactRvBinding((ConstraintLayout) rootView, addressEntryBlock,
          addressEntryContainer, addressImage, bindingcontactInfo, emailEntryBlock,
          emailEntryContainer, emailImage, phoneEntryBlock, phoneEntryContainer, phoneImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as this exception rather than as null fields, so every field of a
    // constructed holder refers to a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
