// Stand-in for the Apollo event bus's ApolloBinderGenerator (com.lorsalix.apollo.core.contract.ApolloBinderGenerator),
// implemented by the app's generated com.lorsalix.apollo.generate.ApolloBinderGeneratorImpl.
package com.lorsalix.apollo.core.contract;

public interface ApolloBinderGenerator {
    /** Subscribes the receivers of target to their tags. */
    ApolloBinder generate(Object target) throws Throwable;

    /** Sends an event to other processes. */
    void broadcastEvent(com.lorsalix.apollo.core.entity.Event event) throws Throwable;
}
