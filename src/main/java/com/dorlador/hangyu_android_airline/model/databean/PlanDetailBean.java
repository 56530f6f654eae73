/*
 * Carries one plan's details between screens and to data-bound views. PlanDetailBean wraps a
 * single PlanBean; both implement Parcelable, and the outer writeToParcel hands the inner bean to
 * writeParcelable. PlanBean extends BaseObservable, so its setters call notifyChange and bound
 * views refresh. The parcel writes and the PlanBean(Parcel) constructor must keep the same field
 * order and types, since a parcel holds no field names. setTimeRequirements also derives display
 * text in timeRequirementsStr from a code.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 查看详情的bean
 */
public class PlanDetailBean implements Parcelable {

    /**
     * No setter exists, so this stays null unless the Parcel constructor or something outside this
     * class assigns it.
     */
    private PlanBean plan;

    public PlanBean getPlan() {
        return plan;
    }

    /**
     * Uses PlanBean.toString for the nested text; string concatenation prints "null" when plan is
     * unset.
     */
    @Override
    public String toString() {
        return "PlanDetailBean{" +
                "plan=" + plan +
                '}';
    }

    /**
     * Many fields have neither getter nor setter and are only carried through toString and the
     * parcel, for example carryingCapacity, monent, canChat and updateDate.
     */
    public static class PlanBean extends BaseObservable implements Parcelable {

        private String releaseTime;
        /**
         * The int fields default to 0 and go through writeInt and readInt, while the String fields
         * default to null and use writeString and readString. Moving a field between these groups
         * means changing both its write call and its read call.
         */
        private int responseId;
        private int id;
        private String dpt;
        private String dptNm;
        private String pst;
        private String pstNm;
        private String arrv;
        private String arrvNm;
        private String carryingCapacity;
        private String quoteType;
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
        private int chatEmployeeId;
        private String chatEmployeeName;
        /**
         * timeList is the only collection. It is written with writeStringList and rebuilt with
         * createStringArrayList, so the copy holds the same strings in a new list object.
         */
        private List<String> timeList;

        /**
         * Lists every field except chatEmployeeId and chatEmployeeName, so those two never appear
         * in this text.
         */
        @Override
        public String toString() {
            return "PlanBean{" +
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
                    ", timeList=" + timeList +
                    '}';
        }

        /**
         * This and the other getters without a matching setter expose values that only the Parcel
         * constructor or outside code can assign.
         */
        public int getChatEmployeeId() {
            return chatEmployeeId;
        }

        public String getChatEmployeeName() {
            return chatEmployeeName;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public int getResponseId() {
            return responseId;
        }

        public int getId() {
            return id;
        }

        public String getDpt() {
            return dpt;
        }

        /**
         * Each setter assigns first and notifies second, so observers reading the getter during
         * the notification see the new value.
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

        public void setArrv(String arrv) {
            this.arrv = arrv;
            notifyChange();
        }

        public String getArrvNm() {
            return arrvNm;
        }

        public void setArrvNm(String arrvNm) {
            this.arrvNm = arrvNm;
            notifyChange();
        }

        public String getQuoteType() {
            return quoteType;
        }

        /**
         * Changes only quoteType; quoteTypeStr, which has no getter or setter, keeps its earlier
         * text.
         */
        public void setQuoteType(String quoteType) {
            this.quoteType = quoteType;
            notifyChange();
        }

        public String getQuotedPrice() {
            return quotedPrice;
        }

        public void setQuotedPrice(String quotedPrice) {
            this.quotedPrice = quotedPrice;
            notifyChange();
        }

        public String getAirCrftTyp() {
            return airCrftTyp;
        }

        public void setAirCrftTyp(String airCrftTyp) {
            this.airCrftTyp = airCrftTyp;
            notifyChange();
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
            notifyChange();
        }

        public String getSailingTime() {
            return sailingTime;
        }

        public void setSailingTime(String sailingTime) {
            this.sailingTime = sailingTime;
            notifyChange();
        }

        public String getPerformShift() {
            return performShift;
        }

        public void setPerformShift(String performShift) {
            this.performShift = performShift;
            notifyChange();
        }

        /**
         * periodValidity has a getter but no setter, unlike the neighbouring performShift and
         * remark.
         */
        public String getPeriodValidity() {
            return periodValidity;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyChange();
        }

        public String getDemandProgress() {
            return demandProgress;
        }

        public String getAirlineType() {
            return airlineType;
        }

        public String getAirlineTypeStr() {
            return airlineTypeStr;
        }

        public void setAirlineTypeStr(String airlineTypeStr) {
            this.airlineTypeStr = airlineTypeStr;
            notifyChange();
        }

        public String getDptTime() {
            return dptTime;
        }

        public void setDptTime(String dptTime) {
            this.dptTime = dptTime;
            notifyChange();
        }

        public String getPstTime() {
            return pstTime;
        }

        public void setPstTime(String pstTime) {
            this.pstTime = pstTime;
            notifyChange();
        }

        public String getPstBackTime() {
            return pstBackTime;
        }

        public void setPstBackTime(String pstBackTime) {
            this.pstBackTime = pstBackTime;
            notifyChange();
        }

        public String getArrvTime() {
            return arrvTime;
        }

        public void setArrvTime(String arrvTime) {
            this.arrvTime = arrvTime;
            notifyChange();
        }

        public String getIsCurrentUserResponsePlan() {
            return isCurrentUserResponsePlan;
        }

        public String getResponseAirport() {
            return responseAirport;
        }

        public String getResponseProgress() {
            return responseProgress;
        }

        public String getState() {
            return state;
        }

        public String getTimeRequirements() {
            return timeRequirements;
        }

        /**
         * Stores the code, fills timeRequirementsStr for the three known codes, and then sends one
         * notifyChange, so bound views get both values together. An unknown code such as "5"
         * leaves the old text in place: after "1" then "5", the code reads "5" but the text still
         * reads 晚班. A null code throws NullPointerException at the first equals, after the field
         * is assigned and before any notification.
         */
        public void setTimeRequirements(String timeRequirements) {
            this.timeRequirements = timeRequirements;
            // "0" maps to 白班 (day shift), "1" to 晚班 (night shift) and "2" to 不限 (no restriction).
            if (timeRequirements.equals("0")){
                timeRequirementsStr = "白班";
            }else if (timeRequirements.equals("1")){
                timeRequirementsStr = "晚班";
            }else if (timeRequirements.equals("2")){
                timeRequirementsStr = "不限";
            }
            notifyChange();
        }

        public String getTimeRequirementsStr() {
            return timeRequirementsStr;
        }

        /**
         * Overrides the derived text directly; a later setTimeRequirements call with a known code
         * replaces it again.
         */
        public void setTimeRequirementsStr(String timeRequirementsStr) {
            this.timeRequirementsStr = timeRequirementsStr;
            notifyChange();
        }

        public String getSeating() {
            return seating;
        }

        public void setSeating(String seating) {
            this.seating = seating;
            notifyChange();
        }

        public String getContact() {
            return contact;
        }

        public String getIHome() {
            return iHome;
        }

        public int getResponseEmployeeId() {
            return responseEmployeeId;
        }

        public String getRouteType() {
            return routeType;
        }

        public void setRouteType(String routeType) {
            this.routeType = routeType;
            notifyChange();
        }

        /**
         * Returns the field itself, so changes a caller makes to the list show up in this bean and
         * in its next parcel write.
         */
        public List<String> getTimeList() {
            return timeList;
        }


        @Override
        public int describeContents() {
            // 0 means the parcel contents include no file descriptors.
            return 0;
        }

        /**
         * chatEmployeeId and chatEmployeeName are written last, after timeList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here pairs with the read at the same position in PlanBean(Parcel);
            // adding, removing or reordering on one side alone shifts every later field. For
            // example, dropping the write of dpt would make the constructor read dptNm's value
            // into dpt, and every field after it would fall out of step.
            dest.writeString(this.releaseTime);
            // writeInt pairs with readInt; writing an int where the reader expects a string, or
            // the reverse, corrupts every read that follows.
            dest.writeInt(this.responseId);
            dest.writeInt(this.id);
            // writeString accepts null and readString returns null for it, so unset String fields
            // come back as null.
            dest.writeString(this.dpt);
            dest.writeString(this.dptNm);
            dest.writeString(this.pst);
            dest.writeString(this.pstNm);
            dest.writeString(this.arrv);
            dest.writeString(this.arrvNm);
            dest.writeString(this.carryingCapacity);
            dest.writeString(this.quoteType);
            dest.writeString(this.quoteTypeStr);
            dest.writeString(this.quotedPrice);
            dest.writeString(this.monent);
            dest.writeString(this.airCrftTyp);
            dest.writeString(this.days);
            dest.writeString(this.sailingTime);
            dest.writeString(this.performShift);
            dest.writeString(this.periodValidity);
            dest.writeString(this.remark);
            dest.writeString(this.demandProgress);
            dest.writeString(this.fixedSubsidyPrice);
            dest.writeString(this.bottomSubsidyPrice);
            dest.writeString(this.canChat);
            // unReadMessageCount is an int between string fields, so its position in both lists
            // matters as much as its type.
            dest.writeInt(this.unReadMessageCount);
            dest.writeString(this.calculationState);
            dest.writeString(this.calculationUrl);
            dest.writeString(this.airlineType);
            dest.writeString(this.airlineTypeStr);
            dest.writeString(this.dptTime);
            dest.writeString(this.pstTime);
            dest.writeString(this.pstBackTime);
            dest.writeString(this.arrvTime);
            dest.writeString(this.isCurrentUserResponsePlan);
            dest.writeString(this.responseAirport);
            dest.writeString(this.responseProgress);
            dest.writeString(this.state);
            dest.writeString(this.timeRequirements);
            dest.writeString(this.timeRequirementsStr);
            dest.writeString(this.seating);
            dest.writeString(this.contact);
            dest.writeString(this.iHome);
            dest.writeInt(this.responseEmployeeId);
            dest.writeString(this.routeType);
            dest.writeString(this.calculationRoute);
            dest.writeString(this.calculationId);
            dest.writeString(this.updateDate);
            dest.writeStringList(this.timeList);
            dest.writeInt(this.chatEmployeeId);
            dest.writeString(this.chatEmployeeName);
        }

        /**
         * Leaves every field at its default: ints at 0, strings and timeList at null.
         */
        public PlanBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; CREATOR.createFromParcel
         * calls it.
         */
        protected PlanBean(Parcel in) {
            this.releaseTime = in.readString();
            this.responseId = in.readInt();
            this.id = in.readInt();
            this.dpt = in.readString();
            this.dptNm = in.readString();
            this.pst = in.readString();
            this.pstNm = in.readString();
            this.arrv = in.readString();
            this.arrvNm = in.readString();
            this.carryingCapacity = in.readString();
            this.quoteType = in.readString();
            this.quoteTypeStr = in.readString();
            this.quotedPrice = in.readString();
            this.monent = in.readString();
            this.airCrftTyp = in.readString();
            this.days = in.readString();
            this.sailingTime = in.readString();
            this.performShift = in.readString();
            this.periodValidity = in.readString();
            this.remark = in.readString();
            this.demandProgress = in.readString();
            this.fixedSubsidyPrice = in.readString();
            this.bottomSubsidyPrice = in.readString();
            this.canChat = in.readString();
            this.unReadMessageCount = in.readInt();
            this.calculationState = in.readString();
            this.calculationUrl = in.readString();
            this.airlineType = in.readString();
            this.airlineTypeStr = in.readString();
            this.dptTime = in.readString();
            this.pstTime = in.readString();
            this.pstBackTime = in.readString();
            this.arrvTime = in.readString();
            this.isCurrentUserResponsePlan = in.readString();
            this.responseAirport = in.readString();
            this.responseProgress = in.readString();
            this.state = in.readString();
            this.timeRequirements = in.readString();
            this.timeRequirementsStr = in.readString();
            this.seating = in.readString();
            this.contact = in.readString();
            this.iHome = in.readString();
            this.responseEmployeeId = in.readInt();
            this.routeType = in.readString();
            this.calculationRoute = in.readString();
            this.calculationId = in.readString();
            this.updateDate = in.readString();
            this.timeList = in.createStringArrayList();
            // The last two reads, int then string, match the last two writes and must stay after
            // createStringArrayList.
            this.chatEmployeeId = in.readInt();
            this.chatEmployeeName = in.readString();
        }

        /**
         * The Parcelable mechanism looks up this public static CREATOR field to rebuild PlanBean
         * instances, including when the outer bean reads its plan.
         */
        public static final Creator<PlanBean> CREATOR = new Creator<PlanBean>() {
            @Override
            public PlanBean createFromParcel(Parcel source) {
                return new PlanBean(source);
            }

            @Override
            public PlanBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new PlanBean[size];
            }
        };
    }

    /**
     * Leaves plan null until something assigns it.
     */
    public PlanDetailBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the plan's class name, so the reader can find PlanBean's
        // CREATOR; the flags are passed through unchanged.
        dest.writeParcelable(this.plan, flags);
    }

    protected PlanDetailBean(Parcel in) {
        // PlanBean's class loader is passed so readParcelable can load the class named in the
        // parcel.
        this.plan = in.readParcelable(PlanBean.class.getClassLoader());
    }

    /**
     * Rebuilds a PlanDetailBean through the protected Parcel constructor, which in turn reads the
     * nested plan.
     */
    public static final Creator<PlanDetailBean> CREATOR = new Creator<PlanDetailBean>() {
        @Override
        public PlanDetailBean createFromParcel(Parcel source) {
            return new PlanDetailBean(source);
        }

        @Override
        public PlanDetailBean[] newArray(int size) {
            return new PlanDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the only content is the nested plan, whose describeContents also returns 0.
        return 0;
    }
}
