// Stand-in for the Apollo event bus (com.lorsalix.apollo.core.Apollo), on RxJava 2: events are posted under a
// tag; a sticky event is kept per tag and replayed to later subscribers until removed; bind subscribes an object's
// receivers through the app's generated ApolloBinderGeneratorImpl.
package com.lorsalix.apollo.core;

import android.content.Context;

import com.lorsalix.apollo.a.a.a_2;
import com.lorsalix.apollo.a.b.b_2;
import com.lorsalix.apollo.a.b.c_2;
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

    private static final FlowableProcessor<b_2> BUS = PublishProcessor.<b_2>create().toSerialized();
    private static final Map<String, b_2> STICKY = new ConcurrentHashMap<>();
    private static final Serializer SERIALIZER = new Serializer();
    private static c_2 schedulerProvider;
    private static Context context;

    private Apollo() {
    }

    /** Initialises the bus with the main-thread scheduler and the application context. */
    public static void a(Scheduler mainScheduler, Context appContext) {
        schedulerProvider = new c_2(mainScheduler);
        context = appContext;
    }

    /** Binds the receivers of target; unbind through the returned binder. */
    public static a_2 T(Object target) {
        try {
            return ApolloBinderGeneratorImpl.instance().generate(target);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Posts event under tag; a sticky event is also kept for later subscribers of the tag. */
    public static void emit(String tag, Object event, boolean sticky) {
        b_2 posted = new b_2(tag, event, sticky);
        if (sticky) {
            STICKY.put(tag, posted);
        }
        BUS.onNext(posted);
    }

    /** The payloads posted under any of tags: the kept sticky ones first, then each new one. */
    public static Flowable<Object> a(String[] tags) {
        final List<String> wanted = Arrays.asList(tags);
        Flowable<b_2> kept = Flowable.defer(new Callable<Flowable<b_2>>() {
            @Override
            public Flowable<b_2> call() {
                List<b_2> events = new ArrayList<>();
                for (String tag : wanted) {
                    b_2 event = STICKY.get(tag);
                    if (event != null) {
                        events.add(event);
                    }
                }
                return Flowable.fromIterable(events);
            }
        });
        return BUS.onBackpressureBuffer().mergeWith(kept)
                .filter(new Predicate<b_2>() {
                    @Override
                    public boolean test(b_2 event) {
                        return wanted.contains(event.tag) && event.data != null;
                    }
                })
                .map(new Function<b_2, Object>() {
                    @Override
                    public Object apply(b_2 event) {
                        return event.data;
                    }
                });
    }

    /** Drops the sticky event kept under tag. */
    public static void b(String tag) {
        STICKY.remove(tag);
    }

    /** The IO and main-thread schedulers. */
    public static c_2 jt() {
        return schedulerProvider;
    }

    /** The application context given to a(Scheduler, Context). */
    public static Object ju() {
        return context;
    }

    public static Serializer js() {
        return SERIALIZER;
    }

    /** Turns an event into bytes for an Intent extra. */
    public static final class Serializer {
        public byte[] W(Object object) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return bytes.toByteArray();
        }
    }
}
