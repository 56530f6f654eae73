/*
 * Pairs a name with a second string for one search-history entry. Through ViewTypeItem, it reports
 * the item_search_history layout id as its view type.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

public class SearchHistoryBean implements ViewTypeItem{
   String name,itat;

   public SearchHistoryBean(String name, String itat) {
      this.name = name;
      this.itat = itat;
   }

   public String getItat() {
      return itat;
   }

   public String getName() {
      return name;
   }

   @Override
      public int getViewType() {
         return R.layout.item_search_history;
      }




}
