package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.functions.Function;

// Turns the elapsed tick count into the seconds still remaining
final class RemainingSecondsMapper<T, R> implements Function {
    final long totalSeconds;

    @Override
    public Object apply(Object o) {
        return remainingSeconds((Long) o);
    }

    /**
     * With totalSeconds 59, tick 0 gives 59 and tick 58 gives 1. A null tick throws when unboxed.
     */
    public final long remainingSeconds(Long aLong) {
        return totalSeconds - aLong;
    }

    RemainingSecondsMapper(long totalSeconds) {
        this.totalSeconds = totalSeconds;
    }
}
