/*
 * Maps the home and work address-entry screens to request codes. When such a screen returns an OK
 * result with data, it turns the returned address into a manual text search. Callers use
 * getRequestCode when launching the screen, isEntryActivityResult to filter results, and then
 * handleEntryResult.
 */
package com.landarix.android.two.address

import android.app.Activity
import android.content.Intent

import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan

class AddressEntryProcessor {
  companion object{
    /**
     * The two codes must differ, because handleEntryResult picks the destination by matching the
     * request code.
     */
    private const val REQUEST_CODE_HOME_ENTRY = 9001
    private const val REQUEST_CODE_WORK_ENTRY = 9002

    @JvmStatic
    fun getRequestCode(addressDestination: AddressDestination) : Int {
      return when (addressDestination) {
        AddressDestination.Home -> REQUEST_CODE_HOME_ENTRY
        AddressDestination.Work -> REQUEST_CODE_WORK_ENTRY
      }
    }

    @JvmStatic
    fun isEntryActivityResult(requestCode: Int) : Boolean {
      return when (requestCode) {
        REQUEST_CODE_HOME_ENTRY,
        REQUEST_CODE_WORK_ENTRY -> true
        else -> false
      }
    }

    @JvmStatic
    fun handleEntryResult(resultCode: Int, requestCode: Int, data: Intent?) {
      if (resultCode != Activity.RESULT_OK) return
      // A cancelled result, or one with no Intent, leaves nothing to send.
      if (data == null) return

      // extract the address result
      val address = data.getStringExtra("ACTIVITY_RESULT_ADDRESS")
      // determine the address destination to route the set address command
      val houndifySetQuery =
        when (requestCode) {
          REQUEST_CODE_HOME_ENTRY -> AddressDestination.Home.houndifySetQuery
          REQUEST_CODE_WORK_ENTRY -> AddressDestination.Work.houndifySetQuery
          // any other request code can be skipped
          else -> null
        }

      // make sure we have something there
      if (houndifySetQuery.isNullOrEmpty()) return

      // send the request
      val builder = TextSearchPlan.Builder(TextSearchPlan.MANUAL, "$houndifySetQuery $address")
      val textSearchPlan = builder.build()
      OmniSearchCallback.get().performTextSearch(textSearchPlan)
    }
  }
}
