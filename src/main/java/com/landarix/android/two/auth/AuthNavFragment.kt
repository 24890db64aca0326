/*
 * Navigates the account screens. newInstance packs the skip flag, start screen and optional user
 * info into arguments, and onCreateView places the start screen in nav_content through the child
 * fragment manager, whose back stack the screens then use. The binding exists only between
 * onCreateView and onDestroyView, so the progress bar calls do nothing outside that window.
 */
package com.landarix.android.two.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landarix.android.R
import com.landarix.android.databinding.TwoAccountsNavFragmentBinding
import com.landarix.android.two.auth.util.AuthUtil
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture

/**
 * Hosts the account screens (register, sign in, email sign in, forgot password) in its
 * nav_content container: it opens on the given screen, the screens push the next one onto its
 * back stack, and Back walks that stack before leaving. Also owns the progress bar the screens
 * show while a sign-in runs.
 */
class AuthNavFragment : Fragment(), BackButtonHandler {

    companion object {
        private const val EXTRA_SHOW_SKIP = "EXTRA_SHOW_SKIP"
        private const val EXTRA_SCREEN = "EXTRA_SCREEN"
        private const val EXTRA_USER_INFO = "EXTRA_USER_INFO"

        @JvmStatic
        fun newInstance(showSkip: Boolean, screen: Screen, userInfo: UserInfoCapture?): AuthNavFragment {
            return AuthNavFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_SHOW_SKIP, showSkip)
                    putString(EXTRA_SCREEN, screen.name)
                    // Null user info is left out of the bundle, and showFirstScreen then
                    // substitutes AuthUtil's default.
                    if (userInfo != null) putParcelable(EXTRA_USER_INFO, userInfo)
                }
            }
        }
    }

    private var binding: TwoAccountsNavFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = TwoAccountsNavFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // After recreation the child fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            showFirstScreen()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding destroyed views while the fragment
        // itself lives on.
        binding = null
        super.onDestroyView()
    }

    private fun showFirstScreen() {
        val args = arguments
        // Missing arguments or an unknown name fall back to REGISTRATION_BUTTONS with skip shown.
        val screen = args?.getString(EXTRA_SCREEN)
            ?.let { name -> Screen.values().firstOrNull { it.name == name } }
            ?: Screen.REGISTRATION_BUTTONS
        val showSkip = args?.getBoolean(EXTRA_SHOW_SKIP, true) ?: true
        val userInfo: UserInfoCapture = args?.getParcelable(EXTRA_USER_INFO)
            ?: AuthUtil.defaultUserInfoCapture()
        // The call uses replace with no addToBackStack, so the first screen is the bottom of the
        // stack and Back on it returns false below. commitNow finishes the transaction before the
        // title is set and the view is returned.
        childFragmentManager.beginTransaction()
            .replace(R.id.nav_content, screen.instantiateFragment(showSkip, userInfo), screen.name)
            .commitNow()
        (activity as? AppCompatActivity)?.supportActionBar?.title = screen.actionBarLabel
    }

    fun showProgressBar() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding?.progressBar?.visibility = View.GONE
    }

    /**
     * The shown screen handles Back first; otherwise a pushed screen is popped. False when the
     * first screen is showing, so the host leaves.
     */
    override fun onBackPressed(): Boolean {
        // A detached fragment has no usable child manager, so Back is left to the host.
        if (!isAdded) return false
        val current = childFragmentManager.findFragmentById(R.id.nav_content)
        if (current is BackButtonHandler && current.onBackPressed()) {
            return true
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous: the pop runs shortly after, but Back is already
            // reported as handled.
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    /**
     * The Facebook login starts from the host activity (the served SDK takes no AndroidX
     * fragment), which hands its result here: it goes on to the shown screen, whose callback
     * handles it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the screen in nav_content gets the result; screens further down the stack never see
        // it.
        childFragmentManager.findFragmentById(R.id.nav_content)?.onActivityResult(requestCode, resultCode, data)
    }
}
