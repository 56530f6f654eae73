/*
 * Abstract binding base for a search screen that holds final references to the header, history,
 * filter, result and empty-state views, plus the current SearchVm. Subclasses locate the views,
 * pass them to the constructor in its parameter order, and implement setVm to store the model in
 * searchVm and refresh the views. getVm only reads that field back.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.SearchVm;

public abstract class SearchBinding extends ViewDataBinding {

  /**
   * Implementations must also assign searchVm, because getVm reads only that field.
   */
  public abstract void setVm(@Nullable SearchVm vm);

  @Nullable
  public SearchVm getVm() {
    // Null until setVm has stored a non-null model.
    return searchVm;
  }

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout searchHeaderLayout;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView cleanIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView filterArrow;

  @NonNull
  public final ImageView sortLayout;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final LinearLayout timeHintLayout;

  @NonNull
  public final LinearLayout timeFilterLayout;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView searchList;

  /**
   * SearchBindingImpl writes this in setVm and reads it in executeBindings.
   */
  protected SearchVm searchVm;

  /**
   * localFieldCount is the number of observable slots the subclass tracks, and SearchBindingImpl
   * passes 1 for the view model. The view arguments are positional and many share a type, so two
   * same-typed views swapped in a subclass call would end up in the wrong fields without any cast
   * error.
   */
  protected SearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView cancelButton,
      LinearLayout searchHeaderLayout, LinearLayout recentLayout, LinearLayout hintLayout,
      EditText searchEdit,
      ImageView cleanIcon, ImageView deleteIcon, ImageView filterArrow, ImageView sortLayout,
      ImageView sortIcon,
      LinearLayout filterLayout, LinearLayout historyLayout, LinearLayout noResultLayout,
      LinearLayout timeHintLayout, LinearLayout timeFilterLayout, LinearLayout titleBarLayout,
      RecyclerView historyList,
      RecyclerView searchList) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.searchHeaderLayout = searchHeaderLayout;
    this.recentLayout = recentLayout;
    this.hintLayout = hintLayout;
    this.searchEdit = searchEdit;
    this.cleanIcon = cleanIcon;
    this.deleteIcon = deleteIcon;
    this.filterArrow = filterArrow;
    this.sortLayout = sortLayout;
    this.sortIcon = sortIcon;
    this.filterLayout = filterLayout;
    this.historyLayout = historyLayout;
    this.noResultLayout = noResultLayout;
    this.timeHintLayout = timeHintLayout;
    this.timeFilterLayout = timeFilterLayout;
    this.titleBarLayout = titleBarLayout;
    this.historyList = historyList;
    this.searchList = searchList;
  }
}
