/*
 * Binds the two_welcome_activity layout: a ConstraintLayout root and twenty-one named children.
 * These are two logo images, title, subtitle, disclaimer and continue texts, contact, loc and mic
 * permission rows, a permission title, a consent check box, a settings button, two guidelines and
 * a toolbar frame. inflate builds the layout, optionally adds it to a parent and passes the root
 * to bind. bind looks up each child in a fixed order, stops at the first one missing and throws a
 * NullPointerException with that id's resource name. mainContainer is not looked up; it is the
 * root itself.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWelcomeActivityBinding implements ViewBinding {
  /**
   * The same object as mainContainer; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoImage;

  @NonNull
  public final ImageView appLogoPermissionImage;

  /**
   * The continue control is typed as a HoundTextView, not a Button.
   */
  @NonNull
  public final HoundTextView continueButton;

  @NonNull
  public final HoundTextView disclaimer;

  /**
   * Not a separate child: bind stores the root ConstraintLayout here, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * The permission rows come as three sets of icon, title and subtitle fields, for contact, loc
   * and mic, with no object grouping each set.
   */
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

  /**
   * Typed as AppCompatCheckBox, so its checked state is read through isChecked.
   */
  @NonNull
  public final AppCompatCheckBox privacyConsent;

  @NonNull
  public final AppCompatImageView settingsMenuButton;

  /**
   * Guidelines are ConstraintLayout helpers that only position other children, yet bind still
   * requires both of them.
   */
  @NonNull
  public final Guideline spacingGuideline;

  @NonNull
  public final Guideline spacingGuideline2;

  @NonNull
  public final FrameLayout toolbarHub;

  /**
   * A plain TextView, unlike every other text field here, which is a HoundTextView.
   */
  @NonNull
  public final TextView welcomeSubtitle;

  @NonNull
  public final HoundTextView welcomeTitle;

  /**
   * Private and given every view already resolved, so instances come only from bind.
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
      @NonNull AppCompatCheckBox privacyConsent, @NonNull AppCompatImageView settingsMenuButton,
      @NonNull Guideline spacingGuideline, @NonNull Guideline spacingGuideline2,
      @NonNull FrameLayout toolbarHub, @NonNull TextView welcomeSubtitle,
      @NonNull HoundTextView welcomeTitle) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout params are not applied and nothing is
   * attached.
   */
  @NonNull
  public static TwoWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The root joins parent through addView only when attachToParent is
   * true, and then parent must not be null.
   */
  @NonNull
  public static TwoWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and each one can end the search. Adding a view means adding a
   * field, a lookup here and a constructor argument in matching positions.
   */
  @NonNull
  public static TwoWelcomeActivityBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the id that was not found.
    int id;
    // id is set before each search so that, after a break, it names the view that failed.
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

      // No lookup: the root is taken as mainContainer, so this step cannot break and leaves id
      // unchanged. The cast throws ClassCastException if the root is not a ConstraintLayout.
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

      // The two guidelines are found by the same id lookup as visible views, so removing either
      // from the layout makes bind throw.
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

      // The arguments must follow the constructor's parameter order. Many neighbours share a type,
      // so swapping two HoundTextView arguments would still compile but bind the wrong views.
      return new TwoWelcomeActivityBinding((ConstraintLayout) rootView, appLogoImage,
          appLogoPermissionImage, continueButton, disclaimer, mainContainer, permissionContactIcon,
          permissionContactSubtitle, permissionContactTitle, permissionLocIcon,
          permissionLocSubtitle, permissionLocTitle, permissionMicIcon, permissionMicSubtitle,
          permissionMicTitle, permissionTitle, privacyConsent, settingsMenuButton, spacingGuideline,
          spacingGuideline2, toolbarHub, welcomeSubtitle, welcomeTitle);
    }
    // For example, if the layout lacks privacy_consent, every lookup before it succeeds, id here
    // equals R.id.privacy_consent, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
