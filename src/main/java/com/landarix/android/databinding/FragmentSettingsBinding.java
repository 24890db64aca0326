/*
 * Binds the settings screen layout to typed fields, so callers reach its rows, containers and
 * switches without doing their own id lookups. Callers get an instance from inflate, which
 * inflates R.layout.fragment_settings and hands the new tree to bind, or they call bind directly
 * on a tree inflated elsewhere. bind looks up every required view in a fixed order, stops at the
 * first absent one and throws with that view's resource name. Only when all views are present does
 * it call the private constructor. The fields are final, so a binding keeps the same view
 * references for its whole lifetime.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.screen.settings.view.SettingsRowView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The tree's root, typed as a ScrollView. bind casts the given root to ScrollView, so this is
   * the same object as settingsContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SettingsRowView aboutRow;

  @NonNull
  public final SettingsRowView btRow;

  @NonNull
  public final SettingsRowView communicationRow;

  @NonNull
  public final SettingsRowView darkModeRow;

  @NonNull
  public final LinearLayout developerContainer;

  @NonNull
  public final SettingsRowView developerRow;

  @NonNull
  public final SettingsRowView domainRespRow;

  @NonNull
  public final SettingsRowView faqHelpRow;

  @NonNull
  public final SettingsRowView feedbackRow;

  @NonNull
  public final SettingsRowView firebaseRegIdRow;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout generalContainer;

  /**
   * interrupt, interruptRow and interruptSwitch are three separate views with three ids and three
   * types (SettingsRowView, RelativeLayout, SwitchCompat). bind requires each of them on its own,
   * so dropping any one from the layout makes binding fail.
   */
  @NonNull
  public final SettingsRowView interrupt;

  @NonNull
  public final RelativeLayout interruptRow;

  @NonNull
  public final SwitchCompat interruptSwitch;

  @NonNull
  public final SettingsRowView lastSearchRow;

  @NonNull
  public final SettingsRowView logOutRow;

  @NonNull
  public final SettingsRowView manageSubscriptions;

  @NonNull
  public final SettingsRowView mediaRow;

  @NonNull
  public final SettingsRowView navigationTravelRow;

  @NonNull
  public final SettingsRowView notificationSettingsRow;

  /**
   * okFollowup, okFollowupRow and okFollowupSwitch follow the same three-view pattern as the
   * interrupt fields, each found by its own id.
   */
  @NonNull
  public final SettingsRowView okFollowup;

  @NonNull
  public final RelativeLayout okFollowupRow;

  @NonNull
  public final SwitchCompat okFollowupSwitch;

  @NonNull
  public final SettingsRowView partnerRow;

  @NonNull
  public final SettingsRowView privacyLegalRow;

  @NonNull
  public final SettingsRowView remoteJsonRow;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ScrollView settingsContainer;

  @NonNull
  public final SettingsRowView timersAlarmsRow;

  @NonNull
  public final SettingsRowView voiceSearchRow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only copies references by position, so bind's argument list must keep this
   * exact parameter order.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull SettingsRowView aboutRow,
      @NonNull SettingsRowView btRow, @NonNull SettingsRowView communicationRow,
      @NonNull SettingsRowView darkModeRow, @NonNull LinearLayout developerContainer,
      @NonNull SettingsRowView developerRow, @NonNull SettingsRowView domainRespRow,
      @NonNull SettingsRowView faqHelpRow, @NonNull SettingsRowView feedbackRow,
      @NonNull SettingsRowView firebaseRegIdRow, @NonNull LinearLayout footerContainer,
      @NonNull LinearLayout generalContainer, @NonNull SettingsRowView interrupt,
      @NonNull RelativeLayout interruptRow, @NonNull SwitchCompat interruptSwitch,
      @NonNull SettingsRowView lastSearchRow, @NonNull SettingsRowView logOutRow,
      @NonNull SettingsRowView manageSubscriptions, @NonNull SettingsRowView mediaRow,
      @NonNull SettingsRowView navigationTravelRow,
      @NonNull SettingsRowView notificationSettingsRow, @NonNull SettingsRowView okFollowup,
      @NonNull RelativeLayout okFollowupRow, @NonNull SwitchCompat okFollowupSwitch,
      @NonNull SettingsRowView partnerRow, @NonNull SettingsRowView privacyLegalRow,
      @NonNull SettingsRowView remoteJsonRow, @NonNull ScrollView settingsContainer,
      @NonNull SettingsRowView timersAlarmsRow, @NonNull SettingsRowView voiceSearchRow) {
    this.rootView = rootView;
    this.aboutRow = aboutRow;
    this.btRow = btRow;
    this.communicationRow = communicationRow;
    this.darkModeRow = darkModeRow;
    this.developerContainer = developerContainer;
    this.developerRow = developerRow;
    this.domainRespRow = domainRespRow;
    this.faqHelpRow = faqHelpRow;
    this.feedbackRow = feedbackRow;
    this.firebaseRegIdRow = firebaseRegIdRow;
    this.footerContainer = footerContainer;
    this.generalContainer = generalContainer;
    this.interrupt = interrupt;
    this.interruptRow = interruptRow;
    this.interruptSwitch = interruptSwitch;
    this.lastSearchRow = lastSearchRow;
    this.logOutRow = logOutRow;
    this.manageSubscriptions = manageSubscriptions;
    this.mediaRow = mediaRow;
    this.navigationTravelRow = navigationTravelRow;
    this.notificationSettingsRow = notificationSettingsRow;
    this.okFollowup = okFollowup;
    this.okFollowupRow = okFollowupRow;
    this.okFollowupSwitch = okFollowupSwitch;
    this.partnerRow = partnerRow;
    this.privacyLegalRow = privacyLegalRow;
    this.remoteJsonRow = remoteJsonRow;
    this.settingsContainer = settingsContainer;
    this.timersAlarmsRow = timersAlarmsRow;
    this.voiceSearchRow = voiceSearchRow;
  }

  /**
   * Returns the root narrowed to ScrollView, which the ViewBinding interface allows as a covariant
   * return type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * and nothing is attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the layout's root, and bind needs the layout's root. Passing parent still
    // lets its LayoutParams be built for the root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaches by hand after inflation. If attachToParent is true and parent is null, addView
    // throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source. It finds each child with ViewBindings.findChildViewById,
   * which searches the root's descendants, and fails fast rather than returning a partly filled
   * binding.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if about_row is found but bt_row is not, id is left at R.id.bt_row and control
    // jumps past the return to the throw. No later id, such as dark_mode_row, is ever tried.
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing only the
      // first one in this sequence is reported.
      id = R.id.about_row;
      SettingsRowView aboutRow = ViewBindings.findChildViewById(rootView, id);
      if (aboutRow == null) {
        break missingId;
      }

      id = R.id.bt_row;
      SettingsRowView btRow = ViewBindings.findChildViewById(rootView, id);
      if (btRow == null) {
        break missingId;
      }

      id = R.id.communication_row;
      SettingsRowView communicationRow = ViewBindings.findChildViewById(rootView, id);
      if (communicationRow == null) {
        break missingId;
      }

      id = R.id.dark_mode_row;
      SettingsRowView darkModeRow = ViewBindings.findChildViewById(rootView, id);
      if (darkModeRow == null) {
        break missingId;
      }

      // Containers are required just like rows: a layout lacking developer_container fails here
      // even if every row exists.
      id = R.id.developer_container;
      LinearLayout developerContainer = ViewBindings.findChildViewById(rootView, id);
      if (developerContainer == null) {
        break missingId;
      }

      id = R.id.developer_row;
      SettingsRowView developerRow = ViewBindings.findChildViewById(rootView, id);
      if (developerRow == null) {
        break missingId;
      }

      id = R.id.domain_resp_row;
      SettingsRowView domainRespRow = ViewBindings.findChildViewById(rootView, id);
      if (domainRespRow == null) {
        break missingId;
      }

      id = R.id.faq_help_row;
      SettingsRowView faqHelpRow = ViewBindings.findChildViewById(rootView, id);
      if (faqHelpRow == null) {
        break missingId;
      }

      id = R.id.feedback_row;
      SettingsRowView feedbackRow = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRow == null) {
        break missingId;
      }

      id = R.id.firebase_reg_id_row;
      SettingsRowView firebaseRegIdRow = ViewBindings.findChildViewById(rootView, id);
      if (firebaseRegIdRow == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.general_container;
      LinearLayout generalContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalContainer == null) {
        break missingId;
      }

      id = R.id.interrupt;
      SettingsRowView interrupt = ViewBindings.findChildViewById(rootView, id);
      if (interrupt == null) {
        break missingId;
      }

      id = R.id.interrupt_row;
      RelativeLayout interruptRow = ViewBindings.findChildViewById(rootView, id);
      if (interruptRow == null) {
        break missingId;
      }

      id = R.id.interrupt_switch;
      SwitchCompat interruptSwitch = ViewBindings.findChildViewById(rootView, id);
      if (interruptSwitch == null) {
        break missingId;
      }

      id = R.id.last_search_row;
      SettingsRowView lastSearchRow = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchRow == null) {
        break missingId;
      }

      id = R.id.log_out_row;
      SettingsRowView logOutRow = ViewBindings.findChildViewById(rootView, id);
      if (logOutRow == null) {
        break missingId;
      }

      id = R.id.manage_subscriptions;
      SettingsRowView manageSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptions == null) {
        break missingId;
      }

      id = R.id.media_row;
      SettingsRowView mediaRow = ViewBindings.findChildViewById(rootView, id);
      if (mediaRow == null) {
        break missingId;
      }

      id = R.id.navigation_travel_row;
      SettingsRowView navigationTravelRow = ViewBindings.findChildViewById(rootView, id);
      if (navigationTravelRow == null) {
        break missingId;
      }

      id = R.id.notification_settings_row;
      SettingsRowView notificationSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRow == null) {
        break missingId;
      }

      id = R.id.ok_followup;
      SettingsRowView okFollowup = ViewBindings.findChildViewById(rootView, id);
      if (okFollowup == null) {
        break missingId;
      }

      id = R.id.ok_followup_row;
      RelativeLayout okFollowupRow = ViewBindings.findChildViewById(rootView, id);
      if (okFollowupRow == null) {
        break missingId;
      }

      id = R.id.ok_followup_switch;
      SwitchCompat okFollowupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (okFollowupSwitch == null) {
        break missingId;
      }

      id = R.id.partner_row;
      SettingsRowView partnerRow = ViewBindings.findChildViewById(rootView, id);
      if (partnerRow == null) {
        break missingId;
      }

      id = R.id.privacy_legal_row;
      SettingsRowView privacyLegalRow = ViewBindings.findChildViewById(rootView, id);
      if (privacyLegalRow == null) {
        break missingId;
      }

      id = R.id.remote_json_row;
      SettingsRowView remoteJsonRow = ViewBindings.findChildViewById(rootView, id);
      if (remoteJsonRow == null) {
        break missingId;
      }

      // The root doubles as settingsContainer. If the tree's root is not a ScrollView, this cast
      // throws ClassCastException before the last two rows are checked.
      ScrollView settingsContainer = (ScrollView) rootView;

      id = R.id.timers_alarms_row;
      SettingsRowView timersAlarmsRow = ViewBindings.findChildViewById(rootView, id);
      if (timersAlarmsRow == null) {
        break missingId;
      }

      id = R.id.voice_search_row;
      SettingsRowView voiceSearchRow = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchRow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The root is cast
      // again here for the rootView field.
      return new FragmentSettingsBinding((ScrollView) rootView, aboutRow, btRow, communicationRow,
          darkModeRow, developerContainer, developerRow, domainRespRow, faqHelpRow, feedbackRow,
          firebaseRegIdRow, footerContainer, generalContainer, interrupt, interruptRow,
          interruptSwitch, lastSearchRow, logOutRow, manageSubscriptions, mediaRow,
          navigationTravelRow, notificationSettingsRow, okFollowup, okFollowupRow, okFollowupSwitch,
          partnerRow, privacyLegalRow, remoteJsonRow, settingsContainer, timersAlarmsRow,
          voiceSearchRow);
    }
    // getResourceName returns the full package:type/entry form, so a missing bt_row would be
    // reported as com.landarix.android:id/bt_row. The exception names the first required view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
