/*
 * Holds a display name and a state code for a business filter, both set once by the constructor
 * and only read afterwards, since the class has no setters.
 */
package com.dorlador.hangyu_android_airline.model.databean;

/**
 * 业务筛选状态：显示名与状态码
 */
public class BusisnessStatBean {

    private String name;
    private String state;

    public BusisnessStatBean(String name, String state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
