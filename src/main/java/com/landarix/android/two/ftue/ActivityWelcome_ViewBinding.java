/*
 * Fills the welcome screen's view fields by id lookup in a root view and nulls them all on unbind.
 * The fields cover the title texts, the privacy checkbox, the continue button and the three
 * permission rows for microphone, location and contacts. Each lookup must find its view or
 * construction fails, so the layout has to hold every id. The stored target is the binding's only
 * state, and unbind may run at most once.
 */
package com.landarix.android.two.ftue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ActivityWelcome_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; nulling it marks the binding as released.
   */
  private ActivityWelcome target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set, or the
   * required lookups find nothing and throw.
   */
  public ActivityWelcome_ViewBinding(ActivityWelcome target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityWelcome_ViewBinding(ActivityWelcome target, View source) {
    this.target = target;

    // Plain lookups return a bare View; a missing id throws with the quoted field name in the
    // message.
    target.rootView = Utils.findRequiredView(source, R.id.main_container, "field 'rootView'");
    target.welcomeTitle = Utils.findRequiredView(source, R.id.welcome_title, "field 'welcomeTitle'");
    target.welcomeSubtitle = Utils.findRequiredView(source, R.id.welcome_subtitle, "field 'welcomeSubtitle'");
    // Typed lookups also cast the found view to the given class, so a layout change that swaps the
    // widget type fails here at bind time.
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.privacyConsent = Utils.findRequiredViewAsType(source, R.id.privacy_consent, "field 'privacyConsent'", AppCompatCheckBox.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", TextView.class);
    target.appLogo = Utils.findRequiredViewAsType(source, R.id.app_logo_image, "field 'appLogo'", ImageView.class);
    target.appLogoPermission = Utils.findRequiredViewAsType(source, R.id.app_logo_permission_image, "field 'appLogoPermission'", ImageView.class);
    target.permissionTitle = Utils.findRequiredViewAsType(source, R.id.permission_title, "field 'permissionTitle'", TextView.class);
    target.permissionMicIcon = Utils.findRequiredViewAsType(source, R.id.permission_mic_icon, "field 'permissionMicIcon'", ImageView.class);
    target.permissionMicTitle = Utils.findRequiredViewAsType(source, R.id.permission_mic_title, "field 'permissionMicTitle'", TextView.class);
    target.permissionMicSubtitle = Utils.findRequiredViewAsType(source, R.id.permission_mic_subtitle, "field 'permissionMicSubtitle'", TextView.class);
    target.permissionLocIcon = Utils.findRequiredViewAsType(source, R.id.permission_loc_icon, "field 'permissionLocIcon'", ImageView.class);
    target.permissionLocTitle = Utils.findRequiredViewAsType(source, R.id.permission_loc_title, "field 'permissionLocTitle'", TextView.class);
    target.permissionLocSubtitle = Utils.findRequiredViewAsType(source, R.id.permission_loc_subtitle, "field 'permissionLocSubtitle'", TextView.class);
    target.permissionContactIcon = Utils.findRequiredViewAsType(source, R.id.permission_contact_icon, "field 'permissionContactIcon'", ImageView.class);
    target.permissionContactTitle = Utils.findRequiredViewAsType(source, R.id.permission_contact_title, "field 'permissionContactTitle'", TextView.class);
    target.permissionContactSubtitle = Utils.findRequiredViewAsType(source, R.id.permission_contact_subtitle, "field 'permissionContactSubtitle'", TextView.class);
    target.settingsMenuButton = Utils.findRequiredViewAsType(source, R.id.settings_menu_button, "field 'settingsMenuButton'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ActivityWelcome target = this.target;
    // The target is read into a local and the field is cleared before the views are nulled, so a
    // repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the target's references to these views.
    target.rootView = null;
    target.welcomeTitle = null;
    target.welcomeSubtitle = null;
    target.disclaimer = null;
    target.privacyConsent = null;
    target.continueButton = null;
    target.appLogo = null;
    target.appLogoPermission = null;
    target.permissionTitle = null;
    target.permissionMicIcon = null;
    target.permissionMicTitle = null;
    target.permissionMicSubtitle = null;
    target.permissionLocIcon = null;
    target.permissionLocTitle = null;
    target.permissionLocSubtitle = null;
    target.permissionContactIcon = null;
    target.permissionContactTitle = null;
    target.permissionContactSubtitle = null;
    target.settingsMenuButton = null;
  }
}
