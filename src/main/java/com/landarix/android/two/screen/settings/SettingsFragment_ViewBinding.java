/*
 * Connects a SettingsFragment to its layout and later disconnects it. The constructor stores eight
 * views on fragment fields, forwards the two switches' checked state, and routes row clicks to one
 * of five fragment click handlers, many rows sharing one handler that receives the clicked view.
 * Every view that gets a listener is also kept in a field of this class so unbind can detach that
 * listener. unbind clears the fragment fields and then the listeners, and may run only once; a
 * second call throws.
 */
package com.landarix.android.two.screen.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.screen.settings.view.SettingsRowView;

public final class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private SettingsFragment target;

  /**
   * Each view field below holds a view that received a listener in the constructor, so unbind can
   * remove that listener, including for rows the fragment itself never stores.
   */
  private View view7f0903da;

  private View view7f0902d9;

  private View view7f09033d;

  private View view7f0901ce;

  private View view7f0903f8;

  private View view7f090312;

  private View view7f09047d;

  private View view7f090723;

  private View view7f0903b8;

  private View view7f0903c0;

  private View view7f090176;

  private View view7f0905b9;

  private View view7f0900ee;

  private View view7f09000b;

  private View view7f0903d9;

  private View view7f0902d8;

  private View view7f090227;

  private View view7f090225;

  private View view7f0901a2;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType, which throw with the
   * given description when the id is absent, and castView fails when the view has another type, so
   * the layout must contain every row bound here.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // The switch is looked up once as a plain View, cast for the fragment field, and kept uncast
    // here so the same instance gets the checked-change listener.
    view = Utils.findRequiredView(source, R.id.ok_hound_anytime_switch, "field 'anytimeSwitch' and method 'onAnytimeChecked'");
    target.anytimeSwitch = Utils.castView(view, R.id.ok_hound_anytime_switch, "field 'anytimeSwitch'", SwitchCompat.class);
    view7f0903da = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onAnytimeChecked(isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.interrupt_switch, "field 'interruptSwitch' and method 'onInterruptChecked'");
    target.interruptSwitch = Utils.castView(view, R.id.interrupt_switch, "field 'interruptSwitch'", SwitchCompat.class);
    view7f0902d9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          target.onInterruptChecked(isChecked);
        }
      });
    view = Utils.findRequiredView(source, R.id.log_out_row, "field 'logoutView' and method 'onLogoutClicked'");
    target.logoutView = Utils.castView(view, R.id.log_out_row, "field 'logoutView'", SettingsRowView.class);
    view7f09033d = view;
    // Logout is handled with no argument because only this row calls onLogoutClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClicked();
      }
    });
    // The container only gets a field; it has no listener and so no entry among the view fields.
    target.developerContainer = Utils.findRequiredViewAsType(source, R.id.developer_container, "field 'developerContainer'", ViewGroup.class);
    // The developer, partner, last search and remote JSON rows all call onDeveloperClicked with
    // the clicked view, so that handler has to inspect the view to know which row was tapped.
    view = Utils.findRequiredView(source, R.id.developer_row, "field 'developerRowView' and method 'onDeveloperClicked'");
    target.developerRowView = Utils.castView(view, R.id.developer_row, "field 'developerRowView'", SettingsRowView.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeveloperClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.partner_row, "field 'partnerRowView' and method 'onDeveloperClicked'");
    target.partnerRowView = Utils.castView(view, R.id.partner_row, "field 'partnerRowView'", SettingsRowView.class);
    view7f0903f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeveloperClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_search_row, "field 'lastSearchRowView' and method 'onDeveloperClicked'");
    target.lastSearchRowView = Utils.castView(view, R.id.last_search_row, "field 'lastSearchRowView'", SettingsRowView.class);
    view7f090312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeveloperClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.remote_json_row, "field 'remoteJsonRowView' and method 'onDeveloperClicked'");
    target.remoteJsonRowView = Utils.castView(view, R.id.remote_json_row, "field 'remoteJsonRowView'", SettingsRowView.class);
    view7f09047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeveloperClicked(v);
      }
    });
    // From here on, rows are not stored on the fragment at all; the binding keeps them only for
    // listener removal. The next seven rows share onGeneralRowClicked, which receives the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.voice_search_row, "method 'onGeneralRowClicked'");
    view7f090723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_row, "method 'onGeneralRowClicked'");
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_travel_row, "method 'onGeneralRowClicked'");
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.communication_row, "method 'onGeneralRowClicked'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.timers_alarms_row, "method 'onGeneralRowClicked'");
    view7f0905b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_row, "method 'onGeneralRowClicked'");
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_row, "method 'onGeneralRowClicked'");
    view7f09000b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGeneralRowClicked(v);
      }
    });
    // These four rows share onRowClicked with the clicked view; the anytime and interrupt rows
    // take clicks here, separate from the checked listeners on the two switches bound above.
    view = Utils.findRequiredView(source, R.id.ok_hound_anytime_row, "method 'onRowClicked'");
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.interrupt_row, "method 'onRowClicked'");
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_row, "method 'onRowClicked'");
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRowClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_help_row, "method 'onRowClicked'");
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRowClicked(v);
      }
    });
    // Like logout, the dark mode handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.dark_mode_row, "method 'showNightModeDialog'");
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNightModeDialog();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target into a local and nulling the field first makes any second unbind throw
    // instead of clearing everything twice.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields stops the fragment from holding views of this layout after
    // unbind.
    target.anytimeSwitch = null;
    target.interruptSwitch = null;
    target.logoutView = null;
    target.developerContainer = null;
    target.developerRowView = null;
    target.partnerRowView = null;
    target.lastSearchRowView = null;
    target.remoteJsonRowView = null;

    ((CompoundButton) view7f0903da).setOnCheckedChangeListener(null);
    // Each stored view is nulled only after its listener is removed; the two switches are reached
    // through the CompoundButton cast because the checked-change listener setter exists on that
    // type.
    view7f0903da = null;
    ((CompoundButton) view7f0902d9).setOnCheckedChangeListener(null);
    view7f0902d9 = null;
    // Passing null removes the debounced click listener that captured the fragment, for each
    // clickable row in turn.
    view7f09033d.setOnClickListener(null);
    view7f09033d = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f09047d.setOnClickListener(null);
    view7f09047d = null;
    view7f090723.setOnClickListener(null);
    view7f090723 = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f09000b.setOnClickListener(null);
    view7f09000b = null;
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
  }
}
