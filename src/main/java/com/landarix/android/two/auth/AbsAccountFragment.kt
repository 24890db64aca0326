/*
 * Shared base for the registration screens: subclasses build styled login buttons and check email
 * and password fields with its helpers, and start Google or Facebook sign-in, which first shows
 * the parent's progress bar. Both providers report back through onActivityResult. The Facebook
 * callback manager gets every result, while a result with the Google request code is turned into
 * an account. Either path swaps its provider token for a Firebase credential on the auth instance
 * set in onCreate, so sign-in must not start before onCreate. On success the flow runs
 * onSuccessfulLogin and closes registration; the progress bar is hidden on the failure, cancel and
 * completion paths.
 */
package com.landarix.android.two.auth

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.service.FireAndForgetIntentService
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.two.auth.model.RegistrationButton
import com.landarix.android.two.auth.util.AuthUtil
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture
import com.landarix.android.two.ftue.prompts.FtuePromptNavigationListener
import com.landarix.android.two.screen.settings.email.EmailSignupRunnable
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.util.Util
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.android.utils.view.ViewUtil
import java.util.Arrays
import kotlin.math.roundToInt

/*
    Base class to share behavior among the FTUE registration pages
 */
abstract class AbsAccountFragment : Fragment() {
    companion object {
        private val LOG_TAG = AbsAccountFragment::class.java.name
        /**
         * Request code that marks the Google sign-in result, so onActivityResult can pick it out
         * from results that are also forwarded to the Facebook callback manager.
         */
        private const val GOOGLE_SIGN_IN = 9001
        private const val EXTRA_SHOW_SKIP = "EXTRA_SHOW_SKIP"
        private const val EXTRA_USER_INFO = "EXTRA_USER_INFO"

        private const val DEFAULT_WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

        /**
         * Writes the arguments that the lazy properties below read back; a null userInfo is left
         * out so the reader falls back to the default capture.
         */
        fun Bundle.addArguments(showSkip: Boolean, userInfo: UserInfoCapture?) {
            this.putBoolean(EXTRA_SHOW_SKIP, showSkip)
            if (userInfo != null) this.putParcelable(EXTRA_USER_INFO, userInfo)
        }
    }

    /**
     * Lazy, so arguments are read once on first use; a missing bundle or key means the skip option
     * is shown.
     */
    protected val showSkip: Boolean by lazy {
        arguments?.getBoolean(EXTRA_SHOW_SKIP, true) ?: true
    }
    /**
     * With no parcel stored, AuthUtil's default capture is used, so this is never null.
     */
    protected val userInfo: UserInfoCapture by lazy {
        arguments?.getParcelable(EXTRA_USER_INFO)
            ?: AuthUtil.defaultUserInfoCapture()
    }

    /**
     * Set in onCreate; calling the sign-in helpers before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var auth: FirebaseAuth
    /**
     * Null until signInFacebook runs, so onActivityResult forwards results only after a Facebook
     * login has been started.
     */
    var facebookCallback: CallbackManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = FirebaseAuth.getInstance()
        // The returned flag is ignored here; the call only shows the network toast when offline.
        checkNetworkDisconnected(context)
    }

    @SuppressLint("CheckResult")
    protected fun loadImage(icon: ImageView?, imageUrl: String?) {
        // The "!= true" test covers both a null and an empty URL, and either one skips Glide.
        if (imageUrl?.isNotEmpty() != true) return
        icon?.let {
            Glide.with(this)
                .load(imageUrl)
                .fitCenter()
                .into(it)
        }
    }

    protected fun getFocusListener(
        isValid: () -> Boolean,
        inputLayout: TextInputLayout?,
        errorMessage: Int
    ): View.OnFocusChangeListener {
        // The error is set only when focus leaves the field, so the user is not flagged while
        // still typing.
        return View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Prevent error state while focused
                inputLayout?.isErrorEnabled = !isValid()
                inputLayout?.error = if (isValid()) "" else getString(errorMessage)
            }
        }
    }

    protected fun getButton(
        inflater: LayoutInflater,
        buttonContainer: ViewGroup,
        buttonModel: RegistrationButton,
        getClickListener: (String?) -> View.OnClickListener,
        showShadow: Boolean
    ): View {
        // Inflated with attachToRoot false; the caller must add the returned view to the container
        // itself.
        val buttonRoot = inflater.inflate(R.layout.two_login_button, buttonContainer, false)
        loadImage(buttonRoot.findViewById(R.id.icon), buttonModel.imageUrl)
        val clickListener = getClickListener(buttonModel.buttonId)
        // Null model colors fall back to the app's color resources.
        val backgroundColor = parseColor(buttonModel.backgroundColor, R.color.auth_button_background)
        val borderColor = parseColor(buttonModel.borderColor, R.color.auth_button_border)
        buttonRoot.findViewById<Button>(R.id.button).apply {
            text = buttonModel.text
            background = getButtonBackground(backgroundColor, borderColor)
            setTextColor(Color.parseColor(buttonModel.textColor))
            // Clearing the state list animator removes the elevation animation that draws the
            // button's shadow.
            if (!showShadow) stateListAnimator = null
            setOnClickListener(clickListener)
        }
        return buttonRoot
    }

    protected fun updateButtonState(button: AppCompatButton?, isValid: () -> Boolean) {
        button ?: return

        val enable = isValid()
        button.isEnabled = enable
        val bgColor = if (enable) R.color.auth_button_background else R.color.auth_button_disabled_background
        // No border color is passed, so the border matches the fill and no separate outline shows.
        button.background = getButtonBackground(backgroundColor = button.context.getColorCompat(bgColor))
    }

    /**
     * Shared by getButton and updateButtonState, so both kinds of button get the same corner and
     * stroke shape.
     */
    private fun getButtonBackground(backgroundColor: Int, borderColor: Int = backgroundColor): GradientDrawable {
        val radius = ViewUtil.convertDpToPixels(resources, 4f)
        // setStroke takes a whole pixel width, so the converted width is rounded.
        val stroke = ViewUtil.convertDpToPixels(resources, 1f).roundToInt()
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // cornerRadii takes an x and a y radius for each of the four corners, so eight equal
            // values round every corner the same.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            setColor(backgroundColor)
            setStroke(stroke, borderColor)
        }
    }

    protected fun getColor(colorRes: Int): Int {
        // Returns 0, a fully transparent color, when the fragment is not attached to a context.
        return context?.getColorCompat(colorRes) ?: 0 // Default value should never be used
    }

    private fun parseColor(colorString: String?, defaultColorRes: Int) : Int {
        return if (colorString != null) Color.parseColor(colorString) else getColor(defaultColorRes)
    }

    /**
     * Replaces the content and adds it to the back stack under the screen's name, so Back returns
     * to the current page; the action bar title changes at once.
     */
    protected fun launchFragment(showSkip: Boolean, userInfoCapture: UserInfoCapture, screen: Screen) {
        fragmentManager?.beginTransaction()
            ?.replace(R.id.nav_content, screen.instantiateFragment(showSkip, userInfoCapture), screen.name)
            ?.addToBackStack(screen.name)
            ?.commit()
        (activity as? AppCompatActivity)?.supportActionBar?.title = screen.actionBarLabel
    }

    protected fun skipRegistration() {
        UserRegistrationLogging.logRegistrationSkipButtonTap()
        closeRegistration()
    }

    /**
     * If the activity is not an FtuePromptNavigationListener, the safe cast yields null and the
     * Elvis branch finishes the activity instead.
     */
    protected fun closeRegistration() {
        (activity as? FtuePromptNavigationListener)?.exitPrompts() ?: activity?.finish()
    }

    /**
     * True only when a context exists and the network is down; a null context counts as connected.
     */
    protected fun checkNetworkDisconnected(context: Context?): Boolean {
        return context?.let {
            val isDisconnected = Util.isNetworkDisconnected(it)
            if (isDisconnected) AuthUtil.networkToast(context)
            isDisconnected
        } ?: false
    }

    protected fun isValidEmail(email: CharSequence?): Boolean {
        return email?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false
    }

    protected fun isValidPassword(password: CharSequence?): Boolean {
        // Needs at least six characters: "abcde" fails, and "abcdef" passes.
        return password?.isNotEmpty() == true && password.length > 5
    }

    // Used for quickly displaying information that aids in debugging issues
    protected fun debugToast(message: String) {
        if (HoundApplication.graph.config.isDebugMode) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    protected fun styleTextInputLayoutBox(layout: TextInputLayout?) {}

    protected fun signInGoogle() {
        // Both checks return before the progress bar is shown, so there is nothing to hide on
        // those exits.
        if (activity == null) return
        if (checkNetworkDisconnected(context)) return

        showProgressBar()

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(DEFAULT_WEB_CLIENT_ID)
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(activity!!, gso)

        val signInIntent = googleSignInClient.signInIntent
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
    }

    protected fun signInFacebook() {
        if (activity == null) return
        if (checkNetworkDisconnected(context)) return

        showProgressBar()

        // Setup Facebook Login
        facebookCallback = CallbackManager.Factory.create()

        LoginManager.getInstance().registerCallback(facebookCallback, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                handleFacebookAccessToken(loginResult.accessToken)
            }

            override fun onCancel() {
                hideProgressBar()
            }

            override fun onError(error: FacebookException) {
                Log.e(LOG_TAG, "Failed to sign into Facebook: $error")
                hideProgressBar()
            }
        })

        // Login for the read access level and to get the user's email address. The served Facebook
        // SDK takes no AndroidX fragment, so the login starts from the hosting activity.
        LoginManager.getInstance().logInWithReadPermissions(requireActivity(), Arrays.asList("email"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pass the activity result back to the Facebook SDK
        facebookCallback?.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                Log.e(LOG_TAG, "Google sign in failed", e)
                debugToast("signInWithCredential:failure: $e")
                hideProgressBar()
            }
        }
    }

    private fun firebaseAuthWithGoogle(acct: GoogleSignInAccount?) {
        acct?.id?.let { Log.d(LOG_TAG, "firebaseAuthWithGoogle:$it") }

        // Only the Google ID token is used; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(acct?.idToken, null)
        // An activity-scoped listener, so it is dropped when the activity stops.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity!!) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(LOG_TAG, "signInWithCredential:success")
                    AuthUtil.toast(activity, R.string.two_signed_in)
                    onSuccessfulLogin(task.result)
                    // Runs after onSuccessfulLogin so that its background work is started before
                    // the flow exits.
                    closeRegistration()
                } else {
                    // If sign in fails, display a message to the user.
                    Log.e(LOG_TAG, "signInWithCredential:failure", task.exception)
                    debugToast("signInWithCredential:failure: ${task.exception}")
                }

                // Runs on both the success and the failure branch.
                hideProgressBar()
            }
    }

    private fun handleFacebookAccessToken(token: AccessToken) {
        Log.d(LOG_TAG, "handleFacebookAccessToken:$token")

        val credential = FacebookAuthProvider.getCredential(token.token)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity!!) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    Log.d(LOG_TAG, "signInWithCredential:success")
                    AuthUtil.toast(activity, R.string.two_signed_in)
                    onSuccessfulLogin(task.result)
                    closeRegistration()
                } else {
                    // If sign in fails, display a message to the user.
                    Log.w(LOG_TAG, "signInWithCredential:failure", task.exception)
                    debugToast("signInWithCredential:failure: ${task.exception}")
                }

                hideProgressBar()
            }
    }

    /**
     * The name defaults to the Firebase user's display name; callers may pass one explicitly, and
     * a null or empty name skips the name query.
     */
    protected fun onSuccessfulLogin(result: AuthResult?, name: String? = result?.user?.displayName) {
        name?.takeIf { it.isNotEmpty() }?.let {
            val setter = getString(R.string.user_memory_my_name_is_query)
            // Sends the string resource text, a space and the name as a search query; the
            // listener's defaults are not overridden, so the search result is not handled here.
            GhostSearcher.Framework(source = "userLogin")
                .setQuery("$setter $it")
                .setListener(object: AsyncTextSearch.Listener {})
                .build()
                .start()
        }

        // Only for an account that this sign-in just created: it sends a verification email and
        // queues the newsletter signup.
        if (result?.additionalUserInfo?.isNewUser == true) {
            // Send verification email
            result.user?.sendEmailVerification()
            // Sign up for email newsletter
            val emailSignupRunnable = EmailSignupRunnable()
            val bundle = Bundle()
            // The user's email is passed to the background job under this key and may be null.
            bundle.putString("com.landarix.android.data", result.user?.email)
            FireAndForgetIntentService.startJob(context, emailSignupRunnable, bundle)
        }

        UserRegistrationLogging.logUserSignedIn(context)
    }

    /**
     * Does nothing unless the parent fragment is an AuthNavFragment, which owns the progress bar;
     * hideProgressBar works the same way.
     */
    fun showProgressBar() {
        (parentFragment as? AuthNavFragment)?.showProgressBar()
    }

    fun hideProgressBar() {
        (parentFragment as? AuthNavFragment)?.hideProgressBar()
    }
}
