package com.dorlador.hangyu_android_airline.ui.activity;

import a.a.d.g;

import b.c.b.f;

/**
 * Maps elapsed ticks to the seconds still remaining.
 */
final class Countdown<T, R> implements g<T, R> {
    final long total;

    @Override
    public Object apply(Object o) {
        return computeRemaining((Long) o);
    }

    public final long computeRemaining(Long aLong) {

        f.c(aLong, "aLong");
        return this.total - aLong;
    }

    Countdown(long total) {
        this.total = total;
    }
}
