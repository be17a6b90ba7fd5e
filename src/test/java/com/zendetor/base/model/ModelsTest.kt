/*
 * Checks the model classes' wire formats: the hex-of-JSON serialization of an access-list
 * transaction, Parcel round trips of nested fee-quote and WalletConnect types, the snake_case keys
 * Gson reads and writes, and the string forms of a few enums and error codes. Equality after each
 * round trip depends on the models being data classes whose equals covers the nested values. A
 * rename of a serialized field or a change of key naming fails here.
 */
package com.zendetor.base.model

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.base.Env
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuoteTokenInfo
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterGasless
import com.zendetor.base.data.VerifyingPaymasterNative
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.utils.HexUtils
import network.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    /**
     * Writes the value into a fresh Parcel and rewinds to position 0 before reading it back;
     * without the rewind the read would start past the data. It reads with T's class loader and
     * type.
     */
    private inline fun <reified T : Parcelable> throughParcel(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        parcel.setDataPosition(0)
        // readParcelable can return null, hence the !!.
        return parcel.readParcelable(T::class.java.classLoader, T::class.java)!!
    }

    @Test
    fun accessListTxSerializesItsJsonAsHexOfType1() {
        val tx = AccessListEIP2930TxData("0x1", null, "0x0", "0x5208", "0xfrom", "0xto", "0x0", "0x", "0x1")
        // serialize gives a 0x-prefixed hex encoding of the transaction's JSON, which
        // decodeWithPrefix turns back into text.
        val json = HexUtils.decodeWithPrefix(tx.serialize())
        assertTrue("\"type\":\"0x1\"" in json)
        // The JSON parses back into an equal object, so serialize drops no field that Gson reads.
        assertEquals(tx, GsonUtils.fromJson(json, AccessListEIP2930TxData::class.java))
    }

    @Test
    fun parcelablesSurviveAParcel() {
        val userOp = UserOp("0xcall", "1", "0x", "2", "3", "4", "0x", "5", "0xsender", null, "6")
        val token = FeeQuoteTokenInfo("0xtoken", 1, 6, "https://logo", "USD Coin", "USDC")
        val result = FeeQuotesResult(
            VerifyingPaymasterGasless(userOp, "0xh1"),
            VerifyingPaymasterNative(userOp, "0xh2", FeeQuote("10", "1", token)),
            VerifyingPaymasterToken(userOp.copy(signature = "0xsig"), "0xh3")
        )
        // Nested Parcelables, including a copied UserOp and a FeeQuote holding token info, must
        // come back equal after the Parcel.
        assertEquals(result, throughParcel(result))
        val meta = WCPeerMeta("wc", "App", "https://icon", "https://app", "desc", verifyUrl = "https://verify")
        assertEquals(meta, throughParcel(meta))
    }

    @Test
    fun gsonModelsUseSnakeCaseKeys() {
        // Snake_case keys map onto camelCase fields. A key missing from the JSON becomes null, as
        // the second argument of the expected value shows.
        val resp = GsonUtils.fromJson(
            """{"security_account":{"email":"a@b.c","has_set_payment_password":true,""" +
                """"has_set_master_password":false,"payment_password_updated_at":"2024"}}""",
            SecurityAccountResp::class.java
        )
        assertEquals(SecurityAccount("a@b.c", null, true, false, "2024"), resp.securityAccount)
        val user = GsonUtils.fromJson(
            """{"uuid":"u","wallets":[{"chain_name":"solana","public_address":"Sol1","uuid":"w"}]}""",
            SimpleUserInfo::class.java
        )
        // public_address fills publicAddress.
        assertEquals(SimpleWallet("solana", "Sol1", "w"), user.wallets[0])
        val third = GsonUtils.fromJson("""{"provider":"google","user_info":{"id":"1","name":"N"}}""", ThirdpartyUserInfo::class.java)
        // email and picture are absent from the JSON and come out null.
        assertEquals(InnerThirdpartyUserInfo("1", "N", null, null), third.userInfo)
        // Writing uses the same snake_case keys, in field order.
        assertEquals(
            """{"chain_name":"evm_chain","public_address":"0xabc","uuid":"w"}""",
            GsonUtils.toJson(Wallet("evm_chain", "0xabc", "w"))
        )
        // When userInfo isn't passed, the expected JSON has no key for it.
        assertEquals(
            """{"login_type":"","chain_id":1,"identity":"d","wallet_address":"0x","action":"open"}""",
            GsonUtils.toJson(AnalyticsBody("", 1, "d", "0x", "open"))
        )
    }

    @Test
    fun errorCodesAndEnumForms() {
        assertEquals(ErrorInfo.INVALID_TOKEN, ErrorInfo.userNotConnectedError.code)
        assertEquals("production", Env.PRODUCTION.toString())
        assertEquals("speedup", TxAction.speedup.toString())
        // ALL's value equals the sum of every other SupportAuthType value.
        assertEquals(SupportAuthType.ALL.value, SupportAuthType.values().filter { it != SupportAuthType.ALL }.sumOf { it.value })
    }
}
