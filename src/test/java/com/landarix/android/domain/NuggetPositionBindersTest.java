/*
 * Builds command results in which the nugget under test sits at position 1, behind a weather
 * nugget at position 0, and feeds them to the contact binder, the Wikipedia list item binder and
 * the date-time response. Every identity names position 1, so picking the first nugget shows up as
 * null contacts, a wrong row title or a wrong position. The contact test overrides bind to capture
 * the model. The Wikipedia test reads the title off the laid-out row, and the time test reads the
 * position off the first response item's identity.
 */
package com.landarix.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.datetime.convoresponse.DateTimeConvoResponse;
import com.landarix.android.domain.phone.nugget.binder.ContactBinder;
import com.landarix.android.domain.phone.nugget.viewholder.SingleContactVh;
import com.landarix.android.domain.wikipedia.binder.WikipediaListItemBinder;
import com.landarix.android.domain.wikipedia.view.WikipediaRowView;
import com.landarix.android.domain.wikipedia.viewholder.WikipediaListItemVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.two.nugget.InfoNugget;
import com.landarix.core.two.phone.ShowContact;
import com.landarix.start.AppRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Domain cards show the nugget their identity names, not the result's first one. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class NuggetPositionBindersTest {

    /**
     * Puts the weather nugget at index 0 and the given map at index 1 of the InformationNuggets
     * extra field, both as raw maps.
     */
    private static HoundCommandResult afterWeather(Map<String, Object> nugget) {
        HoundCommandResult result = new HoundCommandResult();
        result.setCommandKind("InformationCommand");
        result.setExtraField("InformationNuggets", Arrays.asList(
                Collections.singletonMap("NuggetKind", "Weather"), nugget));
        return result;
    }

    @Test
    public void contactNuggetAfterAnotherNugget() {
        Map<String, Object> nugget = new HashMap<>();
        nugget.put("NuggetKind", "ShowContact");
        // The contacts list is empty but present, while the weather map has no Contacts key at
        // all; the non-null check below relies on that difference.
        nugget.put("Contacts", Collections.emptyList());
        ShowContact[] bound = new ShowContact[1];
        // Overriding bind hands the test the model that the binder chose, without filling any
        // views.
        SingleContactVh vh = new SingleContactVh(new FrameLayout(RuntimeEnvironment.getApplication()),
                R.layout.two_show_single_contact_rv) {
            @Override
            public void bind(ShowContact model, NuggetIdentity identity) {
                bound[0] = model;
            }
        };
        // NuggetIdentity.make with 1 points the binder at the contact nugget instead of the
        // weather one at index 0.
        new ContactBinder().bindViewHolder(new ConvoResponse.Item<>(ConvoView.Type.SHOW_SINGLE_CONTACT,
                NuggetIdentity.make(UUID.randomUUID(), 1)), vh, afterWeather(nugget));
        assertNotNull(bound[0].getContacts());
    }

    @Test
    public void wikipediaRowOfNuggetAfterAnotherNugget() {
        Map<String, Object> nugget = new HashMap<>();
        nugget.put("NuggetKind", "Wikipedia");
        nugget.put("WikipediaEntries", Collections.singletonList(Collections.singletonMap("Title", "Ada Stone")));
        WikipediaListItemVh vh = new WikipediaListItemVh(new FrameLayout(RuntimeEnvironment.getApplication()),
                R.layout.two_wikipedia_list_item_rv);
        // ListItemIdentity wraps list index 0 inside the nugget identity at position 1, so the row
        // comes from the first Wikipedia entry of the second nugget.
        new WikipediaListItemBinder().bindViewHolder(new ConvoResponse.Item<>(ConvoView.Type.WIKIPEDIA_LIST_ITEM_VH,
                new ListItemIdentity(0, NuggetIdentity.make(UUID.randomUUID(), 1))), vh, afterWeather(nugget));
        WikipediaRowView row = vh.itemView.findViewById(R.id.list_item);
        assertEquals("Ada Stone", row.getTitle().getText().toString());
    }

    @Test
    public void timeCardOfNuggetAfterAnotherNugget() {
        // Position 1 reaches the spec both as its own argument and through the identity.
        NuggetResolver.Spec spec = NuggetResolver.Spec.from(new HoundifyResult(),
                new InfoNugget("DateAndTime", "TimeInLocation"), 1, NuggetIdentity.make(UUID.randomUUID(), 1));
        ConvoResponse response = new DateTimeConvoResponse().getCondensedConvoResponse(spec, SearchItemKind.Live);
        // The response's first item must carry position 1 back in its identity.
        assertEquals(1, ((NuggetIdentity) response.getItems().get(0).getIdentity()).getNuggetPosition());
    }
}
