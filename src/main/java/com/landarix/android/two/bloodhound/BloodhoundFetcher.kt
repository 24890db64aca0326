/*
 * Fetches a typed response for a subclass, either through a Retrofit call that the subclass
 * supplies or, in test mode, from a "remote-json" node in Firebase Realtime Database, and maps the
 * JSON into bhClazz with the shared object mapper. A non-null result is written to a cache file
 * and reported as fresh. A null result falls back to that cache file, then to a packaged raw
 * resource, and is reported as stale. fetch runs these steps on NetworkExecutor and passes the
 * result to every registered listener, while fetchBlocking runs the same steps on the caller's
 * thread and returns the result without notifying anyone.
 */
package com.landarix.android.two.bloodhound

import android.util.Log

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.util.NetworkExecutor
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.remotejson.picker.RemoteJsonFirebaseUtil
import com.landarix.java.utils.Strings

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call

/**
 * bhClazz is the target type for every deserialization. filePath and fileName together locate the
 * cache file, and if either is null or the name is empty, reading, writing and deleting the cache
 * all do nothing. fallbackResource is a raw resource id or NO_FALLBACK_RESOURCE.
 */
abstract class BloodhoundFetcher<B : BhResponse>(
    private val bhClazz: Class<B>,
    private val filePath: File?,
    private val fileName: String?,
    private val fallbackResource: Int,
) {
    private val classSimpleName: String = javaClass.simpleName
    /**
     * executeBhFetch sets this from the request URL just before a live call runs, so it keeps that
     * URL even when the call then throws; it is left untouched in test mode.
     */
    var bhCallUrl: String? = null
    private var fetchListener: ((bhResponse: B?, isStaleResponse: Boolean) -> Unit)? = null
    private var removeFetchListener = false
    /**
     * A copy-on-write set lets notifyListeners iterate over a snapshot while other threads add or
     * remove listeners, for example the removal at the end of a fetch, without
     * ConcurrentModificationException.
     */
    private val responseListeners = CopyOnWriteArraySet<(bhResponse: B?, isStaleResponse: Boolean) -> Unit>()
    protected abstract fun getCallEndpoint(): Call<B>
    @Throws(IOException::class)
    protected abstract fun executeBhCall(bhCall: Call<B>): B?
    protected abstract fun shouldUseTestJson(): Boolean
    protected abstract fun testJsonId(): String

    /**
     * Each read builds a new FetchRunnable, so overlapping fetches share no per-run state;
     * javaClass is the concrete subclass, used only for log naming.
     */
    private val runnable: FetchRunnable
        get() = FetchRunnable(javaClass)

    /**
     * The whole chain, including the cache write and the fallbacks, runs on the caller's thread;
     * listeners are not notified and the stale flag is dropped.
     */
    fun fetchBlocking(): B? {
        return runnable.executeBhFetch(javaClass).bhResponse
    }

    @JvmOverloads
    fun fetch(listener: ((bhResponse: B?, isStaleResponse: Boolean) -> Unit)?,
              removeWhenDone: Boolean = false) {
        // fetchListener and removeFetchListener are stored but never read here; when
        // removeWhenDone is true the listener is removed after this fetch notifies it.
        this.fetchListener = listener
        removeFetchListener = removeWhenDone
        // Listeners live in a set, so adding the same lambda twice still notifies it once per
        // fetch.
        addListener(listener)
        val fetchRunnable = runnable
        // fetch returns at once; listeners are later called on the executor's thread, not on the
        // caller's.
        NetworkExecutor.execute(Runnable {
            fetchRunnable.run()
            // Removal happens only after run() has notified, so a one-shot listener still receives
            // this fetch's result before it is dropped.
            if (removeWhenDone) removeListener(listener)
        })
    }

    fun addListener(listener: ((bhResponse: B?, isStaleResponse: Boolean) -> Unit)?) {
        if (listener == null) return
        responseListeners.add(listener)
    }

    fun removeListener(listener: ((bhResponse: B?, isStaleResponse: Boolean) -> Unit)?) {
        if (listener == null) return
        responseListeners.remove(listener)
    }

    /**
     * Only the cache file is deleted; listeners and bhCallUrl are kept, so the next failed fetch
     * goes straight to the packaged fallback.
     */
    fun reset() {
        deleteFile()
    }

    /**
     * Listeners run one after another on the fetch thread; an exception thrown by one propagates
     * and the remaining listeners are skipped.
     */
    private fun notifyListeners(bhResponse: B?, isStaleResponse: Boolean) {
        for (listener in responseListeners)
            listener(bhResponse, isStaleResponse)
    }

    /**
     * Any exception, such as a missing file or JSON that no longer matches bhClazz, is logged and
     * becomes null, so the caller moves on to the packaged fallback.
     */
    private fun readFromFile(): B? {
        if (filePath == null || fileName.isNullOrEmpty()) {
            Log.e(LOG_TAG, "$classSimpleName: Path to read the BH response has NULL parts; aborting")
            return null
        }

        try {
            val response = mapResponse(File(filePath, fileName))
            Log.i(LOG_TAG, "$classSimpleName: Using saved file")
            return response
        }
        catch (e : Exception) {
            Log.e(LOG_TAG, "$classSimpleName: File read failed: " + e);
        }
        return null
    }

    /**
     * Only IOException is caught, which includes the mapper's parse errors; other exceptions from
     * opening the resource reach the caller.
     */
    fun loadFallback(): B? {
        if (fallbackResource == NO_FALLBACK_RESOURCE) {
            Log.e(LOG_TAG, "$classSimpleName: A fallback resource was not defined")
            return null
        }
        try {
            val inputStream = HoundApplication.instance.resources.openRawResource(fallbackResource)
            val jsonData = Strings.convertStreamToString(inputStream)
            val response = mapResponse(jsonData)
            Log.i(LOG_TAG, "$classSimpleName: Using locally packaged fallback")
            return response
        } catch (e: IOException) {
            Log.d(LOG_TAG, classSimpleName + ": loadFallback failed", e) ;
            return null
        }
    }

    /**
     * Each write overwrites the previous cache. A failed write is only logged, so the fresh
     * response is still returned and marked not stale.
     */
    private fun writeToFile(bhResponse: B?) {
        if (bhResponse == null) {
            Log.e(LOG_TAG, "$classSimpleName: We CANNOT save a Null BH response to file")
            return
        }
        if (filePath == null || fileName.isNullOrEmpty()) {
            Log.d(LOG_TAG, "$classSimpleName: Path to write the BH response is NULL; aborting")
            return
        }

        try {
            val file = File(filePath, fileName)
            HoundifyMapper.get().objectMapper.writeValue(file, bhResponse)
            Log.d(LOG_TAG, "$classSimpleName: writeToFile: write successful")
        } catch (e: Exception) {
            Log.e(LOG_TAG, "$classSimpleName: writeToFile: write failed", e)
        }

    }

    private fun deleteFile() {
        if (filePath == null || fileName.isNullOrEmpty()) {
            Log.e(LOG_TAG, "$classSimpleName: Path to read the BH response has NULL parts; aborting")
            return
        }
        try {
            val fileDeleted = File(filePath, fileName).delete()
            Log.d(LOG_TAG, "$classSimpleName: deleteFile: file deleted? - $fileDeleted")
        }
        catch (e : Exception) {
            Log.e("Exception", "$classSimpleName: File delete failed: " + e);
        }
    }

    @Throws(IOException::class)
    fun mapResponse(file: File): B {
        val fileInputStream = FileInputStream(file)
        val jsonData = Strings.convertStreamToString(fileInputStream)
        fileInputStream.close()
        return mapResponse(jsonData)
    }

    @Throws(IOException::class)
    fun mapResponse(jsonData: String): B {
        return HoundifyMapper.get().objectMapper.readValue(jsonData, bhClazz)
    }

    private inner class FetchRunnable(private val fetcherClass: Class<*>) : Runnable {

        override fun run() {
            val response = executeBhFetch(fetcherClass)
            notifyListeners(response.bhResponse, response.isStale)
        }

        /**
         * The outcomes are picked in order. A live response returns (response, false) and is
         * cached. If the live or test lookup gives null but the cached file parses, the result is
         * (cached, true). If neither source gives a response and a fallback is defined, the result
         * is (fallback, true); with no fallback it is (null, true).
         */
        fun executeBhFetch(fetcherClass: Class<*>): BhFetcherResponse<B> {
            var bhResponse: B? = null
            var isStaleResponse: Boolean

            // In test mode, read the response from the remote test JSON in Firebase
            if (shouldUseTestJson()) {
                RemoteJsonFirebaseUtil.initFirebaseProject(HoundApplication.instance)
                val testJsonId = testJsonId()
                val myRef = FirebaseDatabase.getInstance(RemoteJsonFirebaseUtil.getFirebaseApp()).reference


                // Run the Firebase lookup on the main dispatcher and block until it finishes
                val job = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    when (val result = myRef.child("remote-json").awaitSingleValue()) {
                        is RealtimeDatabaseValueResult.Success -> {
                            // An id with no matching child leaves rawJson null; any lookup or
                            // mapping exception is logged and bhResponse stays null.
                            try {
                                // The children of remote-json are scanned for the first whose key
                                // equals the test id; its "response" child holds the JSON as a
                                // string.
                                val bhTestJsonModel = result.dataSnapshot
                                    .children
                                    .find { it.key == testJsonId }
                                val rawJson = bhTestJsonModel
                                    ?.child("response")
                                    ?.getValue(String::class.java)
                                bhResponse = HoundifyMapper.get().objectMapper.readValue(rawJson, bhClazz)
                            } catch (e: Exception) {
                                Log.e(LOG_TAG, "$classSimpleName: Test JSON read failed", e)
                            }
                        }
                        is RealtimeDatabaseValueResult.Error -> result.error.toException().message?.let {
                            Log.e(LOG_TAG, it)
                        }
                    }
                }

                // Joining makes sure bhResponse has been assigned by the lookup before the cache
                // and fallback step below reads it.
                runBlocking { job.join() }
            }
            else {
                // With the Call object, execute the BH call synchronously
                try {
                    // Store the BH call's URL
                    val bhCall = getCallEndpoint()
                    bhCallUrl = bhCall.request().url.toString()
                    bhResponse = executeBhCall(bhCall)
                    Log.d(LOG_TAG, fetcherClass.simpleName + if (bhResponse != null) ": Using BloodHound JSON" else ": BloodHound returned NULL ")
                } catch (e: IOException) {
                    e.message?.let { Log.e(LOG_TAG, it) }
                }
                catch(e: RuntimeException) {
                    e.message?.let { Log.e(LOG_TAG, it) }
                }
            }
            // If the response is non-null, then update the BH response cache.
            // Otherwise, try to fetch the cached response. If null, then use the fallback
            if (bhResponse != null) {
                // Test-mode results pass through here as well, so a test JSON is written to the
                // same cache file as live responses.
                writeToFile(bhResponse)
                isStaleResponse = false
            }
            else {
                bhResponse = readFromFile()
                if (bhResponse == null) {
                    bhResponse = loadFallback()
                }
                isStaleResponse = true
            }
            return BhFetcherResponse(bhResponse, isStaleResponse)
        }
        /**
         * Turns a single-value listener into a suspend call that resumes with Success on data or
         * Error when the database cancels the read; onCancellation is handed to resume for the
         * case where the coroutine is already cancelled.
         */
        suspend fun DatabaseReference.awaitSingleValue(onCancellation: ((cause: Throwable) -> Unit)? = null): RealtimeDatabaseValueResult =
            suspendCancellableCoroutine { continuation ->
                val listener = object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        continuation.resume(RealtimeDatabaseValueResult.Success(snapshot), onCancellation)
                    }

                    override fun onCancelled(error: DatabaseError) {
                        continuation.resume(RealtimeDatabaseValueResult.Error(error), onCancellation)
                    }
                }
                addListenerForSingleValueEvent(listener)

                // If the waiting coroutine is cancelled first, the listener is detached so no late
                // callback arrives for a finished continuation.
                continuation.invokeOnCancellation {
                    removeEventListener(listener)
                }
            }

    }

    /**
     * Being sealed lets the when in executeBhFetch cover both outcomes without an else branch.
     */
    sealed class RealtimeDatabaseValueResult {
        class Success(val dataSnapshot: DataSnapshot): RealtimeDatabaseValueResult()
        class Error(val error: DatabaseError): RealtimeDatabaseValueResult()
    }

    companion object {
        private val LOG_TAG = BloodhoundFetcher::class.java.simpleName
        /**
         * loadFallback compares against this value to mean that no packaged resource was given.
         */
        const val NO_FALLBACK_RESOURCE = -1
    }
}
