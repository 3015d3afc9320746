/*
 * A compound view that shows a flag, a dial code and a phone number field, and reports the number
 * paired with the selected country. Both text edits and setCountry call
 * onPhoneNumberChangeListener, but only after initDefaultCountry or setCountry has set a country.
 * Taps on the flag or the arrow go to onFlagClickListener.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.view.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalor.core.extension.onSingleClick
import com.cysalor.user_settings.R
import com.cysalor.user_settings.databinding.LayoutPhoneNumberBinding
import com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel.CountryUiModel

class PhoneNumberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until initDefaultCountry or setCountry runs. While it is null, edits are not reported.
     */
    private var currentCountry: CountryUiModel? = null

    var onFlagClickListener: (() -> Unit)? = null
    var onPhoneNumberChangeListener: ((String, CountryUiModel) -> Unit)? = null
    private val binding: LayoutPhoneNumberBinding =
        LayoutPhoneNumberBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs while currentCountry is still null, so the flag text starts empty until setCountry
        // is called.
        initViews()
        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                currentCountry?.let {
                    onPhoneNumberChangeListener?.invoke(s.toString(), it)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.tvArrow.onSingleClick { onFlagClickListener?.invoke() }
        binding.tvFlag.onSingleClick { onFlagClickListener?.invoke() }
    }

    private fun initViews() {
        binding.apply {
            tvDialCode.text = context.getString(R.string.country_dial_code)
            tvFlag.text = currentCountry?.flag
        }
    }

    /**
     * Sets only the country used for reporting. The flag and dial code views are left unchanged.
     */
    fun initDefaultCountry() {
        currentCountry = CountryUiModel.getDefaultCountry(context)
    }

    fun setCountry(countryUiModel: CountryUiModel) {
        currentCountry = countryUiModel
        binding.tvFlag.text = countryUiModel.flag
        binding.tvDialCode.text = countryUiModel.dialCode
        // Reports the existing text paired with the new country, even if the text has not changed.
        currentCountry?.let {
            onPhoneNumberChangeListener?.invoke(binding.etPhoneNumber.text.toString(), it)
        }
    }

    /**
     * setText triggers the TextWatcher, so this also calls onPhoneNumberChangeListener once a
     * country is set.
     */
    fun updatePhoneNumber(phoneNumber: String) {
        binding.etPhoneNumber.setText(phoneNumber)
    }
}
