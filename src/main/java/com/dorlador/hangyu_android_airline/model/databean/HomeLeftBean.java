/*
 * Models a page of route demands for a home list, with actions on each row to open a demand's
 * details and to collect or uncollect it. ListBeanX holds the paging counters and the rows. Each
 * ListBean is a data-binding observable and a ViewTypeItem laid out with item_routedemand. Opening
 * a demand emits its id on the Apollo bus and then starts MyDemandDetailsActivity. Toggling
 * collection calls the API chosen by the current collectType. On success it flips collectType
 * through its setter, which notifies the bound views. Both actions go through
 * MyApplication.mActivity, and toggling also reads the user id and token from SpUtils.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.lorsalix.apollo.core.Apollo;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.ui.activity.MyDemandDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.List;

public class HomeLeftBean {
    /**
     * Null until filled, so getList callers must check it.
     */
    private ListBeanX list;
    public ListBeanX getList() {
        return list;
    }
    /**
     * Paging wrapper. Only pageNo, pageCount and the row list have getters.
     */
    public static class ListBeanX   {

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

        public List<ListBean> getList() {
            return list;
        }



        /**
         * Extends BaseObservable so that a change to collectType, made through its setter, can
         * refresh the views bound to this row.
         */
        public static class ListBean extends BaseObservable implements ViewTypeItem{
            private int id;
            private String title;
            private String demandtype;
            private String targetPoint;
            private String dpt;
            private String dptAcceptnearairport;
            private String dptCt;
            private String dptFltLvl;
            private String dptNm;
            private String dptTime;
            private String dptState;
            private String arrv;
            private String arrvAcceptnearairport;
            private String arrvState;
            private String arrvFltLvl;
            @SerializedName("arrvTimeresourc 2019-01-28 16:20:31.163 5476-5512/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 esStr")
            private String arrvTimeresourcesStrAlt;
            @SerializedName("arrvFltL 2019-01-28 16:20:31.163 5476-5512/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 vl")
            private String arrvFltLvlAlt;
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
            private String schedulinePort;
            private String subsidypolicy;
            @SerializedName("subsi 2019-01-28 16:20:31.163 5476-5512/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 dypolicyStr")
            private String subsidypolicyStrAlt;
            private String fixedSubsidyPrice;
            private String bottomSubsidyPrice;
            private String internationalAirline;
            private String remark;
            private String directionalgoal;
            private String contact;
            private String publicway;
            private String identifier;
            private String releasetime;
            private String responseProgress;
            private String sailingtime;
            private String performShift;
            private String demandprogress;
            private String plans;
            private String directions;
            private String capacityCompany;
            /**
             * Held as an int here and returned as-is by getIsResponseDemand. It reads 0 when it is
             * not filled.
             */
            private int isResponseDemand;
            private boolean set;
            /**
             * 0 means not collected. toggleCollect treats every other value as collected and sends
             * a cancel for it.
             */
            private int collectType;
            private int collectId;
            private String dptTimeresources;
            private String arrvTimeresources;
            private String pstTimeresources;
            private boolean wetherResponse;



            private String airCompany;
            private String airlineTypeStr;
            private String closeReason;
            private String intentionMoneyState;
            private String publicwayStr;
            private int recivedResponseCount;
            private int invalidResponseCount;
            private String pstState;
            private String pst;
            private String pstNm;
            private String pstFltLvl;
            private String pstAcceptnearairport;
            private String pstCt;
            private String rek;
            private int renew;
            private int browsingVolume;
            private String pstTimeresourcesStr;
            private String arrvTimeresourcesStr;
            private String dptTimeresourcesStr;
            private String iHome;
            private int isMatch;
            private String pstAcceptnearairportStr;
            @SerializedName(" 2019-01-28 16:20:31.163 5476-5512/com.dorlador.hangyu_android D/PRETTY_LOGGER: \u2502 nickName")
            private String nickNameAlt;
            private String arrvAcceptnearairportStr;
            private String arrvCt;
            private String blockbidprice;
            private String capacitycompany;
            private String capacitycompanyStr;
            private String cpyNm;
            private String demandId;
            private String demandPlans;
            private String demandStateStr;
            private String demandprogressStr;
            private String demandstate;
            private String demandtypeStr;
            private String dptAcceptnearairportStr;
            private int employeeId;
            private String employeeNm;
            private String finishDate;
            private String fltNbr;
            private String hourscost;
            private String intendedAirlines;
            private String intendedArrv;
            private String intendedDpt;
            private String intendedPst;
            private String intendedairline;
            private String intendedairlineStr;
            private String nickName;
            private int num;
            private String periodValidity;
            private String pstTime;
            private String responseEmployees;
            private String schedulingStr;
            /**
             * A list of key/value pairs, and null when not filled.
             */
            private List<SimpleDemandBean> simpleDemand;
            private String subDemands;
            private String subsidypolicyStr;
            private String timeRequirementsStr;
            private int unreadMessageCount;

            public String getTitle() {
                return title;
            }

            public int getCollectType() {
                return collectType;
            }

            /**
             * notifyChange marks every property as changed, so every binding on this row
             * re-evaluates, not just the collect state. Assigning the field directly would leave
             * bound views stale.
             */
            public void setCollectType(int collectType) {
                this.collectType = collectType;
                notifyChange();
            }

            public String getDays() {
                return days;
            }

            public String getSubsidypolicyStr() {
                return subsidypolicyStr;
            }

            public int getIsResponseDemand() {
                return isResponseDemand;
            }

            public String getTimeRequirements() {
                return timeRequirements;
            }

            /**
             * Holds one key/value pair. Its fields are private and have no accessors, so nothing
             * reads them through this class.
             */
            public static class SimpleDemandBean {
                private String key;
                private String val;
            }
            /**
             * The layout id also serves as the adapter's view-type key for these rows.
             */
            @Override
            public int getViewType() {
                return R.layout.item_routedemand;
            }


            /**
             * Passes the id through the Apollo event bus before starting the activity, so the details
             * screen can pick it up when it opens; the true flag is the third argument of Apollo.emit.
             */
            public void openDemand(ListBean item){
                // The tag string is the only link to the receiver, so the details screen has to
                // listen under the same "MY_DEMAND_ID" tag. The cast on the following line
                // requires the current activity to be a BaseActivity, or it throws
                // ClassCastException.
                Apollo.emit("MY_DEMAND_ID",item.id,true);
                ((BaseActivity) MyApplication.mActivity).startActivityWithAnim(MyApplication.mActivity,MyDemandDetailsActivity.class,null);
            }

            /**
             * Chooses the request from item.collectType. A value of 0 sends collectDemand, and any
             * other value sends cancelCollect. Both requests carry the stored user id, item.id and
             * the stored token. The local state changes only after a successful response. A failed
             * call or a network error therefore leaves collectType, and the view bound to it, as
             * they were.
             */
            public void toggleCollect(ListBean item){
                if (item.collectType==0){

                    // The request runs on the io scheduler, and results are delivered on the
                    // Android main thread, so the callbacks that change bound state run on the UI
                    // thread.
                    ApiClient.getInstance().collectDemand(SpUtils.getInstance().getString("userid"),item.id,SpUtils.getInstance().getString("userToken"))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .compose(RxSchedulers.getResultTransformer())
                            .subscribe(new BaseObserver() {
                                // Success means the collect request went through. The result is
                                // cast to String and handed on, and collectType becomes 1.
                                @Override protected void onSuccess(Object betBaseInfo) {
                                    markCollected((String)betBaseInfo);
                                }

                                // An empty handler, so after a failure collectType stays 0 and no
                                // message is shown.
                                @Override protected void onFailure(Throwable e, boolean isNetWorkError) {

                                }

                                protected void markCollected(String betBaseInfo) {

                                    // Changes the argument item, not this row. Going through the
                                    // setter is what triggers the view refresh.
                                    item.setCollectType(1);

                                }
                            });
                }else {
                    // Any nonzero collectType reaches this branch and cancels the collection.
                    ApiClient.getInstance().cancelCollect(SpUtils.getInstance().getString("userid"),item.id,SpUtils.getInstance().getString("userToken"))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .compose(RxSchedulers.getResultTransformer())
                            .subscribe(new BaseObserver() {
                                @Override protected void onSuccess(Object betBaseInfo) {
                                    markUncollected((String) betBaseInfo);
                                }

                                // An empty handler, so after a failure the row stays marked as
                                // collected.
                                @Override protected void onFailure(Throwable e, boolean isNetWorkError) {

                                }

                                protected void markUncollected(String betBaseInfo) {

                                    // Resets the state to 0, so the next toggle sends
                                    // collectDemand again.
                                    item.setCollectType(0);

                                }
                            });
                }
            }
        }
    }
}
