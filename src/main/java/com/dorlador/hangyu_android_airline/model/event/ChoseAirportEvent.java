/*
 * Carries a string tag and a boolean flag, with plain getters and setters and the flag false until
 * set.
 */
package com.dorlador.hangyu_android_airline.model.event;

public class ChoseAirportEvent {
    String tag;
    boolean isinter;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isInter() {
        return isinter;
    }

    public void setInter(boolean inter) {
        isinter = inter;
    }
}
