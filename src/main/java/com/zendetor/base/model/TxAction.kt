/*
 * Transaction action kinds; toString yields the lowercase constant name, e.g. speedup.
 */
package com.zendetor.base.model

enum class TxAction {
    // 普通交易
    normal,

    // 加速
    speedup,

    // 取消交易
    cancel;

    override fun toString(): String {
        return super.toString().lowercase()
    }
}
