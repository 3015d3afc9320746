/*
 * Shows a payment summary of total, subtotal and discount, each row visible only when its string
 * is neither null nor empty; showData can be called again to refresh all rows.
 */
package com.cysalor.npayment.core.presentation.view.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysalor.core.extension.visible
import com.cysalor.npayment.databinding.ViewPaymentAmoutBinding

class PaymentAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPaymentAmoutBinding = ViewPaymentAmoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        removeAllViews()
        addView(binding.root)
    }

    fun showData(total : String? , subTotal : String? , discount : String?){
        // The total controls two views, its row and viewTotal, while subtotal and discount each
        // control only their own row; text is set even when a row is hidden.
        binding.llTotal.visible(total.isNullOrEmpty().not())
        binding.viewTotal.visible(total.isNullOrEmpty().not())
        binding.tvTotal.text=total

        binding.llSubTotal.visible(subTotal.isNullOrEmpty().not())
        binding.tvSubtotal.text=subTotal

        binding.llDiscount.visible(discount.isNullOrEmpty().not())
        binding.tvDiscount.text=discount

    }
}
