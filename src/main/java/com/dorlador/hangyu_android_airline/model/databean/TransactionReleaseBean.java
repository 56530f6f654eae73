/*
 * Models one page of released-demand rows in a wrapper shaped like TransactionBean's, with paging
 * counters and a list of ListBean rows, each a ViewTypeItem shown with the item_mytransrelease
 * layout. Rows expose title, release time, progress and aircraft type through getters, while most
 * other fields are Object with no accessor. openCapacityInformation emits the id of the row it is
 * given through Apollo under HOME_DEMAND_ID, then starts CapacityInformationActivity from
 * MyApplication.mActivity.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.google.gson.annotations.SerializedName;
import com.lorsalix.apollo.core.Apollo;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.activity.CapacityInformationActivity;

import java.util.List;

public class TransactionReleaseBean {

    /**
     * Null if never assigned; getList returns it unchanged.
     */
    private ListBeanX list;


    public ListBeanX getList() {
        return list;
    }

    public static class ListBeanX {
        /**
         * Only pageCount has a getter; the remaining counters cannot be read from outside.
         */
        private int numPrePage;
        private int pageCount;
        private int pageNo;
        private int totalCount;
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
         * Static row type. Getters here refer to fields such as aircrfttyp and demandprogressStr
         * that are declared further down, which Java permits.
         */
        public static class ListBean implements ViewTypeItem {

            // keys copied from a wrapped logcat line
            @SerializedName("dptTimereso 2018-12-04 10:03:12.277 8559-11517/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 urcesStr")
            private Object loggedDptTimeresourcesStr;
            @SerializedName("intentionM 2018-12-04 10:03:12.277 8559-11517/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 oneyState")
            private String loggedIntentionMoneyState;
            private Object intendedairlineStr;
            private Object remark;
            private String releasetime;
            private String title;
            /**
             * Primitive ints such as collectId, id, unreadMessageCount and isMatch read 0 when
             * absent, unlike the Object fields, which read null.
             */
            private int collectId;
            private Object arrv;
            private Object arrvNm;
            private Object targetPoint;
            private Object fixedSubsidyPrice;
            private Object subsidypolicyStr;
            /**
             * The id that openCapacityInformation emits; because it is primitive, a row without it
             * emits 0.
             */
            private int id;
            private Object bottomSubsidyPrice;
            private Object dpt;
            private Object dptNm;
            private Object hourscost;
            private int unreadMessageCount;
            private Object subsidypolicy;
            private Object demandId;
            /**
             * The String progress value, with a getter. The separate demandprogressStr is typed
             * Object, so getDemandprogressStr returns an untyped value that callers must cast or
             * convert.
             */
            private String demandprogress;
            private Object pst;
            private Object pstNm;
            private int isMatch;
            private Object fltNbr;
            private Object contact;
            private Object performShift;
            /**
             * A separate field from loggedIntentionMoneyState above; the two hold independent
             * values.
             */
            private String intentionMoneyState;

            private int collectType;
            private Object intendedDpt;
            private Object intendedArrv;
            private Object intendedAirlines;

            private Object intendedPst;
            private Object intendedairline;
            private Object cpyNm;
            private String employeeNm;

            public String getReleasetime() {
                return releasetime;
            }

            @Override
            public int getViewType() {
                return R.layout.item_mytransrelease;
            }

            public String getTitle() {
                return title;
            }

            public String getDemandprogress() {
                return demandprogress;
            }

            /**
             * Returns Object, so callers cannot assume the aircraft type is a String without
             * checking.
             */
            public Object getAircrfttyp() {
                return aircrfttyp;
            }

            public Object getDemandprogressStr() {
                return demandprogressStr;
            }

            /**
             * Uses the argument's id, not this row's. Emitting before starting the activity means
             * the value is already published when the screen is created. MyApplication.mActivity
             * must be a non-null BaseActivity or the cast or call fails.
             */
            public void openCapacityInformation(ListBean datasBean) {
                Apollo.emit("HOME_DEMAND_ID", datasBean.id, true);
                ((BaseActivity)(MyApplication.mActivity)).startActivityWithAnim((MyApplication.mActivity), CapacityInformationActivity.class, null);
            }

            private Object employeeId;


            private Object airlineType;
            private String demandtype;
            private String demandtypeStr;
            private Object demandprogressStr; //进度条
            private Object airportForSchedulines;
            private Object airlineTypeStr;

            private Object dptCt;
            private Object pstCt;
            private Object arrvCt;

            private Object internationalAirline;
            private Object dptTime;
            private Object arrvTime;
            private Object pstTime;//加油时间
            private Object pstFltLvl;
            private Object dptTimeresources;
            private Object dptTimeresourcesStr;

            private Object arrvTimeresources;
            private Object arrvTimeresourcesStr;
            private Object arrvFltLvl;
            private Object pstTimeresources;
            private Object pstTimeresourcesStr;


            private Object blockbidprice;
            private Object dptFltLvl;
            private Object pstAcceptnearairport;
            private Object pstAcceptnearairportStr;
            private Object airCompany;
            private Object loadfactorsexpect;
            private Object avgguestexpect;
            private Object publicwayStr;
          private Object seating;//座位数
          private Object sailingtime;
          private Object periodValidity;//有效期
            private Object demandStateStr;
            private Object identifier;

            private Object browsingVolume;
            private Object plans;
            private Object aircrfttyp;
            private Object capacitycompany;//包机公司


            private Object capacitycompanyStr;
          /**
           * Primitive int, so it defaults to 0 when no value is present.
           */
          private int renew;
          private Object directionalgoal;

            private Object iHome;
          private Object scheduling;
          private Object schedulingStr;
            private Object dptAcceptnearairport;


            private Object timeRequirementsStr;
          private Object timeRequirements;

          private Object schedulinePort;


            private Object capacityCompany;//包机公司

            private Object arrvAcceptnearairport;
            private Object arrvAcceptnearairportStr;
            private Object arrvState;
            private Object closeReason;
            private Object days;
            private Object demandPlans;
            private Object demandstate;
            private Object directions;
            private Object dptAcceptnearairportStr;
            private Object dptState;
            private Object finishDate;
            /**
             * An int counter that defaults to 0, whereas recivedResponseCount below is an Object
             * that defaults to null.
             */
            private int invalidResponseCount;
            private Object isResponseDemand;
            private Object nickName;
            private int num;
            private Object pstState;
            private Object publicway;
            private Object recivedResponseCount;
            private Object rek;
            private Object responseEmployees;
            private Object responseProgress;
            /**
             * Primitive boolean, so it is false when never assigned.
             */
            private boolean set;
            private Object simpleDemand;
            private Object subDemands;
            /**
             * Primitive boolean, so it defaults to false.
             */
            private boolean wetherResponse;
        }
    }
}
