/*
 * Runs a pending text search and a pending voice search against a service stub that throws
 * TransactionTooLargeException on every call and records each attempt's part count. After each
 * execute, the last recorded count must equal the snapshot's length. That means the snapshot ended
 * up split into one-character parts, and execute then returned instead of splitting further or
 * throwing.
 */
package com.landarix.android.two.omni.priming;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.landarix.android.two.omni.IOmniService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fast-launch search too large for any transaction stops once its snapshot is split to single characters. */
@RunWith(RobolectricTestRunner.class)
public class PendingActionFactoryTest {

    @Test
    public void searchThatNeverFitsStopsSplitting() throws Exception {
        // The snapshot is 24 characters long, so the last attempt is expected to send 24 parts.
        String snapshot = "{\"ConversationState\":{}}";
        List<Integer> counts = new ArrayList<>();
        IOmniService tooLarge = new IOmniService.Default() {
            @Override
            public void showFastLaunchTextSearch(String id, String info, String extras, String part, int index, int count) throws RemoteException {
                counts.add(count);
                throw new TransactionTooLargeException();
            }

            @Override
            public void showFastLaunchVoiceSearch(String id, String info, String extras, String part, int index, int count) throws RemoteException {
                // The voice call delegates to the text call, so both kinds of search record into
                // the same list and throw the same exception.
                showFastLaunchTextSearch(id, info, extras, part, index, count);
            }
        };

        PendingActionFactory.getPendingTextSearch("{}", snapshot, "{}").execute(tooLarge);
        assertEquals(snapshot.length(), (int) counts.get(counts.size() - 1));
        // Cleared so the voice search's last count is not mixed up with the text search's.
        counts.clear();
        PendingActionFactory.getPendingVoiceSearch("{}", snapshot, "{}").execute(tooLarge);
        assertEquals(snapshot.length(), (int) counts.get(counts.size() - 1));
    }
}
