/*
 * Holds one package-private aircrfttyp string and declares no accessors.
 */
package com.dorlador.hangyu_android_airline.model.databean;

public class PostListBean {
    String aircrfttyp;
}
