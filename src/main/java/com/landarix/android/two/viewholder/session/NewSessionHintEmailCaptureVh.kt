/*
 * Shows a new-session hint card that asks for the user's email and, once an email is known,
 * switches to a success panel with social links. bind loads the optional image and fills both
 * panels, then picks which panel is visible from a stored email or the signed-in Firebase user's
 * email. While the user types, a text watcher turns the submit button on or off. A valid submit
 * starts a background signup and cross-fades entry into success. reset clears the image and both
 * panels so a recycled holder starts blank.
 */
package com.landarix.android.two.viewholder.session

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView

import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.service.FireAndForgetIntentService
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.android.two.extensions.getColorCompat
import com.landarix.android.two.ftue.prompts.EmailCaptureLogging
import com.landarix.android.two.resolver.identity.NewSessionHintIdentity
import com.landarix.android.two.screen.settings.email.EmailSignupRunnable
import com.landarix.android.two.suggestions.session.model.NewSessionHintModel
import com.landarix.android.two.util.AnimationUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.miderio.android.components.extensions.hide
import com.miderio.android.components.extensions.isVisible
import com.miderio.android.components.extensions.show

/**
 * The views are injected by ButterKnife, so they are only usable after binding has run in the
 * superclass constructor.
 */
class NewSessionHintEmailCaptureVh(parent: ViewGroup, layoutRes: Int) : ResponseVh<NewSessionHintModel, NewSessionHintIdentity>(parent, layoutRes, true) {

    @BindView(R.id.body_text)
    lateinit var bodyText: TextView
    @BindView(R.id.email_edit_text)
    lateinit var emailEditText: EditText
    @BindView(R.id.email_error_text)
    lateinit var emailErrorText: TextView
    @BindView(R.id.submit_button)
    lateinit var submitButton: ViewGroup
    @BindView(R.id.submit_button_text)
    lateinit var submitButtonText: TextView

    @BindView(R.id.success_text)
    lateinit var successText: TextView
    @BindView(R.id.facebook_cta)
    lateinit var facebookCta: ImageView
    @BindView(R.id.twitter_cta)
    lateinit var twitterCta: ImageView
    @BindView(R.id.success_group)
    lateinit var successGroup: ConstraintLayout

    @BindView(R.id.email_entry_group)
    lateinit var emailEntryGroup: ConstraintLayout

    @BindView(R.id.image)
    lateinit var image: ImageView

    /**
     * Both panels are always filled before visibility is chosen, so the success panel is ready if
     * submit later reveals it.
     */
    override fun bind(hintModel: NewSessionHintModel?, identity: NewSessionHintIdentity) {
        super.bind(hintModel, identity)
        // A null model binds nothing, leaving the views as reset last set them.
        hintModel?.run {
            loadImage(imageUrl)
            bindSuccessState(this)
            bindEmailEntryState(this)

            val userEmail = Config.get().userProvidedEmail
            if (userEmail.isNullOrEmpty()) {
                // check for firebase
                val authEmail = FirebaseAuth.getInstance().currentUser?.email
                if (authEmail == null) {
                    emailEntryGroup.show()
                    successGroup.hide()
                    // run is inline, so this return leaves bind itself and skips the success
                    // branch below.
                    return
                }
            }
            // have a userEmail value or an auth email value
            emailEntryGroup.hide()
            successGroup.show()
        }
    }

    /**
     * Undoes everything bind and the submit animation changed, so a recycled holder does not show
     * the previous model's image, text, listeners or panel.
     */
    override fun reset() {
        super.reset()
        // Cancels any pending Glide load so an image from the previous model cannot arrive after
        // rebinding.
        Glide.with(image).clear(image)
        image.setImageDrawable(null)
        // Shown again because loadImage may have hidden it for a model without an image.
        image.show()
        resetEmailEntryState()
        resetSuccessState()
    }

    private fun loadImage(imageUrl: String?) {
        // Null and empty URLs both hide the image instead of leaving an empty slot.
        if (imageUrl.isNullOrEmpty()) {
            image.setImageDrawable(null)
            image.hide()
        } else {
            image.show()
            Glide.with(itemView.context)
                    .load(imageUrl)
                    .into(image)
        }
    }

    private fun bindEmailEntryState(model: NewSessionHintModel) {
        bodyText.text = model.bodyText

        configureEditText(model)
        configureSubmitButton(model)
    }

    private fun configureEditText(model: NewSessionHintModel) {
        emailEditText.hint = model.emailFieldText
        emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled for any non-empty text, even an invalid one. Format is
                // checked only on click.
                setSubmitButtonState(!s.isNullOrEmpty())
                if (emailErrorText.isVisible() && isValidEmail(s)) {
                    animateErrorText(false)
                    emailEditText.setBackgroundResource(R.drawable.email_edit_text_bg)
                }
            }
        })
    }

    /**
     * Besides toggling clicks, the label colour signals state: action colour when enabled, grey
     * when disabled.
     */
    private fun setSubmitButtonState(isEnabled: Boolean) {
        submitButton.isEnabled = isEnabled
        if (isEnabled) {
            submitButtonText.setTextColor(itemView.context.getColorCompat(R.color.action_text_color))
        } else {
            submitButtonText.setTextColor(itemView.context.getColorCompat(R.color.cool_grey))
        }
    }

    private fun configureSubmitButton(model: NewSessionHintModel) {
        submitButtonText.text = model.submitButtonLabel
        // The display event is logged on every bind of this holder.
        EmailCaptureLogging.logEmailSubmitDisplay()
        submitButton.setOnClickListener {
            EmailCaptureLogging.logEmailSubmitTap()
            val email = emailEditText.text.toString()
            if (isValidEmail(email)) {
                emailEditText.setBackgroundResource(R.drawable.email_edit_text_bg)
                // The field is locked after a valid submit. resetEmailEntryState unlocks it again.
                emailEditText.isEnabled = false


                // sign up in the background
                val bundle = Bundle().apply {
                    // The email is handed to EmailSignupRunnable through this bundle key.
                    putString("com.landarix.android.data", email)
                }
                // The signup runs without waiting for a result, so the success state appears
                // whether or not it succeeds.
                FireAndForgetIntentService.startJob(itemView.context, EmailSignupRunnable(), bundle)

                showSuccessState()
            } else {
                emailEditText.setBackgroundResource(R.drawable.email_edit_text_bg_error)
                animateErrorText(true)
            }
        }

    }

    /**
     * Removes the social click listeners so a recycled holder does not keep handlers from a
     * previous bind.
     */
    private fun resetSuccessState() {
        successText.text = ""
        facebookCta.setOnClickListener(null)
        twitterCta.setOnClickListener(null)
        successGroup.hide()
    }

    private fun showSuccessState() {
        // Both social links are logged as displayed when the success panel starts to appear.
        EmailCaptureLogging.logEmailSocialFacebookDisplay(HOUND_FACEBOOK_URL)
        EmailCaptureLogging.logEmailSocialTwitterDisplay(HOUND_TWITTER_URL)
        // Fades the entry panel to alpha 0 over 300 ms, then hides it and fades in success. The
        // alpha stays at 0 until resetEmailEntryState sets it back to 1.
        emailEntryGroup.animate()
                .alpha(0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        emailEntryGroup.hide()
                        AnimationUtil.fadeIn(successGroup)
                    }
                }).start()
    }

    private fun animateErrorText(isVisible: Boolean) {
        if (isVisible) {
            AnimationUtil.fadeIn(emailErrorText)
        } else {
            AnimationUtil.fadeOutGone(emailErrorText)
        }
    }

    /**
     * Null or blank text (for example "   ") is rejected before the platform's email pattern is
     * tried, and the whole text must match.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return when {
            target == null || target.isBlank() -> false
            else -> Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    private fun resetEmailEntryState() {
        bodyText.text = ""
        emailEditText.text.clear()
        emailEditText.hint = ""
        emailEditText.isEnabled = true
        emailErrorText.hide()
        setSubmitButtonState(false)
        // Needed because showSuccessState leaves the entry group fully transparent.
        emailEntryGroup.alpha = 1f
        emailEntryGroup.show()
    }

    private fun bindSuccessState(model: NewSessionHintModel) {
        successText.text = model.successText
        // The logged URL is the same constant that startFacebook opens.
        facebookCta.setOnClickListener { view ->
            EmailCaptureLogging.logEmailSocialFacebookTap(HOUND_FACEBOOK_URL)
            startFacebook(view.context)
        }
        twitterCta.setOnClickListener { view ->
            EmailCaptureLogging.logEmailSocialTwitterTap(HOUND_TWITTER_URL)
            startTwitter(view.context)
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the Facebook app is missing. That
     * exception, a disabled app, or ActivityNotFoundException all fall through to the custom tab
     * below.
     */
    private fun startFacebook(context: Context) {
        try {
            context.packageManager.getApplicationInfo("com.facebook.katana", 0).let { ai ->
                if (ai.enabled) {
                    // this will open the Facebook app
                    val intent = Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://facewebmodal/f?href=$HOUND_FACEBOOK_URL"))
                    context.startActivity(intent)
                    // Returning here prevents also opening the custom tab after the app has
                    // launched.
                    return
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: ActivityNotFoundException) {
        }
        startCustomTab(context, HOUND_FACEBOOK_URL)
    }

    /**
     * Same flow as startFacebook, but the installed app is sent the plain web URL as a view intent
     * rather than an app-specific scheme.
     */
    private fun startTwitter(context: Context) {
        var url = "https://twitter.com/HoundApp"
        try {
            context.packageManager.getApplicationInfo("com.twitter.android", 0).let { ai ->
                if (ai.enabled) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                    return
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: ActivityNotFoundException) {
        }
        // Reached when the app is missing or disabled, or when no activity handles the intent.
        startCustomTab(context, url)
    }

    /**
     * If custom tabs are unavailable, the fallback opens the URI with a plain view intent in a
     * regular browser.
     */
    private fun startCustomTab(context: Context, url: String) {
        CustomTabsLauncher(context)
                .withFallback(CustomTabsLauncher.CustomTabFallback { fallbackContext, uri ->
                    // no custom tabs available, open in a regular browser
                    fallbackContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
                })
                .launch(Uri.parse(url))

    }

    /**
     * These URLs are used both as logging values and as launch targets, so changing one changes
     * both.
     */
    companion object {
        private const val HOUND_FACEBOOK_URL = "https://www.facebook.com/HoundApp"
        private const val HOUND_TWITTER_URL = "https://twitter.com/HoundApp"
    }
}
