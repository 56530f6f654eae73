/*
 * List item whose view type is the item_solutions layout id. Its name field is never set or read
 * here.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

public class SolutionsItem implements ViewTypeItem{

   String name;


   @Override
   public int getViewType() {
      return R.layout.item_solutions;
   }
}
