/*
 * Plain holder of seven string fields for a response plan, filled all at once by the full
 * constructor or left null by the empty one. There are no getters, so only code in the same
 * package can read the fields.
 */
package com.dorlador.hangyu_android_airline.model.databean;

public class ResponsPlans {


   String id;
   String responseId;
   String dpt;
   String pst;
   String arrv;
   String quoteType;
   String quotedPrice;

   public ResponsPlans(String id, String responseId, String dpt, String pst, String arrv, String quoteType, String quotedPrice) {
      this.id = id;
      this.responseId = responseId;
      this.dpt = dpt;
      this.pst = pst;
      this.arrv = arrv;
      this.quoteType = quoteType;
      this.quotedPrice = quotedPrice;
   }

   public ResponsPlans() {

   }
}
