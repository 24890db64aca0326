/*
 * Base of every billing step, holding the chain job the step belongs to. Subclasses keep their own
 * completion flag, set it in processResult, and read it back in checkIfComplete.
 */
package com.miderio.android.iap.processors

import com.miderio.dogpark.vet.devtools.log.DevLog
import kotlinx.coroutines.Job

/**
 * One step of a billing update, run (and retried) by RetryTaskProcessor: performUpdate asks the
 * store or validator, processResult stores what came back, and checkIfComplete says whether the
 * step is done or should be tried again. A task may cancel [ownerJob] to end its sequence.
 */
abstract class BillingTask(val ownerJob: Job) {

    abstract val taskName: String

    abstract suspend fun performUpdate(devLog: DevLog): TaskResult

    abstract suspend fun processResult(result: TaskResult)

    abstract fun checkIfComplete(): Boolean

    /** What one attempt of a task returned. */
    abstract class TaskResult {
        /** Whether the attempt succeeded. */
        abstract val isCompleted: Boolean
        /** A line for the error report when it did not. */
        abstract val debugInfo: String
        /**
         * The error behind a failed attempt, or null when there is none.
         */
        abstract val exception: Exception?
    }
}
