// Stand-in for the Apollo event bus's ApolloBinderImpl (com.lorsalix.apollo.core.entity.ApolloBinderImpl): collects the
// subscriptions made for one bound object and disposes them on unbind.
package com.lorsalix.apollo.core.entity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ApolloBinderImpl implements com.lorsalix.apollo.core.contract.ApolloBinder {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** @param target the bound object */
    public ApolloBinderImpl(Object target) {
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void unbind() {
        disposables.dispose();
    }
}
