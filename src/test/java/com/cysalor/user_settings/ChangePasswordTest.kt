/*
 * Tests the change-password use case from parameter checks, through the repository and remote
 * source, to a local HTTP server. It also checks how a server error maps to a UI message. change()
 * runs the use case and returns its error, or null when it completes, so each test asserts on one
 * value. Password rules fail before anything is sent, which the third test shows through an empty
 * request list.
 */
package com.cysalor.user_settings

import com.cysalor.user_settings.modules.profile.change_password.data.repository.ChangePasswordRepositoryImpl
import com.cysalor.user_settings.modules.profile.change_password.data.source.ChangePasswordRemoteDs
import com.cysalor.user_settings.modules.profile.change_password.domain.entity.ChangePasswordParam
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.CurrentPasswordAndNewPasswordMatchException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.CurrentPasswordNotCorrectException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.PasswordAndConfirmPasswordException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.PasswordLengthException
import com.cysalor.user_settings.modules.profile.change_password.domain.interactor.ChangePasswordUseCase
import com.cysalor.user_settings.R
import com.cysalor.user_settings.modules.profile.change_password.presention.uimodel.mapper.getChangePasswordUiError
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val local = LocalServer()
    private val contract = FakeUserSettingsContract()
    /**
     * The same contract object is handed to both the repository and the use case.
     */
    private val useCase = ChangePasswordUseCase(
        ChangePasswordRepositoryImpl(ChangePasswordRemoteDs(local.network, local.settingsContract()), contract)
            .apply { userStatusContract = RecordingStatusContract() },
        contract
    )

    @After
    fun tearDown() = local.shutdown()

    /**
     * confirm defaults to new, so a two-argument call is a matching pair; pass a third argument to
     * test a mismatch.
     */
    private fun change(current: String, new: String, confirm: String = new) =
        useCase(ChangePasswordParam(currentPassword = current, newPassword = new, confirmPassword = confirm)).failure()

    @Test
    fun changePasswordPostsTheEncryptedPasswordsWithTheUsersEmail() {
        // null means the use case completed without error.
        assertEquals(null, change("old-secret", "new-secret"))

        val request = local.requests.single()
        assertEquals("POST /us/ChangePassword", "${request.method} ${request.path}")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("sara@example.com", body["email"].asString)
        // Each password reaches the body wrapped as enc(...), not as plain text, so the passwords
        // are transformed before sending.
        assertEquals("enc(old-secret)", body["oldPassword"].asString)
        assertEquals("enc(new-secret)", body["newPassword"].asString)
    }

    @Test
    fun wrongCurrentPasswordCode39IsItsOwnErrorWithItsMessage() {
        // Code 39 in a 400 reply maps to its own exception rather than a generic failure.
        local.answer(400, """{"code":"39","message":"wrong password"}""")

        val error = change("old-secret", "new-secret")

        assertSame(CurrentPasswordNotCorrectException, error)
        // getChangePasswordUiError turns the exception into a UI error whose msg is the string
        // resource shown to the user.
        assertEquals(R.string.msg_current_password_incorrect, error!!.getChangePasswordUiError()!!.msg)
    }

    @Test
    fun passwordRulesAreCheckedBeforeAnyRequest() {
        // Each call breaks exactly one rule: "short" breaks the length rule, "other-secret" breaks
        // the confirmation, and equal current and new passwords break the reuse rule.
        assertSame(PasswordLengthException, change("old-secret", "short"))
        assertSame(PasswordAndConfirmPasswordException, change("old-secret", "new-secret", "other-secret"))
        assertSame(CurrentPasswordAndNewPasswordMatchException, change("same-secret", "same-secret"))
        // None of the three failing calls reached the server.
        assertTrue(local.requests.isEmpty())
    }
}
