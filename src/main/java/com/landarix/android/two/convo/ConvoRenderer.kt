/*
 * Keeps one shared ConversationSnapshot up to date and tags each search result and its query with
 * a mode marker. Passing a HoundifyResult reads the archived response of its first command result,
 * stores that response's ConversationState extra, then builds a marker from the snapshot's
 * previous marker and saves it on the result and the matching query through ConvoDirector. The
 * other overloads edit the snapshot's ClientState, creating one when none exists. Nav and screen
 * controls are held only through weak references, so the renderer does not keep them alive.
 */
package com.landarix.android.two.convo

import android.util.Log

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.controls.ConvoNavControls
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.ModeResolver
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.landarix.android.two.search.mode.ModeMarker
import com.landarix.android.two.search.mode.ModeMarkerType
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.common.VerticalState
import com.landarix.core.model.sdk.ClientState
import com.landarix.core.two.command.HoundDynResponse
import com.miderio.android.components.extensions.isNotNullOrEmpty
import com.miderio.dogpark.vet.devtools.log.DevLog

import java.lang.ref.WeakReference
import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConvoRenderer constructor(
    private val convoDirector: ConvoDirector,
    private val modeResolver: ModeResolver,
    private val config: Config = HoundApplication.graph.config,
    internal val devLogCat: DevLog = DevLog(LOG_TAG)
) {
    companion object {
        @JvmStatic
        val LOG_TAG: String = ConvoRenderer::class.java.simpleName
        @JvmStatic
        fun get(): ConvoRenderer = HoundApplication.graph2.convoRenderer!!
    }

    /**
     * Every update writes into this one snapshot, and createModeMarker reads its previous marker,
     * so the order in which results arrive decides the markers.
     */
    val convoSnapshot = ConversationSnapshot()

    private var convoNavControlsWeakRef: WeakReference<ConvoNavControls>? = null
    /**
     * Reads return null both when nothing was set and when the controls have been garbage
     * collected; assigning null drops the reference.
     */
    var navControls: ConvoNavControls?
        get() = if (convoNavControlsWeakRef != null) {
            convoNavControlsWeakRef!!.get()
        } else null
        set(value: ConvoNavControls?) {
            convoNavControlsWeakRef = if (value != null) {
                WeakReference<ConvoNavControls>(value)
            } else null
        }

    private var convoScreenControlsWeakRef: WeakReference<ConvoScreenControls>? = null
    /**
     * Read-only here; it is assigned through setConvoScreenControls, which also accepts null to
     * clear it.
     */
    val screenControls: ConvoScreenControls?
        get() = if (convoScreenControlsWeakRef != null) {
            convoScreenControlsWeakRef!!.get()
        } else null

    fun setConvoScreenControls(convoScreenControls: ConvoScreenControls?) {
        convoScreenControlsWeakRef = if (convoScreenControls != null) {
            WeakReference<ConvoScreenControls>(convoScreenControls)
        } else null
    }

    fun updateConversationSnapshot(searchResult: HoundifyResult?) {
        if (searchResult == null) return

        // Only the command result at index 0 is used; when it is null nothing is logged, and when
        // its archived response is null the snapshot and the mode are left unchanged.
        searchResult.getResult(0)?.let { cmdResult ->
            cmdResult.archivedResponse?.let { houndDynResponse ->
                updateConvoWithConversationState(houndDynResponse)
                updateResultWithModeMarker(searchResult, houndDynResponse)
            } ?: Log.e(LOG_TAG, "NULL houndDynResponse; mode + conversation state will be incorrect")
        }
    }

    fun updateConversationSnapshot(verticalState: VerticalState?) {
        if (verticalState == null) return
        // Only the vertical state is replaced, as a JSON node; any extra fields already on the
        // client state are kept.
        val verticalStateObj = HoundifyMapper.get().writeValueAsNode(verticalState)
        val clientState = convoSnapshot.clientState ?: ClientState()
        clientState.verticalState = verticalStateObj
        convoSnapshot.clientState = clientState
    }

    fun updateConversationSnapshot(clientStateExtraKey: String, clientStateExtraValue: JsonNode?) {

        // A null value leaves the snapshot untouched, so removeFromConversationSnapshot is the
        // only way to delete an extra.
        clientStateExtraValue ?: return

        val clientState = convoSnapshot.clientState ?: ClientState()
        with(clientState) {
            setExtraField(clientStateExtraKey, clientStateExtraValue)
        }
        convoSnapshot.clientState = clientState
    }

    fun removeFromConversationSnapshot(clientStateExtraKey: String) {

        // With no client state there is nothing to remove, and no empty ClientState is created.
        val clientState = convoSnapshot.clientState ?: return
        clientState.removeExtraField(clientStateExtraKey)
        convoSnapshot.clientState = clientState
    }


    private fun updateConvoWithConversationState(dynResponse: HoundDynResponse) {
        // Whatever getExtra returns, including null, replaces the previous conversation state, so
        // a response without one clears it.
        val conversationStateObj: ObjectNode? = dynResponse.getExtra("ConversationState", ObjectNode::class.java)
        convoSnapshot.conversationState = conversationStateObj
    }

    private fun updateResultWithModeMarker(searchResult: HoundifyResult, dynResponse: HoundDynResponse) {
        // The user counts as in a mode only when userVisibleMode is neither null nor empty.
        val modeMarker = createModeMarker(convoSnapshot.modeMarker, isUserInMode = dynResponse.userVisibleMode.isNotNullOrEmpty(), modeLabel = modeResolver.getLabel(searchResult))

        //  set result
        searchResult.modeMarker = modeMarker

        //  update reference
        convoSnapshot.modeMarker = modeMarker

        // The marker may be null here, after a mode has already ended, and then no divider label
        // is set. When it is not null, it is the same instance already given to the result, so the
        // label shows on both.
        convoSnapshot.modeMarker?.let { marker ->
            marker.dividerLabel = modeResolver.getDividerLabel(searchResult, convoSnapshot.isUserExitedMode)
        }


        // The result is saved only after its marker and divider label are in place.
        with(convoDirector.ltsResults) {
            update(searchResult)
        }
        devLogCat.logD("Mode linked to HoundifyResult UUID: ${searchResult.uuid}: $modeMarker")


        // A cached query is linked right away; otherwise the database fetch and update run in a
        // GlobalScope coroutine and may finish after this method returns.
        searchResult.queryUuid?.let { queryUuid ->
            convoDirector.ltsQueries.getCachedValue(queryUuid)?.let { houndifyQuery ->
                houndifyQuery.modeMarker = modeMarker

                with(convoDirector.ltsQueries) {
                    update(houndifyQuery)
                }
                devLogCat.logD("Mode linked to HoundifyQuery UUID: $queryUuid: $modeMarker")
            } ?: GlobalScope.launch {
                //  Not in the cache: fetch the HoundifyQuery from the db and link the mode to it
                Log.w(LOG_TAG, "No Cached HoundifyQuery found for UUID: $queryUuid; might result in some strange race conditions")
                with(convoDirector.ltsQueries.fetch(queryUuid)) {
                    this?.let {
                        it.modeMarker = modeMarker
                        convoDirector.ltsQueries.update(it)
                        devLogCat.logD("Mode linked to HoundifyQuery UUID: $queryUuid: $modeMarker")
                    } ?: Log.e(LOG_TAG, "No matching query for HoundifyResult UUID: ${searchResult.uuid}")
                }
            }

        } ?: run {
            // By this point the result is already saved with its marker. Only the query link
            // fails, which is fatal in dev builds and only logged otherwise.
            if (config.isDevBuild) {
                throw IllegalArgumentException("Query UUID not populated for HoundifyResult")
            } else {
                Log.e(LOG_TAG, "Query UUID not populated for HoundifyResult")
            }
        }
    }


    /**
     * Works as a small state machine over the previous marker. Example with the mode on, on, off,
     * off, on: Start(A), Middle(A), End(A), null, Start(B), where A and B are new random UUIDs.
     * With no previous marker and no mode, the result is null.
     */
    private fun createModeMarker(prevMarker: ModeMarker?, isUserInMode: Boolean, modeLabel: String): ModeMarker? {

        return if (isUserInMode) {
            // A continuing mode keeps the previous marker's id, label and divider label and
            // ignores the new modeLabel, so the label is fixed when the mode starts.
            prevMarker?.let { mm ->
                if (mm.type == ModeMarkerType.End) {
                    //  Starting New Mode
                    ModeMarker(
                        modeId = UUID.randomUUID(),
                        type = ModeMarkerType.Start,
                        modeLabel = modeLabel,
                        dividerLabel = null
                    )
                } else {
                    //  Continuing Same Mode
                    ModeMarker(
                        modeId = mm.modeId,
                        type = ModeMarkerType.Middle,
                        modeLabel = mm.modeLabel,
                        dividerLabel = mm.dividerLabel
                    )
                }
            } ?: ModeMarker(
                modeId = UUID.randomUUID(),
                type = ModeMarkerType.Start,
                modeLabel = modeLabel,
                dividerLabel = null
            )

        } else {
            //  No mode present
            prevMarker?.let { mm ->
                if (mm.type == ModeMarkerType.End) {
                    //  Already finished
                    null
                } else ModeMarker(
                    modeId = mm.modeId,
                    type = ModeMarkerType.End,
                    modeLabel = mm.modeLabel,
                    dividerLabel = mm.dividerLabel
                )
            }
        }
    }
}
