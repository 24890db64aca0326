/*
 * Edits a long in an EditTextPreference. Each time the dialog binds its EditText, the input type
 * is set to signed numbers, so the keyboard offers digits and a minus sign. The value is still
 * stored as text.
 */
package com.landarix.android.two.dev.settings.pref

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.preference.EditTextPreference

/**
 * An EditTextPreference for a whole number (a long, such as a session id): its editor accepts
 * only digits and a minus sign, so the text it reports parses with toLong().
 */
class EditLongPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EditTextPreference(context, attrs) {

    init {
        setOnBindEditTextListener { editText ->
            editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
    }
}
