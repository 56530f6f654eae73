/*
 * Shows the signed-in user's draft demands as a paged list that can be pulled to refresh and
 * scrolled to load more. loadFirstPage and loadNextPage both request getDraftsDemandsForApp with
 * the userid and userToken stored in SpUtils and the current page, passing the result through the
 * two RxSchedulers transformers. The first loader resets page to 1 and replaces the shared items
 * list, while the second increments page and appends to it. Each observer then closes the
 * SmartRefreshLayout's refresh or load-more state. The first page is loaded from initView and
 * again on every onResume, and initData wires the list and the refresh listener.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import io.reactivex.Observer;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.RefreshListBinding;
import com.dorlador.hangyu_android_airline.model.databean.DraftItemBean;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public final class MyDraftActivity extends BaseActivity<RefreshListBinding> implements View.OnClickListener {

    /**
     * One adapter instance serves every load; each loader hands it the same items list and then
     * calls notifyDataSetChanged.
     */
    private ItemAdapter adapter = new ItemAdapter();
    private ArrayList<DraftItemBean.ListBeanX.ListBean> drafts = new ArrayList<DraftItemBean.ListBeanX.ListBean>();
    /**
     * One-based number of the last requested page: loadFirstPage sets it to 1, and loadNextPage
     * raises it before sending its request.
     */
    private int page = 1;
    /**
     * Rows accumulated across pages; only loadFirstPage clears it, and loadNextPage only adds to
     * it.
     */
    private ArrayList<ViewTypeItem> items = new ArrayList<ViewTypeItem>();

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public ArrayList<ViewTypeItem> getItems() {
        return items;
    }


    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {

                default:
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_draft;
    }

    @Override
    protected void initView() {
        loadFirstPage();
    }
  /**
   * Runs each time the activity returns to the foreground, so coming back from another screen
   * replaces the list with fresh page-one data and drops any pages appended earlier.
   */
  protected void onResume(){
      super.onResume();
      //在这更新一下界面
      loadFirstPage();
  }

    @Override
    protected void initData() {
        // The binding is read again before each step, and each null check skips only that step
        // when the binding or its view is absent.
        RefreshListBinding binding = getBinding();
        RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(MyDraftActivity.this));
        }

        binding = getBinding();
        recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }

        // Orientation 1 is vertical, so a divider is drawn between stacked rows.
        DividerItemDecoration decoration = new DividerItemDecoration(this.getHostActivity(), 1);
        Drawable drawable;
        // Context.getDrawable(int) exists only from API 21, so below that the decoration keeps its
        // default divider.
        if (Build.VERSION.SDK_INT >= 21) {
            drawable = this.getHostActivity().getDrawable(R.drawable.normal_item_divider);
            if (drawable == null) {
                // A missing divider drawable raises a NullPointerException here instead of
                // reaching setDrawable with null.
                Intrinsics.throwNpe();
            }
            decoration.setDrawable(drawable);
        }

        binding = getBinding();
        recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(decoration);
        }

        RefreshListBinding refreshBinding = getBinding();
        if (refreshBinding != null) {
            SmartRefreshLayout refresh = refreshBinding.refreshLayout;
            if (refresh != null) {
                // The listener's onLoadMore() fires on load-more and onRefresh() on pull-to-refresh, so pulling
                // resets to page one and scrolling to the end appends the next page.
                refresh.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener)(new OnRefreshLoadMoreListener() {
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
                       loadNextPage();
                    }

                    public void onRefresh(RefreshLayout refreshLayout) {
                        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
                        loadFirstPage();
                    }
                }));
            }
        }

    }
    //下个页面
    private void loadNextPage(){
        // The increment comes first, so starting from page 1 the first load-more requests page 2.
        ++this.page;
        // The user id and token are read from SpUtils on every call, not cached in the activity.
        ApiClient.getInstance().getDraftsDemandsForApp(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"),page)
                  .compose(RxSchedulers.getObservableTransformer())
                  .compose(RxSchedulers.getResultTransformer())
                  .subscribeWith((Observer)(new BaseObserver<DraftItemBean>() {
                      public void onSuccess(DraftItemBean data) {
                          this.handleData((DraftItemBean)data);
                      }

                      protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                          // On failure the load-more spinner is closed and then setNoMoreData(true) is called,
                          // the same pair used when the last page is reached.
                          RefreshListBinding binding = MyDraftActivity.bindingOf(MyDraftActivity.this);
                          if (binding != null) {
                              SmartRefreshLayout refresh = binding.refreshLayout;
                              if (refresh != null) {
                                  refresh.finishLoadMore();
                              }
                          }
                          binding = MyDraftActivity.bindingOf(MyDraftActivity.this);
                          if (binding != null) {
                              SmartRefreshLayout refresh = binding.refreshLayout;
                              if (refresh != null) {
                                  refresh.setNoMoreData(true);
                              }
                          }
                      }

                      // Appends this page's rows to the existing items, so after pages 1 and 2 the
                      // list holds both pages in order.
                      protected void handleData(DraftItemBean t) {
                          items.addAll(t.getList().getList());
                          adapter.setItems((List)items);
                          adapter.notifyDataSetChanged();
                          // The last page is detected when pageNo equals pageCount. With pageCount
                          // 3, loading page 3 closes the spinner and marks no more data, while
                          // pages 1 and 2 only close the spinner so another load-more can run.
                          if (t.getList().getPageNo() == t.getList().getPageCount()) {
                              RefreshListBinding binding = MyDraftActivity.bindingOf(MyDraftActivity.this);
                              if (binding != null) {
                                  SmartRefreshLayout refresh = binding.refreshLayout;
                                  if (refresh != null) {
                                      refresh.finishLoadMore();
                                  }
                              }

                              binding = MyDraftActivity.bindingOf(MyDraftActivity.this);
                              if (binding != null) {
                                  SmartRefreshLayout refresh = binding.refreshLayout;
                                  if (refresh != null) {
                                      refresh.setNoMoreData(true);
                                  }
                              }
                          } else {
                              RefreshListBinding binding = MyDraftActivity.bindingOf(MyDraftActivity.this);
                              if (binding != null) {
                                  SmartRefreshLayout refresh = binding.refreshLayout;
                                  if (refresh != null) {
                                      refresh.finishLoadMore();
                                  }
                              }
                          }

                      }
                  }));
    }
    private void loadFirstPage(){
        // Resetting to 1 makes the next load-more request page 2 again, whatever page had been
        // reached.
        page = 1;
        ApiClient.getInstance().getDraftsDemandsForApp(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), page)
                .compose(RxSchedulers.getObservableTransformer())
                .compose(RxSchedulers.getResultTransformer())
                .subscribeWith((Observer)(new BaseObserver<DraftItemBean>() {
                    public void onSuccess(DraftItemBean data) {
                        this.handleData((DraftItemBean)data);
                    }

                    // Only the refresh header is closed and a debug line is logged; items and the
                    // adapter keep whatever they showed before.
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {

                        RefreshListBinding binding = MyDraftActivity.bindingOf(MyDraftActivity.this);
                        if (binding != null) {
                            SmartRefreshLayout viewByte = binding.refreshLayout;
                            if (viewByte != null) {
                                viewByte.finishRefresh();
                            }
                        }
                        com.orhanobut.logger.Logger.d("进来了没");

                    }

                    protected void handleData(DraftItemBean t) {
                        // Clearing first makes a refresh replace the list instead of appending a
                        // duplicate copy of page one.
                        items.clear();
                        items.addAll(t.getList().getList());
                        adapter.setItems((List)items);
                        adapter.notifyDataSetChanged();
                        RefreshListBinding binding = MyDraftActivity.bindingOf(MyDraftActivity.this);
                        if (binding != null) {
                            SmartRefreshLayout refresh = binding.refreshLayout;
                            if (refresh != null) {
                                refresh.finishRefresh();
                            }
                        }
                    }
                }));
    }
    /**
     * Static entry point that runs the private loadNextPage on the given activity.
     */
    public static final void invokeLoadNextPage(MyDraftActivity activity) {
        activity.loadNextPage();
    }

    /**
     * Static entry point that runs the private loadFirstPage on the given activity.
     */
    public static final void invokeLoadFirstPage(MyDraftActivity activity) {
        activity.loadFirstPage();
    }

    /**
     * Returns the activity's binding; the loaders' observers use it to reach the refresh layout.
     */
    public static final RefreshListBinding bindingOf(MyDraftActivity activity) {
        return activity.getBinding();
    }


}
