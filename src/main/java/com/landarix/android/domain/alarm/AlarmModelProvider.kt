/*
 * Pulls alarm data out of command results and builds a default model from their response texts;
 * every function returns null when given a null result.
 */
package com.landarix.android.domain.alarm

import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.two.DefaultModel
import com.landarix.core.two.alarm.AlarmSet

object AlarmModelProvider {

    @JvmStatic
    fun getAlarmSetModel(identity: CommandIdentity, searchResult: HoundifyResult?): AlarmSet? {
        // Picks this identity's command result first, then reads the alarm extra from it through
        // the overload below.
        return if (searchResult != null) {
            getAlarmSetModel(identity, searchResult.getResult(identity))
        } else {
            null
        }
    }

    /**
     * Reads the extra cached under the "NativeData" key for this identity, typed as AlarmSet.
     */
    @JvmStatic
    fun getAlarmSetModel(identity: CommandIdentity, result: HoundCommandResult?) =
        result?.getCachedExtra("NativeData", identity, AlarmSet::class.java)

    @JvmStatic
    fun getDefaultModel(result: HoundCommandResult?) =
        if (result != null) {
            DefaultModel.make(
                result.spokenResponse,
                result.spokenResponseLong,
                result.writtenResponse,
                result.writtenResponseLong
            )
        } else {
            null
        }

}
