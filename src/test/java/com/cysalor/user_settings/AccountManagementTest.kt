/*
 * Drives the deactivate and delete use cases through the real repository and remote source against
 * a local HTTP server. It then checks the request that was sent and the order of calls on the
 * contract. One contract object serves as both the repository's user source and the use cases' app
 * callback, so its calls list records the user lookup and the final app action in order. A
 * recording status contract captures the errors the repository reports.
 */
package com.cysalor.user_settings

import com.cysalor.user_settings.modules.account_management.core.data.repository.AccountManagementRepositoryImpl
import com.cysalor.user_settings.modules.account_management.core.data.source.AccountManagementRemoteDs
import com.cysalor.user_settings.modules.account_management.deactivate.domain.DeactivateAccountUseCase
import com.cysalor.user_settings.modules.account_management.delete.domain.DeleteAccountUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountManagementTest {
    private val local = LocalServer()
    private val contract = FakeUserSettingsContract()
    private val status = RecordingStatusContract()
    private val repository = AccountManagementRepositoryImpl(
        AccountManagementRemoteDs(local.network, local.settingsContract()), contract
    ).apply { userStatusContract = status }

    /**
     * Each test builds its own server, so it is shut down after every test.
     */
    @After
    fun tearDown() = local.shutdown()

    @Test
    fun deactivateCallsDeActivateForTheUserThenTheApp() {
        DeactivateAccountUseCase(repository, contract).invoke(Unit).blockingAwait()

        // single() also fails unless exactly one request reached the server.
        val request = local.requests.single()
        assertEquals("GET", request.method)
        assertEquals("/us/DeActivate?userIdentifier=u1", request.path)
        assertEquals("Bearer t1", request.getHeader("Authorization"))
        assertEquals("en", request.getHeader("language"))
        // The user is fetched fresh rather than from cache, and the app call comes only after that
        // fetch.
        assertEquals(listOf("get(fromCash=false)", "deactivateAccount"), contract.calls)
    }

    @Test
    fun deletePostsTheUserIdentifierThenTheApp() {
        DeleteAccountUseCase(repository, contract).invoke(Unit).blockingAwait()

        val request = local.requests.single()
        assertEquals("POST /us/DeleteUser", "${request.method} ${request.path}")
        assertEquals("""{"userIdentifier":"u1"}""", request.body.readUtf8())
        assertEquals("deleteAccount", contract.calls.last())
    }

    @Test
    fun alreadyDeactivatedAccountIsReportedToTheStatusContractAndStopsTheChain() {
        // A 400 reply carrying code 6 is the case expected to map to AccountDeactivated.
        local.answer(400, """{"code":"6","message":"deactivated"}""")

        val error = DeactivateAccountUseCase(repository, contract).invoke(Unit).failure()

        assertSame(AccountDeactivated, error)
        assertEquals(listOf<Throwable>(AccountDeactivated), status.reported)
        // The chain stops at the server error, so deactivateAccount is never called on the
        // contract.
        assertEquals(listOf("get(fromCash=false)"), contract.calls)
    }
}
