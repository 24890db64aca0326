/*
 * Loads the remote JSON entries from the "remote-json" node of the Firebase Realtime Database and
 * publishes a copy filtered by the search text as LiveData. loadInBackground starts a coroutine on
 * the Main scope, and loadData moves to IO to register a value listener. Each onDataChange
 * replaces remoteJsonData and filters again. onQueryTextChange updates searchText and filters
 * again. The listener and its reference are kept so that both onCleared and the next load can
 * remove them.
 */
package com.landarix.android.two.remotejson.picker

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.landarix.android.two.remotejson.model.RemoteJson
import com.landarix.android.two.remotejson.model.RemoteJsonList

import java.io.IOException
import java.net.MalformedURLException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException

class RemoteJsonViewModel : ViewModel(), CoroutineScope {

    companion object {
        private val LOG_TAG = RemoteJsonViewModel::class.java.simpleName
    }

    /**
     * With SupervisorJob, a failed load does not cancel the scope's other coroutines. onCleared
     * cancels the whole job.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * This is the full, unfiltered list. It stays null until the first snapshot arrives.
     */
    var remoteJsonData: ArrayList<RemoteJson>? = null
    var filteredRemoteJsonData = MutableLiveData<List<RemoteJson>>()

    val isLoading = MutableLiveData<Boolean>()

    var searchText: String? = null

    @Volatile
    private var valueEventListener: ValueEventListener? = null
    @Volatile
    private var listenedRef: DatabaseReference? = null

    override fun onCleared() {
        super.onCleared()
        job.cancel()
        listenedRef?.let { r -> valueEventListener?.let { r.removeEventListener(it) } }
    }


    fun loadInBackground() = launch { loadData() }

    /**
     * Text shorter than 3 characters becomes "", and every item matches "" because contains("") is
     * true. Example: "ab" shows all items, while "abc" filters them.
     */
    fun onQueryTextChange(newText: String?): Boolean {
        // called when search text is changing
        searchText =
            if (newText.isNullOrEmpty() || newText.length < 3) {
                ""
            } else {
                newText
            }

        filteredRemoteJsonDataBySearchText()

        return true
    }


    private suspend fun loadData() = withContext(Dispatchers.IO) {

        try {

            // postValue is used because this runs on an IO thread, not on Main.
            isLoading.postValue(true)

            val ref = FirebaseDatabase
                .getInstance(RemoteJsonFirebaseUtil.firebaseApp).reference

            val remoteJsonRef = ref.child("remote-json")
            // Any listener from an earlier call is removed first; the current one is removed in
            // onCleared.
            listenedRef?.let { oldRef -> valueEventListener?.let { oldRef.removeEventListener(it) } }
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val parsed = RemoteJsonList.parseDataSnapshot(snapshot)
                    // A ValueEventListener fires once for the current value and again on every
                    // later change at the node, so this list is replaced each time.
                    remoteJsonData = parsed.list

                    // updates the adapter list with the new data
                    filteredRemoteJsonDataBySearchText()

                    isLoading.postValue(false)
                }

                override fun onCancelled(error: DatabaseError) {
                    isLoading.postValue(false)
                    // This runs on the Firebase callback thread, outside the catch blocks below.
                    Log.e(LOG_TAG, "Database read cancelled", error.toException())
                }
            }
            // Both fields are stored before the listener is added, so onCleared or a later
            // loadData can find the listener and remove it.
            valueEventListener = listener
            listenedRef = remoteJsonRef
            remoteJsonRef.addValueEventListener(listener)
        } catch (e: MalformedURLException) {
            Log.e(LOG_TAG, "MalformedURLException", e)
        } catch (e: IOException) {
            Log.e(LOG_TAG, "IO Exception", e)
        } catch (e: JSONException) {
            Log.e(LOG_TAG, "Error in the JSON", e)
        }
    }

    /**
     * Keeps the items whose title or description contains searchText, ignoring case; a null
     * searchText counts as "". If remoteJsonData is null, null is posted. mapNotNull acts as a
     * filter here.
     */
    fun filteredRemoteJsonDataBySearchText() {
        filteredRemoteJsonData.postValue(
            remoteJsonData?.mapNotNull { item ->
                if(item.title.contains(searchText ?: "", true) ||
                    item.description.contains(searchText ?: "", true)) {
                    item
                } else null
            }?.toList()
        )
    }
}
