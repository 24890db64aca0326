/*
 * Shows a registration screen whose scene area swaps between a column of sign-up buttons and an
 * email, name and password form. onCreateView binds the views, builds both scenes and always
 * starts on the buttons, and each tap is routed by its button id through getClickListener.
 * Entering the form looks the fields up again, attaches validators that enable the register
 * button, and register() creates the Firebase account. showingRegistrationButtonsScene records the
 * visible scene, so onResume logs the matching page and onBackPressed returns from the form
 * instead of leaving.
 */
package com.landarix.android.two.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Scene
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.landarix.android.R
import com.landarix.android.databinding.TwoRegistrationFragmentBinding
import com.landarix.android.two.auth.model.RegistrationButton
import com.landarix.android.two.auth.util.AuthUtil
import com.landarix.android.two.ftue.model.prompt.UserInfoCapture
import com.miderio.android.utils.view.font.HoundTextView

/**
 * Shows the first screen of Registration.  If the user taps register with email, they are
 * shown the register with email scene.
 */
class RegistrationFragment : AbsAccountFragment(), BackButtonHandler {

    lateinit var title: HoundTextView
    lateinit var subtitle: HoundTextView
    lateinit var sceneLayout: FrameLayout
    private var registerButton: AppCompatButton? = null
    lateinit var bottomButton: HoundTextView
    lateinit var houndLogo: ImageView
    /**
     * Built in onCreateView; the same column of button views is put back into sceneLayout each
     * time this scene is entered.
     */
    private lateinit var registrationButtonsScene: Scene
    private lateinit var registerEmailScene: Scene
    /**
     * These form views stay null until the email scene has been entered, so every use goes through
     * a safe call.
     */
    private var email: TextInputEditText? = null
    private var emailLayout: TextInputLayout? = null
    private var name: TextInputEditText? = null
    private var nameLayout: TextInputLayout? = null
    private var password: TextInputEditText? = null
    private var passwordLayout: TextInputLayout? = null
    /**
     * Read by onResume and onBackPressed; only the two scene-switching paths and onCreateView
     * change it.
     */
    private var showingRegistrationButtonsScene = true

    companion object {

        /**
         * @param showSkip - indicates whether to show a skip registration button or a login button
         * @param userInfo - text elements to display in the fragment
         */
        fun newInstance(
            showSkip: Boolean,
            userInfo: UserInfoCapture
        ): Fragment {

            // The values go into the arguments Bundle, which Android keeps when it recreates the
            // fragment.
            val fragment = RegistrationFragment()
            val args = Bundle()
            args.addArguments(showSkip, userInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = TwoRegistrationFragmentBinding.inflate(inflater, container, false)
        title = binding.title
        subtitle = binding.subtitle
        sceneLayout = binding.sceneLayout
        bottomButton = binding.bottomButton
        houndLogo = binding.houndLogo

        UserRegistrationLogging.pageFlowRegisterButtons()

        title.text = userInfo.title
        subtitle.text = userInfo.subtitle

        houndLogo.setImageResource(R.drawable.ic_logo)

        // the first scene displays the buttons for registering with Google, Register with Email,
        // and login.
        val container = LinearLayout(activity)
        // This local container hides the onCreateView parameter of the same name; from here on it
        // is the button column, not the parent.
        container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        container.orientation = LinearLayout.VERTICAL
        for (b in getButtons(inflater, container)) {
            container.addView(b)
        }
        // Wrapping the existing column in a Scene lets TransitionManager.go restore it later
        // without rebuilding the buttons.
        registrationButtonsScene = Scene(sceneLayout, container)

        // the second scene displays the input fields for register with email.
        registerEmailScene = Scene.getSceneForLayout(
            sceneLayout,
            R.layout.two_registration_email_fields,
            activity
        )

        // always start off showing the buttons scene.
        TransitionManager.go(registrationButtonsScene)
        // Set again after go() because the scene shown here is always the buttons, even if the
        // view is being recreated.
        showingRegistrationButtonsScene = true

        // the bottom button is used for sign in if accessed from login, or skip.
        if (showSkip) {
            // With skip shown, login moves into the button column instead (see getButtons), so
            // sign-in stays reachable.
            bottomButton.text = userInfo.skipButtonLabel
            bottomButton.setOnClickListener { skipRegistration() }
            UserRegistrationLogging.logRegistrationSkipButtonDisplay()
        } else {
            bottomButton.text = userInfo.signInButtonLabel
            bottomButton.setOnClickListener(getClickListener("login"))
            UserRegistrationLogging.logRegisterButtonDisplay("login")
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from another screen, so the page-flow log matches whichever scene is
        // visible.
        if (showingRegistrationButtonsScene) {
            UserRegistrationLogging.pageFlowRegisterButtons()
        } else {
            UserRegistrationLogging.pageFlowRegisterEmail()
        }
    }

    /**
     * Config buttons come first, in their listed order, then login if showSkip is set. For
     * example, configs google and email with showSkip true give three views: google, email, login.
     * Null configs give only login, or an empty list.
     */
    private fun getButtons(inflater: LayoutInflater, buttonLayout: LinearLayout): List<View> {
        val views = arrayListOf<View>()
        val buttonConfigs: List<RegistrationButton>? = userInfo.buttonConfigs
        buttonConfigs?.forEach {
            views.add(getButton(inflater, buttonLayout, it, { getClickListener(it) }, true))
            UserRegistrationLogging.logRegisterButtonDisplay(it.buttonId)
        }
        if (showSkip) {
            views.add(getLoginButton(inflater, buttonLayout))
        }
        return views
    }

    private fun getLoginButton(inflater: LayoutInflater, buttonLayout: LinearLayout): View {

        // Login is not part of buttonConfigs, so it is built here with id "login", which
        // getClickListener sends to the sign-in screen.
        val button = RegistrationButton(
            "login", "#FFFFFF", "#FFFFFF",
            "#000c38", userInfo.signInButtonLabel, ""
        )
        UserRegistrationLogging.logRegisterButtonDisplay(button.buttonId)
        return getButton(inflater, buttonLayout, button, { getClickListener(it) }, false)
    }

    private fun getClickListener(buttonId: String?): View.OnClickListener {
        // Every tap is logged first; an id that matches none of the branches is logged and then
        // does nothing.
        return View.OnClickListener {
            UserRegistrationLogging.logRegisterButtonTap(buttonId)
            when (buttonId) {
                "google" -> {
                    signInGoogle()
                }
                "email" -> {
                    switchToRegisterEmailScene()
                }
                "facebook" -> {
                    signInFacebook()
                }
                "login" -> {
                    // showSkip and userInfo are passed on, so the sign-in screen gets the same
                    // skip choice and labels.
                    launchFragment(showSkip, userInfo, Screen.SIGN_IN_BUTTONS)
                }
            }
        }
    }

    private fun switchToRegisterButtonsScene() {
        // go() switches without the XML transition used when entering the email form.
        TransitionManager.go(registrationButtonsScene)
        showingRegistrationButtonsScene = true

        UserRegistrationLogging.pageFlowRegisterButtons()
        userInfo.buttonConfigs?.forEach {
            UserRegistrationLogging.logRegisterButtonDisplay(it.buttonId)
        }
        // "login" is logged whatever showSkip is, because it appears either in the column or as
        // the bottom button.
        UserRegistrationLogging.logRegisterButtonDisplay("login")
    }

    private fun switchToRegisterEmailScene() {

        val transitionInflater = TransitionInflater.from(activity)
        // Built from the XML resource on each switch, so entering the form uses that resource's
        // transitions rather than the default one.
        val transitionManager: TransitionManager =
            transitionInflater.inflateTransitionManager(
                R.transition.two_registration_transition_manager,
                sceneLayout
            )

        transitionManager.transitionTo(registerEmailScene)
        showingRegistrationButtonsScene = false
        UserRegistrationLogging.pageFlowRegisterEmail()
        // Looked up only after transitionTo has placed the form in sceneLayout. Each entry can
        // hold new views, so the lookup and the listeners are redone every time.
        registerButton = sceneLayout.findViewById(R.id.subscribe_button)
        email = sceneLayout.findViewById(R.id.email)
        emailLayout = sceneLayout.findViewById(R.id.email_layout)
        name = sceneLayout.findViewById(R.id.name)
        nameLayout = sceneLayout.findViewById(R.id.name_layout)
        password = sceneLayout.findViewById(R.id.password)
        passwordLayout = sceneLayout.findViewById(R.id.password_layout)

        val submit = userInfo.submitButtonLabel
        // A null or empty label leaves the layout's own button text.
        if (submit != null && submit.isNotEmpty()) {
            registerButton?.text = submit
        }

        // register receives the field references current at this entry into the form.
        registerButton?.setOnClickListener { register(name, email, password) }

        // Sets the button state before any typing, from whatever the fields already contain.
        updateRegisterButton()
        UserRegistrationLogging.logRegisterEmailDisplay()

        // Only email and password have validators; name never affects the button state.
        email?.addTextChangedListener(
            getTextWatcher({ isValidEmail(email?.text) }, emailLayout)
        )
        email?.onFocusChangeListener = getFocusListener(
            { isValidEmail(email?.text) }, emailLayout, R.string.two_enter_email_error
        )
        password?.addTextChangedListener(
            getTextWatcher({ isValidPassword(password?.text) }, passwordLayout))
        password?.onFocusChangeListener = getFocusListener(
            { isValidPassword(password?.text) }, passwordLayout, R.string.two_password_error
        )

        if (showSkip) {
            // The form has no login entry, so only a skip display is logged here.
            UserRegistrationLogging.logRegistrationSkipButtonDisplay()
        }
    }

    /**
     * Updates the register button state from the validity of the email and password fields.
     */
    fun updateRegisterButton() {
        // Both fields must pass for the button to be enabled; getTextWatcher calls this on every
        // keystroke.
        updateButtonState(registerButton) {
            isValidEmail(email?.text) && isValidPassword(password?.text)
        }
    }

    private fun register(
        name: TextInputEditText?,
        email: TextInputEditText?,
        passwordEdit: TextInputEditText?
    ) {
        // If the fragment has no activity, nothing happens and the tap is not logged.
        activity?.let {

            showProgressBar()
            val email = email?.text.toString()
            val password = passwordEdit?.text.toString()
            // Runs asynchronously; binding the listener to the activity means it is dropped when
            // that activity stops.
            auth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {

                        val name = name?.text.toString()
                        // The display name is read and applied only after the account exists, and
                        // the registration closes last.
                        onSuccessfulLogin(task.result as AuthResult, name)
                        AuthUtil.updateFirebaseDisplayName(task.result?.user, name)
                        AuthUtil.toast(activity, R.string.two_account_created)
                        closeRegistration()

                    } else {
                        // Collisions and network failures get specific handling; any other error
                        // only produces a debug toast.
                        when (task.exception) {
                            is FirebaseAuthUserCollisionException -> {
                               AuthUtil.errorToast(activity, R.string.two_account_already_exists)
                            }
                            is FirebaseNetworkException -> {
                                checkNetworkDisconnected(context)
                            }
                            else -> {
                                debugToast("Authentication failed: ${task.exception}")
                            }
                        }
                    }
                    // Runs for success and failure alike, so the progress bar set at the start is
                    // always cleared.
                    hideProgressBar()
                }
            // Logged right after the request is sent, before its result arrives.
            UserRegistrationLogging.logRegisterEmailTap()
        }
    }

    /**
     * Clears the error only once the text is valid and never sets one; the error message is passed
     * only to getFocusListener.
     */
    private fun getTextWatcher(
        isValid: () -> Boolean,
        layout: TextInputLayout?
    ): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (isValid()) {
                    layout?.isErrorEnabled = false
                    styleTextInputLayoutBox(layout)
                }
                // Runs on every change, valid or not, so the button also turns off when a field
                // becomes invalid.
                updateRegisterButton()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press; false lets the host handle it, e.g. close the
        // screen.
        if (!showingRegistrationButtonsScene) {

            // if showing register email scene, return to buttons scene.
            switchToRegisterButtonsScene()
            return true
        }

        return false
    }
}
