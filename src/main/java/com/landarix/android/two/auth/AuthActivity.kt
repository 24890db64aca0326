/*
 * Hosts a single AuthNavFragment under android.R.id.content, built from the intent's skip flag and
 * screen name. It forwards Facebook results and Back presses, including the up arrow, to that
 * fragment. The fragment is looked up by tag each time, so the one restored after recreation is
 * the one used.
 */
package com.landarix.android.two.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookSdk
import com.landarix.android.two.activity.AbsDarkModeActivity

/**
 * Account screens opened from the settings (register or sign in), outside the first-run flow:
 * one AuthNavFragment starting on the requested screen. Finishes when the user signs in, skips
 * or backs out of the first screen.
 */
class AuthActivity : AbsDarkModeActivity() {

    companion object {
        private const val EXTRA_SHOW_SKIP = "EXTRA_SHOW_SKIP"
        private const val EXTRA_SCREEN = "EXTRA_SCREEN"
        private const val NAV_FRAGMENT_TAG = "AuthNavFragment"

        @JvmStatic
        fun makeLaunchIntent(context: Context, showSkip: Boolean, screen: Screen): Intent {
            // The screen travels as its enum name, which onCreate maps back.
            return Intent(context, AuthActivity::class.java)
                .putExtra(EXTRA_SHOW_SKIP, showSkip)
                .putExtra(EXTRA_SCREEN, screen.name)
        }
    }

    private val navFragment: AuthNavFragment?
        get() = supportFragmentManager.findFragmentByTag(NAV_FRAGMENT_TAG) as? AuthNavFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the existing AuthNavFragment; adding one
        // again would stack a second fragment under the same tag.
        if (savedInstanceState == null) {
            // An absent or unknown name falls back to SIGN_IN_BUTTONS instead of throwing as
            // valueOf would.
            val screen = intent.getStringExtra(EXTRA_SCREEN)
                ?.let { name -> Screen.values().firstOrNull { it.name == name } }
                ?: Screen.SIGN_IN_BUTTONS
            val showSkip = intent.getBooleanExtra(EXTRA_SHOW_SKIP, false)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, AuthNavFragment.newInstance(showSkip, screen, null), NAV_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves exactly like Back, so it first walks the fragment's screen stack.
        onBackPressed()
        return true
    }

    /**
     * The Facebook login's result goes on to the account screens (see AuthNavFragment).
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only Facebook's request codes are passed on; other results stop here.
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            navFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // A missing fragment or a false answer falls through to the default, which finishes the
        // activity.
        if (navFragment?.onBackPressed() == true) return
        super.onBackPressed()
    }
}
