/*
 * Holds a list of bidding plan entries and, for each entry, the data a list row binds to plus two
 * user actions on it. Each PlanListBean is observable for data binding, so the setters that call
 * notifyChange refresh its bound views, and it is Parcelable so it can travel inside an Intent.
 * startEditPlan parcels an entry into DesignPlanActivity. withdrawPlan either emits an entry that
 * has no id through Apollo, or confirms with a dialog, calls the withdraw API and emits the
 * removed id through Apollo. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.lorsalix.apollo.core.Apollo;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.activity.DesignPlanActivity;
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.List;

/**
 * Description: 我的方案
 *
 */
public class MyBiddingPlanBean {

    /**
     * Prints only the plan list, whose own toString calls PlanListBean.toString for each entry; a
     * null list prints as "null".
     */
    @Override
    public String toString() {
        return "MyBiddingPlanBean{" +
                "planList=" + planList +
                '}';
    }

   /**
    * Entries shown in the list. No setter or constructor in this class assigns it, so it is null
    * unless filled from outside, and getPlanList hands out this same reference.
    */
   private  List<PlanListBean> planList;



    /**
     * One plan row: extends BaseObservable so data binding can be told of changes, implements
     * Parcelable for passing through Intents, and reports its row layout through ViewTypeItem.
     */
    public static class PlanListBean extends BaseObservable implements Parcelable, ViewTypeItem {

        /**
         * Prints every field, with numbers unquoted and strings in single quotes; a null string
         * appears as 'null'.
         */
        @Override
        public String toString() {
            return "PlanListBean{" +
                    "releaseTime='" + releaseTime + '\'' +
                    ", responseId=" + responseId +
                    ", id=" + id +
                    ", dpt='" + dpt + '\'' +
                    ", dptNm='" + dptNm + '\'' +
                    ", pst='" + pst + '\'' +
                    ", pstNm='" + pstNm + '\'' +
                    ", arrv='" + arrv + '\'' +
                    ", arrvNm='" + arrvNm + '\'' +
                    ", carryingCapacity='" + carryingCapacity + '\'' +
                    ", quoteType=" + quoteType +
                    ", quoteTypeStr='" + quoteTypeStr + '\'' +
                    ", quotedPrice='" + quotedPrice + '\'' +
                    ", monent='" + monent + '\'' +
                    ", airCrftTyp='" + airCrftTyp + '\'' +
                    ", days='" + days + '\'' +
                    ", sailingTime='" + sailingTime + '\'' +
                    ", performShift='" + performShift + '\'' +
                    ", periodValidity='" + periodValidity + '\'' +
                    ", remark='" + remark + '\'' +
                    ", demandProgress='" + demandProgress + '\'' +
                    ", fixedSubsidyPrice='" + fixedSubsidyPrice + '\'' +
                    ", bottomSubsidyPrice='" + bottomSubsidyPrice + '\'' +
                    ", canChat='" + canChat + '\'' +
                    ", unReadMessageCount=" + unReadMessageCount +
                    ", calculationState='" + calculationState + '\'' +
                    ", calculationUrl='" + calculationUrl + '\'' +
                    ", airlineType='" + airlineType + '\'' +
                    ", airlineTypeStr='" + airlineTypeStr + '\'' +
                    ", dptTime='" + dptTime + '\'' +
                    ", pstTime='" + pstTime + '\'' +
                    ", pstBackTime='" + pstBackTime + '\'' +
                    ", arrvTime='" + arrvTime + '\'' +
                    ", timeList='" + timeList + '\'' +
                    ", isCurrentUserResponsePlan='" + isCurrentUserResponsePlan + '\'' +
                    ", responseAirport='" + responseAirport + '\'' +
                    ", responseProgress='" + responseProgress + '\'' +
                    ", state='" + state + '\'' +
                    ", timeRequirements='" + timeRequirements + '\'' +
                    ", timeRequirementsStr='" + timeRequirementsStr + '\'' +
                    ", seating='" + seating + '\'' +
                    ", contact='" + contact + '\'' +
                    ", iHome='" + iHome + '\'' +
                    ", responseEmployeeId=" + responseEmployeeId +
                    ", routeType='" + routeType + '\'' +
                    ", calculationRoute='" + calculationRoute + '\'' +
                    ", calculationId='" + calculationId + '\'' +
                    ", updateDate='" + updateDate + '\'' +
                    ", index=" + index +
                    '}';
        }

        private String releaseTime;
        /**
         * responseId and id are boxed Longs, so a missing value stays null; withdrawPlan checks id
         * for null to choose between its two branches.
         */
        private Long responseId;
        private Long id;
        private String dpt;
        private String dptNm;
        private String pst;
        private String pstNm;
        private String arrv;
        private String arrvNm;
        private String carryingCapacity;
        private int quoteType;
        private String quoteTypeStr;
        private String quotedPrice;
        private String monent;
        private String airCrftTyp;
        private String days;
        private String sailingTime;
        private String performShift;
        private String periodValidity;
        private String remark;
        private String demandProgress;
        private String fixedSubsidyPrice;
        private String bottomSubsidyPrice;
        private String canChat;
        private int unReadMessageCount;
        private String calculationState;
        private String calculationUrl;
        private String airlineType;
        private String airlineTypeStr;
        private String dptTime;
        private String pstTime;
        private String pstBackTime;
        private String arrvTime;
        private String timeList;
        private String isCurrentUserResponsePlan;
        private String responseAirport;
        private String responseProgress;
        private String state;
        private String timeRequirements;
        private String timeRequirementsStr;
        private String seating;
        private String contact;
        private String iHome;
        private int responseEmployeeId;
        private String routeType;
        private String calculationRoute;
        private String calculationId;
        private String updateDate;
        /**
         * Starts at 0 and has only a getter here, but it still travels through the parcel as the
         * last int.
         */
        private int index = 0;


        public PlanListBean() {
        }

        /**
         * Rebuilds an entry by reading fields in exactly the order writeToParcel writes them;
         * inserting, removing or reordering a field on only one side shifts every later read onto
         * the wrong value. The two Long ids use readValue, so a null written by writeValue comes
         * back as null rather than a number.
         */
        protected PlanListBean(Parcel in) {
            releaseTime = in.readString();
            responseId = (Long) in.readValue(Long.class.getClassLoader());
            id = (Long) in.readValue(Long.class.getClassLoader());
            dpt = in.readString();
            dptNm = in.readString();
            pst = in.readString();
            pstNm = in.readString();
            arrv = in.readString();
            arrvNm = in.readString();
            carryingCapacity = in.readString();
            quoteType = in.readInt();
            quoteTypeStr = in.readString();
            quotedPrice = in.readString();
            monent = in.readString();
            airCrftTyp = in.readString();
            days = in.readString();
            sailingTime = in.readString();
            performShift = in.readString();
            periodValidity = in.readString();
            remark = in.readString();
            demandProgress = in.readString();
            fixedSubsidyPrice = in.readString();
            bottomSubsidyPrice = in.readString();
            canChat = in.readString();
            unReadMessageCount = in.readInt();
            calculationState = in.readString();
            calculationUrl = in.readString();
            airlineType = in.readString();
            airlineTypeStr = in.readString();
            dptTime = in.readString();
            pstTime = in.readString();
            pstBackTime = in.readString();
            arrvTime = in.readString();
            timeList = in.readString();
            isCurrentUserResponsePlan = in.readString();
            responseAirport = in.readString();
            responseProgress = in.readString();
            state = in.readString();
            timeRequirements = in.readString();
            timeRequirementsStr = in.readString();
            seating = in.readString();
            contact = in.readString();
            iHome = in.readString();
            responseEmployeeId = in.readInt();
            routeType = in.readString();
            calculationRoute = in.readString();
            calculationId = in.readString();
            updateDate = in.readString();
            index = in.readInt();
        }

        /**
         * Required by the Parcelable contract: the platform looks up this static field to rebuild
         * entries, for instance from the Intent extra set in startEditPlan.
         */
        public static final Creator<PlanListBean> CREATOR = new Creator<PlanListBean>() {
            @Override
            public PlanListBean createFromParcel(Parcel in) {
                return new PlanListBean(in);
            }

            @Override
            public PlanListBean[] newArray(int size) {
                return new PlanListBean[size];
            }
        };

        public int getIndex() {
            return index;
        }



        public Long getResponseId() {
            return responseId;
        }


        public Long getId() {
            return id;
        }


        public String getDpt() {
            return dpt;
        }

        /**
         * notifyChange marks all bound properties of this object as changed, so every binding
         * expression on the row is re-evaluated, not just the one for this field.
         */
        public void setDpt(String dpt) {
            this.dpt = dpt;
            notifyChange();
        }

        public String getDptNm() {
            return dptNm;
        }

        public void setDptNm(String dptNm) {
            this.dptNm = dptNm;
            notifyChange();
        }

        public String getPst() {
            return pst;
        }

        public void setPst(String pst) {
            this.pst = pst;
            notifyChange();
        }

        public String getPstNm() {
            return pstNm;
        }

        public void setPstNm(String pstNm) {
            this.pstNm = pstNm;
            notifyChange();
        }

        public String getArrv() {
            return arrv;
        }

        /**
         * Unlike setArrvNm, this stores the value without notifyChange, so bound views show the
         * new value only once some other change is notified.
         */
        public void setArrv(String arrv) {
            this.arrv = arrv;
        }

        public String getArrvNm() {
            return arrvNm;
        }

        public void setArrvNm(String arrvNm) {
            this.arrvNm = arrvNm;
            notifyChange();
        }

        public int getQuoteType() {
            return quoteType;
        }

        public void setQuoteType(int quoteType) {
            this.quoteType = quoteType;
            notifyChange();
        }

        public String getQuoteTypeStr() {
            return quoteTypeStr;
        }


        public String getQuotedPrice() {
            return quotedPrice;
        }

        public void setQuotedPrice(String quotedPrice) {
            this.quotedPrice = quotedPrice;
            notifyChange();
        }


        public String getCalculationState() {
            return calculationState;
        }

        /**
         * This and the setters below it store the value without notifyChange, so a bound view does
         * not refresh on their change alone.
         */
        public void setCalculationState(String calculationState) {
            this.calculationState = calculationState;
        }

        public String getIsCurrentUserResponsePlan() {
            return isCurrentUserResponsePlan;
        }

        public void setIsCurrentUserResponsePlan(String isCurrentUserResponsePlan) {
            this.isCurrentUserResponsePlan = isCurrentUserResponsePlan;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRouteType() {
            return routeType;
        }

        public void setRouteType(String routeType) {
            this.routeType = routeType;
        }

        public String getCalculationRoute() {
            return calculationRoute;
        }

        public void setCalculationRoute(String calculationRoute) {
            this.calculationRoute = calculationRoute;
        }

        public String getCalculationId() {
            return calculationId;
        }

        public void setCalculationId(String calculationId) {
            this.calculationId = calculationId;
        }

        /**
         * Opens DesignPlanActivity in edit mode. The entry passed in, which need not be this one,
         * is parcelled under the "plandeatil" key together with the edit flag and a fixed design
         * tag string. The Intent is built on the application context but launched through
         * MyApplication.mActivity, which must be a BaseActivity or the cast throws
         * ClassCastException.
         */
        public void startEditPlan(MyBiddingPlanBean.PlanListBean planList) {
            Intent intent = new Intent(MyApplication.mContext, DesignPlanActivity.class);
            intent.putExtra("iseditplan", true);
            intent.putExtra("plandeatil", planList);
            intent.putExtra("mDesignTag", "运力");
            ((BaseActivity) MyApplication.mActivity).startIntentWithAnim(MyApplication.mActivity, intent);
        }

        /**
         * Works on the entry passed in. If its id is null, the only step is a "DESIGNFINISH" event
         * carrying the entry, with no dialog and no request. Otherwise a confirmation dialog is
         * shown, and the request is sent only after the user presses confirm.
         */
        public void withdrawPlan(PlanListBean planList) {
            //撤销方案
            if (planList.id==null){
                // Emits the whole entry, since there is no id to identify it by.
                Apollo.emit("DESIGNFINISH",planList,true);
            }else {
                // Held in a final local so that both click listeners and the request callbacks
                // below can dismiss this same dialog instance.
                final IosMakesureDialog iosdialog = new IosMakesureDialog("您将撤回此方案，可重新发起新的方案，请确认无误", "确认");
                // Shown through the current activity's support FragmentManager under the tag
                // "chehui"; this cast also requires MyApplication.mActivity to be a BaseActivity.
                iosdialog.show(((BaseActivity)MyApplication.mActivity).getSupportFragmentManager(), "chehui");
                iosdialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the id as a string together with the "userToken" value read from
                        // SpUtils. Both RxSchedulers transformers are applied, in this order,
                        // before BaseObserver receives the outcome.
                        ApiClient.getService().withdrawingResponsePlanByAirportForApp(
                                planList.id.toString(),
                                SpUtils.getInstance().getString("userToken")
                        ).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                                .subscribeWith(new BaseObserver() {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        // The result is cast to String, so a result of any other
                                        // type throws ClassCastException here, before any event is
                                        // sent.
                                        onDeleteSuccess((String) o);
                                    }

                                    @Override
                                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                                        // On failure the dialog closes and no "DELETEPLANLIST"
                                        // event is emitted.
                                        iosdialog.dismiss();
                                    }

                                    // Ignores the returned string; it emits the withdrawn id under
                                    // "DELETEPLANLIST" first and then closes the dialog.
                                    protected void onDeleteSuccess(String o) {
                                        Apollo.emit("DELETEPLANLIST", planList.id, true);
                                        iosdialog.dismiss();
                                    }
                                });
                    }
                });


                // Cancel only closes the dialog; no request is made.
                iosdialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosdialog.dismiss();
                    }
                });

            }

        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fields in the same order the Parcel constructor reads them. The ids go through
         * writeValue, so a null is written as a tagged null, while each int field takes a fixed
         * int slot.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(releaseTime);
            parcel.writeValue(responseId);
            parcel.writeValue(id);
            parcel.writeString(dpt);
            parcel.writeString(dptNm);
            parcel.writeString(pst);
            parcel.writeString(pstNm);
            parcel.writeString(arrv);
            parcel.writeString(arrvNm);
            parcel.writeString(carryingCapacity);
            parcel.writeInt(quoteType);
            parcel.writeString(quoteTypeStr);
            parcel.writeString(quotedPrice);
            parcel.writeString(monent);
            parcel.writeString(airCrftTyp);
            parcel.writeString(days);
            parcel.writeString(sailingTime);
            parcel.writeString(performShift);
            parcel.writeString(periodValidity);
            parcel.writeString(remark);
            parcel.writeString(demandProgress);
            parcel.writeString(fixedSubsidyPrice);
            parcel.writeString(bottomSubsidyPrice);
            parcel.writeString(canChat);
            parcel.writeInt(unReadMessageCount);
            parcel.writeString(calculationState);
            parcel.writeString(calculationUrl);
            parcel.writeString(airlineType);
            parcel.writeString(airlineTypeStr);
            parcel.writeString(dptTime);
            parcel.writeString(pstTime);
            parcel.writeString(pstBackTime);
            parcel.writeString(arrvTime);
            parcel.writeString(timeList);
            parcel.writeString(isCurrentUserResponsePlan);
            parcel.writeString(responseAirport);
            parcel.writeString(responseProgress);
            parcel.writeString(state);
            parcel.writeString(timeRequirements);
            parcel.writeString(timeRequirementsStr);
            parcel.writeString(seating);
            parcel.writeString(contact);
            parcel.writeString(iHome);
            parcel.writeInt(responseEmployeeId);
            parcel.writeString(routeType);
            parcel.writeString(calculationRoute);
            parcel.writeString(calculationId);
            parcel.writeString(updateDate);
            parcel.writeInt(index);
        }

        /**
         * Returns the row layout resource as the view type, so every PlanListBean uses the same
         * layout.
         */
        @Override
        public int getViewType() {
            return R.layout.item_mybiddingplan;
        }
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<PlanListBean> getPlanList() {
        return planList;
    }
}
