/*
 * Subtracts an elapsed tick count from a fixed total, so with a total of 59, tick 0 gives 59 and
 * tick 58 gives 1; a null tick is rejected by the parameter check.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps elapsed ticks to the seconds still remaining.
 */
final class Countdown<T, R> implements Function<T, R> {
    final long total;

    @Override
    public Object apply(Object o) {
        return computeRemaining((Long) o);
    }

    public final long computeRemaining(Long aLong) {

        Intrinsics.checkParameterIsNotNull(aLong, "aLong");
        return this.total - aLong;
    }

    Countdown(long total) {
        this.total = total;
    }
}
