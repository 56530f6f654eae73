// Stand-in for the Apollo event bus (com.lorsalix.apollo.core.Apollo), on RxJava 2: events are posted under a
// tag; a sticky event is kept per tag and replayed to later subscribers until removed; bind subscribes an object's
// receivers through the app's generated ApolloBinderGeneratorImpl.
package com.lorsalix.apollo.core;

import android.content.Context;

import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public final class Apollo {

    private static final FlowableProcessor<Event> BUS = PublishProcessor.<Event>create().toSerialized();
    private static final Map<String, Event> STICKY = new ConcurrentHashMap<>();
    private static final Serializer SERIALIZER = new Serializer();
    private static SchedulerProvider schedulerProvider;
    private static Context context;

    private Apollo() {
    }

    /** Initialises the bus with the main-thread scheduler and the application context. */
    public static void init(Scheduler mainScheduler, Context appContext) {
        schedulerProvider = new SchedulerProvider(mainScheduler);
        context = appContext;
    }

    /** Binds the receivers of target; unbind through the returned binder. */
    public static ApolloBinder bind(Object target) {
        try {
            return ApolloBinderGeneratorImpl.instance().generate(target);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Posts event under tag; a sticky event is also kept for later subscribers of the tag. */
    public static void emit(String tag, Object event, boolean sticky) {
        Event posted = new Event(tag, event, sticky);
        if (sticky) {
            STICKY.put(tag, posted);
        }
        BUS.onNext(posted);
    }

    /** The payloads posted under any of tags: the kept sticky ones first, then each new one. */
    public static Flowable<Object> toFlowable(String[] tags) {
        final List<String> wanted = Arrays.asList(tags);
        Flowable<Event> kept = Flowable.defer(new Callable<Flowable<Event>>() {
            @Override
            public Flowable<Event> call() {
                List<Event> events = new ArrayList<>();
                for (String tag : wanted) {
                    Event event = STICKY.get(tag);
                    if (event != null) {
                        events.add(event);
                    }
                }
                return Flowable.fromIterable(events);
            }
        });
        return BUS.onBackpressureBuffer().mergeWith(kept)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean test(Event event) {
                        return wanted.contains(event.tag) && event.data != null;
                    }
                })
                .map(new Function<Event, Object>() {
                    @Override
                    public Object apply(Event event) {
                        return event.data;
                    }
                });
    }

    /** Drops the sticky event kept under tag. */
    public static void removeStickyEvent(String tag) {
        STICKY.remove(tag);
    }

    /** The IO and main-thread schedulers. */
    public static SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    /** The application context given to init(Scheduler, Context). */
    public static Object getContext() {
        return context;
    }

    public static Serializer getSerializer() {
        return SERIALIZER;
    }

    /** Turns an event into bytes for an Intent extra. */
    public static final class Serializer {
        public byte[] serialize(Object object) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        }
    }
}
