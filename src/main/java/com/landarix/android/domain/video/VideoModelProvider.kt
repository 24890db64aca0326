/*
 * Looks up the VideoNuggetModel for a nugget identity, from either a whole HoundifyResult or one
 * command result.
 */
package com.landarix.android.domain.video

import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.video.VideoNuggetModel

/**
 * Selects the command result for the identity first, then defers to the overload below.
 */
fun getVideoNuggetModel(searchResult: HoundifyResult, identity: NuggetIdentity): VideoNuggetModel? =
        getVideoNuggetModel(searchResult.getResult(identity), identity)

/**
 * Uses the identity's nuggetPosition to pick the model; the command result may be null.
 */
fun getVideoNuggetModel(houndCommandResult: HoundCommandResult?, identity: NuggetIdentity): VideoNuggetModel? =
        NuggetUtil.getModel(houndCommandResult, identity.nuggetPosition, VideoNuggetModel::class.java)
