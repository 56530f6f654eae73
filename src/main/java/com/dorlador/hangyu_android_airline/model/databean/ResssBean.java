/*
 * Wraps a single package-private string field with no constructor or getters.
 */
package com.dorlador.hangyu_android_airline.model.databean;

public class ResssBean {
   String data;
}
