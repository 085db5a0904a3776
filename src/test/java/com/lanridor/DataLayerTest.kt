/*
 * Runs sign-in through the use cases with no activity. An account is looked up by email, a session
 * is created on that account's domain, and the session is stored, read back and used to fetch the
 * user through MyDeskRepository. The second test checks the error result for a wrong password and
 * a 401 for an empty token.
 */
package com.lanridor

import com.lanridor.domain.common.ResultWrapper
import com.lanridor.domain.usecase.session.CreateSessionUseCase
import com.lanridor.domain.usecase.signin.GetAccountListUseCase
import com.lanridor.domain.usecase.user.GetUserProfileDataUseCase
import com.lanridor.domain.usecase.user.SetSignInUserProfileDataUseCase
import com.lanridor.repository.MyDeskRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The data layer as Koin hands it out (MainApp started it), against the backend stand-in. */
class DataLayerTest : AppTest() {

    /**
     * Resolves T from the global Koin container by its reified type; Koin throws if nothing of
     * that type is registered.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun createSession(email: String, password: String) = runBlocking {
        // single() fails the test unless the email maps to exactly one account, and the cast fails
        // if an error result comes back.
        val account = (koin<GetAccountListUseCase>()(GetAccountListUseCase.Params(email))
            as ResultWrapper.Success).data.single()
        koin<CreateSessionUseCase>()(
            CreateSessionUseCase.Params("android", account.fullDomain, email, password)
        )
    }

    @Test
    fun signsInStoresTheSessionAndReadsTheUser() = runBlocking {
        val session = (createSession("alex@example.com", "secret123") as ResultWrapper.Success).data
        koin<SetSignInUserProfileDataUseCase>()(
            SetSignInUserProfileDataUseCase.Params(session.email, session.token)
        )
        // Reads back what SetSignInUserProfileDataUseCase stored, so the lines after it check the
        // stored values rather than the session object.
        val stored = (koin<GetUserProfileDataUseCase>()(GetUserProfileDataUseCase.Params())
            as ResultWrapper.Success).data
        assertEquals(session.token, stored.token)
        // The stored email and token are what reach getUser, so a wrong store shows up here as a
        // non-200 code.
        val user = koin<MyDeskRepository>().getUser(stored.email, stored.token)
        assertEquals(200, user.code())
        assertEquals("alex@example.com", user.body()!!.email)
    }

    @Test
    fun refusesAWrongPasswordAndAMissingToken() = runBlocking {
        assertEquals(
            ResultWrapper.Error("Invalid email or password"),
            createSession("alex@example.com", "wrong")
        )
        // An empty token must be refused by the backend with 401.
        assertEquals(401, koin<MyDeskRepository>().getUser("alex@example.com", "").code())
    }
}
