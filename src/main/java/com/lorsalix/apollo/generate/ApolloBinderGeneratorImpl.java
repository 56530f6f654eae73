/*
 * Wires events to Android activities and sends events out as broadcasts. generate builds one
 * binder per object: it tests the object's class against a fixed list of activity types, and for
 * each match it subscribes to one string tag through Apollo. When a value arrives on that tag, the
 * subscriber clears the tag's sticky event and passes the value to one setter on the object, but
 * only if the value has the expected type. broadcastEvent is a separate path: it serializes an
 * event with Apollo's serializer and sends it as a broadcast through the context Apollo holds.
 * Both methods read Apollo's static state (context, serializer, scheduler provider), so Apollo
 * must be set up before either is called.
 */
package com.lorsalix.apollo.generate;

import android.content.Context;
import android.content.Intent;

import com.lorsalix.apollo.core.contract.ApolloBinderGenerator;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.entity.SchedulerProvider;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.BillItemBean;
import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.MyBiddingPlanBean;
import com.dorlador.hangyu_android_airline.model.event.ChoseAirportEvent;
import com.dorlador.hangyu_android_airline.ui.activity.AirportListActivity;
import com.dorlador.hangyu_android_airline.ui.activity.BindMailActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityDemandActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.DemandDetailActivity;
import com.dorlador.hangyu_android_airline.ui.activity.DesignDemandPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.DesignPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.FillInformationActivity;
import com.dorlador.hangyu_android_airline.ui.activity.FlowingWaterActivity;
import com.dorlador.hangyu_android_airline.ui.activity.ModifyLoginpwActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyBiddingPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyPlanActivity;
import com.dorlador.hangyu_android_airline.ui.activity.OptionsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.OptionsActivity1;
import com.dorlador.hangyu_android_airline.ui.activity.RouteRequirementsActivity;
import com.dorlador.hangyu_android_airline.ui.activity.RouteRequirementsActivity1;
import com.dorlador.hangyu_android_airline.ui.activity.SearchActivity;
import com.dorlador.hangyu_android_airline.ui.activity.TransactionPasswordActivity;
import com.dorlador.hangyu_android_airline.ui.activity.VerifyPhoneActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton implementation of ApolloBinderGenerator that maps each supported activity type to its tagged
 * subscriptions. Every activity class that should receive events needs its own block in generate;
 * a class with no block gets a binder with nothing added.
 */
public final class ApolloBinderGeneratorImpl implements ApolloBinderGenerator {

    /**
     * The single shared generator, typed as the interface so callers never depend on this class.
     * It stays null until the first instance() call and then holds the same object for the life of
     * the class, because nothing here resets it.
     */
    private static ApolloBinderGenerator sInstance;

    /**
     * synchronized locks on the class object, so when two threads make the first call at the same
     * moment, only one runs the null check and creation and both get the same instance. Every
     * later call still takes the lock, even though the field no longer changes.
     */
    public static synchronized ApolloBinderGenerator instance() {
        // Lazy creation: the constructor runs on the first instance() call, not when the class
        // loads.
        if (sInstance == null) {
            // The implicit no-argument constructor is used, and it sets no state, so creating the
            // instance has no side effects beyond filling the field.
            sInstance = new ApolloBinderGeneratorImpl();
        }
        // Every call after the first returns the object stored by the first call.
        return sInstance;
    }

    /**
     * Sends the serialized event as an "apollo" broadcast when a context is available.
     */
    @Override
    public void broadcastEvent(final com.lorsalix.apollo.core.entity.Event event) throws Throwable {
        // Returns quietly instead of throwing when Apollo.getContext() is null or is not a Context, so the
        // event is dropped without notice. The instanceof test is false for null, so the cast
        // below can only run on a non-null Context.
        if (Apollo.getContext() == null || !(Apollo.getContext() instanceof Context)) return;
        // The intent carries only the action string "apollo" and sets no package or component.
        // Which receivers get it therefore depends on who has registered for that action, and a
        // receiver registered under any other action string never sees these events.
        Intent intent = new Intent("apollo");
        // Apollo.getContext() is called again here instead of reusing the value tested above. The
        // cast assumes the second call returns the same Context that passed the instanceof check.
        Context context = (Context) Apollo.getContext();
        // The event goes through Apollo.getSerializer().serialize before being placed in the intent. Whatever receives
        // the broadcast has to reverse that same conversion to get the event back.
        intent.putExtra("event", Apollo.getSerializer().serialize(event));
        // sendBroadcast hands the intent to the system and returns without waiting for receivers,
        // so broadcastEvent finishes before any receiver has run and cannot report whether one
        // did.
        context.sendBroadcast(intent);
    }

    /**
     * Subscribes the receivers of the bound object to their event tags and collects
     * the subscriptions in one binder.
     */
    @Override
    public com.lorsalix.apollo.core.contract.ApolloBinder generate(final Object target) throws Throwable {
        // The binder is created for the target before any test runs, so every subscription made
        // below goes into this one object. If no class test matches, it is still returned, holding
        // no subscriptions. A null target fails at the first target.getClass() call with a
        // NullPointerException, before any subscription is made.
        com.lorsalix.apollo.core.entity.ApolloBinderImpl binder = new com.lorsalix.apollo.core.entity.ApolloBinderImpl(target);
        // isAssignableFrom is true when the target's class is OptionsActivity1 or any subclass of
        // it, so subclasses get these subscriptions too. The tests are independent ifs, not
        // else-ifs. An object whose class passes several tests collects every matching block, in
        // the order they appear, so OptionsActivity1 alone ends up with three subscriptions:
        // DESIGNPST2, DESIGNARRV2 and DESIGNAPT2.
        if (OptionsActivity1.class.isAssignableFrom(target.getClass())) {
            // The same chain shape repeats in every block. The tag array, the calls with
            // Apollo.getSchedulerProvider().get(IO) and Apollo.getSchedulerProvider().get(MAIN), and the observer are passed in this order, and
            // only the tag, the cast type, the payload type and the setter change from block to
            // block.
            binder.add(Apollo.toFlowable(new String[]{"DESIGNPST2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                // Every onNext first calls Apollo.removeStickyEvent with its own tag, then
                                // dispatches. That call runs even when the payload type does not
                                // match, so it happens for every value delivered on the tag.
                                @Override
                                public void onNext(Object o) {
                                    // The string passed to Apollo.removeStickyEvent must equal the subscribed tag. A
                                    // mismatch would make Apollo.removeStickyEvent act on a different tag than the
                                    // one that delivered the value.
                                    Apollo.removeStickyEvent("DESIGNPST2");
                                    // The try covers both the cast and the setter call. An
                                    // exception thrown inside setStopoverAirport is caught here
                                    // and never reaches RxJava, so the subscription stays active
                                    // and later values on DESIGNPST2 are still delivered. Errors
                                    // (not Exceptions) are not caught.
                                    try {
                                        // This cast cannot fail: the enclosing if already checked
                                        // that the target's class is OptionsActivity1 or a
                                        // subclass. The anonymous subscriber captures target, so
                                        // it keeps a reference to the activity for as long as the
                                        // subscription exists.
                                        OptionsActivity1 activity = (OptionsActivity1) target;
                                        // Values of any other type are silently dropped, after the
                                        // sticky event has already been removed. For example, a
                                        // String posted on DESIGNPST2 clears the sticky value and
                                        // then reaches no setter.
                                        if (o instanceof AirportBean) {
                                            // observeOn uses the scheduler the provider returns
                                            // for MAIN, so this setter runs on that scheduler and
                                            // not on the IO scheduler used for subscribing.
                                            activity.
                                                    setStopoverAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                // Empty onError: by the RxJava contract no onNext follows an
                                // error, so if the DESIGNPST2 stream fails, this activity stops
                                // getting that tag and nothing in this subscriber reports the
                                // failure.
                                @Override
                                public void onError(Throwable e) {
                                }

                                // Empty onComplete: once the stream completes no further values
                                // arrive, and the binder is not told.
                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // This is a second, separate subscription for OptionsActivity1, added to the binder after
        // the DESIGNPST2 one. The same tag, DESIGNARRV2, is also subscribed to for OptionsActivity
        // near the end of generate, so one post on that tag can reach both kinds of activity if
        // both are bound.
        if (OptionsActivity1.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNARRV2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // If an OptionsActivity is also bound, its own DESIGNARRV2
                                    // subscriber makes this same removeStickyEvent call for the
                                    // same value, so the call runs once per subscriber, not once
                                    // per event.
                                    Apollo.removeStickyEvent("DESIGNARRV2");
                                    try {
                                        OptionsActivity1 activity = (OptionsActivity1) target;
                                        // Only AirportBean values (or subclasses) reach
                                        // setArrivalAirport. Null cannot reach this line, because
                                        // RxJava 2 does not allow null values in a Flowable.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setArrivalAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                // A failure on the DESIGNARRV2 stream ends this subscription
                                // silently, while the other OptionsActivity1 subscriptions in the
                                // binder keep running, because each tag has its own subscriber.
                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // RouteRequirementsActivity gets two tags in generate: DESIGNCHOSE5 here and DESIGNCHOSE4
        // further down. Both expect AirportBean, so the tag alone decides whether an airport goes
        // to setTargetAirport or to setStopAirport.
        if (RouteRequirementsActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNCHOSE5"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // The sticky value on DESIGNCHOSE5 is cleared on every
                                    // delivery, so an activity of this type bound later does not
                                    // receive the same airport again from the sticky store.
                                    Apollo.removeStickyEvent("DESIGNCHOSE5");
                                    try {
                                        RouteRequirementsActivity activity = (RouteRequirementsActivity) target;
                                        // An AirportBean posted on DESIGNCHOSE5 goes to
                                        // setTargetAirport. The same bean posted on DESIGNCHOSE4
                                        // would go to setStopAirport instead, even though the
                                        // payload type is the same.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setTargetAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // AirportListActivity is tested five times in generate: EDITPLAN2 here, then DESIGNCHOSE1,
        // DESIGNCHOSE2, DESIGNCHOSE and DESIGNCHOSE3. A single instance therefore holds five
        // subscriptions in one binder.
        if (AirportListActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"EDITPLAN2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("EDITPLAN2");
                                    try {
                                        AirportListActivity activity = (AirportListActivity) target;
                                        // EDITPLAN2 is the only tag here whose payload must be a
                                        // ChoseAirportEvent. An AirportBean posted on it fails
                                        // this test and is dropped, even though airport beans are
                                        // the usual payload for many other tags in this method.
                                        if (o instanceof ChoseAirportEvent) {
                                            // The whole event object is passed to onChoseAirport
                                            // unchanged, without unpacking any fields.
                                            activity.
                                                    onChoseAirport((ChoseAirportEvent) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // DesignPlanActivity is tested five times in generate: DESIGNARRV, DESIGNAPT, CAPACITYID2,
        // DESIGNTAG and DESIGNPST. Its arrival, departure and stop airports each come in on their
        // own tag.
        if (DesignPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNARRV"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // The tag here is DESIGNARRV with no digit. DESIGNARRV1
                                    // belongs to DesignDemandPlanActivity and DESIGNARRV2 to the
                                    // two Options activities, so posting on the wrong variant
                                    // sends the airport to a different activity type.
                                    Apollo.removeStickyEvent("DESIGNARRV");
                                    try {
                                        DesignPlanActivity activity = (DesignPlanActivity) target;
                                        if (o instanceof AirportBean) {
                                            // Only AirportBean payloads reach setArrivalAirport.
                                            // The exception handler below swallows anything that
                                            // method throws.
                                            activity.
                                                    setArrivalAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // This third OptionsActivity1 subscription, DESIGNAPT2, is also subscribed to for
        // OptionsActivity later in the method. Both activity types share the whole family of
        // DESIGNPST2, DESIGNARRV2 and DESIGNAPT2 tags.
        if (OptionsActivity1.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNAPT2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // With both Options activities bound, each of their DESIGNAPT2
                                    // subscribers calls removeStickyEvent for the same tag when a
                                    // value arrives.
                                    Apollo.removeStickyEvent("DESIGNAPT2");
                                    try {
                                        OptionsActivity1 activity = (OptionsActivity1) target;
                                        if (o instanceof AirportBean) {
                                            // An AirportBean posted on DESIGNAPT2 goes to
                                            // setDepartureAirport. The same class of bean on
                                            // DESIGNARRV2 goes to setArrivalAirport, so the tag is
                                            // the only thing that separates departure from
                                            // arrival.
                                            activity.
                                                    setDepartureAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // DesignDemandPlanActivity is tested three times: DESIGNARRV1 here, then DESIGNPST1 and
        // DESIGNAPT1. It uses the tags ending in 1, while DesignPlanActivity uses the same names
        // with no digit.
        if (DesignDemandPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNARRV1"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // Each of the three DesignDemandPlanActivity subscribers
                                    // clears only its own tag's sticky value. Clearing DESIGNARRV1
                                    // leaves DESIGNAPT1 and DESIGNPST1 untouched.
                                    Apollo.removeStickyEvent("DESIGNARRV1");
                                    try {
                                        DesignDemandPlanActivity activity = (DesignDemandPlanActivity) target;
                                        // A non-AirportBean payload on DESIGNARRV1 is ignored
                                        // after the sticky value is cleared, so it can neither set
                                        // the arrival airport nor be replayed later.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setArrivalAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // VerifyPhoneActivity has two String tags: VERIFY_PHONE1 here and VERIFY_PHONE further
        // down. Their handlers call different methods, so the same string posted on the wrong one
        // goes to the wrong method.
        if (VerifyPhoneActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"VERIFY_PHONE1"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("VERIFY_PHONE1");
                                    try {
                                        VerifyPhoneActivity activity = (VerifyPhoneActivity) target;
                                        // Any String passes this test, including an empty one. No
                                        // content check happens here, so updatePhone gets whatever
                                        // text was posted.
                                        if (o instanceof String) {
                                            // updatePhone runs on the MAIN scheduler. An exception
                                            // it throws is swallowed by the catch below, and the
                                            // subscription keeps running for the next value.
                                            activity.
                                                    updatePhone((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // This second DesignDemandPlanActivity subscription handles the stop airport on
        // DESIGNPST1. The binder holds it alongside the DESIGNARRV1 subscription added earlier.
        if (DesignDemandPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNPST1"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // DESIGNPST1 is removed here, not DESIGNPST or DESIGNPST2. The
                                    // other variants belong to DesignPlanActivity and the Options
                                    // activities and keep their own sticky values.
                                    Apollo.removeStickyEvent("DESIGNPST1");
                                    try {
                                        DesignDemandPlanActivity activity = (DesignDemandPlanActivity) target;
                                        // Only AirportBean payloads reach setStopAirport. The
                                        // method name matches the one on DesignPlanActivity and
                                        // RouteRequirementsActivity, but each call is made on its
                                        // own cast type.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setStopAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // FillInformationActivity is tested four times in generate: CAPACITYID1, DELETEPLAN,
        // PLANCYCLE and FillPlanList. Each tag carries a different payload type, in this order: a
        // demand object, a Long, a String and an ArrayList.
        if (FillInformationActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"CAPACITYID1"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("CAPACITYID1");
                                    try {
                                        FillInformationActivity activity = (FillInformationActivity) target;
                                        // The test is for the nested type
                                        // DemandDetailBean.ObjBean. A plain DemandDetailBean
                                        // posted on CAPACITYID1 fails it and is dropped, and so
                                        // does DemandPlansBean, which is what CAPACITYID2 expects.
                                        if (o instanceof DemandDetailBean.ObjBean) {
                                            // The demand object is passed as is. Any fields
                                            // setDemand reads are those that existed when the
                                            // object was posted.
                                            activity.
                                                    setDemand((DemandDetailBean.ObjBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // ModifyLoginpwActivity has a single subscription, on REPLACE_PASSWORD, and this is its
        // only block in generate.
        if (ModifyLoginpwActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"REPLACE_PASSWORD"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("REPLACE_PASSWORD");
                                    try {
                                        ModifyLoginpwActivity activity = (ModifyLoginpwActivity) target;
                                        // Any String is accepted and sent to onMessageReceived. A
                                        // payload of another type, such as a Boolean, is dropped
                                        // after REPLACE_PASSWORD's sticky value has been cleared.
                                        if (o instanceof String) {
                                            activity.
                                                    onMessageReceived((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // This is the second AirportListActivity subscription, on DESIGNCHOSE1. It and the
        // DESIGNCHOSE2, DESIGNCHOSE and DESIGNCHOSE3 blocks all expect a String, so the tag
        // decides which of the four setters runs.
        if (AirportListActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNCHOSE1"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNCHOSE1");
                                    try {
                                        AirportListActivity activity = (AirportListActivity) target;
                                        // A String on DESIGNCHOSE1 goes to setPickedTag. The same
                                        // text posted on DESIGNCHOSE2 would go to setSelectedTag
                                        // instead.
                                        if (o instanceof String) {
                                            activity.
                                                    setPickedTag((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // This third AirportListActivity subscription, DESIGNCHOSE2, is independent of the others.
        // A failure here ends only this tag's subscriber.
        if (AirportListActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNCHOSE2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNCHOSE2");
                                    try {
                                        AirportListActivity activity = (AirportListActivity) target;
                                        // Any String is accepted and sent to setSelectedTag.
                                        // Values of other types are dropped after the sticky value
                                        // is cleared.
                                        if (o instanceof String) {
                                            activity.
                                                    setSelectedTag((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                // After an error on DESIGNCHOSE2, setSelectedTag stops being
                                // called, while the other four AirportListActivity tags still
                                // deliver.
                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The second FillInformationActivity subscription, DELETEPLAN, carries IDs of type Long.
        if (FillInformationActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DELETEPLAN"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DELETEPLAN");
                                    try {
                                        FillInformationActivity activity = (FillInformationActivity) target;
                                        // Only a boxed Long passes. An Integer posted on
                                        // DELETEPLAN, for example 7 rather than 7L, fails this
                                        // test, so addDeletedId is not called even though the
                                        // sticky value has already been removed.
                                        if (o instanceof Long) {
                                            // Each Long that arrives triggers one addDeletedId
                                            // call. Posting the same ID twice calls the method
                                            // twice, and nothing here filters duplicates.
                                            activity.
                                                    addDeletedId((Long) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The third DesignDemandPlanActivity subscription handles the departure airport on
        // DESIGNAPT1.
        if (DesignDemandPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNAPT1"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNAPT1");
                                    try {
                                        DesignDemandPlanActivity activity = (DesignDemandPlanActivity) target;
                                        // AirportBean payloads go to setDepartureAirport. Compare
                                        // DESIGNARRV1, whose airport goes to setArrivalAirport on
                                        // this same activity.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setDepartureAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The fourth AirportListActivity subscription is on DESIGNCHOSE, with no digit. It is a
        // different tag from DESIGNCHOSE1 through DESIGNCHOSE5, several of which go to other
        // activity types.
        if (AirportListActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNCHOSE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNCHOSE");
                                    try {
                                        AirportListActivity activity = (AirportListActivity) target;
                                        // A String posted on DESIGNCHOSE goes to setChosenTag. An
                                        // AirportBean on this tag is dropped, even though
                                        // RouteRequirementsActivity takes AirportBean on
                                        // DESIGNCHOSE4 and DESIGNCHOSE5.
                                        if (o instanceof String) {
                                            activity.
                                                    setChosenTag((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // MyBiddingPlanActivity is tested twice: DELETEPLANLIST here and DESIGNFINISH below. Both
        // remove a plan, one by ID and one by object.
        if (MyBiddingPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DELETEPLANLIST"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DELETEPLANLIST");
                                    try {
                                        MyBiddingPlanActivity activity = (MyBiddingPlanActivity) target;
                                        // Only a boxed Long passes. For example, removePlanById is
                                        // called for 15L but not for the Integer 15, which is
                                        // dropped.
                                        if (o instanceof Long) {
                                            activity.
                                                    removePlanById((Long) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The fifth and last AirportListActivity subscription is on DESIGNCHOSE3.
        if (AirportListActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNCHOSE3"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNCHOSE3");
                                    try {
                                        AirportListActivity activity = (AirportListActivity) target;
                                        // Any String on DESIGNCHOSE3 goes to setTagValue. Text
                                        // posted on the other DESIGNCHOSE tags never reaches this
                                        // setter.
                                        if (o instanceof String) {
                                            activity.
                                                    setTagValue((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The second MyBiddingPlanActivity subscription, DESIGNFINISH, removes a plan by handing
        // over the plan object itself instead of an ID.
        if (MyBiddingPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNFINISH"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNFINISH");
                                    try {
                                        MyBiddingPlanActivity activity = (MyBiddingPlanActivity) target;
                                        // The payload must be the nested type
                                        // MyBiddingPlanBean.PlanListBean. A Long ID posted here is
                                        // dropped; IDs belong on DELETEPLANLIST.
                                        if (o instanceof MyBiddingPlanBean.PlanListBean) {
                                            // removePlan gets the exact object that was posted.
                                            // How it finds the matching entry is up to removePlan,
                                            // not to this handler.
                                            activity.
                                                    removePlan((MyBiddingPlanBean.PlanListBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The second VerifyPhoneActivity subscription is VERIFY_PHONE. It differs from
        // VERIFY_PHONE1 only by the missing digit, and calls a different setter.
        if (VerifyPhoneActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"VERIFY_PHONE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("VERIFY_PHONE");
                                    try {
                                        VerifyPhoneActivity activity = (VerifyPhoneActivity) target;
                                        // A String on VERIFY_PHONE goes to setVerifyType, while a
                                        // String on VERIFY_PHONE1 goes to updatePhone. Mixing up
                                        // the two tags sends the text to the wrong method without
                                        // any error.
                                        if (o instanceof String) {
                                            activity.
                                                    setVerifyType((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // DemandDetailActivity has one subscription, DEMAND_ID. Despite the tag name, it expects a
        // bill item object, not an ID.
        if (DemandDetailActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DEMAND_ID"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DEMAND_ID");
                                    try {
                                        DemandDetailActivity activity = (DemandDetailActivity) target;
                                        // The test is for the doubly nested
                                        // BillItemBean.ListBeanX.ListBean. A numeric ID such as an
                                        // Integer fails it and is dropped, and so do the outer
                                        // BillItemBean and ListBeanX.
                                        if (o instanceof BillItemBean.ListBeanX.ListBean) {
                                            activity.
                                                    setBillItem((BillItemBean.ListBeanX.ListBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // BindMailActivity has one subscription, BIND_MAIL, which carries a Boolean flag.
        if (BindMailActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"BIND_MAIL"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("BIND_MAIL");
                                    try {
                                        BindMailActivity activity = (BindMailActivity) target;
                                        // Boolean.TRUE and Boolean.FALSE both pass this test, so
                                        // both values reach setVmFlag. A String such as "true" is
                                        // dropped.
                                        if (o instanceof Boolean) {
                                            // The boxed Boolean is passed to setVmFlag as is.
                                            activity.
                                                    setVmFlag((Boolean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // TransactionPasswordActivity has one subscription, RETRANSACTION_PASSWORD, which carries
        // a Boolean.
        if (TransactionPasswordActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"RETRANSACTION_PASSWORD"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("RETRANSACTION_PASSWORD");
                                    try {
                                        TransactionPasswordActivity activity = (TransactionPasswordActivity) target;
                                        // Both true and false are forwarded. Sending false
                                        // therefore calls setPasswordEnabled(false); it is not
                                        // ignored.
                                        if (o instanceof Boolean) {
                                            activity.
                                                    setPasswordEnabled((Boolean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The second RouteRequirementsActivity subscription, DESIGNCHOSE4, is shared with
        // CapacityDemandActivity further down. One post on DESIGNCHOSE4 reaches every bound
        // instance of either type.
        if (RouteRequirementsActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNCHOSE4"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // When a RouteRequirementsActivity and a
                                    // CapacityDemandActivity are both bound, each runs its own
                                    // removeStickyEvent("DESIGNCHOSE4") for the same delivered
                                    // value.
                                    Apollo.removeStickyEvent("DESIGNCHOSE4");
                                    try {
                                        RouteRequirementsActivity activity = (RouteRequirementsActivity) target;
                                        if (o instanceof AirportBean) {
                                            // Here the airport becomes the stop airport. In the
                                            // CapacityDemandActivity block, the same post goes to
                                            // onAirportChosen.
                                            activity.
                                                    setStopAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // FlowingWaterActivity has one subscription, FLOWING_WATER_ID. It carries a transaction
        // record object, not an ID.
        if (FlowingWaterActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"FLOWING_WATER_ID"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("FLOWING_WATER_ID");
                                    try {
                                        FlowingWaterActivity activity = (FlowingWaterActivity) target;
                                        // Only CompanyAccountBean.TransactionRecordsBean passes. A
                                        // whole CompanyAccountBean, or a numeric ID, is dropped
                                        // after the sticky value is cleared.
                                        if (o instanceof CompanyAccountBean.TransactionRecordsBean) {
                                            activity.
                                                    setRecord((CompanyAccountBean.TransactionRecordsBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // CapacityInformationActivity has one subscription, HOME_DEMAND_ID, which carries an
        // Integer.
        if (CapacityInformationActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"HOME_DEMAND_ID"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("HOME_DEMAND_ID");
                                    try {
                                        CapacityInformationActivity activity = (CapacityInformationActivity) target;
                                        // This test requires exactly an Integer. Posting 42 passes
                                        // and calls setDemandId, while posting 42L (a Long) fails
                                        // it and is dropped, even though the number is the same.
                                        if (o instanceof Integer) {
                                            activity.
                                                    setDemandId((Integer) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // SearchActivity is tested twice: SEARCHTYPE here, carrying a Boolean, and SEARCHAIRPORT
        // further down, carrying a String.
        if (SearchActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"SEARCHTYPE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("SEARCHTYPE");
                                    try {
                                        SearchActivity activity = (SearchActivity) target;
                                        // Both true and false reach setLeft, so whichever value is
                                        // posted last on SEARCHTYPE is the one the activity holds.
                                        if (o instanceof Boolean) {
                                            activity.
                                                    setLeft((Boolean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The second DesignPlanActivity subscription handles the departure airport on DESIGNAPT.
        if (DesignPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNAPT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // DESIGNAPT is cleared here. DESIGNAPT1 and DESIGNAPT2 are
                                    // separate tags with separate sticky values, so clearing this
                                    // one leaves them as they are.
                                    Apollo.removeStickyEvent("DESIGNAPT");
                                    try {
                                        DesignPlanActivity activity = (DesignPlanActivity) target;
                                        // An AirportBean posted on DESIGNAPT goes to
                                        // setDepartureAirport. Any other payload is discarded.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setDepartureAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // MyDemandDetailsActivity has one subscription, MY_DEMAND_ID, which carries an Integer ID.
        if (MyDemandDetailsActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"MY_DEMAND_ID"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("MY_DEMAND_ID");
                                    try {
                                        MyDemandDetailsActivity activity = (MyDemandDetailsActivity) target;
                                        // As with HOME_DEMAND_ID, only a boxed Integer passes. A
                                        // Long or String form of the same ID is dropped.
                                        if (o instanceof Integer) {
                                            activity.
                                                    setDemandId((Integer) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The third FillInformationActivity subscription, PLANCYCLE, carries a String.
        if (FillInformationActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"PLANCYCLE"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("PLANCYCLE");
                                    try {
                                        FillInformationActivity activity = (FillInformationActivity) target;
                                        // Any String reaches updateCycle, including an empty one.
                                        // No parsing or check happens here.
                                        if (o instanceof String) {
                                            activity.
                                                    updateCycle((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // MyPlanActivity has one subscription, MY_DEMAND_PLAN_ID, which carries a List.
        if (MyPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"MY_DEMAND_PLAN_ID"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("MY_DEMAND_PLAN_ID");
                                    try {
                                        MyPlanActivity activity = (MyPlanActivity) target;
                                        // Any List implementation passes, and the raw cast does
                                        // not check the element types. A List of Strings would
                                        // reach setPlans, and a ClassCastException that setPlans
                                        // hits while reading elements is swallowed by the catch
                                        // below.
                                        if (o instanceof List) {
                                            activity.
                                                    setPlans((List) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // CapacityDemandActivity's single subscription uses DESIGNCHOSE4, the same tag
        // RouteRequirementsActivity subscribes to above. Each bound instance of either type
        // receives every value posted on it.
        if (CapacityDemandActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNCHOSE4"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNCHOSE4");
                                    try {
                                        CapacityDemandActivity activity = (CapacityDemandActivity) target;
                                        // An AirportBean goes to onAirportChosen. Here the airport
                                        // is not tied to a stop, departure or arrival role, unlike
                                        // the RouteRequirementsActivity handler on the same tag.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    onAirportChosen((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // RouteRequirementsActivity1 is tested three times: EDITPLANPST, EDITPLANDPT and
        // EDITPLANARR. These EDITPLAN tags do not overlap with the DESIGNCHOSE tags that
        // RouteRequirementsActivity uses.
        if (RouteRequirementsActivity1.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"EDITPLANPST"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("EDITPLANPST");
                                    try {
                                        RouteRequirementsActivity1 activity = (RouteRequirementsActivity1) target;
                                        // An AirportBean posted on EDITPLANPST goes to
                                        // setPassAirport. Other payloads are dropped once the
                                        // sticky value is cleared.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setPassAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The second SearchActivity subscription, SEARCHAIRPORT, carries the chosen airport as a
        // String, not as an AirportBean.
        if (SearchActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"SEARCHAIRPORT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("SEARCHAIRPORT");
                                    try {
                                        SearchActivity activity = (SearchActivity) target;
                                        // An AirportBean posted here fails the String test and is
                                        // dropped. Only text reaches onAirportSelected.
                                        if (o instanceof String) {
                                            activity.
                                                    onAirportSelected((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The third DesignPlanActivity subscription, CAPACITYID2, carries a demand plan.
        if (DesignPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"CAPACITYID2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("CAPACITYID2");
                                    try {
                                        DesignPlanActivity activity = (DesignPlanActivity) target;
                                        // The test is for
                                        // DemandDetailBean.ObjBean.DemandPlansBean, one level
                                        // deeper than the ObjBean expected on CAPACITYID1. An
                                        // ObjBean posted here is dropped.
                                        if (o instanceof DemandDetailBean.ObjBean.DemandPlansBean) {
                                            // setDemandPlan gets the posted plan object itself.
                                            activity.
                                                    setDemandPlan((DemandDetailBean.ObjBean.DemandPlansBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The second RouteRequirementsActivity1 subscription, EDITPLANDPT, handles the departure
        // airport.
        if (RouteRequirementsActivity1.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"EDITPLANDPT"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("EDITPLANDPT");
                                    try {
                                        RouteRequirementsActivity1 activity = (RouteRequirementsActivity1) target;
                                        // AirportBean payloads go to setDepartureAirport. A String
                                        // airport name is dropped.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setDepartureAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The fourth DesignPlanActivity subscription, DESIGNTAG, carries a String, unlike the
        // three airport tags this activity also subscribes to.
        if (DesignPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNTAG"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNTAG");
                                    try {
                                        DesignPlanActivity activity = (DesignPlanActivity) target;
                                        // Any String passes and reaches setDesignTag. An
                                        // AirportBean posted on DESIGNTAG is dropped.
                                        if (o instanceof String) {
                                            activity.
                                                    setDesignTag((String) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The third and last RouteRequirementsActivity1 subscription, EDITPLANARR, handles the
        // arrival airport.
        if (RouteRequirementsActivity1.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"EDITPLANARR"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("EDITPLANARR");
                                    try {
                                        RouteRequirementsActivity1 activity = (RouteRequirementsActivity1) target;
                                        // AirportBean payloads go to setArrivalAirport. Any other
                                        // type is dropped after the sticky value on EDITPLANARR is
                                        // cleared.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setArrivalAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // OptionsActivity is tested three times: DESIGNAPT2, DESIGNPST2 and DESIGNARRV2, the same
        // three tags as OptionsActivity1. This test looks only at OptionsActivity and its
        // subclasses, so an OptionsActivity1 matches here only if it extends OptionsActivity.
        if (OptionsActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNAPT2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    // With an OptionsActivity1 also bound, this is the second
                                    // removeStickyEvent("DESIGNAPT2") call for one delivered
                                    // value, one from each subscriber.
                                    Apollo.removeStickyEvent("DESIGNAPT2");
                                    try {
                                        OptionsActivity activity = (OptionsActivity) target;
                                        // Both Options activity types route an AirportBean on
                                        // DESIGNAPT2 to a method named setDepartureAirport, each
                                        // on its own class.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setDepartureAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The fourth FillInformationActivity subscription, FillPlanList, carries a list of plans.
        // Its tag name is in mixed case, unlike the other tags in this method.
        if (FillInformationActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"FillPlanList"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("FillPlanList");
                                    try {
                                        FillInformationActivity activity = (FillInformationActivity) target;
                                        // The test requires java.util.ArrayList or a subclass. A
                                        // List from Arrays.asList, a LinkedList or an unmodifiable
                                        // view fails it and is dropped, while MY_DEMAND_PLAN_ID
                                        // above accepts any List.
                                        if (o instanceof ArrayList) {
                                            // The raw ArrayList is passed with no check on its
                                            // element types.
                                            activity.
                                                    setPlanList((ArrayList) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The second OptionsActivity subscription, DESIGNPST2, is the same tag OptionsActivity1
        // uses for its stopover airport.
        if (OptionsActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNPST2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNPST2");
                                    try {
                                        OptionsActivity activity = (OptionsActivity) target;
                                        // An AirportBean on DESIGNPST2 goes to setPstAirport here,
                                        // while OptionsActivity1 gets the same bean through
                                        // setStopoverAirport.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setPstAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The third OptionsActivity subscription, DESIGNARRV2, also goes to OptionsActivity1's
        // setArrivalAirport when both are bound.
        if (OptionsActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNARRV2"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNARRV2");
                                    try {
                                        OptionsActivity activity = (OptionsActivity) target;
                                        // Only AirportBean payloads reach setArrivalAirport.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setArrivalAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The fifth DesignPlanActivity subscription, DESIGNPST, handles the stop airport. It is
        // the last block, so it is the last subscription added for any target.
        if (DesignPlanActivity.class.isAssignableFrom(target.getClass())) {
            binder.add(Apollo.toFlowable(new String[]{"DESIGNPST"})
                    .subscribeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.IO))
                    .observeOn(Apollo.getSchedulerProvider().get(SchedulerProvider.Tag.MAIN))
                    .subscribeWith(
                            new io.reactivex.subscribers.DisposableSubscriber<Object>() {
                                @Override
                                public void onNext(Object o) {
                                    Apollo.removeStickyEvent("DESIGNPST");
                                    try {
                                        DesignPlanActivity activity = (DesignPlanActivity) target;
                                        // An AirportBean on DESIGNPST goes to setStopAirport.
                                        // Other payloads are dropped once DESIGNPST's sticky value
                                        // is cleared.
                                        if (o instanceof AirportBean) {
                                            activity.
                                                    setStopAirport((AirportBean) o);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            }
                    ));
        }
        // The binder holds every subscriber added above, in block order. The subscriptions are
        // already live, so values can start arriving on the MAIN scheduler before the caller
        // stores the returned binder.
        return binder;
    }
}
