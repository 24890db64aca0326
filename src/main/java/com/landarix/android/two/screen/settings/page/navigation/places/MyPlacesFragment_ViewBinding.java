/*
 * Wires MyPlacesFragment's views and click handlers from an inflated view hierarchy and tears them
 * down again. The constructor looks up each required view, assigns the fragment's fields and
 * attaches debounced click listeners. The view2131… fields keep the four clickable views so unbind
 * can detach those listeners. unbind may run once, after which the fragment's view fields are
 * null.
 */
package com.landarix.android.two.screen.settings.page.navigation.places;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.screen.settings.view.SettingsRowView;

public final class MyPlacesFragment_ViewBinding implements Unbinder {
    private MyPlacesFragment target;

    private View view2131296870;
    private View view2131298056;
    private View view2131296872;
    private View view2131298058;

    @UiThread
    public MyPlacesFragment_ViewBinding(final MyPlacesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType and findRequiredView throw if the id is absent or the view has
        // the wrong type, naming the field or method in the message, so every id here must exist
        // in the hierarchy passed as source.
        target.homeRowView = Utils.findRequiredViewAsType(source, R.id.home_row_view, "field 'homeRowView'", SettingsRowView.class);
        target.workRowView = Utils.findRequiredViewAsType(source, R.id.work_row_view, "field 'workRowView'", SettingsRowView.class);
        view = Utils.findRequiredView(source, R.id.home_delete, "field 'homeDeleteView' and method 'onDeleteClicked'");
        target.homeDeleteView = view;
        view2131296870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both delete views call the same onDeleteClicked, so the fragment tells home from
                // work by the view it receives; the two row containers below share onEditClicked
                // in the same way.
                target.onDeleteClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_delete, "field 'workDeleteView' and method 'onDeleteClicked'");
        target.workDeleteView = view;
        view2131298056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClicked(p0);
            }
        });
        // loadingView gets no listener, so it needs no saved view field for unbind.
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        view = Utils.findRequiredView(source, R.id.home_row_container, "method 'onEditClicked'");
        view2131296872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.work_row_container, "method 'onEditClicked'");
        view2131298058 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyPlacesFragment target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeRowView = null;
        target.workRowView = null;
        target.homeDeleteView = null;
        target.workDeleteView = null;
        target.loadingView = null;

        // Removing the listeners drops the anonymous listeners' hold on the fragment they call
        // into.
        view2131296870.setOnClickListener(null);
        view2131296870 = null;
        view2131298056.setOnClickListener(null);
        view2131298056 = null;
        view2131296872.setOnClickListener(null);
        view2131296872 = null;
        view2131298058.setOnClickListener(null);
        view2131298058 = null;
    }
}
