/*
 * Converts between string number formats and Tron address encodings: decimal or gwei text to
 * 0x-prefixed hex, prefixed hex back to numbers, and JSON transaction text to a filtered map.
 * toTronHex and toTronBase58 reverse each other, using decodeHex and a checksum taken from the
 * first 4 bytes of a double SHA-256. Both return the input unchanged unless the global
 * ParticleNetwork.chainInfo is Tron.
 */
package com.zendetor.base.utils

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import network.blankj.utilcode.util.ConvertUtils
import network.blankj.utilcode.util.EncryptUtils
import network.particle.chains.ChainInfo
import org.bitcoinj.core.Base58
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.util.HashMap
import kotlin.math.pow

/**
 * ascii str -> hex str
 */
fun String.str2HexStr(): String {
    val buf = this.toByteArray()
    val str = StringBuilder()
    for (b in buf) {
        // Each encoded byte becomes two lowercase hex digits, so "ab" yields "0x6162".
        str.append(String.format("%02x", b))
    }
    return "0x$str"
}

fun String.toHexStr(): String {
    // The string is parsed as base 10, so "255" gives "0xff".
    val hex = BigInteger(this).toString(16)
    return "0x$hex"
}

/**
 * Uppercasing first means both 0x and 0X prefixes are removed, so "0x1A" gives 26.
 */
fun String.toDecimalInt() = this.uppercase().removePrefix("0X").toInt(16)

fun String.prefixedHexToBigInteger(): BigInteger = this.uppercase().removePrefix("0X").toBigInteger(16)


/**
 * gwei amount -> hex str
 */
fun String.gweiToHexStr(): String {
    // Example: "1.5" times 10^9 is 1500000000, returned as 0x59682f00; toBigInteger drops any
    // fraction below one wei.
    val bigDecimal = BigDecimal.valueOf(this.toDouble()).multiply(BigDecimal.valueOf(10.0.pow(9)))
    val bg = bigDecimal.toBigInteger()
    return "0x" + bg.toString(16)
}

fun String.isHexStr(): Boolean {
    if (this.isEmpty()) return false
    return this.startsWith("0x")
}

/**
 * json str -> map
 */
fun json2Map(jsonStr: String): Map<String, String> {
    val jsonObject = JSONObject(jsonStr)
    val map = HashMap<String, String>()
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val next = keys.next()
        // Only the to, value and data keys are kept, and all other keys are dropped.
        if (next == "to" || next == "value" || next == "data") {
            map[next] = jsonObject.getString(next)
        }
    }
    return map
}


fun String.toTronHex(): String? {
    if (!ParticleNetwork.chainInfo.isTron()){
        return this
    }
    if (this.length <= 4){
        throw RuntimeException("Invalid address provided")
    }
    val decodeString = Base58.decode(this)
    val address = ConvertUtils.bytes2HexString(decodeString)
    // The last 8 hex digits hold the 4 checksum bytes, and the rest holds the version byte plus
    // the payload.
    val calcSumTemp = address.substring(address.length-8)
    val calcSumSub = address.substring(0,address.length-8)
    // checksum is the first 4 bytes of a double SHA-256
    val sha256 = EncryptUtils.encryptSHA256ToString(calcSumSub.decodeHex())
    val calcSum = EncryptUtils.encryptSHA256ToString(sha256.decodeHex()).subSequence(0,8)
    // A checksum mismatch gives null; on a match the leading version byte (two hex digits) is
    // removed.
    return if (calcSum != calcSumTemp){
        null
    }else {
        "0x${calcSumSub.substring(2)}"
    }
}

fun String.toTronBase58(chainInfo: ChainInfo? = null): String {
    if (!ParticleNetwork.chainInfo.isTron()){
        return this
    }
    if (chainInfo != null && !chainInfo.isTron()){
        return this
    }
    var hexStr = this.uppercase()
    hexStr = if (hexStr.startsWith("0X")){
        hexStr.substring(2, hexStr.length)
    }else {
        hexStr
    }
    // Prepends the 41 version byte that toTronHex removes, then appends the 4 checksum bytes
    // before Base58 encoding.
    val addr = "41$hexStr"
    val sha256 = EncryptUtils.encryptSHA256ToString(addr.decodeHex())
    val temp = EncryptUtils.encryptSHA256ToString(sha256.decodeHex())
    val check = temp.substring(0,8)
    val rb = "$addr$check".decodeHex()
    return Base58.encode(rb)
}


fun String.decodeHex(): ByteArray {
    // An odd length throws IllegalStateException; "0aff" yields the bytes 10 and -1.
    check(length % 2 == 0) { "Must have an even length" }

    return chunked(2)
        .map { it.toInt(16).toByte() }
        .toByteArray()
}
