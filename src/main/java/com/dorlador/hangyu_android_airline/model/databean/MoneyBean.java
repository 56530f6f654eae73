/*
 * Holds one amount, stored as a string and only read here.
 */
package com.dorlador.hangyu_android_airline.model.databean;

public class MoneyBean {
    String amount;

    public String getAmount() {
        return amount;
    }
}
