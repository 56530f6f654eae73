/*
 * Models a list of response plans. Each PlanListBean is both a list item bound to one layout and a
 * Parcelable for passing between screens. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and all 49 instance fields take part, so the two methods must change
 * together. A plan opens its detail screen through openPlanDetail, which skips plans whose
 * quoteType is still -1 and otherwise sends the demand id and plan id in a PlanDetailEvent.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.model.event.PlanDetailEvent;
import com.dorlador.hangyu_android_airline.ui.activity.ProgramDetailsActivity;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

import java.util.List;

public class MorePlanListBean {
    private List<PlanListBean> planList;

    /**
     * Returns null when no plan list was filled.
     */
    public List<PlanListBean> getPlanList() {
        return planList;
    }

    public static class PlanListBean implements Parcelable, ViewTypeItem {
        /**
         * The no-argument constructor leaves the field initialisers in place: quoteType -1,
         * postion -1, myDemandId 0, and everything else null or 0.
         */
        public PlanListBean() {
        }

        /**
         * -1 marks a plan with no quote type, and openPlanDetail does nothing for such a plan. A
         * parcelled plan keeps whatever value was written.
         */
        private int quoteType = -1;
        private String responseAirport;
        private String releaseTime;
        private int responseId;
        private int id;
        private String dpt;
        private String dptNm;
        private String pst;
        private String pstNm;
        private String arrv;
        private String arrvNm;
        private String carryingCapacity;
        private String quoteTypeStr;
        private String quotedPrice;
        private String monent;
        private String airCrftTyp;
        private String days;
        private String sailingTime;
        private String performShift;
        private String periodValidity;
        private String remark;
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
        private String timeRequirements;
        private String timeRequirementsStr;
        private String isCurrentUserResponsePlan;
        private String responseProgress;
        private String state;
        private String seating;
        private String contact;
        private String iHome;
        private int responseEmployeeId;
        private List<String> timeList;
        /**
         * postion defaults to -1 and is set from outside through setPostion; it travels in the
         * parcel like the data fields.
         */
        private int postion = -1;
        /**
         * myDemandId stays 0 unless setMyDemandId is called. openPlanDetail sends it as the demand
         * id, so set it before opening a plan.
         */
        private int myDemandId = 0;
        public void setMyDemandId(int myDemandId) {
            this.myDemandId = myDemandId;
        }

        private String routeType;
        private String calculationRoute;
        private String calculationId;
        private String updateDate;

        /**
         * Works on the bean argument rather than this instance, so a binding can pass any row.
         */
        public void openPlanDetail(PlanListBean bean) {
            if (bean.quoteType == -1) {
                return;
            } else {
                // The intent is built from MyApplication.mContext but started from
                // MyApplication.mActivity, which must be a BaseActivity or the cast throws
                // ClassCastException.
                Intent intent = new Intent(MyApplication.mContext, ProgramDetailsActivity.class);
                // For example, myDemandId 12 and id 305 produce PlanDetailEvent(12, 305) under the
                // "plandetail" extra.
                intent.putExtra("plandetail", new PlanDetailEvent(bean.myDemandId,bean.id));
                ((BaseActivity) MyApplication.mActivity).startIntentWithAnim(MyApplication.mActivity, intent);
            }

        }

        public int getPostion() {
            return postion;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        public String getReleaseTime() {
            return releaseTime;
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

        public String getArrvNm() {
            return arrvNm;
        }

        public int getQuoteType() {
            return quoteType;
        }

        public String getQuotedPrice() {
            return quotedPrice;
        }

        /**
         * CREATOR rebuilds plans through the protected parcel constructor; newArray only allocates
         * a null-filled array.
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

        @Override
        public int getViewType() {
            // Every plan uses the same list layout.
            return R.layout.item_solutions;
        }

        /**
         * Field initialisers run before this body, so the parcelled values overwrite the -1 and 0
         * defaults. Reads mirror writeToParcel one for one, not declaration order: quoteType is
         * read 11th, after carryingCapacity, and responseAirport 34th, after
         * isCurrentUserResponsePlan. A mismatch in order or type would shift every later field.
         */
        protected PlanListBean(Parcel in) {
            releaseTime = in.readString();
            responseId = in.readInt();
            id = in.readInt();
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
            // createStringArrayList pairs with writeStringList below and yields a new ArrayList of
            // the strings.
            timeList = in.createStringArrayList();
            // postion and myDemandId come after the data fields, so the list position and demand
            // id survive the round trip.
            postion = in.readInt();
            myDemandId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(releaseTime);
            dest.writeInt(responseId);
            dest.writeInt(id);
            dest.writeString(dpt);
            dest.writeString(dptNm);
            dest.writeString(pst);
            dest.writeString(pstNm);
            dest.writeString(arrv);
            dest.writeString(arrvNm);
            dest.writeString(carryingCapacity);
            dest.writeInt(quoteType);
            dest.writeString(quoteTypeStr);
            dest.writeString(quotedPrice);
            dest.writeString(monent);
            dest.writeString(airCrftTyp);
            dest.writeString(days);
            dest.writeString(sailingTime);
            dest.writeString(performShift);
            dest.writeString(periodValidity);
            dest.writeString(remark);
            dest.writeString(fixedSubsidyPrice);
            dest.writeString(bottomSubsidyPrice);
            dest.writeString(canChat);
            dest.writeInt(unReadMessageCount);
            dest.writeString(calculationState);
            dest.writeString(calculationUrl);
            dest.writeString(airlineType);
            dest.writeString(airlineTypeStr);
            dest.writeString(dptTime);
            dest.writeString(pstTime);
            dest.writeString(pstBackTime);
            dest.writeString(arrvTime);
            dest.writeString(isCurrentUserResponsePlan);
            dest.writeString(responseAirport);
            dest.writeString(responseProgress);
            dest.writeString(state);
            dest.writeString(timeRequirements);
            dest.writeString(timeRequirementsStr);
            dest.writeString(seating);
            dest.writeString(contact);
            dest.writeString(iHome);
            dest.writeInt(responseEmployeeId);
            dest.writeString(routeType);
            dest.writeString(calculationRoute);
            dest.writeString(calculationId);
            dest.writeString(updateDate);
            dest.writeStringList(timeList);
            dest.writeInt(postion);
            dest.writeInt(myDemandId);

        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
