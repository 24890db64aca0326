/*
 * Builds two dashboard rows by hand under the app's Robolectric runner and reads back the bound
 * TextView. Each row's view holder is created with a bare FrameLayout as parent and then bound
 * directly, with no RecyclerView in between. Because of this, creation must come before binding.
 */
package com.landarix.android.two.screen.dashboard.widget;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.screen.dashboard.widget.contact.ContactsWidgetPagerAdapter;
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContact;
import com.landarix.android.two.screen.dashboard.widget.contact.DashboardContactsModel;
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidget;
import com.landarix.android.two.screen.dashboard.widget.reminder.DashboardReminderWidgetVh;
import com.landarix.start.AppRunner;
import com.miderio.android.components.model.ModelResponse;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dashboard's widgets bind their rows. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class DashboardWidgetsTest {

    @Test
    public void contactNamedWithSpacesOnlyGetsAPage() {
        ContactsWidgetPagerAdapter adapter = new ContactsWidgetPagerAdapter();
        // The data is one contact whose name is a single space, wrapped in a successful response.
        // The page is expected to show that space unchanged rather than drop or replace it.
        adapter.setContacts(new DashboardContactsModel(
                ModelResponse.success(Collections.singletonList(new DashboardContact(" ", null))), true));

        // The throwaway FrameLayout parent lets the page's layout inflate with layout params, and
        // 0 is the view type passed.
        ContactsWidgetPagerAdapter.ViewHolder page =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(page, 0);

        assertEquals(" ", ((TextView) page.itemView.findViewById(R.id.contacts_name)).getText().toString());
    }

    @Test
    public void reminderWidgetWithNothingFetchedShowsNoReminders() {
        DashboardReminderWidgetVh widget =
                new DashboardReminderWidgetVh(new FrameLayout(RuntimeEnvironment.getApplication()));
        // A freshly built widget bound with a null second argument stands for nothing fetched. Its
        // title is expected to fall back to the no-reminders string resource.
        widget.bind(new DashboardReminderWidget(), null);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.two_reminders_no_reminders),
                ((TextView) widget.itemView.findViewById(R.id.title)).getText().toString());
    }
}
