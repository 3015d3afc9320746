package com.cysalor.practice

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.cysalor.npayment.core.presentation.view.dialog.PaymentResultDialog
import com.cysalor.npayment.openLink
import com.cysalor.practice.modules.cart.cart.presentation.view.CartDialog
import com.cysalor.practice.modules.courses.core.navigation.CoursesFlowNavigator
import com.cysalor.practice.modules.courses.courses.presentation.view.CoursesActivity
import com.cysalor.stubserver.StubServer
import com.google.android.material.badge.BadgeDrawable
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.cysalor.core.R as Ids // core's R holds every id of the app's one resource table

/** The cart and checkout as the user drives them from the courses screen, the stand-in server and its payment provider behind. */
@RunWith(RobolectricTestRunner::class)
class CartCheckoutJobTest : PracticeScreenJobs() {

    /**
     * Set by openCoursesAndAddToCart, which every test calls first.
     */
    private lateinit var courses: ActivityController<CoursesActivity>

    @Test
    fun cartListsItsCoursesAndACardPaymentTheProviderApprovesEmptiesIt() {
        openCoursesAndAddToCart(2)
        val cart = openCart()
        assertEquals(listOf("Mathematics", "Physics"), cart.rows())
        // The total falls from 270.0 to 150.0 once the second row is removed.
        assertTrue(cart.texts().contains("EGP 270.0"))
        // the dialog is laid out: its Continue can be seen and tapped
        cart.findViewById<View>(R.id.tvContinue).run { assertTrue("${width}x$height", width > 0 && height > 0) }

        // The second row's close removes Physics; the list, the total and the badge follow.
        awaitRows(cart)[1].findViewById<View>(R.id.ivClose).performClick()
        await { cart.rows() == listOf("Mathematics") && cart.texts().contains("EGP 150.0") && badge() == 1 }

        // unpaid: the provider's page ends on Failure, the failure dialog shows and the cart is back
        payByCard(cart)
        assertTrue(resultDialog().contains("Your payment failed. Please try again."))
        await { cart.rows() == listOf("Mathematics") }
        closeResultDialog()

        // The payment is approved before the provider's redirect is read, so the page ends on
        // ThankYou.
        val code = payByCard(cart, approve = true)
        assertTrue(code, resultDialog().contains("Your payment was successful"))
        refreshCourses()
        // The paid course is no longer offered; the other still is.
        await { badge() == 0 && buyable() == listOf(false, true) }
    }

    @Test
    fun fawryGivesAReferenceCodeAndFinishEmptiesTheCart() {
        openCoursesAndAddToCart(1)
        val cart = openCart()
        cart.findViewById<View>(R.id.tvContinue).performClick()
        // the back key on the payment methods goes back one step: to the cart, still open
        cart.view(Ids.id.layoutFawryCard)
        // Both the press and the release are sent, as a real back key gives both.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { cart.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        // The cart is still the same dialog window, with the payment methods gone.
        await { cart.findViewById<View>(Ids.id.layoutFawryCard) == null && dialogWindow(courses.get(), CartDialog::class.java) == cart }
        cart.view(R.id.tvContinue).performClick()
        // Egypt's payment methods: Fawry, mobile wallet and card
        listOf(Ids.id.layoutWalletCard, Ids.id.layoutDcCard).forEach { cart.view(it) }
        cart.view(Ids.id.layoutFawryCard).performClick()
        cart.view(Ids.id.tvContinue).performClick()
        (cart.view(Ids.id.et_phone_number) as EditText).setText("01012345678")
        cart.view(Ids.id.btn_start).performClick()
        // The reference number appears once the server has answered.
        await { (cart.findViewById<TextView>(Ids.id.tv_reference_number)?.text ?: "").isNotBlank() }
        cart.view(Ids.id.btn_finish).performClick()
        refreshCourses()
        await { badge() == 0 && courses.get().supportFragmentManager.findFragmentByTag(CartDialog::class.java.name) == null }
    }

    // ------------------------------------------------------------------ the user's steps

    /** The courses screen, with the first [count] courses added to the cart by their add buttons. */
    private fun openCoursesAndAddToCart(count: Int) {
        // The navigator's intent is read back by next(host) to start the courses screen.
        CoursesFlowNavigator().openCoursesScreen(host, clearTask = true)
        courses = Robolectric.buildActivity(CoursesActivity::class.java, next(host)).setup()
        val rows = awaitRows(courses.get())
        rows.take(count).forEach { it.findViewById<View>(R.id.vAddToCart).performClick() }
        await { badge() == count }
    }

    /** Taps the cart icon; the cart dialog's window. */
    private fun openCart(): View {
        courses.get().findViewById<View>(R.id.frame).performClick()
        lateinit var window: View
        await {
            // return@await false keeps waiting while the dialog is not yet shown.
            window = dialogWindow(courses.get(), CartDialog::class.java) ?: return@await false
            window.findViewById<View>(R.id.tvContinue)?.isShown == true
        }
        return window
    }

    /** Cart → Continue → card → Continue, then the provider's answer to the payment page (approved by the test's call first). */
    private fun payByCard(cart: View, approve: Boolean = false): String {
        cart.findViewById<View>(R.id.tvContinue).performClick()
        cart.view(Ids.id.layoutDcCard).performClick()
        cart.view(Ids.id.tvContinue).performClick()
        val web = cart.view(Ids.id.paymentWebView) as WebView
        lateinit var page: String
        await { shadowOf(web).lastLoadedUrl?.also { page = it } != null }
        // The payment code is the page's last path segment: ".../stripe/en/practice/PC1" gives
        // "PC1".
        val code = page.substringAfterLast('/')
        assertEquals(StubServer.latestPaymentCode(userId()), code)
        if (approve) assertTrue(StubServer.approvePayment(code))
        // Redirects are not followed, so the Location header is the provider's answer, handed to
        // the WebView as the page's link.
        val redirect = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        web.openLink(redirect.getHeaderField("Location").also { redirect.disconnect() })
        return code
    }

    /** Delivers the courses screen's refresh to it, as Android does for the singleTop activity on top. */
    private fun refreshCourses() = courses.newIntent(next(courses.get()))

    private fun resultDialog(): List<String> {
        lateinit var window: View
        await { dialogWindow(courses.get(), PaymentResultDialog::class.java)?.also { window = it } != null }
        return window.texts()
    }

    private fun closeResultDialog() {
        dialogWindow(courses.get(), PaymentResultDialog::class.java)!!.findViewById<View>(Ids.id.tvClose).performClick()
        await { courses.get().supportFragmentManager.findFragmentByTag(PaymentResultDialog::class.java.name) == null }
    }

    @Suppress("UNCHECKED_CAST")
    private fun badge() = (CoursesActivity::class.java.getDeclaredField("badgeView\$delegate").apply { isAccessible = true }
        .get(courses.get()) as Lazy<BadgeDrawable>).value.let { if (it.isVisible) it.number else 0 }

    /** Whether each course's row offers it for sale (its add-to-cart button shown). */
    private fun buyable() = awaitRows(courses.get()).map { it.findViewById<View>(R.id.vAddToCart).isShown }

    private fun View.rows() = awaitRows(this).map { it.texts().first() }

    private fun View.view(id: Int): View {
        // Screens arrive asynchronously, so this waits until the view is shown.
        await { findViewById<View>(id)?.isShown == true }
        return findViewById(id)
    }
}
