/*
 * Stand-in for EncryptUtils of network.blankj.utilcode.util, which no registry serves: SHA-256 as
 * hex in ConvertUtils' letter case.
 */
package network.blankj.utilcode.util

import java.security.MessageDigest

object EncryptUtils {
    fun encryptSHA256ToString(data: ByteArray): String =
        ConvertUtils.bytes2HexString(MessageDigest.getInstance("SHA-256").digest(data))
}
