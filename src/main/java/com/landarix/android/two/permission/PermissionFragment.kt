package com.landarix.android.two.permission

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.permission.requestor.PermissionRequester

/**
 * Subclasses ask for permissions through requestPermissionsVm. Results for other request codes
 * pass through to Fragment's own handling.
 */
open class PermissionFragment : Fragment() {
    /**
     * A fixed request code lets results for this fragment's own requests be told apart from others
     * in onRequestPermissionsResult.
     */
    private val permissionRequester = PermissionRequester(PERMISSION_REQUEST_CODE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Requests the given permissions; the results are dispatched in [onRequestPermissionsResult].
     * @see Permission.onPermissionGranted
     * @see Permission.onPermissionDenied
     */
    protected fun requestPermissionsVm(vararg permissions: Permission) {
        permissionRequester.request(permissions.toList(), this)
    }

    /**
     * This can not be overridden.
     *
     * When this [PermissionFragment] does handle the request, the resulting
     * [PermissionChangeEvent] is posted to [PermissionViewModel.permissionChangeEventLd].
     *
     * When this [PermissionFragment] does **not** handle the results,
     * no [PermissionChangeEvent] is posted and this method will invoke [super.onRequestPermissionsResult]
     */
    final override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
    ) {
        devLogCat.logD("onRequestPermissionsResult() got some results")
        val permissionsResults: PermissionChangeEvent? = if (permissionRequester.shouldHandlePermissionsResult(requestCode)) {
            // We requested this via [requestPermissionsVm]
            permissionRequester.getPermissionChangeEvent(permissions, grantResults)
        } else {
            null
        }

        // The per-permission callbacks run before observers get the event, so config flags are
        // already updated when observers react.
        if (permissionsResults != null) {
            // We requested and will manually call 'onPermission' methods
            for (permission in permissionsResults.grantedPermissions) {
                permission.onPermissionGranted()
            }
            for (permission in permissionsResults.deniedPermissions) {
                permission.onPermissionDenied()
            }

            // Also expose for optional observers
            PermissionViewModel.get(activity)
                ?.permissionChangeEventLd
                ?.value = permissionsResults
        } else {
            // Wasn't our call to request, allow [super] to handle internally.
            devLogCat.logD("RequestPermissionsResult NOT handled")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        private val LOG_TAG = PermissionFragment::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)

        /**
         * Any result that arrives with a different code is passed to super.
         */
        private const val PERMISSION_REQUEST_CODE = 123
    }
}
