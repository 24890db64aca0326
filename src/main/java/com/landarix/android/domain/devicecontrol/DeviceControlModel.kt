/*
 * Immutable result of a device-control command: the raw command result, its optional written
 * response text and the parsed command kind.
 */
package com.landarix.android.domain.devicecontrol

import com.landarix.android.domain.devicecontrol.command.DeviceControlCommandKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.ConvoResponseModel

data class DeviceControlModel(
    val houndCommandResult: HoundCommandResult,
    val writtenResponse: String?,
    val deviceControlCommandKind: DeviceControlCommandKind
) : ConvoResponseModel
