package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.functions.Function;

/** Turns the number of elapsed ticks into the seconds still left. */
final class BindMailActivity$CountdownMapper implements Function<Long, Long> {
    final long totalSeconds;

    @Override
    public Long apply(Long elapsed) {
        return remaining(elapsed);
    }

    public final long remaining(Long elapsed) {
        // Never negative while the stream is limited to totalSeconds + 1 ticks.
        return totalSeconds - elapsed;
    }

    BindMailActivity$CountdownMapper(long totalSeconds) {
        this.totalSeconds = totalSeconds;
    }
}
