/*
 * Hosts the in-car setup dialog on a bare FragmentActivity under HoundApplication, taps its setup
 * button, and checks that the next activity started is InCarSetupActivity.
 */
package com.landarix.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.experience.incar.education.InCarSetupActivity;
import com.landarix.android.two.experience.incar.education.InCarSetupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The in-car setup dialog shown to an upgrading user: its "Set up" button opens the setup page. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class InCarSetupDialogTest {

    @Test
    public void setUpOpensTheSetupPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InCarSetupDialog.show(host.getSupportFragmentManager());
        // Runs the fragment transaction that show posted, so the dialog is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is taken as the host's first fragment, since the bare host adds none of its
        // own.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().getFragments().get(0);
        dialog.requireDialog().findViewById(R.id.btn_setup).performClick();
        // Runs what the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InCarSetupActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
