/*
 * Collects edited values as package-private strings. The setters store values without checks, and
 * only id and pst can also be read through getters.
 */
package com.dorlador.hangyu_android_airline.model.databean;

/**
 * 编辑的bean
 */
public class PustEdiyBean {

    /**
     * pstNm, dptNm, arrvNm and state have neither getter nor setter, so only code in this package
     * can touch them.
     */
    String id;
    String responseId;
    String quoteType;
    String routeType;
    String quotedPrice;
    String dpt;
    String pst;
    String arrv;
    String pstNm;
    String dptNm;
    String arrvNm;
    String state;

    public void setArrv(String arrv) {
        this.arrv = arrv;
    }

    public void setDpt(String dpt) {
        this.dpt = dpt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getPst() {
        return pst;
    }
    public void setPst(String pst) {
        this.pst = pst;
    }

    public void setQuoteType(String quoteType) {
        this.quoteType = quoteType;
    }

    public void setQuotedPrice(String quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }
}
