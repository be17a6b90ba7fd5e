/*
 * Stand-in for ConvertUtils of network.blankj.utilcode.util, which no registry serves: bytes to
 * uppercase hex, the case that EncryptUtils gives too.
 */
package network.blankj.utilcode.util

import org.apache.commons.codec.binary.Hex

object ConvertUtils {
    fun bytes2HexString(bytes: ByteArray): String = Hex.encodeHexString(bytes, false)
}
