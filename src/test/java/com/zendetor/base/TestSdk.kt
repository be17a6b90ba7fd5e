package com.zendetor.base

import com.zendetor.base.iaa.AAProvider
import com.zendetor.base.iaa.IAAService
import network.particle.chains.ChainInfo
import org.robolectric.RuntimeEnvironment

/** An app's own AA service, as a caller hands it in. */
class TestAAService(name: String, version: String, chainIds: List<Long> = listOf(1L), private val aaMode: Boolean = true) :
    IAAService {
    override val IAAProvider = AAProvider(name, version, chainIds)

    override fun isAAModeEnable() = aaMode
}

/** ParticleNetwork is an object that outlives a test in Robolectric's sandbox: start it as a new process would. */
fun resetSdk() {
    mapOf("isSdkInitialized" to false, "iAAService" to null, "mapAAServices" to emptyMap<String, IAAService>())
        .forEach { (name, value) -> ParticleNetwork::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value) }
}

fun initSdk(chainInfo: ChainInfo = ChainInfo.ethereum, env: Env = Env.DEV) {
    resetSdk()
    ParticleNetwork.init(RuntimeEnvironment.getApplication(), env, chainInfo)
}
