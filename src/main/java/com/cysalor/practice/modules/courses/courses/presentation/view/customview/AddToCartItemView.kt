package com.cysalor.practice.modules.courses.courses.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cysalor.core.extension.visible
import com.cysalor.practice.R
import com.cysalor.practice.databinding.LayoutAddToCartItemBinding

/**
 * A custom view that represents an "Add to Cart" button for an item.
 *
 * This view can be in one of two states:
 * 1. **Not Added:** Displays the price and allows the user to add the item to the cart.
 * 2. **Added:** Indicates that the item has already been added to the cart, with
 *    a different background.
 *
 * This view is self-contained and manages its own state display.
 *
 * @constructor Uses `@JvmOverloads` to allow the view to be instantiated from both XML and code.
 * @param context The context the view is running in.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies
 *   default values for the view. Can be 0 to not look for defaults.
 *
 * @see LayoutAddToCartItemBinding
 */
internal class AddToCartItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The view binding for the layout `layout_add_to_cart_item.xml`.
     * This provides direct access to the views defined in the layout file, such as TextViews and Groups.
     */
    private val binding: LayoutAddToCartItemBinding =
        LayoutAddToCartItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Updates the visual state of the button based on whether the item is in the cart.
     *
     * @param isInCart A boolean indicating the item's current status. If `true`, the "Added" state
     *   is shown. If `false`, the "Add to Cart" state is shown.
     * @param amount The formatted price string to display (e.g., "$12.99") when the item is
     *   available to be added to the cart. This can be null.
     */
    fun updateButtonState(isInCart: Boolean, amount: String? = null) {
        if (isInCart) {
            switchToAddedView()
        } else {
            // Every call sets both groups and the background, so the shown state depends only on
            // the latest call, whatever the view showed before.
            switchToAddToCartView(amount)
        }
    }

    /**
     * Configures the view to its "Add to Cart" state.
     *
     * This state makes the "Add to Cart" views visible and hides the "Added" views.
     * It sets the display price and applies the appropriate background drawable.
     *
     * @param amount The price to display on the button.
     */
    private fun switchToAddToCartView(amount: String?) {
        binding.root.background =
            ContextCompat.getDrawable(context, R.drawable.bg_add_to_cart_item)
        // Both groups are set explicitly so that exactly one of them is visible after any call.
        binding.groupAddToCart.visible(true)
        binding.groupAdded.visible(false)

        // A null amount is passed straight through, so calling updateButtonState(false) without an
        // amount leaves the price blank rather than keeping the old one.
        binding.tvAmount.text = amount
    }

    /**
     * Configures the view to its "Added" state.
     *
     * This state makes the "Added" views visible and hides the "Add to Cart" views,
     * such as the price.
     */
    private fun switchToAddedView() {
        // The price text is left untouched here; it stays in the hidden group and is overwritten
        // on the next switch back to the "Add to Cart" state.
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.bg_added_item)
        binding.groupAdded.visible(true)
        binding.groupAddToCart.visible(false)
    }
}
