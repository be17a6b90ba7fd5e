/*
 * Builds an AnalyticsBody from what the SDK holds, the current chain, the device id and the stored
 * user, and writes its JSON to the log; no analytics server is part of this library.
 */
package com.zendetor.base.analytics

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.AnalyticsBody
import com.zendetor.base.model.ChainType
import com.zendetor.base.utils.DeviceUtils
import com.zendetor.base.utils.UserRepo
import network.blankj.utilcode.util.GsonUtils
import network.blankj.utilcode.util.LogUtils

object AnalyticsService {
    fun logWithParticle(action: AnalyticsAction) {
        // The stored user's wallet of the current chain's family, or "" when there is none.
        val chainType = if (ParticleNetwork.isEvmChain()) ChainType.EVM else ChainType.Solana
        val walletAddress = UserRepo.getLogSimpleUserInfo()?.wallets
            ?.firstOrNull { it.chain_name == chainType.value }?.publicAddress ?: ""
        val body = AnalyticsBody(
            loginType = "",
            chainId = ParticleNetwork.chainId,
            identity = DeviceUtils.getDeviceId(),
            walletAddress = walletAddress,
            action = action.toString(),
            userInfo = UserRepo.getLogUserInfo()
        )
        LogUtils.d("Analytics", GsonUtils.toJson(body))
    }
}
