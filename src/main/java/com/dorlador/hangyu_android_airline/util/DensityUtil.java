/*
 * Converts dp to pixels with rounding, for example 10dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.dorlador.hangyu_android_airline.util;

import android.content.Context;

public class DensityUtil
{
  public static int dp2px(Context paramContext, float paramFloat)
  {
    float f = paramContext.getResources().getDisplayMetrics().density;
    return (int)(0.5F + paramFloat * f);
  }
}
