/*
 * Maps the playlist command kind carried in a search result to one of the enum's constants, and
 * falls back to Unsupported whenever the kind is absent, unreadable or unknown. Every lookup path
 * ends in find(String?), whether it starts from a resolver spec, a HoundifyResult or a single
 * HoundCommandResult. The identity type decides where the string is read: a command extra for
 * CommandIdentity, or the single result node for ClauseIdentity.
 */
package com.landarix.android.domain.music.playlist

import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.getSingleResultNode

enum class PlaylistCommandKind {

    ListAllPlaylistCommand,
    PlayPlaylistCommand,
    DisplayPlaylistCommand,

    Unsupported;

    companion object {

        const val JSON_KEY = "PlaylistCommandKind"

        fun find(playlistCommandKind: String?): PlaylistCommandKind {
            return try {
                // Names must match a constant exactly, case included. A null or unmatched name
                // lands in the catch, so "PlayPlaylistCommand" gives PlayPlaylistCommand while
                // "playPlaylist" gives Unsupported.
                valueOf(playlistCommandKind ?: "")
            } catch (e: IllegalArgumentException) {
                Unsupported
            }
        }

        fun find(spec: BaseResolver.Spec): PlaylistCommandKind {
            return try {
                // A spec of any type other than the two resolver specs yields Unsupported without
                // reading the result.
                when (spec) {
                    is CommandResolver.Spec -> {
                        find(spec.searchResult.getResult(spec.identity as CommandIdentity)
                                ?.getExtra(JSON_KEY, String::class.java))
                    }
                    is ClauseResolver.Spec -> {
                        find(getSingleResultNode(
                                spec.searchResult.getResult(spec.identity as ClauseIdentity),
                                spec.identity as ClauseIdentity)
                                ?.get(JSON_KEY) as? String)
                    }
                    else -> Unsupported
                }
            } catch (e: IllegalArgumentException) {
                Unsupported
            }
        }

        fun find(identity: ResultIdentity?, searchResult: HoundifyResult?): PlaylistCommandKind {
            // A null searchResult, or no command result for identity, gives Unsupported without
            // reading any kind.
            return searchResult?.getResult(identity)?.let { find(identity, it) } ?: Unsupported
        }

        fun find(identity: ResultIdentity?,
                 commandResult: HoundCommandResult): PlaylistCommandKind {
            // Identities that are neither command nor clause identities leave kindRaw null, which
            // find(String?) maps to Unsupported.
            val kindRaw = when (identity) {
                is CommandIdentity -> {
                    commandResult.getExtra(JSON_KEY, String::class.java)
                }
                is ClauseIdentity -> {
                    getSingleResultNode(commandResult, identity as ClauseIdentity)
                            ?.let {
                                it[JSON_KEY] as? String
                            }
                }
                else -> null
            }

            return find(kindRaw)
        }
    }
}
