/*
 * Models one page of transaction rows. TransactionBean wraps a ListBeanX, which holds paging
 * counters and a list of ListBean rows. Each row is a ViewTypeItem shown with the item_mytrans
 * layout and exposes a few display strings through getters. openDemandDetails emits the demandId
 * of the row it is given through Apollo under MY_DEMAND_ID, then starts MyDemandDetailsActivity
 * from MyApplication.mActivity with a null third argument. The id therefore reaches the next
 * screen only through that emitted value.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.google.gson.annotations.SerializedName;
import com.lorsalix.apollo.core.Apollo;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;

import java.util.List;

public class TransactionBean {

    /**
     * Null if never assigned; getList returns it as is.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public static class ListBeanX {
        /**
         * Paging counters. Only pageCount has a getter, so numPrePage, pageNo, totalCount and the
         * two message and demand counts cannot be read from outside.
         */
        private int numPrePage;
        private int pageCount;
        private int pageNo;
        private int totalCount;
        private int unReadMessageTotalCount;
        private int validDemandCount;
        /**
         * Returned unchanged by getList, so it may be null, and edits a caller makes to the list
         * are visible here.
         */
        private List<ListBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Static row type. Most of its fields are typed Object, so their values must be checked at
         * runtime before use, and only the four string getters expose data.
         */
        public static class ListBean implements ViewTypeItem {


            public String getDemandtypeStr() {
                return demandtypeStr;
            }

            public String getReleasetime() {
                return releasetime;
            }

            public String getTitle() {
                return title;
            }

            public String getResponseProgressStr() {
                return responseProgressStr;
            }

            @Override
            public int getViewType() {
                return R.layout.item_mytrans;
            }

            // keys copied from a wrapped logcat line
            @SerializedName("dptAccept 2018-12-03 11:35:38.361 2961-2988/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 nearairportStr")
            private Object loggedDptAcceptnearairportStr;
            @SerializedName("loadfacto 2018-12-03 11:35:38.362 2961-2988/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 rsexpect")
            private Object loggedLoadfactorsexpect;
            @SerializedName("p 2018-12-03 11:35:38.361 2961-2988/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 stTimeBack")
            private Object loggedPstTimeBack;
            @SerializedName("whethernavigationS 2018-12-03 11:35:38.361 2961-2988/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 tr")
            private Object loggedWhethernavigationStr;
            /**
             * Primitive int, so a row that never had it assigned carries 0, and openDemandDetails
             * would then emit 0 as the demand id.
             */
            private int demandId;
            private Object contact;

            private String releasetime;//发布时间
            private String demandtype;//需求类型
            private String demandtypeStr;//需求类型

            private Object dpt;
            private Object dptNm;//出发地
            private Object pst;
            private Object pstNm;//加油地
            /**
             * Reads demandId from the argument, not from this row. The id is emitted before the
             * activity starts, so it is already published when the new screen is created.
             * MyApplication.mActivity is cast to BaseActivity, so it must be a non-null
             * BaseActivity instance or the call throws.
             */
            public void openDemandDetails(ListBean datasBean) {
                Apollo.emit("MY_DEMAND_ID", datasBean.demandId, true);
                ((BaseActivity)(MyApplication.mActivity)).startActivityWithAnim((MyApplication.mActivity), MyDemandDetailsActivity.class, null);
            }

            private Object arrv;
            private Object arrvNm;//目的地
            private Object arrvCt;
            private Object arrvState;

            private Object fltnbr;//航班号
            private Object whethernavigation;//是否通航
            private Object whethernavigationStr;
            private Object schedulingStr;//排派状态
            private Object scheduling;

            private Object fixedSubsidyPrice;//固定补贴
            private Object subsidypolicy;//补贴策略
            private Object subsidypolicyStr;//补贴策略
            private Object hourscost;//参考小时成本(元)
            private String title;

            private int id;
            /**
             * responseProgressStr is the string form and has a getter; responseProgress below is
             * an int code with no getter.
             */
            private String responseProgressStr;
            private int responseProgress;

            private int employeeId;

            private Object airportForSchedulines;
            private Object dptTime;//出发时间
            private Object arrvTime;//目的地时间
            private Object pstTime;//加油时间
            private Object pstTimeBack;//加油返回时间
            private Object dptTimeresources;
            private Object dptTimeresourcesStr;
            private Object arrvTimeresources;
            private Object arrvTimeresourcesStr;
            private Object pstTimeresources;
            private Object pstTimeresourcesStr;
            private Object sailingtime;//航程时间
           private Object periodValidity;//有效期限
            private Object days;
            private Object aircrfttyp;
          /**
           * Primitive int, so it is 0 when no value is present.
           */
          private int unreadNum;//未读消息数
            private Object publicway;//已发布方式
            private Object publicwayStr;
            private Object remark;//备注
            private Object schedulineport;//排派备注
            private Object demand;//响应需求方
            private Object demandEmployeeId;

            private Object timeRequirements;
            private Object blockbidprice;
            private Object airlineType;
            private Object identifier;
            private Object newinfo;
            private Object targetPoint;//目标点
            private Object updatedate;

            private Object dptFltLvl;
            private Object arrvFltLvl;
            private Object pstState;
            private Object pstFltLvl;
            private Object pstCt;
           private Object loadfactorsexpect;
            private Object avgguestexpect;
            private Object intentionmoneystate;
            
            private Object dptAcceptnearairport;//接机地(出发)
            private Object dptAcceptnearairportStr;
            private Object arrvAcceptnearairport;//送机地(到达)
            private Object arrvAcceptnearairportStr;
            private Object pstAcceptnearairport;//加油地
            private Object pstAcceptnearairportStr;
            private Object responsedate;//应答时间
            /**
             * Typed Object here, while ResBean declares responsePlans as a typed list, so whatever
             * this holds must be inspected before use.
             */
            private Object responsePlans;

            private Object whetherhosting;//是否托管
            private Object responseselected;//响应方案金额或者响应方案id
          private Object capacitycompany;//包机公司
          private Object capacitycompanyStr;
            private Object capacityCompany;
            private Object capacityBase;//机长基地id
            private Object capacityBaseNm;

            private Object releaseselected;//发布者公司id或者发布者id
            private Object releaseDemandPoint;//所属方案主ID

            private Object bottomSubsidyPrice;//底补

            private Object seating;//座位

          private Object dptCt;
            private Object dptState;

            private Object performShift;
            private Object directionalgoal;//定向目标
            private Object intentionCompanyName;//意向公司名称
            private Object ihome;
            /**
             * The one String-typed progress field in this row, with no getter.
             */
            private String demandProgress;//需求进度

         }
    }
}
