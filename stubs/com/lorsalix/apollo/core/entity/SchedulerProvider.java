// Stand-in for the Apollo event bus's SchedulerProvider (com.lorsalix.apollo.core.entity.SchedulerProvider) and its Tag enum.
package com.lorsalix.apollo.core.entity;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {

    public enum Tag {
        IO, MAIN
    }

    private final Scheduler main;

    public SchedulerProvider(Scheduler main) {
        this.main = main;
    }

    public Scheduler get(Tag tag) {
        return tag == Tag.MAIN ? main : Schedulers.io();
    }
}
