/*
 * Holds one draft demand as a tree of plain data. The outer bean carries the release and target
 * points and a validity period. ObjBean carries the demand's full field set, and ResponsePlansBean
 * holds each quoted plan attached to it. Nothing in these classes assigns a field: there are no
 * setters and no constructors. Values therefore come only from reflective filling such as JSON
 * deserialization, and otherwise stay at Java defaults, which are null for strings and lists and 0
 * for ints. Callers read the tree from the top down: getObj, then getResponsePlans, then each
 * plan's getters.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import java.util.List;

public class DraftBean {
    private String internationalAirline;
    /**
     * Nested demand record. It stays null unless it is filled, so callers of getObj must check it
     * before dereferencing.
     */
    private ObjBean obj;
    /**
     * ObjBean declares its own periodValidity. The two are separate fields, and getPeriodValidity
     * on each class returns only that class's value.
     */
    private String periodValidity;
    private String releaseDemandPoint;
    private String releaseDemandPointNm;
    private String targetPoint;
    private String targetPointNm;

    public String getReleaseDemandPoint() {
        return releaseDemandPoint;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public String getTargetPoint() {
        return targetPoint;
    }


    /**
     * Only some fields have getters: the departure, stopover and arrival times, the aircraft and
     * scheduling values, the validity period and the response plans. The remaining fields have no
     * accessor in this class.
     */
    public static class ObjBean {
        /**
         * id and demandId are distinct int fields. Each reads 0 when it is not filled.
         */
        private int id;
        private String demand;
        private String title;
        private String demandtype;
        private String releaseDemandPoint;
        private String targetPoint;
        private String dpt;
        private String dptAcceptnearairport;
        private String dptCt;
        private String dptFltLvl;
        private String dptNm;
        private String dptTime;
        private String dptState;
        private String pst;
        private String pstAcceptnearairport;
        private String pstCt;
        private String pstFltLvl;
        private String pstNm;
        private String pstTime;
        private String pstTimeBack;
        private String performShift;
        private String arrv;
        private String arrvAcceptnearairport;
        private String arrvState;
        private String arrvFltLvl;
        private String arrvNm;
        private String arrvTime;
        private String loadfactorsexpect;
        private String avgguestexpect;
        private String airlineType;
        private String aircrfttyp;
        private String seating;
        private String scheduling;
        private String days;
        private String timeRequirements;
        private String airportForSchedulines;
        private String schedulineport;
        private String subsidypolicy;
        private String fixedSubsidyPrice;
        private String bottomSubsidyPrice;
        private String remark;
        private String directionalgoal;
        private String contact;
        private String publicway;
        private String identifier;
        private String whethernavigation;
        private String releasetime;
        private String newinfo;
        private String demandEmployeeId;
        private String ihome;
        private String intentionCompanyName;
        private String demandProgress;
        private String whetherhosting;
        private String sailingtime;
        private String arrvTimeresources;
        private String dptTimeresources;
        private String pstTimeresources;
        /**
         * An int count, so it reads 0 rather than null when absent.
         */
        private int unreadNum;
        private String periodValidity;
        private String arrvAcceptnearairportStr;
        private String arrvCt;
        private String arrvTimeresourcesStr;
        private String blockbidprice;
        private String capacityBase;
        private String capacityBaseNm;
        /**
         * capacityCompany and capacitycompany differ only in case. Java treats them as two fields,
         * so a case-sensitive mapping fills each from its own key.
         */
        private String capacityCompany;
        private String capacitycompany;
        private String capacitycompanyStr;
        private int demandId;
        private String demandtypeStr;
        private String dptAcceptnearairportStr;
        private String dptTimeresourcesStr;
        private int employeeId;
        private String fltnbr;
        private String hourscost;
        private String intentionmoneystate;
        private String pstAcceptnearairportStr;
        private String pstState;
        private String pstTimeresourcesStr;
        private String publicwayStr;
        private String releaseselected;
        /**
         * Stays null when there are no plans. getResponsePlans hands back this list object itself,
         * so a caller must null-check it, and any change a caller makes lands in this bean.
         */
        private List<ResponsePlansBean> responsePlans;
        private String responseProgress;
        private String responseProgressStr;
        private String responsedate;
        private String responseselected;
        private String schedulingStr;
        private String subsidypolicyStr;
        private String updatedate;
        private String whethernavigationStr;

        public String getDptTime() {
            return dptTime;
        }

        public String getPstTime() {
            return pstTime;
        }

        public String getPstTimeBack() {
            return pstTimeBack;
        }

        public String getArrvTime() {
            return arrvTime;
        }

        public String getAircrfttyp() {
            return aircrfttyp;
        }

        public String getDays() {
            return days;
        }

        public String getSailingtime() {
            return sailingtime;
        }

        public String getSeating() {
            return seating;
        }

        public String getPerformShift() {
            return performShift;
        }

        public String getPeriodValidity() {
            return periodValidity;
        }

        /**
         * Returns the field directly, with no copy and no empty-list substitute for null.
         */
        public List<ResponsePlansBean> getResponsePlans() {
            return responsePlans;
        }


        /**
         * One quoted plan on the demand: the route points with their names, the quote type and the
         * price, all kept as strings except the two int ids.
         */
        public static class ResponsePlansBean {
            /**
             * id and responseId are separate ints. Both read 0 when they are not filled.
             */
            private int id;
            private int responseId;
            private String calculationId;
            private String dpt;
            private String dptNm;
            private String pst;
            private String pstNm;
            private String arrv;
            private String arrvNm;
            private String state;
            private String quoteType;
            private String quoteTypeStr;
            /**
             * Kept as text. Nothing here parses it, so any numeric handling and any handling of a
             * malformed price is up to the caller.
             */
            private String quotedPrice;
            private String click;
            private String routeType;
            private String calculationState;
            private String calculationRoute;
            private String isCurrentUserResponsePlan;


            public int getId() {
                return id;
            }

            public int getResponseId() {
                return responseId;
            }

            public String getDpt() {
                return dpt;
            }

            public String getDptNm() {
                return dptNm;
            }

            public String getPst() {
                return pst;
            }

            public String getPstNm() {
                return pstNm;
            }

            public String getArrv() {
                return arrv;
            }

            public String getArrvNm() {
                return arrvNm;
            }

            public String getQuoteType() {
                return quoteType;
            }

            /**
             * Returns the raw string, which is null when unset.
             */
            public String getQuotedPrice() {
                return quotedPrice;
            }

            public String getRouteType() {
                return routeType;
            }
        }
    }
}
