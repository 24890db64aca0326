/*
 * Adds a DashboardFragment to a plain FragmentActivity, detaches it and attaches it again. It then
 * checks that the widget list in the new view has a layout manager, so the setup done when a view
 * is created runs again for the rebuilt view.
 */
package com.landarix.android.two.screen.dashboard;

import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The dashboard builds its view again when it comes back, as from the back stack. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class DashboardFragmentTest {

    @Test
    public void viewIsBuiltAgainAfterDetach() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // Set before the fragment is added, so its layout inflates with the app's theme rather
        // than the plain activity's.
        activity.setTheme(R.style.TwoTheme);
        FragmentManager fragments = activity.getSupportFragmentManager();
        DashboardFragment dashboard = DashboardFragment.Companion.newInstance();
        // commitNow runs each transaction at once, so detach destroys the view and attach creates
        // a new one before the next line runs.
        fragments.beginTransaction().add(android.R.id.content, dashboard).commitNow();
        fragments.beginTransaction().detach(dashboard).commitNow();
        fragments.beginTransaction().attach(dashboard).commitNow();

        RecyclerView widgets = dashboard.requireView().findViewById(R.id.widgets_rv);
        assertNotNull(widgets.getLayoutManager());
    }
}
