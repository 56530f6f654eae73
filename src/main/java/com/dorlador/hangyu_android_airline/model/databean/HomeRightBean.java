/*
 * Models a page of demand rows for a home list. ListBeanX holds the paging counters and the rows.
 * Each ListBean is a ViewTypeItem laid out with item_myneeds. A row exposes its title, type text,
 * release time and progress text as strings, while most of its other fields are kept as Object.
 * openInformation posts the row's id on the Apollo bus and then opens CapacityInformationActivity
 * through the current activity.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.orhanobut.logger.Logger;
import com.lorsalix.apollo.core.Apollo;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

import java.util.List;

public class HomeRightBean {
    /**
     * Null until filled, so getList callers must check it.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    /**
     * Paging wrapper. Only pageCount and the row list have getters here.
     */
    public static class ListBeanX  {
        private int pageNo;
        private int pageCount;
        private int totalCount;
        private int numPrePage;
        private int unReadMessageTotalCount;
        private int validDemandCount;
        private List<ListBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public List<ListBean> getList() {
            return list;
        }


        /**
         * Unlike the HomeLeftBean rows, this row is not observable and has no setters, so its
         * values only change through reflective filling.
         */
        public static class ListBean implements ViewTypeItem{
            /**
             * The value openInformation posts on the bus.
             */
            private int id;


            private Object identifier;
            private String title;
            private Object cpyNm;
            private String demandtype;
            private String demandprogress;
            private String demandtypeStr;
            private String releasetime;
            /**
             * An int count that reads 0 when absent, while many neighbouring fields are Object and
             * read null.
             */
            private int recivedResponseCount;
            private int unreadMessageCount;
            private String demandprogressStr;
            private int browsingVolume;
            private Object responseProgress;
            private Object demandStateStr;
            private String intentionMoneyState;
            private Object internationalAirline;
            private Object employeeId;
            private Object employeeNm;
            private Object responseEmployees;
            private Object finishDate;
            private Object targetPoint;
            private Object iHome;
            private Object publicway;
            private Object publicwayStr;
            private Object contact;
            private Object subDemands;
            private Object demandPlans;
            private Object timeRequirementsStr;
            private Object rek;
            private Object timeRequirements;
            private int collectId;
            /**
             * A plain int with no setter or change notification here, so nothing in this class
             * refreshes a view when it changes.
             */
            private int collectType;
            private Object closeReason;
            private Object airportForSchedulines;
            private Object schedulinePort;
            private Object airlineType;
            private Object airlineTypeStr;
            private Object aircrfttyp;
            private Object seating;
            private Object scheduling;
            private Object intendedairline;
            private Object intendedPst;
            private Object days;
            private Object intendedAirlines;
            private Object loadfactorsexpect;
            private Object avgguestexpect;
            private Object directionalgoal;
            private Object capacityCompany;
            private Object capacitycompany;
            private Object capacitycompanyStr;
            private Object intendedairlineStr;
            private Object airCompany;
            private Object fixedSubsidyPrice;
            private Object bottomSubsidyPrice;
            private Object plans;
            private Object subsidypolicy;
            private Object subsidypolicyStr;
            private Object hourscost;
            private Object arrvNm;
            private Object arrv;
            private Object arrvCt;
            private Object arrvFltLvl;
            private Object arrvTime;
            private Object arrvAcceptnearairport;
            private Object arrvAcceptnearairportStr;
            private Object arrvState;
            private Object arrvTimeresources;
            private Object performShift;
            private Object arrvTimeresourcesStr;
            private boolean set;
            private Object dpt;
            private Object pstTime;
            private Object blockbidprice;
            private Object sailingtime;
            private Object dptNm;
            private Object dptCt;
            private Object dptFltLvl;
            private Object pstNm;
            private Object pst;
            private Object pstCt;
            private Object pstFltLvl;
            private Object dptTime;
            private Object dptAcceptnearairport;
            private Object dptAcceptnearairportStr;
            private Object dptState;
            private Object pstAcceptnearairport;
            private Object pstAcceptnearairportStr;
            private Object pstState;
            private Object dptTimeresources;
            private Object dptTimeresourcesStr;
            private Object pstTimeresources;
            private Object pstTimeresourcesStr;
            private int invalidResponseCount;
            private int renew;
            private Object remark;
            private Object intendedDpt;
            private Object intendedArrv;
            private Object directions;
            private Object periodValidity;
            private int num;
            private boolean wetherResponse;
            private Object isResponseDemand;
            private Object nickName;
            private Object demandstate;
            private Object demandId;
            private Object fltNbr;
            private int isMatch;
            private Object schedulingStr;

            /**
             * Emits this row's own id field, not item.id, under "HOME_DEMAND_ID" before starting
             * the screen. The id is therefore already posted when CapacityInformationActivity
             * opens. The cast below requires the current activity to be a BaseActivity.
             */
            public void openInformation(ListBean item){
                Apollo.emit("HOME_DEMAND_ID",id,true);
                // Debug log of the id being sent, written through the Logger library.
                Logger.d("         看看发送的id     "+id);
                ((BaseActivity) MyApplication.mActivity).startActivityWithAnim(MyApplication.mActivity, CapacityInformationActivity.class,null);
            }


            /**
             * Returns the type text as filled. It is null when absent.
             */
            public String getDemandtypeStr() {
                return demandtypeStr;
            }

            public String getReleasetime() {
                return releasetime;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Progress text as filled, held next to the raw demandprogress code.
             */
            public String getDemandprogressStr() {
                return demandprogressStr;
            }


            /**
             * The layout id also serves as the adapter's view-type key for these rows.
             */
            @Override
            public int getViewType() {
                return R.layout.item_myneeds;
            }
        }
    }
}
