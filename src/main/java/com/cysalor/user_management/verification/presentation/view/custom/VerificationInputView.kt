/*
 * Inflates its own layout into this LinearLayout and collects six EditTexts in a fixed order,
 * which is also the order in which the code is read. Each field gets a text watcher and a key
 * listener that move focus between neighbouring fields and notify the one stored callback.
 */
package com.cysalor.user_management.verification.presentation.view.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.cysalor.user_management.R

/**
 * Email verification code input: six one-digit fields (layout_verification_input). Typing a digit moves to the
 * next field, delete on an empty field moves back; the completion listener hears whether all six are filled.
 */
class VerificationInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val fields: List<EditText>
    /**
     * Null until setFieldsCompleted is called, so text changes before that report nothing.
     */
    private var onFieldsCompleted: ((Boolean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_verification_input, this, true)
        fields = listOf(R.id.edt_one, R.id.edt_two, R.id.edt_three, R.id.edt_four, R.id.edt_five, R.id.edt_six)
            .map { findViewById(it) }
        fields.forEachIndexed { index, field ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Only a non-empty change moves focus forward, and the last field keeps focus.
                    // Clearing a field moves nothing but still reports false.
                    if (!s.isNullOrEmpty() && index < fields.lastIndex) fields[index + 1].requestFocus()
                    onFieldsCompleted?.invoke(isCompleted())
                }
            })
            field.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    field.text.isEmpty() && index > 0
                ) {
                    fields[index - 1].requestFocus()
                    // When the previous field held a digit, clearing it fires its watcher, so the
                    // callback then hears false.
                    fields[index - 1].text.clear()
                    true
                } else false
            }
        }
    }

    /**
     * Empty fields add nothing. With only the first three fields filled with 1, 2 and 3, this
     * returns 123.
     */
    fun getCodeFromFields(): String = fields.joinToString("") { it.text.toString() }

    fun setFieldsCompleted(listener: (Boolean) -> Unit) {
        onFieldsCompleted = listener
    }

    /**
     * A field holding more than one character does not count as filled.
     */
    private fun isCompleted() = fields.all { it.text.length == 1 }
}
