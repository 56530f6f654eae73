/*
 * Holds a nested response record in three levels. The outer ResBean carries route-point strings
 * and one ObjBean. ObjBean carries the demand and response fields plus a list of
 * ResponsePlansBean, and each plan carries its own id and response id. Callers walk it from the
 * top: getObj, then getResponsePlans, then getId or getResponseId on each plan. Most fields have
 * no getter, so they cannot be read from outside their class. Many are typed Object, which leaves
 * their runtime type open.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import java.util.List;

public class ResBean {
    private String releaseDemandPoint;
    private String releaseDemandPointNm;
    private String targetPoint;
    private String targetPointNm;
    private String internationalAirline;
    /**
     * The only outer field with a getter. There is no constructor, so it stays null until
     * something assigns it, and callers of getObj must handle null.
     */
    private ObjBean obj;
    private String periodValidity;

    public ObjBean getObj() {
        return obj;
    }


    /**
     * Static nested class, so it can be created without an outer ResBean instance. Fields typed
     * Object must be checked or cast at runtime before their values can be used as anything
     * specific.
     */
    public static class ObjBean {

        private int id;
        private int demandId;
        private int employeeId;
        private int unreadNum;
        private Object demandProgress;
        private String title;
        private String demandtype;
        private Object demandtypeStr;
        private String airlineType;
        private Object dptNm;
        private Object dpt;
        private Object arrvNm;
        private Object arrv;
        private Object pst;
        private Object pstNm;
        private String releasetime;
        private String updatedate;
        private String remark;
        private Object targetPoint;
        private String days;
        private String periodValidity;
        private String sailingtime;
        private Object fltnbr;
        private String performShift;
        private String dptTime;
        private String arrvTime;
        private String pstTime;
        private String pstTimeBack;
        private Object dptAcceptnearairport;
        private Object dptAcceptnearairportStr;
        private Object arrvAcceptnearairport;
        private String seating;

        /**
         * Returns aircrfttyp, which is declared below. A Java method may refer to a field declared
         * later in the class body, so the order of members has no effect.
         */
        public String getAircrfttyp() {
            return aircrfttyp;
        }

        public String getSeating() {
            return seating;
        }

        private String aircrfttyp;
        private Object arrvAcceptnearairportStr;
        private Object timeRequirements;
        private Object intentionCompanyName;


        private Object fixedSubsidyPrice;
        private Object subsidypolicyStr;
        private String intentionmoneystate;
        private Object dptFltLvl;
        private Object arrvFltLvl;
        private Object loadfactorsexpect;
        private Object avgguestexpect;
        private Object demand;
        private Object demandEmployeeId;
        private String responsedate;
        private String whethernavigation;
        private Object whethernavigationStr;
        private Object whetherhosting;
        private Object bottomSubsidyPrice;
        private Object capacitycompanyStr;
        private Object capacityBase;
        private Object capacityBaseNm;
        private String contact;
        private Object pstAcceptnearairport;
        private Object pstAcceptnearairportStr;
        private Object publicwayStr;
        private String ihome;
        private Object responseProgressStr;
        private Object capacitycompany;
        private Object identifier;
        private Object hourscost;
        private String newinfo;
        private Object capacityCompany;
        private Object airportForSchedulines;
        private Object publicway;
        private Object blockbidprice;
        private Object subsidypolicy;
        private Object arrvCt;
        private Object dptCt;
        private String releaseselected;
        /**
         * Has the same name as the outer String field releaseDemandPoint, but it is a separate
         * field typed Object, and nothing here links the two values.
         */
        private Object releaseDemandPoint;
        private Object schedulineport;
        private Object directionalgoal;
        private Object dptState;
        private Object pstCt;
        private Object pstState;
        private Object pstFltLvl;
        private Object arrvTimeresources;
        private Object arrvTimeresourcesStr;
        private Object dptTimeresources;
        private Object dptTimeresourcesStr;
        private Object pstTimeresources;
        private Object pstTimeresourcesStr;
        private Object arrvState;
        private Object scheduling;
        private Object schedulingStr;
        private String responseProgress;
        private String responseselected;

        /**
         * Returns the stored list reference itself, so changes a caller makes to the list are
         * visible through this ObjBean. It is null when nothing has been assigned.
         */
        public List<ResponsePlansBean> getResponsePlans() {
            return responsePlans;
        }

        private List<ResponsePlansBean> responsePlans;


        /**
         * One plan inside a response. Only id and responseId can be read from outside; the route,
         * price and state fields stay private without getters.
         */
        public static class ResponsePlansBean {
            private Object routeType; //计算的类型

            private Object calculationState; //计算的状态
            private Object calculationRoute; //计算的路由

            private Object calculationId; //计算的id

            private Object isCurrentUserResponsePlan; //是否响应了当前的航线


            private Object click;


            /**
             * Primitive int, so an unassigned id reads 0 rather than null, and the same holds for
             * responseId.
             */
            private int id;
            private int responseId;
            private String dptNm;
            private String dpt;
            private String pst;
            private String pstNm;
            private String arrv;
            private String arrvNm;
            private String quoteType;
            private Object quoteTypeStr;
            private String quotedPrice;
            private String state;

            public int getId() {
                return id;
            }

            public int getResponseId() {
                return responseId;
            }


        }




    }


}
