// Stand-in for the Apollo event bus's ApolloBinderImpl (callers' name com.lorsalix.apollo.a.b.a_2): collects the
// subscriptions made for one bound object and disposes them on unbind.
package com.lorsalix.apollo.a.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a_2 implements com.lorsalix.apollo.a.a.a_2 {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** @param target the bound object */
    public a_2(Object target) {
    }

    public void a(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void jy() {
        disposables.dispose();
    }
}
