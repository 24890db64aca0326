/*
 * Runs a BillingTask in a bounded retry loop. Each attempt calls performUpdate, reports a
 * non-completed result, hands the result to processResult and asks checkIfComplete whether to
 * stop. Attempts after the first wait for the delay from Util.getFallbackRetryTime. If the task is
 * still unresolved when the loop ends, its owner job is cancelled.
 */
package com.miderio.android.iap.processors

import com.miderio.android.iap.ErrorReporter
import com.miderio.android.iap.Util
import com.miderio.dogpark.vet.devtools.log.DevLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class RetryTaskProcessor (
    private val maxRetryAttempts: Int = 3,
    private val retryDelayMillis: Long = 4000L,
    private val maxRetryTime: Long = TimeUnit.MINUTES.toMillis(5L),
    private val errorReporter: ErrorReporter,
    private val devLog: DevLog = DevLog(LOG_TAG)
) {
    companion object {
        private val LOG_TAG = RetryTaskProcessor::class.java.simpleName
    }
    suspend fun runTask (
        task: BillingTask
    ) {
        logStart(task)
        var taskResults: BillingTask.TaskResult?
        var taskResolved = false
        var retryAttempt: Int = 0


        // The loop ends on the first of three conditions: attempts are used up, the task reports
        // complete, or the owner job is no longer active. With the defaults, this allows attempts
        // 0, 1 and 2.
        while (retryAttempt < maxRetryAttempts && !taskResolved && task.ownerJob.isActive) {
            // The first attempt runs at once; only retries wait.
            if (retryAttempt != 0) {
                val nextRetryTime = Util.getFallbackRetryTime(retryAttempt, retryDelayMillis, maxRetryTime)
                delay(nextRetryTime)
            }
            logAttempt(retryAttempt)
            taskResults = task.performUpdate(devLog)
            logResult(taskResults)

            task.processResult(taskResults)
            taskResolved = task.checkIfComplete()

            retryAttempt++
        }

        // This covers both exhausted retries and a loop that stopped because the job was already
        // inactive.
        if(!taskResolved) {
            task.ownerJob.cancel()
        }
    }

    private fun logStart(task: BillingTask?) {
        devLog.logI("starting new task " + task?.taskName)
    }

    private fun logAttempt(attempt: Int) {
        // Logs the attempt 1-based, so attempt 0 shows as #1.
        val attemptStr = attempt + 1

        devLog.logI("Task attempt #$attemptStr")
    }

    fun logResult(result: BillingTask.TaskResult?) {
        // Only results that are present and not completed are reported; a null result is skipped.
        if (result != null && !result.isCompleted) {
            errorReporter.report(LOG_TAG, result.debugInfo, result.exception)
        }
    }



}
