/*
 * Shows home and work rows that open a place-entry activity for editing, and takes the entered
 * address back. The activity is started for result on the hosting FragmentActivity, so the host
 * must route onActivityResult here through isEntryActivityResult and handleEntryResult. A returned
 * address is persisted through houndifyPlacesPersister. On success the returned label is written
 * into the matching row; on failure a toast names the place. bind(map) lets the host fill the rows
 * from locations it already has.
 */
package com.landarix.android.two.experience.incar.education.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.PlacesSetupViewBinding
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView
import com.landarix.android.two.place.data.HoundifyPlacesPersister
import com.landarix.android.two.place.entry.HoundifyPlaceEntryDialogActivity
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.usermemory.UserMemory

class PlacesSetupView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val houndifyPlaces: Map<HoundifyPlace, ExperienceRowView>
    private val homeRowView: ExperienceRowView
    private val workRowView: ExperienceRowView

    init {
        // Set before inflating so the home and work rows stack vertically.
        orientation = VERTICAL
        val binding = PlacesSetupViewBinding.inflate(LayoutInflater.from(context), this)
        homeRowView = binding.homeRowView
        workRowView = binding.workRowView

        val listener = OnClickListener { view -> onEditPlaceClicked(view as ExperienceRowView) }
        homeRowView.setOnClickListener(listener)
        workRowView.setOnClickListener(listener)

        // Keys are made with the same create calls used for editing. A place coming back in a
        // result finds its row only if it compares equal to these keys.
        houndifyPlaces = mutableMapOf(
            HoundifyPlace.create("home") to homeRowView,
            HoundifyPlace.create("work") to workRowView
        )
    }

    private fun onEditPlaceClicked(rowView: ExperienceRowView) {
        // The slot comes from the row's view id. An unknown id gives null and the click does
        // nothing.
        val slot: String? = when (rowView.id) {
            R.id.home_row_view -> "home"
            R.id.work_row_view -> "work"
            else -> null
        }

        slot?.let {
            (context as? FragmentActivity)?.run {
                val houndifyPlace: HoundifyPlace = HoundifyPlace.create(slot)
                var hint: String? = rowView.label.text?.toString()
                // The "add" placeholder labels are not passed on as a hint
                if (hint == context.resources.getString(R.string.education_page_address_add_home) ||
                        hint == context.resources.getString(R.string.education_page_address_add_work)) {
                    hint = null
                }

                // The hint is the row's current label, or null when it still shows a placeholder.
                val intent = HoundifyPlaceEntryDialogActivity.newIntent(context, houndifyPlace, hint)
                startActivityForResult(intent, ACTIVITY_REQUEST_CODE_PLACE_ENTRY)
            }
        }
    }

    companion object {
        /**
         * Hosts compare incoming request codes against it through isEntryActivityResult.
         */
        private const val ACTIVITY_REQUEST_CODE_PLACE_ENTRY = 2731

        fun isEntryActivityResult(requestCode: Int): Boolean {
            return requestCode == ACTIVITY_REQUEST_CODE_PLACE_ENTRY
        }
    }

    // resultCode comes before requestCode here, the reverse of onActivityResult, so callers must
    // swap the arguments when forwarding.
    fun handleEntryResult(resultCode: Int, requestCode: Int, data: Intent?) {
        if (requestCode == ACTIVITY_REQUEST_CODE_PLACE_ENTRY) {
            val resultOk = resultCode == Activity.RESULT_OK
            // Cancelled results, missing data or a missing extra end here with no change and no
            // message.
            if (resultOk && data != null) {
                val houndifyPlace = data.getParcelableExtra<HoundifyPlace>("ACTIVITY_RESULT_HOUNDIFY_PLACE")
                val address = data.getStringExtra("ACTIVITY_RESULT_ADDRESS")
                if (address != null && houndifyPlace != null) {
                    // The outcome comes back through the callback below, not as a return value.
                    HoundApplication.getGraph2().houndifyPlacesPersister.persist(
                        houndifyPlace,
                        address,
                        "inCar",
                        object : HoundifyPlacesPersister.Companion.Callback {
                            override fun onSuccess(houndCommandResult: HoundCommandResult) {
                                // A place with no matching row is persisted but not shown.
                                houndifyPlaces[houndifyPlace]?.let {
                                    // The first result nugget is read as UserMemory. A null model
                                    // or missing label leaves the row text unchanged.
                                    val model = NuggetUtil.getModel(houndCommandResult, 0, UserMemory::class.java)
                                    bind(it, model?.locationSpec)

                                }
                            }

                            override fun onFailure(e: Exception) {
                                ToastAlert.Builder()
                                    .addIcon(R.drawable.ic_alert_general)
                                    .addMessage(context.getString(R.string.education_page_address_error_format, houndifyPlace.getDisplay()))
                                    .build()
                                    .showShort(context)
                            }
                        }
                    )
                }
            }
        }
    }

    // Entries without a matching row are skipped, and a null location leaves that row's label as
    // it is.
    fun bind(values: Map<HoundifyPlace, MapLocationSpec?>) {
        values.forEach {
            houndifyPlaces[it.key]?.let { row -> bind(row, it.value) }
        }
    }

    // Returns null when there is no label and Unit after setting it. Example: a spec labelled
    // "Office" sets the row text to "Office"; a null spec changes nothing.
    private fun bind(rowView: ExperienceRowView, mapLocationSpec: MapLocationSpec?): Unit? {
        val label: String = mapLocationSpec?.label ?: return null
        rowView.label.text = label
        return Unit
    }

}
