/*
 * Wraps the welcome screen layout so callers reach its views through 22 typed public fields
 * instead of repeated lookups: 21 are children found by ID, and mainContainer is the root itself.
 * Both inflate overloads build the tree from R.layout.two_welcome_activity and end in bind, which
 * is the only path to the private constructor. bind looks up the children in a fixed order and
 * stops at the first one that is absent, reporting it by resource name in a NullPointerException.
 * When every child is present, the root and children are stored once in final fields, and getRoot
 * hands the root back for display.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Holds direct references to views inside one inflated tree, so an instance is tied to that tree
 * and goes stale if the layout is inflated again.
 */
public final class TwoWelcomeActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoImage;

  @NonNull
  public final ImageView appLogoPermissionImage;

  @NonNull
  public final HoundTextView continueButton;

  @NonNull
  public final HoundTextView disclaimer;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than searching for a
   * child, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView permissionContactIcon;

  @NonNull
  public final HoundTextView permissionContactSubtitle;

  @NonNull
  public final HoundTextView permissionContactTitle;

  @NonNull
  public final ImageView permissionLocIcon;

  @NonNull
  public final HoundTextView permissionLocSubtitle;

  @NonNull
  public final HoundTextView permissionLocTitle;

  @NonNull
  public final ImageView permissionMicIcon;

  @NonNull
  public final HoundTextView permissionMicSubtitle;

  @NonNull
  public final HoundTextView permissionMicTitle;

  @NonNull
  public final HoundTextView permissionTitle;

  @NonNull
  public final AppCompatCheckBox privacyConsent;

  @NonNull
  public final AppCompatImageView settingsMenuButton;

  /**
   * Guidelines are layout-only helpers, yet bind still requires them, so removing either from the
   * layout makes bind throw even though nothing visible changes.
   */
  @NonNull
  public final Guideline spacingGuideline;

  @NonNull
  public final Guideline spacingGuideline2;

  @NonNull
  public final FrameLayout toolbarHub;

  @NonNull
  public final TextView welcomeSubtitle;

  @NonNull
  public final HoundTextView welcomeTitle;

  /**
   * Private, so every instance passes through bind's presence checks first; the argument order
   * must match the new call at the end of bind exactly, since several parameters share a type and
   * a swap would still compile.
   */
  private TwoWelcomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogoImage, @NonNull ImageView appLogoPermissionImage,
      @NonNull HoundTextView continueButton, @NonNull HoundTextView disclaimer,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageView permissionContactIcon,
      @NonNull HoundTextView permissionContactSubtitle,
      @NonNull HoundTextView permissionContactTitle, @NonNull ImageView permissionLocIcon,
      @NonNull HoundTextView permissionLocSubtitle, @NonNull HoundTextView permissionLocTitle,
      @NonNull ImageView permissionMicIcon, @NonNull HoundTextView permissionMicSubtitle,
      @NonNull HoundTextView permissionMicTitle, @NonNull HoundTextView permissionTitle,
      @NonNull AppCompatCheckBox privacyConsent,
      @NonNull AppCompatImageView settingsMenuButton, @NonNull Guideline spacingGuideline,
      @NonNull Guideline spacingGuideline2, @NonNull FrameLayout toolbarHub,
      @NonNull TextView welcomeSubtitle, @NonNull HoundTextView welcomeTitle) {
    this.rootView = rootView;
    this.appLogoImage = appLogoImage;
    this.appLogoPermissionImage = appLogoPermissionImage;
    this.continueButton = continueButton;
    this.disclaimer = disclaimer;
    this.mainContainer = mainContainer;
    this.permissionContactIcon = permissionContactIcon;
    this.permissionContactSubtitle = permissionContactSubtitle;
    this.permissionContactTitle = permissionContactTitle;
    this.permissionLocIcon = permissionLocIcon;
    this.permissionLocSubtitle = permissionLocSubtitle;
    this.permissionLocTitle = permissionLocTitle;
    this.permissionMicIcon = permissionMicIcon;
    this.permissionMicSubtitle = permissionMicSubtitle;
    this.permissionMicTitle = permissionMicTitle;
    this.permissionTitle = permissionTitle;
    this.privacyConsent = privacyConsent;
    this.settingsMenuButton = settingsMenuButton;
    this.spacingGuideline = spacingGuideline;
    this.spacingGuideline2 = spacingGuideline2;
    this.toolbarHub = toolbarHub;
    this.welcomeSubtitle = welcomeSubtitle;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the same view that inflate produced
   * or that the caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a container.
   */
  @NonNull
  public static TwoWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it directly.
   */
  @NonNull
  public static TwoWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.two_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so its lookups search the same root whether or not it has
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static TwoWelcomeActivityBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names exactly the child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; only a
    // complete set of children reaches the return inside it. The lookup order decides which ID is
    // reported when several are absent, e.g. a layout lacking both continue_button and
    // welcome_title reports continue_button.
    missingId: {
      id = R.id.app_logo_image;
      ImageView appLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = R.id.app_logo_permission_image;
      ImageView appLogoPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (appLogoPermissionImage == null) {
        break missingId;
      }

      id = R.id.continue_button;
      HoundTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      HoundTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      // Casts instead of looking up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after the four lookups above have already succeeded.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.permission_contact_icon;
      ImageView permissionContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionContactIcon == null) {
        break missingId;
      }

      id = R.id.permission_contact_subtitle;
      HoundTextView permissionContactSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionContactSubtitle == null) {
        break missingId;
      }

      id = R.id.permission_contact_title;
      HoundTextView permissionContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionContactTitle == null) {
        break missingId;
      }

      id = R.id.permission_loc_icon;
      ImageView permissionLocIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionLocIcon == null) {
        break missingId;
      }

      id = R.id.permission_loc_subtitle;
      HoundTextView permissionLocSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionLocSubtitle == null) {
        break missingId;
      }

      id = R.id.permission_loc_title;
      HoundTextView permissionLocTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionLocTitle == null) {
        break missingId;
      }

      id = R.id.permission_mic_icon;
      ImageView permissionMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionMicIcon == null) {
        break missingId;
      }

      id = R.id.permission_mic_subtitle;
      HoundTextView permissionMicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionMicSubtitle == null) {
        break missingId;
      }

      id = R.id.permission_mic_title;
      HoundTextView permissionMicTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionMicTitle == null) {
        break missingId;
      }

      id = R.id.permission_title;
      HoundTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.privacy_consent;
      AppCompatCheckBox privacyConsent = ViewBindings.findChildViewById(rootView, id);
      if (privacyConsent == null) {
        break missingId;
      }

      id = R.id.settings_menu_button;
      AppCompatImageView settingsMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuButton == null) {
        break missingId;
      }

      id = R.id.spacing_guideline;
      Guideline spacingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (spacingGuideline == null) {
        break missingId;
      }

      id = R.id.spacing_guideline2;
      Guideline spacingGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (spacingGuideline2 == null) {
        break missingId;
      }

      id = R.id.toolbar_hub;
      FrameLayout toolbarHub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHub == null) {
        break missingId;
      }

      id = R.id.welcome_subtitle;
      TextView welcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubtitle == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      HoundTextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; this cast has already succeeded
      // once at the mainContainer step above.
      return new TwoWelcomeActivityBinding((ConstraintLayout) rootView, appLogoImage,
          appLogoPermissionImage, continueButton, disclaimer, mainContainer, permissionContactIcon,
          permissionContactSubtitle, permissionContactTitle, permissionLocIcon,
          permissionLocSubtitle, permissionLocTitle, permissionMicIcon, permissionMicSubtitle,
          permissionMicTitle, permissionTitle, privacyConsent, settingsMenuButton, spacingGuideline,
          spacingGuideline2, toolbarHub, welcomeSubtitle, welcomeTitle);
    }
    // Turns the numeric ID into its full resource name, so the message names the missing view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
