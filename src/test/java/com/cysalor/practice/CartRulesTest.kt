/*
 * Checks how purchase status is mapped from server data and enforces the cart rules against a real
 * database, through the courses local data source and the cart repository. The user identifier is
 * fixed to USER in Egypt. course() builds a server response and maps it to a stored course for a
 * given country and optional linked cart, and cartIds() reads the cart through its use case. The
 * limit-warning test wires that view model to synchronous executors, collects its effects, loads
 * the course, and only after that asks to add it.
 */
package com.cysalor.practice

import android.app.Application
import com.cysalor.practice.core.cache.source.CoursesLocalDs
import com.cysalor.practice.modules.cart.cart.domain.interactor.GetCartCoursesUseCase
import com.cysalor.practice.modules.cart.cart.domain.interactor.RemoveCourseFromCartUseCase
import com.cysalor.practice.modules.cart.cart.domain.interactor.ResetCartUseCase
import com.cysalor.practice.modules.cart.core.contract.CartDependenciesContract
import com.cysalor.practice.modules.cart.core.data.repository.CartRepositoryImpl
import com.cysalor.practice.modules.cart.practice_warning.domain.interactor.AddCourseToCartUseCase
import com.cysalor.practice.modules.cart.practice_warning.domain.interactor.GetCartCourseDataUseCase
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.UserPracticeWarningEffect
import com.cysalor.practice.modules.cart.practice_warning.presentation.uimodel.UserPracticeWarningIntent
import com.cysalor.practice.modules.cart.practice_warning.presentation.viewmodel.UserPracticeWarningViewModel
import com.cysalor.practice.modules.courses.courses.data.model.CourseResponse
import com.cysalor.practice.modules.courses.courses.data.model.mapper.toDto
import com.cysalor.practice.modules.courses.sections.data.model.SectionsData
import com.cysalor.practice.modules.courses.sections.data.model.mapper.toEntity
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Purchase status from the server, and the cart: what it lists per country, and the limit warning's add-to-cart rules. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRulesTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh database, which
     * close() releases afterwards.
     */
    private val db = practiceDatabase()
    private val courses = CoursesLocalDs(db)
    /**
     * The repository reads the user and country from this pair, which is why only the "eg" courses
     * count in this cart.
     */
    private val cart = CartRepositoryImpl(object : CartDependenciesContract {
        override val userIdentifier: Single<Pair<String, String>> = Single.just(USER to "eg")
    }, courses)

    @After
    fun close() = db.close()

    /**
     * The eighth constructor argument is the payment status and the last is the linked cart
     * identifier; the course is mapped for USER, PROFILE and the given country.
     */
    private fun course(id: String, paymentStatus: Int, country: String = "eg", linkedCart: String? = null) =
        CourseResponse(id, "Course $id", 1, null, 300f, "EGP", "s", paymentStatus, linkedCart).toDto(Triple(USER, PROFILE, "Ann"), country)

    /**
     * blockingFirst takes the first emission of the cart stream as the current cart.
     */
    private fun cartIds() = GetCartCoursesUseCase(cart).invoke(Unit).blockingFirst().map { it.id }

    @Test
    fun paymentStatusThreeMeansPurchased() {
        // Only status 3 counts as purchased, for courses and sections alike; statuses 2 and 1 do
        // not.
        assertTrue(course("c1", 3).isPurchased)
        assertFalse(course("c1", 2).isPurchased)
        assertTrue(SectionsData(3, null, null, null).toEntity().isPurchased)
        assertFalse(SectionsData(1, null, null, null).toEntity().isPurchased)
    }

    @Test
    fun cartListsAndCountsTheAddedCoursesOfTheUsersCountryUntilRemoved() {
        courses.insertAllCourse(listOf(course("c1", 1), course("c2", 1), course("c3", 1, country = "sa"))).blockingAwait()
        // c3 is added too, but it belongs to another country, so it appears in neither the
        // Egyptian cart nor its count.
        listOf("c1", "c3").forEach { AddCourseToCartUseCase(cart).invoke(it).blockingAwait() }

        assertEquals(listOf("c1"), cartIds())
        assertEquals(1, courses.getCartItemsCount(USER, "eg").blockingGet())
        val c1 = GetCartCourseDataUseCase(cart).invoke("c1").blockingFirst()
        assertTrue(c1.isAddedToCart && !c1.isPurchased)

        RemoveCourseFromCartUseCase(cart).invoke("c1").blockingAwait()
        assertEquals(emptyList<String>(), cartIds())

        // a paid cart is emptied of the courses linked to it, after payment
        courses.insertAllCourse(listOf(course("c4", 1, linkedCart = "cart-1"))).blockingAwait()
        AddCourseToCartUseCase(cart).invoke("c4").blockingAwait()
        // Reset takes the cart identifier and clears the courses linked to it, even though c4 was
        // added separately.
        ResetCartUseCase(cart).invoke("cart-1").blockingAwait()
        assertEquals(emptyList<String>(), cartIds())
    }

    @Test
    fun limitWarningAddsOnlyCoursesNeitherPurchasedNorInTheCart() {
        // Main is replaced so the view model's main-dispatched work runs immediately; finally
        // restores it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            courses.insertAllCourse(listOf(course("paid", 3), course("free", 1))).blockingAwait()
            fun addFromWarning(courseId: String): List<UserPracticeWarningEffect> {
                // Each call builds a fresh view model, so the returned effects come from that one
                // add only.
                val vm = UserPracticeWarningViewModel(
                    object : ThreadExecutor { override fun execute(command: Runnable) = command.run() },
                    object : PostExecutionThread { override val scheduler = Schedulers.trampoline() },
                    GetCartCourseDataUseCase(cart), AddCourseToCartUseCase(cart)
                )
                val scope = CoroutineScope(Dispatchers.Unconfined)
                val effects = CopyOnWriteArrayList<UserPracticeWarningEffect>()
                // Collection starts before any intent so that the Dismiss effect is captured.
                scope.launch { vm.userPracticeWarningEffects.collect { effects += it } }
                vm.updateIntent(UserPracticeWarningIntent.GetCourse(courseId), scope)
                val deadline = System.currentTimeMillis() + 5_000
                // Polls for up to five seconds until the loaded course is in state, because the
                // add decision reads that course from state.
                while (vm.state.data.id != courseId && System.currentTimeMillis() < deadline) Thread.sleep(10)
                vm.updateIntent(UserPracticeWarningIntent.AddToCard(courseId), scope)
                // With synchronous executors the add's effects have already been emitted by this
                // point.
                return effects.toList()
            }

            // Each add first dismisses the warning; a purchased course then shows the
            // already-purchased alert.
            assertEquals(listOf(UserPracticeWarningEffect.Dismiss, UserPracticeWarningEffect.ShowIsAlreadyPurchasedAlert), addFromWarning("paid"))
            // A course that is neither purchased nor in the cart is added, and practising
            // finishes.
            assertEquals(listOf(UserPracticeWarningEffect.Dismiss, UserPracticeWarningEffect.FinishPracticing), addFromWarning("free"))
            assertEquals(listOf("free"), cartIds())
            // Adding the same course again only shows the already-in-cart alert.
            assertEquals(listOf(UserPracticeWarningEffect.Dismiss, UserPracticeWarningEffect.ShowIsAlreadyAddedToCartAlert), addFromWarning("free"))
        } finally {
            Dispatchers.resetMain()
        }
    }
}
