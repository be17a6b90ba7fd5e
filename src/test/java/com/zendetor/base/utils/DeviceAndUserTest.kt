/*
 * Checks that the device id is kept and how UserRepo turns the stored user JSON into log-ready
 * forms. The user is written straight into PrefUtils under UserRepo.USER_INFO, which shows that
 * UserRepo reads the same preference file.
 */
package com.zendetor.base.utils

import com.zendetor.base.initSdk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceAndUserTest {
    @Test
    fun deviceIdIsMadeOnceAndKept() {
        initSdk()
        val id = DeviceUtils.getDeviceId()
        assertTrue(id.isNotEmpty())
        // A second call returns the same id, so the id is made once and kept.
        assertEquals(id, DeviceUtils.getDeviceId())
    }

    @Test
    fun storedUserIsReadForLogsWithoutSecrets() {
        initSdk()
        // The elvis operator yields null only when both readers return null.
        assertNull(UserRepo.getLogUserInfo() ?: UserRepo.getLogSimpleUserInfo())
        PrefUtils.setSettingString(
            UserRepo.USER_INFO,
            """{"uuid":"u1","token":"secret","thirdparty_user_info":{"provider":"google"},""" +
                """"wallets":[{"chain_name":"evm_chain","public_address":"0xabc","uuid":"w1"}]}"""
        )
        val logged = JSONObject(UserRepo.getLogUserInfo()!!)
        // The logged form leaves out the token and the third-party info but keeps the rest, such
        // as uuid.
        assertFalse(logged.has("token") || logged.has("thirdparty_user_info"))
        assertEquals("u1", logged.getString("uuid"))
        assertEquals("0xabc", UserRepo.getLogSimpleUserInfo()!!.wallets[0].publicAddress)
        PrefUtils.setSettingString(UserRepo.USER_INFO, "not json")
        // Malformed stored JSON makes both readers return null instead of throwing.
        assertNull(UserRepo.getLogUserInfo() ?: UserRepo.getLogSimpleUserInfo())
    }
}
