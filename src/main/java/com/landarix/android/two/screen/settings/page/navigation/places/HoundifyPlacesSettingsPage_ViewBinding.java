/*
 * Binds a places settings page to its layout. The constructor looks up the home and work rows,
 * their delete buttons and a loading view in the source view and stores them on the page. It then
 * attaches debounced click listeners: both delete buttons call onDeleteClicked and both row
 * containers call onEditClicked, each passing the clicked view along. The four clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind clears the page's
 * fields and those listeners, and may run only once.
 */
package com.landarix.android.two.screen.settings.page.navigation.places;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.screen.settings.view.SettingsRowView;

public final class HoundifyPlacesSettingsPage_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and checked there to detect a second call.
     */
    private HoundifyPlacesSettingsPage target;
    /**
     * Kept only so unbind can remove the listener set on the home delete button.
     */
    private View view7f0902b4;
    private View view7f09078d;
    private View view7f0902b6;
    private View view7f09078f;

    public HoundifyPlacesSettingsPage_ViewBinding(final HoundifyPlacesSettingsPage target, View source) {
        this.target = target;

        View view;
        target.homeRowView = Utils.findRequiredViewAsType(source, R.id.home_row_view, "field 'homeRowView'", SettingsRowView.class);
        target.workRowView = Utils.findRequiredViewAsType(source, R.id.work_row_view, "field 'workRowView'", SettingsRowView.class);
        // A required lookup throws if the id is missing instead of leaving the field null, and the
        // description string names the field and handler in that error.
        view = Utils.findRequiredView(source, R.id.home_delete, "field 'homeDeleteView' and method 'onDeleteClicked'");
        target.homeDeleteView = view;
        this.view7f0902b4 = view;
        // The anonymous listener captures the final target, so the view keeps the page reachable
        // until unbind sets the listener back to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onDeleteClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_delete, "field 'workDeleteView' and method 'onDeleteClicked'");
        target.workDeleteView = view;
        this.view7f09078d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onDeleteClicked(p0);
            }
        });
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        // The row containers are never stored on the page, so the fields here are the only way
        // unbind can reach them to remove their listeners.
        view = Utils.findRequiredView(source, R.id.home_row_container, "method 'onEditClicked'");
        this.view7f0902b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onEditClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_row_container, "method 'onEditClicked'");
        this.view7f09078f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onEditClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HoundifyPlacesSettingsPage target = this.target;
        // A second unbind throws IllegalStateException, so each binding must be unbound exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.homeRowView = null;
        target.workRowView = null;
        target.homeDeleteView = null;
        target.workDeleteView = null;
        target.loadingView = null;
        // Clearing the listeners drops each view's reference to the page held by the anonymous
        // listener classes.
        this.view7f0902b4.setOnClickListener(null);
        this.view7f0902b4 = null;
        this.view7f09078d.setOnClickListener(null);
        this.view7f09078d = null;
        this.view7f0902b6.setOnClickListener(null);
        this.view7f0902b6 = null;
        this.view7f09078f.setOnClickListener(null);
        this.view7f09078f = null;
    }
}
