/*
 * Holds the detail of one demand as a DemandDetailBean wrapping a single ObjBean, whose two nested
 * list types carry the demand's route entries (DemandPlansBean) and its response plans
 * (PlanListBean). ObjBean and both nested types implement Parcelable, so a whole detail can be
 * flattened into a Parcel and rebuilt. Each type rebuilds itself in a protected Parcel constructor
 * that reads fields in exactly the order its writeToParcel writes them. ObjBean also extends
 * BaseObservable, and its one setter, setCollectType, pushes the change to data-binding listeners.
 * DemandPlansBean implements ViewTypeItem by returning a layout resource id.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper whose only state is obj; it is not Parcelable itself, so to pass a detail
 * through a Parcel it is the ObjBean from getObj that gets written.
 */
public class DemandDetailBean {


    /**
     * Builds a debug string by concatenation; obj contributes through ObjBean.toString, and a null
     * obj prints as "null".
     */
    @Override
    public String toString() {
        return "DemandDetailBean{" +
                "obj=" + obj +
                '}';
    }

    /**
     * Nothing in this class assigns it, so getObj returns null until it is filled from outside the
     * class's own methods.
     */
    private ObjBean obj;

    /**
     * Returns the stored reference itself, so changes made to the returned ObjBean are seen by
     * every holder of this wrapper.
     */
    public ObjBean getObj() {
        return obj;
    }


    /**
     * Demand detail payload: extending BaseObservable lets data-binding layouts observe it, and
     * implementing Parcelable lets it be written through writeToParcel and read back through
     * CREATOR.
     */
    public static class ObjBean extends BaseObservable implements Parcelable {
        private String checkedPlanId;//此次查询的方案的ID(如果有)
        private String isReleasedMoreThanThreeDays;//发布时间是否已超过3天

        private String editable;//"1" 可以重新编辑

        public String getEditable() {
            return editable;
        }

        public String getIsReleasedMoreThanThreeDays() {
            return isReleasedMoreThanThreeDays;
        }

        public String getCheckedPlanId() {
            return checkedPlanId;
        }

        private int id;//	任务ID
        /**
         * Has no getter; it is only carried through the Parcel and printed by toString.
         */
        private String intentionMoneyState;
        private int employeeId;//		发布人ID
        private String demandstate;//		任务状态
        private String demandStateStr;        //需求状态str
        private String demandtype;//		任务类型
        private String demandtypeStr;//	任务类型str
        private String releasetime;//		发布时间
        private String title;//		任务标题
        private int collectType;
        public int getId() {
            return id;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public String getDemandstate() {
            return demandstate;
        }

        public String getDemandStateStr() {
            return demandStateStr;
        }

        public String getDemandtype() {
            return demandtype;
        }

        public String getDemandtypeStr() {
            return demandtypeStr;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public String getTitle() {
            return title;
        }

        public int getCollectType() {
            return collectType;
        }


        /**
         * The one ObjBean field with a setter; it stores the value and then notifies observers.
         */
        public void setCollectType(int collectType) {
            this.collectType = collectType;

            // notifyChange reports that every property of this object changed, not only
            // collectType, so all bound expressions on this bean are re-evaluated; no getter
            // carries @Bindable, so there is no per-property notification to use instead.
            notifyChange();
        }


        private String aircrfttyp;//机型
        private String days;//		时长
        private String subsidypolicy;//		补贴政策
        private String subsidypolicyStr;
        private String sailingtime;
        private String seating;//		座位数
        private String demandprogress;
        private String demandprogressStr;
        private String contact;//		联系人
        private String iHome;//		联系电话
        private String fltNbr;
        private String periodValidity;
        private int collectId;
        private String airCompany;

        private String fixedSubsidyPrice;
        private String bottomSubsidyPrice;
        private int isResponseDemand;//	是否响应过此task
        private int isWithdrawResponse;
        private String responseProgress;
        private int browsingVolume;
        private String airlineType;
        private String airlineTypeStr;
        private String dptTime;

        public String getAircrfttyp() {
            return aircrfttyp;
        }

        public String getDays() {
            return days;
        }

        public String getSubsidypolicy() {
            return subsidypolicy;
        }

        public String getSubsidypolicyStr() {
            return subsidypolicyStr;
        }

        public String getSailingtime() {
            return sailingtime;
        }

        public String getSeating() {
            return seating;
        }

        public String getDemandprogress() {
            return demandprogress;
        }

        public String getDemandprogressStr() {
            return demandprogressStr;
        }

        public String getContact() {
            return contact;
        }

        public String getIHome() {
            return iHome;
        }

        public String getFltNbr() {
            return fltNbr;
        }

        public String getPeriodValidity() {
            return periodValidity;
        }

        public String getFixedSubsidyPrice() {
            return fixedSubsidyPrice;
        }

        public String getBottomSubsidyPrice() {
            return bottomSubsidyPrice;
        }

        public int getIsResponseDemand() {
            return isResponseDemand;
        }

        public String getResponseProgress() {
            return responseProgress;
        }

        public String getAirlineType() {
            return airlineType;
        }

        public String getAirlineTypeStr() {
            return airlineTypeStr;
        }

        public String getDptTime() {
            return dptTime;
        }

        public String getArrvTime() {
            return arrvTime;
        }

        public String getPerformShift() {
            return performShift;
        }

        public String getTimeRequirements() {
            return timeRequirements;
        }

        public String getTimeRequirementsStr() {
            return timeRequirementsStr;
        }

        public String getTargetPoint() {
            return targetPoint;
        }

        public String getInternationalAirline() {
            return internationalAirline;
        }

        public String getRemark() {
            return remark;
        }

        public String getCloseReason() {
            return closeReason;
        }

        public String getJetLag() {
            return jetLag;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that modifies it changes this
         * bean.
         */
        public List<DemandPlansBean> getDemandPlans() {
            return demandPlans;
        }

        /**
         * Typed as ArrayList, which matches what createTypedArrayList returns in the Parcel
         * constructor; it can be null after a round trip if it was null when written.
         */
        public ArrayList<PlanListBean> getPlanList() {
            return planList;
        }

        private String arrvTime;
        private String performShift;
        private String timeRequirements;
        private String timeRequirementsStr;
        private String plans;
        private String targetPoint;
        private String internationalAirline;
        private int recivedResponseCount;
        private String identifier;
        private String remark;
        private String closeReason;
        private String releaseDemandAirport;
        private String jetLag;
        private String cpyNm;
        private List<DemandPlansBean> demandPlans;//   需求包
        private ArrayList<PlanListBean> planList;//   方案包

        /**
         * Leaves every field at its default (null strings and lists, zero ints); it must be
         * declared, because once the Parcel constructor exists Java supplies no implicit no-arg
         * constructor.
         */
        public ObjBean() {

        }


        /**
         * Writes the fields one by one in a fixed order that the Parcel constructor must mirror
         * exactly, type for type. A Parcel carries no field names, so inserting, removing or
         * reordering a write without the matching read shifts every later value. checkedPlanId and
         * isReleasedMoreThanThreeDays are not written here, so a copy rebuilt from the Parcel has
         * them null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // ints go through writeInt and must be read with readInt; strings go through
            // writeString, which also encodes null, so a null field comes back null.
            dest.writeInt(this.id);
            dest.writeString(this.intentionMoneyState);
            dest.writeInt(this.employeeId);
            dest.writeString(this.demandstate);
            dest.writeString(this.demandStateStr);
            dest.writeString(this.demandtype);
            dest.writeString(this.demandtypeStr);
            dest.writeString(this.releasetime);
            dest.writeString(this.title);
            dest.writeInt(this.collectType);
            dest.writeString(this.aircrfttyp);
            dest.writeString(this.days);
            dest.writeString(this.subsidypolicy);
            dest.writeString(this.subsidypolicyStr);
            dest.writeString(this.sailingtime);
            dest.writeString(this.seating);
            dest.writeString(this.demandprogress);
            dest.writeString(this.demandprogressStr);
            dest.writeString(this.contact);
            dest.writeString(this.iHome);
            dest.writeString(this.fltNbr);
            dest.writeString(this.periodValidity);
            dest.writeInt(this.collectId);
            dest.writeString(this.airCompany);
            dest.writeString(this.fixedSubsidyPrice);
            dest.writeString(this.bottomSubsidyPrice);
            dest.writeInt(this.isResponseDemand);
            dest.writeInt(this.isWithdrawResponse);
            dest.writeString(this.responseProgress);
            dest.writeInt(this.browsingVolume);
            dest.writeString(this.airlineType);
            dest.writeString(this.airlineTypeStr);
            dest.writeString(this.dptTime);
            dest.writeString(this.arrvTime);
            dest.writeString(this.performShift);
            dest.writeString(this.timeRequirements);
            dest.writeString(this.timeRequirementsStr);
            dest.writeString(this.plans);
            dest.writeString(this.targetPoint);
            dest.writeString(this.internationalAirline);
            dest.writeInt(this.recivedResponseCount);
            dest.writeString(this.identifier);
            dest.writeString(this.remark);
            dest.writeString(this.closeReason);
            dest.writeString(this.releaseDemandAirport);
            dest.writeString(this.jetLag);
            dest.writeString(this.cpyNm);
            // editable is written after cpyNm even though it is declared near the top; the reader
            // relies on its place in this sequence, not its place in the class.
            dest.writeString(this.editable);
            // writeList stores each element with a type tag and its class name, so the reader
            // needs a class loader that can find DemandPlansBean; a null list is written as length
            // -1.
            dest.writeList(this.demandPlans);
            // writeTypedList stores only each element's data with no class name, which is why the
            // reader must pass PlanListBean.CREATOR; a null list is written as -1 and read back as
            // null.
            dest.writeTypedList(this.planList);
        }

        /**
         * Rebuilds an ObjBean by reading each value in the same order and type that writeToParcel
         * wrote it; it is reached through CREATOR.createFromParcel.
         */
        protected ObjBean(Parcel in) {
            this.id = in.readInt();
            this.intentionMoneyState = in.readString();
            this.employeeId = in.readInt();
            this.demandstate = in.readString();
            this.demandStateStr = in.readString();
            this.demandtype = in.readString();
            this.demandtypeStr = in.readString();
            this.releasetime = in.readString();
            this.title = in.readString();
            this.collectType = in.readInt();
            this.aircrfttyp = in.readString();
            this.days = in.readString();
            this.subsidypolicy = in.readString();
            this.subsidypolicyStr = in.readString();
            this.sailingtime = in.readString();
            this.seating = in.readString();
            this.demandprogress = in.readString();
            this.demandprogressStr = in.readString();
            this.contact = in.readString();
            this.iHome = in.readString();
            this.fltNbr = in.readString();
            this.periodValidity = in.readString();
            this.collectId = in.readInt();
            this.airCompany = in.readString();
            this.fixedSubsidyPrice = in.readString();
            this.bottomSubsidyPrice = in.readString();
            this.isResponseDemand = in.readInt();
            this.isWithdrawResponse = in.readInt();
            this.responseProgress = in.readString();
            this.browsingVolume = in.readInt();
            this.airlineType = in.readString();
            this.airlineTypeStr = in.readString();
            this.dptTime = in.readString();
            this.arrvTime = in.readString();
            this.performShift = in.readString();
            this.timeRequirements = in.readString();
            this.timeRequirementsStr = in.readString();
            this.plans = in.readString();
            this.targetPoint = in.readString();
            this.internationalAirline = in.readString();
            this.recivedResponseCount = in.readInt();
            this.identifier = in.readString();
            this.remark = in.readString();
            this.closeReason = in.readString();
            this.releaseDemandAirport = in.readString();
            this.jetLag = in.readString();
            this.cpyNm = in.readString();
            this.editable = in.readString();
            // readList appends into an existing list, so a fresh one is created first. When the
            // writer stored a null list (length -1), nothing is appended. For example, a null
            // demandPlans before parceling comes back as an empty list of size 0, not null.
            this.demandPlans = new ArrayList<DemandPlansBean>();
            // This class loader lets the Parcel resolve the class names stored by writeList; a
            // loader that cannot see DemandPlansBean would make the CREATOR lookup fail.
            in.readList(this.demandPlans, DemandPlansBean.class.getClassLoader());
            // Uses the typed CREATOR to rebuild each PlanListBean, matching writeTypedList; it
            // returns null for a list that was written as null.
            this.planList = in.createTypedArrayList(PlanListBean.CREATOR);
        }

        /**
         * 0 means the flattened data holds no file descriptors, and none of the written fields is
         * one.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The static CREATOR field that the Parcelable contract requires; Parcel looks it up by
         * this exact name to rebuild an ObjBean, for instance when one is read back from a Bundle.
         */
        public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
            @Override
            public ObjBean createFromParcel(Parcel in) {
                return new ObjBean(in);
            }

            @Override
            public ObjBean[] newArray(int size) {
                return new ObjBean[size];
            }
        };

        /**
         * Concatenates the fields into a debug string. demandPlans prints each element through
         * DemandPlansBean.toString, while PlanListBean defines no toString, so planList elements
         * show the default class name and hash code.
         */
        @Override
        public String toString() {
            return "ObjBean{" +
                    "id=" + id +
                    ", intentionMoneyState='" + intentionMoneyState + '\'' +
                    ", employeeId=" + employeeId +
                    ", demandstate='" + demandstate + '\'' +
                    ", demandStateStr='" + demandStateStr + '\'' +
                    ", demandtype='" + demandtype + '\'' +
                    ", demandtypeStr='" + demandtypeStr + '\'' +
                    ", releasetime='" + releasetime + '\'' +
                    ", title='" + title + '\'' +
                    ", collectType=" + collectType +
                    ", aircrfttyp='" + aircrfttyp + '\'' +
                    ", days='" + days + '\'' +
                    ", subsidypolicy='" + subsidypolicy + '\'' +
                    ", subsidypolicyStr='" + subsidypolicyStr + '\'' +
                    ", sailingtime='" + sailingtime + '\'' +
                    ", seating='" + seating + '\'' +
                    ", demandprogress='" + demandprogress + '\'' +
                    ", demandprogressStr='" + demandprogressStr + '\'' +
                    ", contact='" + contact + '\'' +
                    ", iHome='" + iHome + '\'' +
                    ", fltNbr='" + fltNbr + '\'' +
                    ", periodValidity='" + periodValidity + '\'' +
                    ", collectId=" + collectId +
                    ", airCompany='" + airCompany + '\'' +
                    ", fixedSubsidyPrice='" + fixedSubsidyPrice + '\'' +
                    ", bottomSubsidyPrice='" + bottomSubsidyPrice + '\'' +
                    ", isResponseDemand=" + isResponseDemand +
                    ", isWithdrawResponse=" + isWithdrawResponse +
                    ", responseProgress='" + responseProgress + '\'' +
                    ", isReleasedMoreThanThreeDays='" + isReleasedMoreThanThreeDays + '\'' +
                    ", browsingVolume=" + browsingVolume +
                    ", airlineType='" + airlineType + '\'' +
                    ", airlineTypeStr='" + airlineTypeStr + '\'' +
                    ", dptTime='" + dptTime + '\'' +
                    ", arrvTime='" + arrvTime + '\'' +
                    ", performShift='" + performShift + '\'' +
                    ", timeRequirements='" + timeRequirements + '\'' +
                    ", timeRequirementsStr='" + timeRequirementsStr + '\'' +
                    ", plans='" + plans + '\'' +
                    ", targetPoint='" + targetPoint + '\'' +
                    ", internationalAirline='" + internationalAirline + '\'' +
                    ", recivedResponseCount=" + recivedResponseCount +
                    ", identifier='" + identifier + '\'' +
                    ", remark='" + remark + '\'' +
                    ", closeReason='" + closeReason + '\'' +
                    ", releaseDemandAirport='" + releaseDemandAirport + '\'' +
                    ", jetLag='" + jetLag + '\'' +
                    ", checkedPlanId='" + checkedPlanId + '\'' +
                    ", cpyNm='" + cpyNm + '\'' +
                    ", demandPlans=" + demandPlans +
                    ", planList=" + planList +
                    '}';
        }

        /**
         * One response plan in planList; it is Parcelable but not observable, so changes made
         * through its setters notify no binding.
         */
        public static class PlanListBean implements Parcelable {
            /**
             * Defaults to -1 rather than 0, so getMyDemindID returns -1 until setMyDemindID is
             * called; the Parcel constructor overwrites this initializer with the parceled value.
             */
            private int myDemindID= -1;
            private String releaseTime;
            private String responseId;
            private int id;
            private String dpt;
            private String dptNm;
            private String pst;
            private String pstNm;
            private String arrv;
            private String arrvNm;
            private String carryingCapacity;

            public String getDptNm() {
                return dptNm;
            }

            public String getPstNm() {
                return pstNm;
            }

            public String getArrvNm() {
                return arrvNm;
            }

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
            private String fixedSubsidyPrice;//	固定包机金额
            private String bottomSubsidyPrice;//	保底补贴金额
            private String canChat;
            private int unReadMessageCount;//	未读消息的数目
            private String calculationState;
            private String calculationUrl;
            private String airlineType;
            private String airlineTypeStr;
            private String dptTime;
            private String pstTime;
            private String pstBackTime;
            private String arrvTime;
            private List<String> timeList;
            private String isCurrentUserResponsePlan;
            private String responseAirport;
            private String responseProgress;
            private String state;
            private String timeRequirements;
            private String timeRequirementsStr;
            private String seating;//		座位数
            private String contact;//		联系人
            private String iHome;//		联系电话
            private String responseEmployeeId;
            private String routeType;
            private String calculationRoute;
            private String calculationId;
            private String updateDate;  //更新时间

            /**
             * Leaves strings and lists null, ints 0 and myDemindID at -1; it must be declared
             * because the Parcel constructor would otherwise be the only constructor.
             */
            public PlanListBean() {
            }

            public int getMyDemindID() {
                return myDemindID;
            }

            /**
             * Plain setter with no change notification; the value is kept through a Parcel round
             * trip as the last int written.
             */
            public void setMyDemindID(int myDemindID) {
                this.myDemindID = myDemindID;
            }

            public String getResponseId() {
                return responseId;
            }

            public void setResponseId(String responseId) {
                this.responseId = responseId;
            }

            public int getId() {
                return id;
            }

            public String getDpt() {
                return dpt;
            }

            public String getPst() {
                return pst;
            }

            public String getArrv() {
                return arrv;
            }

            public int getQuoteType() {
                return quoteType;
            }

            public String getQuoteTypeStr() {
                return quoteTypeStr;
            }

            public String getQuotedPrice() {
                return quotedPrice;
            }

            public String getAirCrftTyp() {
                return airCrftTyp;
            }

            public String getDays() {
                return days;
            }

            public String getPeriodValidity() {
                return periodValidity;
            }

            public String getRemark() {
                return remark;
            }

            public String getIsCurrentUserResponsePlan() {
                return isCurrentUserResponsePlan;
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

            public String getTimeRequirementsStr() {
                return timeRequirementsStr;
            }

            public String getSeating() {
                return seating;
            }

            public String getContact() {
                return contact;
            }

            public String getIHome() {
                return iHome;
            }

            public String getResponseEmployeeId() {
                return responseEmployeeId;
            }

            /**
             * Reads the fields in the exact order that writeToParcel below writes them, starting
             * with releaseTime and ending with myDemindID. The readInt or readString used for each
             * slot must match that slot's write. For example, id is the third value and an int, so
             * reading it with readString would misalign everything after it.
             */
            protected PlanListBean(Parcel in) {
                this.releaseTime = in.readString();
                this.responseId = in.readString();
                this.id = in.readInt();
                this.dpt = in.readString();
                this.dptNm = in.readString();
                this.pst = in.readString();
                this.pstNm = in.readString();
                this.arrv = in.readString();
                this.arrvNm = in.readString();
                this.carryingCapacity = in.readString();
                this.quoteType = in.readInt();
                this.quoteTypeStr = in.readString();
                this.quotedPrice = in.readString();
                this.monent = in.readString();
                this.airCrftTyp = in.readString();
                this.days = in.readString();
                this.sailingTime = in.readString();
                this.performShift = in.readString();
                this.periodValidity = in.readString();
                this.remark = in.readString();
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
                // createStringArrayList pairs with writeStringList and returns null for a list
                // written as null, so timeList keeps its null-ness across the round trip.
                this.timeList = in.createStringArrayList();
                this.isCurrentUserResponsePlan = in.readString();
                this.responseAirport = in.readString();
                this.responseProgress = in.readString();
                this.state = in.readString();
                this.timeRequirements = in.readString();
                this.timeRequirementsStr = in.readString();
                this.seating = in.readString();
                this.contact = in.readString();
                this.iHome = in.readString();
                this.responseEmployeeId = in.readString();
                this.routeType = in.readString();
                this.calculationRoute = in.readString();
                this.calculationId = in.readString();
                this.updateDate = in.readString();
                // Read last because it is written last; the -1 initializer has already run, and
                // this assignment replaces it.
                this.myDemindID = in.readInt();
            }

            /**
             * Mirror of the Parcel constructor: a field added to the class must be written here
             * and read there at the same position, or it will not survive parceling.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.releaseTime);
                dest.writeString(this.responseId);
                dest.writeInt(this.id);
                dest.writeString(this.dpt);
                dest.writeString(this.dptNm);
                dest.writeString(this.pst);
                dest.writeString(this.pstNm);
                dest.writeString(this.arrv);
                dest.writeString(this.arrvNm);
                dest.writeString(this.carryingCapacity);
                dest.writeInt(this.quoteType);
                dest.writeString(this.quoteTypeStr);
                dest.writeString(this.quotedPrice);
                dest.writeString(this.monent);
                dest.writeString(this.airCrftTyp);
                dest.writeString(this.days);
                dest.writeString(this.sailingTime);
                dest.writeString(this.performShift);
                dest.writeString(this.periodValidity);
                dest.writeString(this.remark);
                dest.writeString(this.fixedSubsidyPrice);
                dest.writeString(this.bottomSubsidyPrice);
                dest.writeString(this.canChat);
                dest.writeInt(this.unReadMessageCount);
                dest.writeString(this.calculationState);
                dest.writeString(this.calculationUrl);
                dest.writeString(this.airlineType);
                dest.writeString(this.airlineTypeStr);
                dest.writeString(this.dptTime);
                dest.writeString(this.pstTime);
                dest.writeString(this.pstBackTime);
                dest.writeString(this.arrvTime);
                // writeStringList writes the size and then each string; a null list is written as
                // -1.
                dest.writeStringList(this.timeList);
                dest.writeString(this.isCurrentUserResponsePlan);
                dest.writeString(this.responseAirport);
                dest.writeString(this.responseProgress);
                dest.writeString(this.state);
                dest.writeString(this.timeRequirements);
                dest.writeString(this.timeRequirementsStr);
                dest.writeString(this.seating);
                dest.writeString(this.contact);
                dest.writeString(this.iHome);
                dest.writeString(this.responseEmployeeId);
                dest.writeString(this.routeType);
                dest.writeString(this.calculationRoute);
                dest.writeString(this.calculationId);
                dest.writeString(this.updateDate);
                dest.writeInt(this.myDemindID);
            }

            /**
             * No file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR bit is not set.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by ObjBean's Parcel constructor through createTypedArrayList, and by any Parcel
             * that reads a PlanListBean.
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
        }

        /**
         * One route entry in demandPlans. It is Parcelable for ObjBean's writeList and readList
         * pair, and a ViewTypeItem so a list adapter can tell it apart by view type; postion is
         * its only field with a setter.
         */
        public static class DemandPlansBean implements Parcelable, ViewTypeItem {

            private int id;
            private int demandId;
            private String dpt;
            private String dptNm;
            private String pst;
            private String pstNm;
            private String arrv;
            private String arrvNm;
            private int quoteType;
            private String quoteTypeStr;
            private String quotedPrice;
            private String click;
            private String state;
            private String areaType;
            private int routeType;
            private String pstAreaType;
            private int pstMandatoryDesignation;
            private int mandatoryDesignation;
            private String releaseTime;
            /**
             * Plain int with a setter; it is part of the Parcel and of toString, so the last value
             * set comes back after a round trip.
             */
            private int postion;

            public int getPostion() {
                return postion;
            }

            public void setPostion(int postion) {
                this.postion = postion;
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

            public int getQuoteType() {
                return quoteType;
            }

            public String getQuotedPrice() {
                return quotedPrice;
            }

            public String getAreaType() {
                return areaType;
            }

            public int getRouteType() {
                return routeType;
            }

            public String getPstAreaType() {
                return pstAreaType;
            }

            public int getPstMandatoryDesignation() {
                return pstMandatoryDesignation;
            }

            public int getMandatoryDesignation() {
                return mandatoryDesignation;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            /**
             * Debug string covering every field; it is what ObjBean.toString shows for each entry
             * of demandPlans.
             */
            @Override
            public String toString() {
                return "DemandPlansBean{" +
                        "id=" + id +
                        ", demandId=" + demandId +
                        ", dpt='" + dpt + '\'' +
                        ", dptNm='" + dptNm + '\'' +
                        ", pst='" + pst + '\'' +
                        ", pstNm='" + pstNm + '\'' +
                        ", arrv='" + arrv + '\'' +
                        ", arrvNm='" + arrvNm + '\'' +
                        ", quoteType=" + quoteType +
                        ", quoteTypeStr='" + quoteTypeStr + '\'' +
                        ", quotedPrice='" + quotedPrice + '\'' +
                        ", click=" + click +
                        ", state='" + state + '\'' +
                        ", areaType='" + areaType + '\'' +
                        ", routeType=" + routeType +
                        ", pstAreaType='" + pstAreaType + '\'' +
                        ", pstMandatoryDesignation='" + pstMandatoryDesignation + '\'' +
                        ", mandatoryDesignation='" + mandatoryDesignation + '\'' +
                        ", releaseTime='" + releaseTime + '\'' +
                        ", postion=" + postion +
                        '}';
            }

            /**
             * Writes ints and strings in the order the Parcel constructor below reads them;
             * ObjBean writes these beans with writeList, which puts the class name ahead of this
             * data.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.demandId);
                dest.writeString(this.dpt);
                dest.writeString(this.dptNm);
                dest.writeString(this.pst);
                dest.writeString(this.pstNm);
                dest.writeString(this.arrv);
                dest.writeString(this.arrvNm);
                dest.writeInt(this.quoteType);
                dest.writeString(this.quoteTypeStr);
                dest.writeString(this.quotedPrice);
                dest.writeString(this.click);
                dest.writeString(this.state);
                dest.writeString(this.areaType);
                dest.writeInt(this.routeType);
                dest.writeString(this.pstAreaType);
                dest.writeInt(this.pstMandatoryDesignation);
                dest.writeInt(this.mandatoryDesignation);
                dest.writeString(this.releaseTime);
                dest.writeInt(this.postion);
            }

            /**
             * Leaves every field at null or 0; it is needed alongside the protected Parcel
             * constructor, since Java adds no implicit one once another constructor exists.
             */
            public DemandPlansBean() {
            }

            /**
             * Reads each slot in the same sequence and type as writeToParcel. For example,
             * routeType is read with readInt at the 15th slot because writeInt writes it there.
             */
            protected DemandPlansBean(Parcel in) {
                this.id = in.readInt();
                this.demandId = in.readInt();
                this.dpt = in.readString();
                this.dptNm = in.readString();
                this.pst = in.readString();
                this.pstNm = in.readString();
                this.arrv = in.readString();
                this.arrvNm = in.readString();
                this.quoteType = in.readInt();
                this.quoteTypeStr = in.readString();
                this.quotedPrice = in.readString();
                this.click = in.readString();
                this.state = in.readString();
                this.areaType = in.readString();
                this.routeType = in.readInt();
                this.pstAreaType = in.readString();
                this.pstMandatoryDesignation = in.readInt();
                this.mandatoryDesignation = in.readInt();
                this.releaseTime = in.readString();
                this.postion = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Found by Parcel when readList in ObjBean's Parcel constructor meets a stored
             * DemandPlansBean class name; newArray serves typed array reads.
             */
            public static final Creator<DemandPlansBean> CREATOR = new Creator<DemandPlansBean>() {
                @Override
                public DemandPlansBean createFromParcel(Parcel source) {
                    return new DemandPlansBean(source);
                }

                @Override
                public DemandPlansBean[] newArray(int size) {
                    return new DemandPlansBean[size];
                }
            };

            /**
             * Returns the layout resource id item_myplan as the view type, so every
             * DemandPlansBean reports the same type whatever its field values.
             */
            @Override
            public int getViewType() {
                return R.layout.item_myplan;
            }
        }
    }


}
