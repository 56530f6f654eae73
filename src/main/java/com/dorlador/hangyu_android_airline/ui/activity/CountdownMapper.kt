/*
 * Turns an elapsed tick into seconds left as total minus tick; with total 59, tick 0 gives 59 and
 * tick 58 gives 1.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import io.reactivex.functions.Function

/**
 * 按时间换按钮
 */
internal class CountdownMapper(// 总的时间
        private val total: Long) : Function<Long, Long> {

    override fun apply(t: Long): Long {
        // 已经过去的时间
        return remainingSeconds(t)
    }

    private fun remainingSeconds(t: Long): Long {
        return total - t
    }
}
