/*
 * Holds a target point with its display string, and a list of demand plan entries that can each be
 * shown as a list row and opened for editing. Both the container and its PlansBean entries are
 * Parcelable. The container writes its two strings and then the list, and each entry writes its
 * fields in a fixed order that its Parcel constructor reads back the same way. startEditPlan
 * passes an entry as an Intent extra to DesignDemandPlanActivity, which is launched for a result
 * on the current activity.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.orhanobut.logger.Logger;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.model.event.C;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.activity.DesignDemandPlanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable container; only the Parcel constructor sets its fields here, and the getters return
 * the stored values and the list reference directly.
 */
public class MyDemandPlans implements Parcelable {



    public String getTargetPointStr() {
        return targetPointStr;
    }

    public String getTargetPoint() {
        return targetPoint;
    }

    public List<PlansBean> getPlans() {
        return plans;
    }

    private String targetPointStr;
    private String targetPoint;
    private List<PlansBean> plans;



    /**
     * Rebuilds containers through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<MyDemandPlans> CREATOR = new Creator<MyDemandPlans>() {
        @Override
        public MyDemandPlans createFromParcel(Parcel in) {
            return new MyDemandPlans(in);
        }

        @Override
        public MyDemandPlans[] newArray(int size) {
            return new MyDemandPlans[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor: two strings, then the list.
     * writeList stores each entry with its class name, so readList can find PlansBean.CREATOR
     * through the class loader passed to it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(targetPointStr);
        parcel.writeString(targetPoint);
        parcel.writeList(plans);
    }

    public MyDemandPlans() {
    }

    /**
     * A fresh ArrayList is created before readList fills it, so after a round trip plans is not
     * null: a null list written by writeList reads back as an empty list.
     */
    protected MyDemandPlans(Parcel in) {
        targetPointStr = in.readString();
        targetPoint = in.readString();
        plans = new ArrayList<PlansBean>();
        in.readList(plans, PlansBean.class.getClassLoader());
    }

    /**
     * One demand plan row. Unlike the bidding plan entry it is not observable, so its setters
     * change data without refreshing bound views.
     */
    public static class PlansBean implements ViewTypeItem,android.os.Parcelable{
        /**
         * Used both by the container's readList and by Intent extras such as the one in
         * startEditPlan.
         */
        public static final Creator<PlansBean> CREATOR = new Creator<PlansBean>() {
            @Override
            public PlansBean createFromParcel(Parcel in) {
                return new PlansBean(in);
            }

            @Override
            public PlansBean[] newArray(int size) {
                return new PlansBean[size];
            }
        };

      /**
       * Sets every field from its arguments, in the same order writeToParcel uses; targetPoint,
       * stargetPointStr and stargetPoint are three separate values.
       */
      public PlansBean(int id, int demandId, String dpt, String dptNm, String pst, String pstNm, String arrv, String arrvNm, String quoteType, String quoteTypeStr, String quotedPrice, String click, String state, String areaType, String routeType, String pstAreaType, String pstMandatoryDesignation, String mandatoryDesignation, String releaseTime, String targetPoint, String stargetPointStr, String stargetPoint, int postion) {
          this.id = id;
          this.demandId = demandId;
          this.dpt = dpt;
          this.dptNm = dptNm;
          this.pst = pst;
          this.pstNm = pstNm;
          this.arrv = arrv;
          this.arrvNm = arrvNm;
          this.quoteType = quoteType;
          this.quoteTypeStr = quoteTypeStr;
          this.quotedPrice = quotedPrice;
          this.click = click;
          this.state = state;
          this.areaType = areaType;
          this.routeType = routeType;
          this.pstAreaType = pstAreaType;
          this.pstMandatoryDesignation = pstMandatoryDesignation;
          this.mandatoryDesignation = mandatoryDesignation;
          this.releaseTime = releaseTime;
          this.targetPoint = targetPoint;
          this.stargetPointStr = stargetPointStr;
          this.stargetPoint = stargetPoint;
          this.postion = postion;
      }

      /**
       * Starts DesignDemandPlanActivity with a parcelled copy of the item, using request code
       * C.TOEDITDEMANDPLAN. The caller's onActivityResult must check that same code.
       */
      public void startEditPlan(PlansBean item) {
            Intent intent = new Intent(MyApplication.mContext, DesignDemandPlanActivity.class);
            // Logs the entry through its toString, which prints every field.
            Logger.d("    看看传过去的数据 "+item);
            intent.putExtra("editplan", item);
            // The result comes back to whichever activity MyApplication.mActivity holds at this
            // moment.
            MyApplication.mActivity.startActivityForResult(intent, C.TOEDITDEMANDPLAN);
        }


        /**
         * Every entry returns the same row layout resource as its view type.
         */
        @Override
        public int getViewType() {
            return R.layout.item_mydemandplan;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * id and demandId are primitive ints, so they cannot be null, and an entry built with the
         * no-argument constructor has 0 for both.
         */
        public int getId() {
            return id;
        }

        public int getDemandId() {
            return demandId;
        }

        public String getDpt() {
            return dpt;
        }

        public void setDpt(String dpt) {
            this.dpt = dpt;
        }

        public String getDptNm() {
            return dptNm;
        }

        public void setDptNm(String dptNm) {
            this.dptNm = dptNm;
        }

        public String getPst() {
            return pst;
        }

        public void setPst(String pst) {
            this.pst = pst;
        }

        public String getPstNm() {
            return pstNm;
        }

        public void setPstNm(String pstNm) {
            this.pstNm = pstNm;
        }

        public String getArrv() {
            return arrv;
        }

        public void setArrv(String arrv) {
            this.arrv = arrv;
        }

        public String getArrvNm() {
            return arrvNm;
        }

        public void setArrvNm(String arrvNm) {
            this.arrvNm = arrvNm;
        }

        public String getQuoteType() {
            return quoteType;
        }

        public void setQuoteType(String quoteType) {
            this.quoteType = quoteType;
        }


        public String getQuotedPrice() {
            return quotedPrice;
        }

        public void setQuotedPrice(String quotedPrice) {
            this.quotedPrice = quotedPrice;
        }

        public String getClick() {
            return click;
        }



        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAreaType() {
            return areaType;
        }



        public String getRouteType() {
            return routeType;
        }

        public void setRouteType(String routeType) {
            this.routeType = routeType;
        }

        public String getPstAreaType() {
            return pstAreaType;
        }



        public String getPstMandatoryDesignation() {
            return pstMandatoryDesignation;
        }



        public String getMandatoryDesignation() {
            return mandatoryDesignation;
        }



        public String getReleaseTime() {
            return releaseTime;
        }


        public String getTargetPoint() {
            return targetPoint;
        }

        public void setTargetPoint(String targetPoint) {
            this.targetPoint = targetPoint;
        }



        public void setStargetPoint(String stargetPoint) {
            this.stargetPoint = stargetPoint;
        }

        private int id;
        private int demandId;
        private String dpt;
        private String dptNm;
        private String pst;
        private String pstNm;
        private String arrv;
        private String arrvNm;
        private String quoteType;
        private String quoteTypeStr;
        private String quotedPrice;
        private String click;
        private String state;
        private String areaType;
        private String routeType;
        private String pstAreaType;
        private String pstMandatoryDesignation;
        private String mandatoryDesignation;
        private String releaseTime;
        private String targetPoint;
        private String stargetPointStr;

        public String getStargetPointStr() {
            return stargetPointStr;
        }

        public void setStargetPointStr(String stargetPointStr) {
            this.stargetPointStr = stargetPointStr;
        }

        private String stargetPoint;

        public int getPostion() {
            return postion;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        private int postion;

        /**
         * Includes every field; startEditPlan logs this output before launching the editor.
         */
        @Override
        public String toString() {
            return "PlansBean{" +
                    "id=" + id +
                    ", demandId=" + demandId +
                    ", dpt='" + dpt + '\'' +
                    ", dptNm='" + dptNm + '\'' +
                    ", pst='" + pst + '\'' +
                    ", pstNm='" + pstNm + '\'' +
                    ", arrv='" + arrv + '\'' +
                    ", arrvNm='" + arrvNm + '\'' +
                    ", quoteType='" + quoteType + '\'' +
                    ", quoteTypeStr='" + quoteTypeStr + '\'' +
                    ", quotedPrice='" + quotedPrice + '\'' +
                    ", click='" + click + '\'' +
                    ", state='" + state + '\'' +
                    ", areaType='" + areaType + '\'' +
                    ", routeType='" + routeType + '\'' +
                    ", pstAreaType='" + pstAreaType + '\'' +
                    ", pstMandatoryDesignation='" + pstMandatoryDesignation + '\'' +
                    ", mandatoryDesignation='" + mandatoryDesignation + '\'' +
                    ", releaseTime='" + releaseTime + '\'' +
                    ", targetPoint='" + targetPoint + '\'' +
                    ", stargetPointStr='" + stargetPointStr + '\'' +
                    ", stargetPoint='" + stargetPoint + '\'' +
                    ", postion=" + postion +
                    '}';
        }

        /**
         * Leaves every string null and every int 0 until the setters assign them.
         */
        public PlansBean() {
        }

        /**
         * The field order must match the Parcel constructor below and also follows the full
         * constructor's argument order; a new field has to go in at the same place in both parcel
         * methods.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeInt(demandId);
            parcel.writeString(dpt);
            parcel.writeString(dptNm);
            parcel.writeString(pst);
            parcel.writeString(pstNm);
            parcel.writeString(arrv);
            parcel.writeString(arrvNm);
            parcel.writeString(quoteType);
            parcel.writeString(quoteTypeStr);
            parcel.writeString(quotedPrice);
            parcel.writeString(click);
            parcel.writeString(state);
            parcel.writeString(areaType);
            parcel.writeString(routeType);
            parcel.writeString(pstAreaType);
            parcel.writeString(pstMandatoryDesignation);
            parcel.writeString(mandatoryDesignation);
            parcel.writeString(releaseTime);
            parcel.writeString(targetPoint);
            parcel.writeString(stargetPointStr);
            parcel.writeString(stargetPoint);
            parcel.writeInt(postion);
        }

        /**
         * Reads back in writeToParcel's order; readString returns null for a null written by
         * writeString, so absent strings stay null.
         */
        protected PlansBean(Parcel in) {
            id = in.readInt();
            demandId = in.readInt();
            dpt = in.readString();
            dptNm = in.readString();
            pst = in.readString();
            pstNm = in.readString();
            arrv = in.readString();
            arrvNm = in.readString();
            quoteType = in.readString();
            quoteTypeStr = in.readString();
            quotedPrice = in.readString();
            click = in.readString();
            state = in.readString();
            areaType = in.readString();
            routeType = in.readString();
            pstAreaType = in.readString();
            pstMandatoryDesignation = in.readString();
            mandatoryDesignation = in.readString();
            releaseTime = in.readString();
            targetPoint = in.readString();
            stargetPointStr = in.readString();
            stargetPoint = in.readString();
            postion = in.readInt();
        }

        public void select(PlansBean planListBean) {
        }
    }
}
