/*
 * Backs a settings screen for one saved destination address. Each of fetchPlace, onEditCompleted
 * and deletePlace posts LOADING, runs an ad hoc query built from the destination's query text, and
 * then posts CANCELED, ERROR or SUCCESS to modelResponseLd from the abort, error or response
 * callback. Failures also post an Error tagged with the operation to errorLd. A shared lock is
 * taken as each query starts and released first in each callback, so isQuerying reflects an
 * outstanding request. startEdit opens the address entry activity, and the caller passes its
 * returned Intent to onEditCompleted.
 */
package com.landarix.android.two.screen.settings.page.navigation.places

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.content.Intent
import androidx.fragment.app.Fragment

import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.address.AddressDestination
import com.landarix.android.two.address.AddressEntryDialogActivity

import java.util.concurrent.locks.ReentrantLock

import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.result.TerrierResult
import com.landarix.core.two.local.MapModel
import com.landarix.android.two.util.NuggetUtils
import com.landarix.core.model.usermemory.UserMemory

/**
 * The destination supplies the get, set and delete query strings and the hint text for the entry
 * dialog.
 */
class PlaceViewModel(val destination: AddressDestination): ViewModel() {

    /**
     * Taken with tryLock when a request starts and unlocked at the top of whichever callback ends
     * it.
     */
    internal val lock = ReentrantLock()

    /**
     * isLocked is true while any thread holds the lock, so this reads true from LOADING until a
     * callback runs.
     */
    val isQuerying get() = lock.isLocked

    enum class Operation { Get, Set, Delete }
    /**
     * description holds the exception message for failed queries and is null when the reply had an
     * unexpected command kind.
     */
    data class Error(val operation: Operation, val description: String? = null)

    /**
     * data is the place label on SUCCESS. It is null while loading, on failure and after a delete.
     */
    val modelResponseLd = MutableLiveData<ModelResponse<String?>>()
    val errorLd = SingleLiveEvent<Error>()

    /**
     * For obtainment of the pre-set address of a destination.
     */
    fun fetchPlace() {
        /**
         * tryLock does not block. It only marks the model busy for isQuerying.
         */
        lock.tryLock()
        modelResponseLd.postValue(ModelResponse(ModelResponse.Status.LOADING, null))

        object : AdHocHoundifyQuery(destination.houndifyGetQuery) {
            override fun onAbort() {
                lock.unlock()
                modelResponseLd.postValue(ModelResponse(ModelResponse.Status.CANCELED, null))
            }

            override fun onError(e: Exception?) {
                lock.unlock()
                modelResponseLd.postValue(ModelResponse(ModelResponse.Status.ERROR, null))
                errorLd.postValue(Error(Operation.Get, e?.message))
            }

            override fun onResponse(result: TerrierResult?) {
                lock.unlock()
                val commandKind = CommandKind.parse(result?.commandKind)
                when (commandKind) {
                    // Both MapCommand and ErrorCommand count as success. The label is taken from
                    // the first location spec of the NativeData MapModel, so a missing model or
                    // empty list gives SUCCESS with null data.
                    CommandKind.MapCommand, CommandKind.ErrorCommand -> modelResponseLd.postValue(
                            ModelResponse(ModelResponse.Status.SUCCESS, result?.getExtra("NativeData", MapModel::class.java)?.mapLocationSpecs?.firstOrNull()?.label))
                    else -> {
                        modelResponseLd.postValue(ModelResponse(ModelResponse.Status.ERROR, null))
                        errorLd.postValue(Error(Operation.Get))
                    }
                }
            }
        }.execute()
    }

    /**
     * For starting of editing the pre-set place address.
     *
     * @param fragment The address entry activity will be launched and return its result to this fragment.
     * @param requestCode The pre-agreed code for the fragment to listen to.
     */
    fun startEdit(fragment: Fragment, requestCode: Int) {
        // Does nothing if the fragment has no context. The dialog is prefilled with the last
        // loaded label, which may be null, and the destination's hint.
        fragment.context?.let{fragment.startActivityForResult(AddressEntryDialogActivity.newIntent(
            it,
            modelResponseLd.value?.data,
            destination.hintText), requestCode)
        }
    }

    fun onEditCompleted(data: Intent) {
        lock.tryLock()
        // If the result has no address extra, no query is sent and no status is posted.
        data.getStringExtra("ACTIVITY_RESULT_ADDRESS")?.let { addressString ->
            modelResponseLd.postValue(ModelResponse(ModelResponse.Status.LOADING, null))

            // The set query text and the address are joined by one space, so set text "Q" and
            // address "1 Main St" give "Q 1 Main St".
            object : AdHocHoundifyQuery("${destination.houndifySetQuery} $addressString") {
                override fun onAbort() {
                    lock.unlock()
                    modelResponseLd.postValue(ModelResponse(ModelResponse.Status.CANCELED, null))
                }

                override fun onError(e: Exception?) {
                    lock.unlock()
                    modelResponseLd.postValue(ModelResponse(ModelResponse.Status.ERROR, null))
                    errorLd.postValue(Error(Operation.Set, e?.message))
                }

                override fun onResponse(result: TerrierResult?) {
                    lock.unlock()
                    val commandKind = CommandKind.parse(result?.commandKind)
                    when (commandKind) {
                        // Only InformationCommand is accepted. The new label is read from the
                        // UserMemory model of nugget 0, as the server reports it.
                        CommandKind.InformationCommand -> modelResponseLd.postValue(
                                ModelResponse(ModelResponse.Status.SUCCESS, NuggetUtils.getModel(result, 0, UserMemory::class.java)?.locationSpec?.label)
                        )
                        else -> {
                            modelResponseLd.postValue(ModelResponse(ModelResponse.Status.ERROR, null))
                            errorLd.postValue(Error(Operation.Set))
                        }
                    }
                }
            }.execute()
        }
    }

    fun deletePlace() {
        lock.tryLock()
        modelResponseLd.postValue(ModelResponse(ModelResponse.Status.LOADING, null))

        object : AdHocHoundifyQuery(destination.houndifyDeleteQuery) {
            override fun onAbort() {
                lock.unlock()
                modelResponseLd.postValue(ModelResponse(ModelResponse.Status.CANCELED, null))
            }

            override fun onError(e: Exception?) {
                lock.unlock()
                modelResponseLd.postValue(ModelResponse(ModelResponse.Status.ERROR, null))
                errorLd.postValue(Error(Operation.Delete, e?.message))
            }

            override fun onResponse(result: TerrierResult?) {
                lock.unlock()
                val commandKind = CommandKind.parse(result?.commandKind)
                when (commandKind) {
                    CommandKind.InformationCommand -> {
                        // SUCCESS carries null data, so observers see the place as cleared.
                        modelResponseLd.postValue(ModelResponse(ModelResponse.Status.SUCCESS, null))
                    }
                    else -> {
                        modelResponseLd.postValue(ModelResponse(ModelResponse.Status.ERROR, null))
                        errorLd.postValue(Error(Operation.Delete))
                    }
                }
            }
        }.execute()
    }
}
