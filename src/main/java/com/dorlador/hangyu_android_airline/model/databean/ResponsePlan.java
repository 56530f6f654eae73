/*
 * Carries one response plan between Android components as a Parcelable. writeToParcel writes all
 * eighteen fields in a fixed order, and the protected Parcel constructor reads them back in that
 * same order. CREATOR is the static entry point through which instances and arrays are rebuilt
 * from a parcel. The write and read sequences must stay in lockstep: adding, removing or
 * reordering a field in one without the other shifts every later read onto the wrong value.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponsePlan implements Parcelable {

   /**
    * Boxed Long rather than long, so a missing id can be null. writeValue and readValue carry that
    * null across the parcel, which writeLong and readLong could not.
    */
   private Long id;
   private Long responseId;
   private String dpt;
   private String dptNm;
   private String pst;
   private String pstNm;
   private String arrv;
   private String arrvNm;
   /**
    * Primitive int, written with writeInt, so it round-trips as a plain number and defaults to 0.
    */
   private int quoteType;
   private String quoteTypeStr;
   private String quotedPrice;
   private String state;
   private String click;
   private String isCurrentUserResponsePlan;
   private String routeType;
   private String calculationState;
   private String calculationRoute;
   private Long calculationId;

   public ResponsePlan(Long id, Long responseId, String dpt, String dptNm, String pst, String pstNm, String arrv, String arrvNm, int quoteType, String quoteTypeStr, String quotedPrice, String state, String click, String isCurrentUserResponsePlan, String routeType, String calculationState, String calculationRoute, Long calculationId) {
      this.id = id;
      this.responseId = responseId;
      this.dpt = dpt;
      this.dptNm = dptNm;
      this.pst = pst;
      this.pstNm = pstNm;
      this.arrv = arrv;
      this.arrvNm = arrvNm;
      this.quoteType = quoteType;
      this.quoteTypeStr = quoteTypeStr;
      this.quotedPrice = quotedPrice;
      this.state = state;
      this.click = click;
      this.isCurrentUserResponsePlan = isCurrentUserResponsePlan;
      this.routeType = routeType;
      this.calculationState = calculationState;
      this.calculationRoute = calculationRoute;
      this.calculationId = calculationId;
   }

   public Long getId() {
      return id;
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

   public String getState() {
      return state;
   }

   public String getIsCurrentUserResponsePlan() {
      return isCurrentUserResponsePlan;
   }

   public String getRouteType() {
      return routeType;
   }

   public String getCalculationState() {
      return calculationState;
   }

   public String getCalculationRoute() {
      return calculationRoute;
   }

   public Long getCalculationId() {
      return calculationId;
   }


   /**
    * The Parcelable contract requires a public static field named CREATOR. createFromParcel and
    * newArray only delegate to createPlan and newPlanArray.
    */
   public static final Parcelable.Creator<ResponsePlan> CREATOR = new Parcelable.Creator<ResponsePlan>() {
      @Override
      public ResponsePlan createFromParcel(Parcel source) {
         return createPlan(source);
      }

      @Override
      public ResponsePlan[] newArray(int size) {
         return newPlanArray(size);
      }


      public ResponsePlan createPlan(Parcel in) {
         return new ResponsePlan(in);
      }


      // Creates an array of the requested size with every slot null.
      public ResponsePlan[] newPlanArray(int size) {
         return new ResponsePlan[size];
      }

   };

   @Override
   public int describeContents() {
      // Zero declares that the parcel holds no special objects such as file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // writeValue tags each value with its type, so readValue can restore either a Long or null.
      dest.writeValue(this.id);
      dest.writeValue(this.responseId);
      dest.writeString(this.dpt);
      dest.writeString(this.dptNm);
      dest.writeString(this.pst);
      dest.writeString(this.pstNm);
      dest.writeString(this.arrv);
      dest.writeString(this.arrvNm);
      // Position matters: this int is the ninth item and is read back by readInt at the same
      // position in the Parcel constructor.
      dest.writeInt(this.quoteType);
      dest.writeString(this.quoteTypeStr);
      dest.writeString(this.quotedPrice);
      dest.writeString(this.state);
      dest.writeString(this.click);
      dest.writeString(this.isCurrentUserResponsePlan);
      dest.writeString(this.routeType);
      dest.writeString(this.calculationState);
      dest.writeString(this.calculationRoute);
      dest.writeValue(this.calculationId);
   }

   /**
    * Reads in exactly the write order. For example, id and responseId come first as tagged values,
    * then six strings, then the int quoteType, then seven more strings, and finally calculationId.
    */
   protected ResponsePlan(Parcel in) {
      // The class loader argument lets readValue resolve the type tag. The cast to Long holds
      // because writeToParcel wrote a Long or null at this position.
      this.id = (Long) in.readValue(Long.class.getClassLoader());
      this.responseId = (Long) in.readValue(Long.class.getClassLoader());
      this.dpt = in.readString();
      this.dptNm = in.readString();
      this.pst = in.readString();
      this.pstNm = in.readString();
      this.arrv = in.readString();
      this.arrvNm = in.readString();
      this.quoteType = in.readInt();
      this.quoteTypeStr = in.readString();
      this.quotedPrice = in.readString();
      this.state = in.readString();
      this.click = in.readString();
      this.isCurrentUserResponsePlan = in.readString();
      this.routeType = in.readString();
      this.calculationState = in.readString();
      this.calculationRoute = in.readString();
      this.calculationId = (Long) in.readValue(Long.class.getClassLoader());
   }
}
