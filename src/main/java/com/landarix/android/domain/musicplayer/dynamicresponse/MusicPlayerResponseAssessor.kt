/*
 * Chooses the dynamic response text for music-player commands and decides whether the answer is
 * spoken. updateSearchOptions and getAssessedResponse each rebuild the player instruction from the
 * command result through MusicPlayerModelProvider and MusicPlayerFactory. getAssessedResponse then
 * branches on the instruction's type and isExecutable. For an in-car playlist, "song" is rewritten
 * to "playlist". Stopping iHeartRadio playback gets a fixed text, and replaying the last song with
 * no active playback uses a string resource. Every other case picks the result's
 * SuccessfulPlayerCommand or NoControllableTrack response. The shared HoundPlayerX tells what is
 * playing and whether playback is active.
 */
package com.landarix.android.domain.musicplayer.dynamicresponse

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.musicplayer.MusicPlayerModelProvider
import com.landarix.android.domain.musicplayer.instruction.MusicPlayerFactory
import com.landarix.android.domain.musicplayer.instruction.MusicPlayerFactory.PlayerInstruction
import com.landarix.android.domain.musicplayer.instruction.PlayLastSongInstruction
import com.landarix.android.domain.musicplayer.instruction.StopInstruction
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponses
import com.landarix.android.two.playerx.HoundPlayerX
import com.landarix.android.two.playerx.extensions.isPlayingIHeartRadio
import com.landarix.android.two.playerx.extensions.isActivePlayback
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.two.command.HoundDynResponse

class MusicPlayerResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    /**
     * Taken once from the application graph when the assessor is created.
     */
    private val playerX: HoundPlayerX = HoundApplication.getGraph2().getHoundPlayerX()

    override fun updateSearchOptions(identity: CommandIdentity, result: HoundCommandResult, options: SearchOptions) {
        val playerInstruction = getPlayerInstruction(result, identity)
        // Speaking is switched on only when an instruction exists but is not executable; a null or
        // executable instruction sets it to false.
        options.isSpeakResponse = playerInstruction != null && !playerInstruction.isExecutable
    }

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        val namesAsStringList = MusicPlayerDynamicResponse.namesAsStringList()
        var response: HoundDynResponse? = null
        if (result != null) {
            // Looked up by the enum names from namesAsStringList; a null result or a null map
            // leaves the response null.
            val dynamicResponses = result.getDynamicResponses(identity, namesAsStringList)
            if (dynamicResponses != null) {
                // A missing player model returns null at once, before any branch runs.
                val playerResponse = MusicPlayerModelProvider.getMusicPlayerResponse(identity, result)
                if (playerResponse != null) {
                    val playerInstruction = getPlayerInstruction(result, identity)
                    if (playerInstruction != null) {
                        // Called on PlayerInstruction itself, not on the instance, so this check
                        // comes first and overrides the Stop and PlayLastSong branches. If
                        // SuccessfulPlayerCommand is absent, the response stays null.
                        if (PlayerInstruction.isReferringToInCarPlaylist()) {
                            // In-car playlist responses talk about a playlist instead of a song
                            val successfulResponse = dynamicResponses[MusicPlayerDynamicResponse.SuccessfulPlayerCommand.name]
                            if (successfulResponse != null) {
                                with(successfulResponse) {
                                    // All four texts are rewritten and extraFields is passed
                                    // through; for example, "Playing your Song" becomes "Playing
                                    // your playlist".
                                    response = HoundDynResponse(formatForPlaylist(spokenResponse), formatForPlaylist(spokenResponseLong),
                                            formatForPlaylist(writtenResponse), formatForPlaylist(writtenResponseLong), extraFields)
                                }
                            }
                        } else if (playerInstruction is StopInstruction && playerX.nowPlayingMedia.value?.isPlayingIHeartRadio() == true) {
                            if (playerInstruction.isExecutable) {
                                val heartRadioResponse: HoundDynResponse? = dynamicResponses[MusicPlayerDynamicResponse.SuccessfulPlayerCommand.name]
                                // apply changes the HoundDynResponse taken from the map in place,
                                // setting every text to RADIO_PAUSE_RESPONSE; a missing entry
                                // leaves the response null.
                                heartRadioResponse?.apply {
                                    val radioPauseResponse = RADIO_PAUSE_RESPONSE
                                    writtenResponse = radioPauseResponse
                                    writtenResponseLong = radioPauseResponse
                                    spokenResponse = radioPauseResponse
                                    spokenResponseLong = radioPauseResponse
                                }
                                response = heartRadioResponse
                            } else {
                                response = dynamicResponses[MusicPlayerDynamicResponse.NoControllableTrack.name]
                            }
                        } else if (playerInstruction is PlayLastSongInstruction) {
                            if (playerInstruction.isExecutable) {
                                // While playback is active the stock success text is kept.
                                // Otherwise that response object gets the
                                // player_most_recently_played string in all four texts.
                                if (playerX.isActivePlayback) {
                                    response = dynamicResponses[MusicPlayerDynamicResponse.SuccessfulPlayerCommand.name]
                                } else {
                                    val apiContext = HoundApplication.getGraph().getContext()
                                    val mostRecentlyPlayedResponse = apiContext.getString(R.string.player_most_recently_played)
                                    val responseMostRecentlyPlayed = dynamicResponses[MusicPlayerDynamicResponse.SuccessfulPlayerCommand.name]
                                    responseMostRecentlyPlayed?.apply {
                                        writtenResponse = mostRecentlyPlayedResponse
                                        writtenResponseLong = mostRecentlyPlayedResponse
                                        spokenResponse = mostRecentlyPlayedResponse
                                        spokenResponseLong = mostRecentlyPlayedResponse
                                    }
                                    response = responseMostRecentlyPlayed
                                }
                            } else {
                                response = dynamicResponses[MusicPlayerDynamicResponse.NoControllableTrack.name]
                            }

                        } else {
                            // Any other instruction maps directly: executable gives the success
                            // response, not executable gives NoControllableTrack.
                            response = if (playerInstruction.isExecutable) {
                                dynamicResponses[MusicPlayerDynamicResponse.SuccessfulPlayerCommand.name]
                            } else {
                                dynamicResponses[MusicPlayerDynamicResponse.NoControllableTrack.name]
                            }
                        }
                    } else {
                        // Without an instruction, NoControllableTrack is chosen only when the
                        // factory reports no controllable tracks; otherwise the response stays
                        // null.
                        if (MusicPlayerFactory.noControllableTracksAvailable(playerResponse)) {
                            response = dynamicResponses[MusicPlayerDynamicResponse.NoControllableTrack.name]
                        }
                    }
                } else {
                    return null
                }
            }
        }

        return response
    }

    private fun formatForPlaylist(response: String): String {
        // Replaces every occurrence regardless of case, including inside longer words, so "songs"
        // becomes "playlists".
        return response.replace(PLAYLIST_WORD_TO_REPLACE, PLAYLIST_REPLACE_WORD_WITH, true)
    }

    private fun getPlayerInstruction(result: HoundCommandResult, identity: CommandIdentity): PlayerInstruction? {
        val playerResponse = MusicPlayerModelProvider.getMusicPlayerResponse(identity, result)
        return MusicPlayerFactory.getInstruction(playerResponse)
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult): Boolean {
        // Returns true for every search kind, identity and result.
        return true
    }

    companion object {
        private const val RADIO_PAUSE_RESPONSE = "Stopping"

        private const val PLAYLIST_WORD_TO_REPLACE = "song"
        private const val PLAYLIST_REPLACE_WORD_WITH = "playlist"
    }

    private enum class MusicPlayerDynamicResponse {
        SuccessfulPlayerCommand,
        NoControllableTrack;

        companion object {
            /**
             * Yields ["SuccessfulPlayerCommand", "NoControllableTrack"] in declaration order, in a
             * list sized to the number of values.
             */
            fun namesAsStringList() = values()
                    .mapTo(ArrayList<String>(values().size)) { it.name }
        }
    }

}
