/*
 * Builds a result with two information nuggets, a Weather nugget at index 0 and a contact nugget
 * at index 1, and binds it with an identity that names nugget 1. The view holder's bind is
 * overridden to capture the model it receives. The test then checks that the bound ShowContact has
 * non-null contacts, which only the Contacts key of nugget 1 supplies.
 */
package com.landarix.android.two.resolver.appnative.contact;

import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.contact.SingleContactVh;
import com.landarix.core.two.phone.ShowContact;
import com.landarix.start.AppRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The contact card shows the contact nugget its identity names. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class ContactBinderTest {

    @Test
    public void contactNuggetAfterAnotherNugget() {
        TerrierResult result = new TerrierResult();
        // The contact nugget holds nothing but an empty Contacts list, and the Weather nugget
        // holds only its kind.
        result.setExtraField("InformationNuggets", new ArrayList<>(Arrays.asList(
                Collections.singletonMap("NuggetKind", "Weather"),
                Collections.singletonMap("Contacts", Collections.emptyList()))));
        // A one-slot array, because the anonymous subclass can only write through an effectively
        // final local.
        ShowContact[] bound = new ShowContact[1];
        SingleContactVh vh = new SingleContactVh(new FrameLayout(RuntimeEnvironment.getApplication()),
                R.layout.two_show_single_contact_rv) {
            @Override
            public void bind(ShowContact model, NuggetIdentity identity) {
                bound[0] = model;
            }
        };
        new ContactBinder().bindViewHolder(new ConvoResponse.Item<>(ConvoView.Type.SHOW_SINGLE_CONTACT,
                NuggetIdentity.make(UUID.randomUUID(), 1)), vh, result);
        assertNotNull(bound[0].getContacts());
    }
}
