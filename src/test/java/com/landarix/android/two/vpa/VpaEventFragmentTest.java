/*
 * Shows a VPA alert card, then replaces it with a back-stack transaction so its view is destroyed,
 * and dismisses the alert. The test passes as long as nothing throws.
 */
package com.landarix.android.two.vpa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The alert card follows its shown state only while it has a view. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class VpaEventFragmentTest {

    @Test
    public void alertDismissedWhileTheCardIsOnTheBackStack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new VpaEventFragment()).commitNow();
        VpaAlert alert = new VpaAlert();
        alert.setTitleText("Rain soon");
        // The listeners are copied before the loop, so a listener that adds or removes listeners
        // while handling the alert cannot disturb the iteration.
        for (VpaEventGateway.Listener listener
                : new ArrayList<>(HoundApplication.getGraph2().getVpaEventGateway().getListeners())) {
            listener.onVpaAlert(alert);
        }
        // Idling lets the main-looper work posted for the alert run while the card still has its
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        // commit is asynchronous, so pending transactions are run now to put the card on the back
        // stack before the dismiss.
        activity.getSupportFragmentManager().executePendingTransactions();

        // The dismiss happens while the card has no view. The final idle runs whatever the dismiss
        // posted, and the test only requires that this does not crash.
        VpaEventViewModel.get(activity).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
