/*
 * Drives the long-audio fragment by hand and reads back its text view. The view is created
 * straight from an inflater with no container, then a completed search and a partial transcript
 * are fed in, in that order.
 */
package com.landarix.android.two.screen.longaudio;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.core.model.sdk.ChoiceData;
import com.landarix.core.model.sdk.Disambiguation;
import com.landarix.start.AppRunner;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A search that completes before any partial keeps its text, and the next partial is added after it. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class LongAudioFragmentTest {

    @Test
    public void partialAfterFirstCompletedSearchFollowsItsText() {
        LongAudioFragment fragment = LongAudioFragment.Companion.newInstance();
        // onCreateView is called without attaching the fragment, so only the returned view is
        // checked.
        View view = fragment.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
        ChoiceData choice = new ChoiceData();
        choice.setFormattedTranscription("hello");
        Disambiguation disambiguation = new Disambiguation();
        disambiguation.setChoiceData(Collections.singletonList(choice));
        HoundifyResult result = new HoundifyResult();
        result.setDisambiguation(disambiguation);

        // The completed search carries one disambiguation choice, and its formatted transcription,
        // hello, is the text expected to be kept.
        fragment.onSearchCompleted(result, ConvoRenderer.get(), false);
        fragment.onPartialTranscript("there", "world");

        // The expected text follows the order of calls: a leading space and hello from the
        // completed search, then the partial's second argument, world, then its first, there.
        assertEquals(" hello world there", ((TextView) view.findViewById(R.id.long_audio_text)).getText().toString());
    }
}
