package com.dorlador.hangyu_android_airline.model.databean;

/**
 * 发布单接收bean
 */
public class ReleaseBean {

    /**
     * Release receipt filled only by deserialization; there are no accessors.
     */
    String title;       //标题
    String demandId;    //需求单id
    String intentionMoney; //费用

}
