/*
 * Models a page of saved drafts for a list screen, and the action that reopens one. The outer bean
 * wraps ListBeanX, which carries paging counters and the row list. Each ListBean row reports
 * item_draft as its view type, so an adapter working through ViewTypeItem can inflate that layout
 * for it. openDraft launches CapacityDemandActivity in draft mode for a chosen row. Most row
 * fields are typed Object, so each value is kept in whatever generic form the filler produces
 * rather than being converted to a fixed type.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.content.Intent;

import com.google.gson.annotations.SerializedName;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityDemandActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

import java.util.List;

public class DraftItemBean implements ViewTypeItem{

    /**
     * Null until filled, so getList callers must check it.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    /**
     * The layout resource id doubles as the view-type key. The outer bean and its rows return the
     * same layout, so an adapter cannot tell them apart by type.
     */
    @Override
    public int getViewType() {
        return R.layout.item_draft;
    }


    /**
     * Paging wrapper. Only pageNo and pageCount are exposed as counters; totalCount, numPrePage
     * and the two other counts have no getter here.
     */
    public static class ListBeanX {
        private int pageNo;
        private int pageCount;
        private int totalCount;
        private int numPrePage;
        private int unReadMessageTotalCount;
        private int validDemandCount;
        private List<ListBean> list;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageCount() {
            return pageCount;
        }

        /**
         * Returns the row list itself, which is null when it is not filled.
         */
        public List<ListBean> getList() {
            return list;
        }


        /**
         * Each row implements ViewTypeItem on its own, so rows can be placed directly in an
         * adapter's item list.
         */
        public static class ListBean implements ViewTypeItem{
            /**
             * The only row value openDraft uses. It is sent as the draft id.
             */
            private int id;
            private Object identifier;
            private String title;
            private int unreadMessageCount;
            private String demandtype;
            private Object employeeId;
            private Object demandprogress;
            private Object airportForSchedulines;
            private Object arrv;
            private Object arrvFltLvl;
            private Object arrvCt;
            private Object arrvNm;
            private Object dpt;
            private Object dptFltLvl;
            private Object dptCt;
            private Object dptNm;
            private Object seating;
            private Object demandtypeStr;
            private Object airlineType;
            private Object publicway;
            private Object arrvTime;
            private Object blockbidprice;
            private Object rek;
            private Object pstFltLvl;
            private Object pst;
            private Object avgguestexpect;
            private Object subsidypolicy;
            private Object demandprogressStr;
            private String releasetime;
            private Object loadfactorsexpect;
            private Object closeReason;
            private Object dptTime;
            private Object airlineTypeStr;
            private Object recivedResponseCount;
            private Object publicwayStr;
            private Object hourscost;
            private Object subsidypolicyStr;
            private Object fixedSubsidyPrice;
            private Object scheduling;
            private Object bottomSubsidyPrice;
            private Object days;
            private Object directions;
            private Object aircrfttyp;
            private Object pstTime;
            private Object demandPlans;
            private Object simpleDemand;
            private Object sailingtime;
            private Object nickName;
            private Object airCompany;
            private Object capacityCompany;
            private Object capacitycompany;
            private Object internationalAirline;
            private Object responseProgress;
            private Object performShift;
            private Object plans;
            private Object cpyNm;
            @SerializedName("unr     │ eadMessageCount")
            private int unrEadMessageCountAlt;
            private Object arrvTimeresourcesStr;
            private Object dptTimeresourcesStr;
            @SerializedName("direc     │ tionalgoal")
            private Object directionalgoalAlt;
            private Object arrvTimeresources;
            private Object capacitycompanyStr;
            private Object pstTimeresources;
            private Object intendedPst;
            private Object timeRequirements;
            private Object iHome;
            private Object isResponseDemand;
            private boolean set;
            private int invalidResponseCount;
            private int renew;
            private Object targetPoint;
            private Object subDemands;
            private Object intendedairline;
            private Object responseEmployees;
            private Object dptState;
            private Object schedulinePort;
            private int num;
            private Object browsingVolume;
            private Object intendedDpt;
            private Object intendedAirlines;
            private Object intendedArrv;
            private Object demandStateStr;
            private Object contact;
            private Object pstAcceptnearairportStr;
            private Object employeeNm;
            private int collectId;
            private Object arrvAcceptnearairportStr;
            private Object intentionMoneyState;
            private Object arrvState;
            private Object dptAcceptnearairport;
            private Object pstAcceptnearairport;
            @SerializedName("loadfac     │ torsexpect")
            private Object loadfactorsexpectAlt;
            private Object arrvAcceptnearairport;
            private Object dptAcceptnearairportStr;
            private int collectType;
            private Object pstCt;
            private Object pstNm;
            private Object pstState;
            private Object timeRequirementsStr;
            private Object dptTimeresources;
            private boolean wetherResponse;
            private Object pstTimeresourcesStr;
            private Object periodValidity;
            private Object demandstate;
            private Object demandId;
            private Object directionalgoal;
            private Object finishDate;
            private Object fltNbr;
            private Object intendedairlineStr;
            private int isMatch;
            private Object remark;
            private Object schedulingStr;
            /**
             * Reads the id of the argument, not of this row, so the target row is the one passed
             * in. The Intent is built on the application context but started through
             * MyApplication.mActivity, which must be non-null. Because an activity starts it, no
             * new-task flag is required.
             */
            public void openDraft(ListBean item){
                Intent intent=new Intent(MyApplication.mContext, CapacityDemandActivity.class);
                // The receiver must read these extras under these exact keys and types: a boolean
                // under "isdraft" and a String under "draftid".
                intent.putExtra("isdraft",true);
                // Concatenation turns the int into decimal text: an id of 42 is sent as "42", and
                // an unfilled id is sent as "0".
                intent.putExtra("draftid",item.id+"");
                MyApplication.mActivity.startActivity(intent);
            }

            public String getDemandtype() {
                return demandtype;
            }

            public String getReleasetime() {
                return releasetime;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Same layout as the outer bean, so rows render with item_draft.
             */
            @Override
            public int getViewType() {
                return R.layout.item_draft;
            }
        }
    }
}
