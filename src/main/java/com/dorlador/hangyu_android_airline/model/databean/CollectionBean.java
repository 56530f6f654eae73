/*
 * Models a paged response of collected demands: ListBeanX carries the page counters and the rows,
 * and each ListBean is one row. A ListBean is an observable list item bound to the item_collection
 * layout. It exposes a few display strings, opens the demand details screen when clicked, and adds
 * or removes the demand from the collection through the API. The toggle reads the stored user id
 * and token from SpUtils and picks a cancel or collect request from collectType. On success it
 * flips collectType, whose setter calls notifyChange so bound views redraw; on failure nothing
 * changes.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.databinding.BaseObservable;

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

public class CollectionBean {

    /**
     * Single page wrapper; the rows sit one level deeper, in ListBeanX.list.
     */
    private ListBeanX list;

    /**
     * Holds one page: paging counters (page number, per-page size, totals) together with the rows
     * of that page.
     */
    public static class ListBeanX {

        private int pageCount;
        private int numPrePage;
        private int unReadMessageTotalCount;
        private int validDemandCount;
        private int pageNo;
        private int totalCount;
        private List<ListBean> list;

        /**
         * Extends BaseObservable so data-binding layouts can observe a row, and implements
         * ViewTypeItem so a list adapter can pick its layout from getViewType.
         */
        public static class ListBean extends BaseObservable implements ViewTypeItem {

            private int id;
            private String demandId;
            private Object identifier;
            private Object demandstate;
            private Object employeeId;
            private Object contact;
            private Object fltNbr;
            private String title;
            private Object remark;
            private Object rek;
            private int renew;
            private Object bottomSubsidyPrice;
            private Object fixedSubsidyPrice;
            private Object internationalAirline;
            private Object airlineType;
            private Object airCompany;
            private Object intendedAirlines;
            private Object intendedairline;
            private Object intendedPst;
            private Object intendedDpt;
            private Object intendedArrv;
            private String releasetime;
            private Object finishDate;
            private Object aircrfttyp;
            private String subsidypolicy;
            private Object demandtype;
            private Object pst;
            private Object pstNm;
            private Object pstCt;
            private Object pstFltLvl;
            private Object pstAcceptnearairport;
            private Object pstAcceptnearairportStr;
            private Object pstState;
            private Object pstTime;
            private Object dpt;
            private Object dptNm;
            private Object dptCt;
            private Object dptFltLvl;
            private Object dptAcceptnearairport;
            private Object dptAcceptnearairportStr;
            private Object dptState;
            private String dptTime;

            private Object arrv;
            private Object arrvNm;
            private Object arrvCt;
            private Object arrvFltLvl;
            private Object arrvAcceptnearairport;
            private Object arrvAcceptnearairportStr;
            private Object arrvState;
            private String arrvTime;
            private Object schedulinePort;
            private Object airportForSchedulines;
            private Object dptTimeresources;
            private Object pstTimeresources;
            private Object arrvTimeresources;
            private Object hourscost;
            private Object employeeNm;
            private Object seating;
            private Object blockbidprice;
            private Object loadfactorsexpect;
            private Object avgguestexpect;
            private Object responseProgress;
            private Object sailingtime;
            private Object targetPoint;
            private Object directionalgoal;
            private Object directions;
            private Object iHome;
            private Object recivedResponseCount;
            private int invalidResponseCount;
            private Object responseEmployees;
            private boolean wetherResponse;
            private Object demandPlans;
            private Object publicway;
            private Object scheduling;
            private Object plans;
            private Object performShift;
            private Object demandStateStr;
            private Object demandtypeStr;
            private Object demandprogress;
            private Object demandprogressStr;
            private Object dptTimeresourcesStr;
            private Object pstTimeresourcesStr;
            private Object arrvTimeresourcesStr;
            private Object schedulingStr;
            private Object publicwayStr;
            private Object capacitycompanyStr;
            private Object timeRequirementsStr;
            private Object capacitycompany;
            private Object capacityCompany;
            private Object timeRequirements;
            private Object cpyNm;
            private Object browsingVolume;
            private Object periodValidity;
            private Object closeReason;
            private Object nickName;
            private Object simpleDemand;
            private boolean set;

            private Object intentionMoneyState;
            private int isMatch;
            private Object isResponseDemand;

            private Object subDemands;

            private int collectId;
            /**
             * Treated by toggleCollect as a flag: 1 means collected, and any other value,
             * including the default 0, means not collected.
             */
            private int collectType;
            private Object airlineTypeStr;
            private Object intendedairlineStr;
            private Object subsidypolicyStr;

            private boolean iscollect = true;
            private String days;
            private int num;
            private int unreadMessageCount;

            /**
             * Exposes the lowercase releasetime field under a camel-case getter name; the other
             * string getters follow the same pattern.
             */
            public String getReleaseTime() {
                return releasetime;
            }

            public String getTitle() {
                return title;
            }

            public int getCollectType() {
                return collectType;
            }

            /**
             * notifyChange invalidates every bound property of this row, not only the collect
             * state, so all binding expressions on the item are re-evaluated.
             */
            public void setCollectType(int collectType) {
                this.collectType = collectType;
                notifyChange();
            }

            public String getDptTime() {
                return dptTime;
            }

            public String getArrvTime() {
                return arrvTime;
            }

            public String getDays() {
                return days;
            }

            public String getSubsidyPolicy() {
                return subsidypolicy;
            }

            @Override
            public int getViewType() {
                // The layout resource id doubles as the view type, so every ListBean row is drawn
                // with item_collection.
                return R.layout.item_collection;
            }

            // Posts the demand id as a sticky event, then opens the demand details screen
            public void onClick() {
                // The id is emitted before the activity starts; because the event is sticky, a
                // subscriber registered later in the details screen can still receive it. The cast
                // requires the current MyApplication.mActivity to be a BaseActivity, otherwise it
                // throws ClassCastException.
                com.lorsalix.apollo.core.Apollo.emit("MY_DEMAND_ID", id, true);
                ((BaseActivity)MyApplication.mActivity).startActivityWithAnim(MyApplication.mActivity, MyDemandDetailsActivity.class, null);
            }

            // Removes the item from the collection when collected (type 1), otherwise adds it
            public void toggleCollect(final ListBean item) {
                // The branch reads the passed item's collectType, not this row's. Example:
                // collectType 1 sends cancelCollect and sets 0 on success; collectType 0 sends
                // collectDemand and sets 1 on success.
                if (item.collectType == 1) {
                    // User id and token are read from SpUtils at call time, so the request uses
                    // whatever credentials are stored when the button is pressed. The two
                    // RxSchedulers transformers are applied after the explicit io schedulers.
                    ApiClient.getInstance().cancelCollect(SpUtils.getInstance().getString("userid"), item.id, SpUtils.getInstance().getString("userToken"))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.getResultTransformer())
                            .subscribe(new BaseObserver() {
                                @Override
                                protected void onSuccess(Object data) {
                                    // The result payload is cast to String, so a non-String
                                    // payload would throw ClassCastException here.
                                    onCollectSuccess((String) data);
                                }

                                protected void onCollectSuccess(String tag) {
                                    // Going through the setter, not the field, is what triggers
                                    // notifyChange so the bound view shows the item as no longer
                                    // collected.
                                    item.setCollectType(0);
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) {

                                }
                            });
                } else {
                    // Taken for any collectType other than 1.
                    ApiClient.getInstance().collectDemand(SpUtils.getInstance().getString("userid"), item.id, SpUtils.getInstance().getString("userToken"))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.schedulers.Schedulers.io())
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.getResultTransformer())
                            .subscribe(new BaseObserver() {
                                @Override
                                protected void onSuccess(Object data) {
                                    onCollectSuccess((String) data);
                                }

                                protected void onCollectSuccess(String tag) {
                                    // Marks the item as collected; the next toggle on it will take
                                    // the cancel branch.
                                    item.setCollectType(1);
                                }

                                @Override
                                protected void onFailure(Throwable e, boolean isNetWorkError) {

                                }
                            });
                }
            }
        }
    }
}
