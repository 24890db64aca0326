/*
 * Schedules a one-off background job that runs a reminder query once any network is available.
 * scheduleJob packs the query and the reminder, serialized to JSON, into the job's extras. When
 * the system starts the job, onStartJob launches a coroutine on the main dispatcher that reads
 * both values back, runs ReminderGhostQueryUtil.executeGhostQuery and then calls jobFinished.
 * onStopJob cancels the shared SupervisorJob, which stops that coroutine.
 */
package com.landarix.android.domain.reminder

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.landarix.android.domain.reminder.model.ReminderModel
import com.landarix.android.logger.Logger
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.dev.DevLogCat

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ReminderUpdateService: JobService(), CoroutineScope {
    private val devLogCat = DevLogCat(LOG_TAG)

    /**
     * job is declared further down, but this getter is only read when a coroutine is launched,
     * after construction has finished.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        val LOG_TAG: String = ReminderUpdateService::class.java.simpleName
        /**
         * Fixed id, so scheduling again with this id replaces any pending job of this service.
         */
        private const val REMINDER_UPDATE_JOB_ID = 13

        const val EXTRA_QUERY = "EXTRA_QUERY"
        const val EXTRA_REMINDER = "EXTRA_REMINDER"


        private fun getParamBundle(query: String, reminder: ReminderModel): PersistableBundle {
            val bundle = PersistableBundle()
            bundle.putString(EXTRA_QUERY, query)
            // The reminder is stored as a JSON string because a PersistableBundle holds only
            // simple values.
            bundle.putString(EXTRA_REMINDER, HoundifyMapper.get().writeValueAsString(reminder))
            return bundle
        }

        fun scheduleJob(context: Context,
                        query: String,
                        reminder: ReminderModel): Boolean {
            val serviceName = ComponentName(context, ReminderUpdateService::class.java)
            val paramBundle = getParamBundle(query, reminder)
            val builder = JobInfo.Builder(
                    REMINDER_UPDATE_JOB_ID, serviceName).setExtras(paramBundle)
            val jobInfo = builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build()

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE)
            // If the system service is not a JobScheduler, the result is null and scheduleJob
            // returns false.
            val jobScheduled = (jobScheduler as? JobScheduler)
                    ?.schedule(jobInfo)

            return jobScheduled == JobScheduler.RESULT_SUCCESS
        }

    }

    private val job : CompletableJob = SupervisorJob()

    override fun onStartJob(params: JobParameters?): Boolean {
        devLogCat.logD("Job started")
        executeGhostQuery(this, params)
        // True keeps the job active until jobFinished is called.
        return true // work continues in a coroutine
    }

    private fun executeGhostQuery(context: Context, params: JobParameters?) = launch {
        val query = params?.extras?.getString(EXTRA_QUERY,null)
        val reminderJson = params?.extras?.getString(EXTRA_REMINDER,null)
        // If either extra is missing, the query is skipped but the job is still finished below.
        if(query != null && reminderJson != null ) {
            val reminderModel = HoundifyMapper.get().read(reminderJson, ReminderModel::class.java)

            ReminderGhostQueryUtil.executeGhostQuery(
                    context,
                    query,
                    reminderModel,
                    Logger.HoundEventGroup.PageName.outsideApp)
        }

        jobFinished(params, false) // true would request a reschedule
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        devLogCat.logD("Job cancelled before completion")
        // This cancels every coroutine launched from this service.
        job.cancel()
        return false // do not need to re-schedule
    }
}
