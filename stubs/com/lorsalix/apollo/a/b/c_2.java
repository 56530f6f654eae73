// Stand-in for the Apollo event bus's SchedulerProvider (callers' name com.lorsalix.apollo.a.b.c_2) and its Tag enum.
package com.lorsalix.apollo.a.b;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class c_2 {

    public enum b_2 {
        IO, MAIN
    }

    private final Scheduler main;

    public c_2(Scheduler main) {
        this.main = main;
    }

    public Scheduler a(b_2 tag) {
        return tag == b_2.MAIN ? main : Schedulers.io();
    }
}
