package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.functions.Function;

// Maps elapsed ticks to the seconds left of the countdown
final class CountdownMapper implements Function {
   final long countdown;

   CountdownMapper(long countdown) {
      this.countdown = countdown;
   }

   @Override
   public Object apply(Object value) {
      return this.remainingSeconds((Long)value);
   }

   /**
    * countdown minus elapsed ticks; with 59 and tick 0 this gives 59, with tick 58 it gives 1.
    */
   public final long remainingSeconds(Long aLong) {
      return this.countdown - aLong;
   }
}
