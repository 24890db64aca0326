/*
 * Parses a podcast command from JSON with one podcast, in which the command type and the podcast's
 * episodes vary, and returns the written response the assessor chooses. The succeeded and failed
 * responses have different text, so the string shows the outcome. A Play command with no episodes
 * and a Shuffle command both give the failed text, and a Play command with one episode gives the
 * succeeded text.
 */
package com.landarix.android.domain.podcast.command;

import static org.junit.Assert.assertEquals;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.start.AppRunner;

import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A podcast command that cannot be carried out is answered with the failed response, one that can with the succeeded one. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class PlayPodcastAssessorTest {

    /**
     * One episode whose PodcastId matches the podcast's Id, p1.
     */
    private static final String EPISODES = "[{\"Id\":\"e1\",\"PodcastId\":\"p1\",\"Name\":\"Monday\"}]";

    /**
     * The top-level Episodes and Urls lists stay empty, so from call to call only the command type
     * and the podcast's own Episodes array change.
     */
    private static String answer(String commandType, String episodes) throws Exception {
        HoundCommandResult result = HoundifyMapper.get().getObjectMapper().readValue("{\"CommandKind\":\"PodcastCommand\",\"SpokenResponse\":\"\","
                + "\"SpokenResponseLong\":\"\",\"WrittenResponse\":\"\",\"WrittenResponseLong\":\"\","
                + "\"CommandType\":\"" + commandType + "\",\"Podcasts\":[{\"Id\":\"p1\",\"Name\":\"Daily\",\"Episodes\":" + episodes + "}],"
                + "\"Episodes\":[],\"Urls\":[],"
                + "\"ClientActionSucceededResult\":{\"WrittenResponse\":\"Playing Daily.\"},"
                + "\"ClientActionFailedResult\":{\"WrittenResponse\":\"Daily can't be played.\"}}", HoundCommandResult.class);
        // A fresh random identity with the current time; only the written response is returned.
        return new PlayPodcastAssessor().getAssessedResponse(new CommandIdentity(UUID.randomUUID(), new Date()), result)
                .getWrittenResponse();
    }

    @Test
    public void podcastWithoutEpisodesOrAnUnknownActionIsAnsweredAsFailed() throws Exception {
        assertEquals("Daily can't be played.", answer("Play", "[]"));
        assertEquals("Daily can't be played.", answer("Shuffle", EPISODES));
    }

    @Test
    public void podcastWithAnEpisodeIsAnsweredAsPlaying() throws Exception {
        assertEquals("Playing Daily.", answer("Play", EPISODES));
    }
}
