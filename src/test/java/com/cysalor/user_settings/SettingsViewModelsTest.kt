/*
 * Tests the edit-profile and language view models by building them directly and sending intents
 * through updateIntent on an unconfined test scope. Dispatchers.Main is replaced before each test
 * and restored after it, so coroutines started on Main run at once on the test thread. Both view
 * models receive the thread and post executors from TestExecutors. State is read back from
 * uiModel.value right after each intent, and effects are collected into a list.
 */
package com.cysalor.user_settings

import com.cysalor.user_settings.core.contract.language.UserSettingsLanguageContract
import com.cysalor.user_settings.modules.language.presentation.uimodel.Language
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageEffects
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageIntents
import com.cysalor.user_settings.modules.language.presentation.viewmodel.LanguageViewModel
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.uimodel.EditProfileIntents
import com.cysalor.user_settings.modules.profile.edit_profile.presentation.viewmodel.EditProfileViewModel
import io.reactivex.rxjava3.core.Single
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens' view models built as their @Inject constructors wire them; intents go through updateIntent. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelsTest {
    /**
     * Unconfined coroutines run eagerly in the calling thread until their first suspension, so
     * assertions can follow each intent directly.
     */
    private val dispatcher = UnconfinedTestDispatcher()
    /**
     * This scope is passed to updateIntent and is also used to collect effects.
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * Set before each test's view model is built; resetMain in tearDown restores the real main
     * dispatcher.
     */
    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun editProfileLoadsTheCachedUserAndSavesTheNewNames() {
        val contract = FakeUserSettingsContract()
        val vm = EditProfileViewModel(TestExecutors.thread, TestExecutors.post, contract, NoEvents())
        // Construction alone loads the user, and loads it from the cache (fromCash=true).
        assertEquals("get(fromCash=true)", contract.calls.single())
        // Save starts disabled because nothing has changed yet.
        assertFalse(vm.uiModel.value.data.saveButtonActionUI.isEnable)

        vm.updateIntent(EditProfileIntents.SetFirstName("Sarah"), scope)
        // A different, non-blank first name enables save.
        assertTrue(vm.uiModel.value.data.saveButtonActionUI.isEnable)
        vm.updateIntent(EditProfileIntents.SaveProfileData, scope)

        // The save sends the new first name with the unchanged last name.
        assertEquals("update(Sarah,Adel)", contract.calls.last())
        assertTrue(vm.uiModel.value.data.showUpdateSuccess)
        assertEquals("Sarah", vm.uiModel.value.data.userProfile!!.firstName)
    }

    @Test
    fun editProfileCannotSaveAnEmptyNameOrAnUnchangedOne() {
        val vm = EditProfileViewModel(TestExecutors.thread, TestExecutors.post, FakeUserSettingsContract(), NoEvents())
        // A blank name disables save and switches the button to the disabled background.
        vm.updateIntent(EditProfileIntents.SetLastName(" "), scope)
        assertFalse(vm.uiModel.value.data.saveButtonActionUI.isEnable)
        assertEquals(R.drawable.bg_disabled_button, vm.uiModel.value.data.saveButtonActionUI.imgRes)
        // Setting the last name back to its current value leaves save disabled, because unchanged
        // data cannot be saved.
        vm.updateIntent(EditProfileIntents.SetLastName("Adel"), scope)
        assertFalse(vm.uiModel.value.data.saveButtonActionUI.isEnable)
    }

    @Test
    fun choosingALanguageMarksItAndConfirmsItsCode() {
        val contract = object : UserSettingsLanguageContract {
            override fun getLanguage() = Single.just("en")
            // English is the current language of the two, and the view model marks it with the
            // check icon on load.
            override fun getLanguages() = Single.just(listOf(Language(R.string.english, "en"), Language(R.string.arabic, "ar")))
        }
        val vm = LanguageViewModel(contract, NoEvents(), TestExecutors.thread, TestExecutors.post)
        val effects = mutableListOf<LanguageEffects>()
        // Collection starts before the intent. On the unconfined dispatcher it is already waiting
        // on effects when the intent is sent, so the emitted effect is not missed.
        scope.launch { vm.effects.collect { effects += it } }

        val before = vm.uiModel.value.data.languages.associateBy { it.code }
        assertEquals(R.drawable.ic_check, before.getValue("en").checkIcon)
        assertNull(before.getValue("ar").checkIcon)

        vm.updateIntent(LanguageIntents.OnLanguageSelected("ar"), scope)

        // Selecting a language emits exactly one OnLanguageConfirmed effect carrying the chosen
        // code.
        assertEquals(listOf<LanguageEffects>(LanguageEffects.OnLanguageConfirmed("ar")), effects)
        val after = vm.uiModel.value.data.languages.associateBy { it.code }
        // The selection moves both the check icon and the selected text style to the chosen
        // language.
        assertEquals(R.drawable.ic_check, after.getValue("ar").checkIcon)
        assertEquals(R.style.StyleUserSettingsLanguageSelectedItem, after.getValue("ar").textStyle)
    }
}
