/*
 * Builds a command result of kind CarControlCommand whose succeeded client-action result carries a
 * written response. It binds that result to a CarControlVh created over a plain FrameLayout with
 * the two_auto_card_rv layout, then checks that the holder's response view shows the text.
 */
package com.landarix.android.two.resolver.appnative.carcontrol;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.start.AppRunner;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A car control card shows the result's success response. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class CarControlBinderTest {

    @Test
    public void cardShowsTheSuccessResponse() {
        HoundCommandResult result = new HoundCommandResult();
        result.setCommandKind("CarControlCommand");
        result.setExtraField("ClientActionSucceededResult", Collections.singletonMap("WrittenResponse", "Opening the windows."));
        CarControlVh holder = new CarControlVh(new FrameLayout(RuntimeEnvironment.getApplication()), R.layout.two_auto_card_rv);
        CommandIdentity identity = new CommandIdentity(UUID.randomUUID(), new Date());

        // The item pairs the CAR_CONTROL_VH view type with a fresh identity, and the result is
        // passed beside it as a separate argument.
        new CarControlBinder().bindViewHolder(new ConvoResponse.Item<>(ConvoView.Type.CAR_CONTROL_VH, identity), holder, result);

        // getText returns a CharSequence, so toString is needed for the string comparison.
        assertEquals("Opening the windows.", holder.getResponse().getText().toString());
    }
}
