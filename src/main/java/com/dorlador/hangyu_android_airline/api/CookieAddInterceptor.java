/*
 * Adds stored cookies to each outgoing request, reading the strings that CookieSaveInterceptor
 * writes under the pref_cookies key.
 */
package com.dorlador.hangyu_android_airline.api;

import android.util.Log;

import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieAddInterceptor implements Interceptor
{
  public Response intercept(Interceptor.Chain chain)
    throws IOException
  {
    Request.Builder requestBuilder = chain.request().newBuilder();
    // An empty set is the default, so before any cookie is saved the request goes out with no
    // Cookie headers.
    Iterator localIterator = SpUtils.getDefault().getStringSet("pref_cookies", new HashSet()).iterator();
    while (localIterator.hasNext())
    {
      String s = (String)localIterator.next();
      // Adds one Cookie header per stored string, and addHeader keeps earlier values instead of
      // replacing them.
      requestBuilder.addHeader("Cookie", s);
      Log.v("OkHttp", "Adding Header: Cookie");
    }
    return chain.proceed(requestBuilder.build());
  }
}
