/*
 * An account-abstraction service, which the library's caller implements and hands in through
 * ParticleNetwork.registerAAServices and setAAService. Its provider names it by apiName and
 * version, and lists the chain ids it supports.
 */
package com.zendetor.base.iaa

import androidx.annotation.Keep

@Keep
interface IAAService {
    val IAAProvider: AAProvider

    fun isAAModeEnable(): Boolean
}

@Keep
data class AAProvider(
    val apiName: String,
    val version: String,
    val supportedChainIds: List<Long>
)
