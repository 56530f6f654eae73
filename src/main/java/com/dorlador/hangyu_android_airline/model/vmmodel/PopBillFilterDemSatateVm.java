package com.dorlador.hangyu_android_airline.model.vmmodel;

/**
 *筛选需求的状态
 */
public class PopBillFilterDemSatateVm {
}
