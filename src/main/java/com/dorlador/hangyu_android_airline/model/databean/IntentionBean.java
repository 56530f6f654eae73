/*
 * Holds a nested record inside an outer wrapper. IntentionBean carries one ObjBean plus four point
 * code and name strings, and ObjBean carries the many detail fields. Nothing in either class
 * assigns a field, so values can only arrive by reflective population. Until then, ints read 0 and
 * references read null. Callers reach the details through getObj() and then one of ObjBean's four
 * getters; no other field has an accessor here.
 */
package com.dorlador.hangyu_android_airline.model.databean;

public class IntentionBean {
    private ObjBean obj;
    /**
     * The four point fields are plain strings at this level and have no getters. ObjBean declares
     * its own releaseDemandPoint and targetPoint as Object, so the two levels hold separate fields
     * that are not linked.
     */
    private String releaseDemandPoint;
    private String releaseDemandPointNm;
    private String targetPoint;
    private String targetPointNm;

    public ObjBean getObj() {
        return obj;
    }

    /**
     * The detail record that callers get from getObj(), which returns null when obj was never
     * filled.
     */
    public static class ObjBean {
        private int id;
        private String title;
        private String ihome;
        private String dptTime;
        private String pstTime;
        private String pstTimeBack;
        private String arrvTime;
        private int performShift;
        private String periodValidity;
        private String days;
        private String timeRequirements;
        private String aircrfttyp;
        /**
         * Fields typed Object accept any reference value the filler supplies, and no code here
         * reads or converts them.
         */
        private Object airlineType;
        private Object airportForSchedulines;
        private Object arrv;
        private Object arrvAcceptnearairport;
        private Object arrvAcceptnearairportStr;
        private Object arrvCt;
        private Object arrvFltLvl;
        private Object arrvNm;
        private Object arrvState;
        private Object arrvTimeresources;
        private Object arrvTimeresourcesStr;
        private Object avgguestexpect;
        private Object blockbidprice;
        private Object bottomSubsidyPrice;
        private Object capacityBase;
        private Object capacityBaseNm;
        /**
         * capacityCompany and capacitycompany differ only in letter case and are two separate
         * fields.
         */
        private Object capacityCompany;
        private Object capacitycompany;
        private Object capacitycompanyStr;
        private String contact;
        private Object demand;
        private Object demandEmployeeId;
        private int demandId;
        private Object demandProgress;
        private String demandtype;
        private Object demandtypeStr;
        private Object directionalgoal;
        private Object dpt;
        private Object dptAcceptnearairport;
        private Object dptAcceptnearairportStr;
        private Object dptCt;
        private Object dptFltLvl;
        private Object dptNm;
        private Object dptState;
        private Object dptTimeresources;
        private Object dptTimeresourcesStr;
        private int employeeId;
        private Object fixedSubsidyPrice;
        private Object fltnbr;
        private Object hourscost;
        private Object identifier;
        private Object intentionCompanyName;
        private String intentionmoneystate;
        private Object loadfactorsexpect;
        private String newinfo;
        private Object pst;
        private Object pstAcceptnearairport;
        private Object pstAcceptnearairportStr;
        private Object pstCt;
        private Object pstFltLvl;
        private Object pstNm;
        private Object pstState;
        private Object pstTimeresources;
        private Object pstTimeresourcesStr;
        private Object publicway;
        private Object publicwayStr;
        private Object releaseDemandPoint;
        private String releaseselected;
        private String releasetime;
        private Object remark;
        private Object responsePlans;
        private String responseProgress;
        private Object responseProgressStr;
        private String responsedate;
        private String responseselected;
        private String sailingtime;
        private Object schedulineport;
        private Object scheduling;
        private Object schedulingStr;
        private Object seating;
        private Object subsidypolicy;
        private Object subsidypolicyStr;
        private Object targetPoint;
        private int unreadNum;
        private String updatedate;
        private Object whetherhosting;
        private String whethernavigation;
        private Object whethernavigationStr;

        /**
         * Returns 0 when id was never filled, since the field is a primitive int.
         */
        public int getId() {
            return id;
        }

        /**
         * These three getters return the raw strings as stored, or null when unset, without
         * parsing or formatting.
         */
        public String getDays() {
            return days;
        }

        public String getTimeRequirements() {
            return timeRequirements;
        }

        public String getPeriodValidity() {
            return periodValidity;
        }
    }
}
