/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.dorlador.hangyu_android_airline.model.vmmodel;

public class OptionsVm {
}
