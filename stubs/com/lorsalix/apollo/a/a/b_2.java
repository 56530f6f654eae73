// Stand-in for the Apollo event bus's ApolloBinderGenerator (callers' name com.lorsalix.apollo.a.a.b_2),
// implemented by the app's generated com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl.
package com.lorsalix.apollo.a.a;

public interface b_2 {
    /** Subscribes the receivers of target to their tags. */
    a_2 generate(Object target) throws Throwable;

    /** Sends an event to other processes. */
    void broadcastEvent(com.lorsalix.apollo.a.b.b_2 event) throws Throwable;
}
