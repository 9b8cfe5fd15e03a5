/*
 * Changes the demo member's password through the membership repository the app's DI graph built.
 * It then checks that only the new password logs in and that the old one is refused as the current
 * password. The finally block puts the original password back, so the demo account is left as it
 * was.
 */
package com.cytavex.android.obiletpartnerapp.calls

import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.ApiConstant
import com.cytavex.android.obiletpartnerapp.core.network.util.Resource
import com.cytavex.android.obiletpartnerapp.core.network.util.UiText
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.ChangePasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.FindMemberByMailRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberValidRequestDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer.DEMO_EMAIL
import standin.StandInServer.DEMO_PASSWORD

/** J27: MembershipRepository.changePass (api/ members.setpassword). */
class ChangePasswordTest : AppGraphTest() {

    @Test
    fun changedPasswordLogsInAndTheOldOneNoLonger() {
        val app = startApp()
        val repo = app.membership
        // The member id comes from a lookup by e-mail, so the test needs no fixed id.
        val id = answer {
            repo.findByMail(CytavexRequestModel(id = app.session.sessionID, method = ApiConstant.FIND_BY_MAIL, params = FindMemberByMailRequestDTO(DEMO_EMAIL)))
        }.data!!.id.toString()
        fun change(old: String, new: String) = answer {
            repo.changePass(CytavexRequestModel(id = app.session.sessionID, method = ApiConstant.MEMBER_SET_PASSWORD, params = ChangePasswordRequestDTO(id, old, new)))
        }
        fun login(password: String) = answer { repo.login(V2RequestModel(MemberValidRequestDTO(username = DEMO_EMAIL, password = password))) }

        val changed = change(DEMO_PASSWORD, "9876")
        try {
            assertTrue(changed is Resource.Success)
            assertEquals(DEMO_EMAIL, changed.data?.email)
            assertTrue(login("9876").data?.data != null)
            assertTrue(login(DEMO_PASSWORD) is Resource.Error)
            // The password is already 9876, so DEMO_PASSWORD is wrong as the current one; this
            // second change is refused, and its message is read from the error.
            assertEquals("Mevcut şifre hatalı", (change(DEMO_PASSWORD, "5555").error as UiText.DynamicString).value)
        } finally {
            // Restores only when the first change succeeded, because otherwise the stored password
            // never changed.
            if (changed is Resource.Success) change("9876", DEMO_PASSWORD)
        }
    }
}
