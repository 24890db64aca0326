/*
 * Maps a music sub-command name onto one of the MusicCommandKind constants, starting from a raw
 * string, from a result identity with its Hound command result, or from a resolver spec. The
 * identity and spec overloads pull out a sub-command or sub-clause kind and pass it to the string
 * overload, which does the name match. A null input, an unhandled identity or spec type, or a name
 * matching no constant all yield Unknown.
 */
package com.landarix.android.domain.music

import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.ClauseResolver
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.getCompoundClause

enum class MusicCommandKind {
    MusicChartsCommand,
    MusicSearchCommand,
    MusicTriviaCommand,
    PlaylistCommand,
    Unknown;

    companion object {
        fun find(subCommandKind: String?): MusicCommandKind {
            return try {
                // A null name is replaced before valueOf. Any name that is not exactly one
                // constant's name, case included, throws, and the catch turns that into Unknown.
                valueOf(subCommandKind ?: "")
            } catch (ex: IllegalArgumentException) {
                Unknown
            }
        }

        fun find(identity: ResultIdentity?, houndCommandResult: HoundCommandResult?): MusicCommandKind {
            if (identity == null || houndCommandResult == null) {
                return Unknown
            }
            return try {
                // A command identity reads the domain command's sub-command kind. A clause
                // identity reads the sub-clause kind of the compound clause at its clause
                // position, and a missing clause passes null on, which gives Unknown.
                when (identity) {
                    is CommandIdentity -> find(CommandUtil.getDomainCommand(houndCommandResult).subCommandKind)
                    is ClauseIdentity -> find(getCompoundClause(houndCommandResult, identity.clausePosition)?.subClauseKind)
                    else -> Unknown
                }
            } catch (ex: IllegalArgumentException) {
                Unknown
            }
        }

        fun find(spec: BaseResolver.Spec?): MusicCommandKind {
            try {
                // For example, a CommandResolver.Spec whose subCommandKind is "PlaylistCommand"
                // gives PlaylistCommand. A ClauseResolver.Spec is matched on its subClauseKind
                // instead.
                return when (spec) {
                    null -> Unknown
                    is CommandResolver.Spec -> find(spec.subCommandKind)
                    is ClauseResolver.Spec -> find(spec.subClauseKind)
                    else -> Unknown
                }
            } catch (ex: IllegalArgumentException) {
                return Unknown
            }
        }
    }
}
