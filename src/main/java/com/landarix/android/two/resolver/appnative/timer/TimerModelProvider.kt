/*
 * Builds timer view models from a command result and its identity. Most getters follow the same
 * three steps. First they read the "NativeData" extra as the command's native type. Next they ask
 * the model class for the dynamic response keys it needs and collect those responses for the
 * identity. Last they pass both to the model's create. The start-mode model is the one exception
 * and is built from dynamic responses alone. The object holds no state, so calls are independent
 * and may come in any order.
 */
package com.landarix.android.two.resolver.appnative.timer

import com.landarix.android.two.extensions.getDynamicResponses
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.timer.TimerAddTimeModel
import com.landarix.core.two.timer.TimerAddTimeNative
import com.landarix.core.two.timer.TimerDeleteModel
import com.landarix.core.two.timer.TimerDeleteNative
import com.landarix.core.two.timer.TimerDisplayModel
import com.landarix.core.two.timer.TimerDisplayNative
import com.landarix.core.two.timer.TimerResetModel
import com.landarix.core.two.timer.TimerResetNative
import com.landarix.core.two.timer.TimerResumeModel
import com.landarix.core.two.timer.TimerResumeNative
import com.landarix.core.two.timer.TimerSetModel
import com.landarix.core.two.timer.TimerSetNative
import com.landarix.core.two.timer.TimerStartModeModel
import com.landarix.core.two.timer.TimerStopModel
import com.landarix.core.two.timer.TimerStopNative

/**
 * A stateless singleton, so any caller may use these getters without setup.
 */
object TimerModelProvider {

    fun getTimerDisplayModel(identity: ResultIdentity,
                             result: HoundCommandResult): TimerDisplayModel {
        // Unlike the disambiguation SMS path, the extra is read without the identity, so the
        // native payload is shared across identities of the same result.
        val nativeData = result.getExtra("NativeData", TimerDisplayNative::class.java)
        // The model class owns its list of keys, so adding a key there changes what is fetched
        // here with no edit to this file.
        val dynamicResponseKeys = TimerDisplayModel.getDynamicResponseKeys()
        // The spread operator passes the key array as separate vararg arguments.
        val dynResponses = result.getDynamicResponses(identity, *dynamicResponseKeys)

        return TimerDisplayModel.create(nativeData, dynResponses)
    }

    fun getTimerSetModel
                (identity: ResultIdentity, result: HoundCommandResult): TimerSetModel {
        // TimerSetNative is the payload type here; the rest of the sequence matches the display
        // model.
        val nativeData = result.getExtra("NativeData", TimerSetNative::class.java)
        val dynamicResponseKeys = TimerSetModel.getDynamicResponseKeys()
        val dynResponses = result.getDynamicResponses(identity, *dynamicResponseKeys)

        return TimerSetModel.create(nativeData, dynResponses)
    }

    fun getTimerResetModel(identity: ResultIdentity, result: HoundCommandResult)
            : TimerResetModel {
        // Reset reads TimerResetNative, then the keys that TimerResetModel declares.
        val nativeData = result.getExtra("NativeData", TimerResetNative::class.java)
        val dynamicResponseKeys = TimerResetModel.getDynamicResponseKeys()
        val dynResponses = result.getDynamicResponses(identity, *dynamicResponseKeys)

        return TimerResetModel.create(nativeData, dynResponses)
    }

    /**
     * Start mode has no native payload, so create receives only the dynamic responses.
     */
    fun getTimerStartModeModel(identity: ResultIdentity, result: HoundCommandResult)
            : TimerStartModeModel {
        val dynamicResponseKeys = TimerStartModeModel.getDynamicResponseKeys()
        val dynResponses = result.getDynamicResponses(identity, *dynamicResponseKeys)

        return TimerStartModeModel.create(dynResponses)
    }

    fun getTimerAddTimeModel(identity: ResultIdentity, result: HoundCommandResult)
            : TimerAddTimeModel {
        // TimerAddTimeNative is read under the same "NativeData" key used by every other getter in
        // this object.
        val nativeData = result.getExtra("NativeData", TimerAddTimeNative::class.java)
        val dynamicResponseKeys = TimerAddTimeModel.getDynamicResponseKeys()
        val dynResponses = result.getDynamicResponses(identity, *dynamicResponseKeys)

        return TimerAddTimeModel.create(nativeData, dynResponses)
    }

    fun getTimerStopModel(identity: ResultIdentity, result: HoundCommandResult): TimerStopModel {
        // Stop follows the same pattern, pairing TimerStopNative with the keys of TimerStopModel.
        val nativeData = result.getExtra("NativeData", TimerStopNative::class.java)
        val dynamicResponseKeys = TimerStopModel.getDynamicResponseKeys()
        val dynResponses = result.getDynamicResponses(identity, *dynamicResponseKeys)

        return TimerStopModel.create(nativeData, dynResponses)
    }

    fun getTimerResumeModel(identity: ResultIdentity, result: HoundCommandResult)
            : TimerResumeModel {
        // Resume pairs TimerResumeNative with the responses for TimerResumeModel's keys.
        val nativeData = result.getExtra("NativeData", TimerResumeNative::class.java)
        val dynamicResponseKeys = TimerResumeModel.getDynamicResponseKeys()
        val dynResponses = result.getDynamicResponses(identity, *dynamicResponseKeys)

        return TimerResumeModel.create(nativeData, dynResponses)
    }

    fun getTimerDeleteModel(identity: ResultIdentity, result: HoundCommandResult)
            : TimerDeleteModel {
        // Delete reads TimerDeleteNative, and TimerDeleteModel.create combines it with the
        // responses.
        val nativeData = result.getExtra("NativeData", TimerDeleteNative::class.java)
        val dynamicResponseKeys = TimerDeleteModel.getDynamicResponseKeys()
        val dynResponses = result.getDynamicResponses(identity, *dynamicResponseKeys)

        return TimerDeleteModel.create(nativeData, dynResponses)
    }
}
