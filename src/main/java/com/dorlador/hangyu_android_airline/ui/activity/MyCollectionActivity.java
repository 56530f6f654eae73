/*
 * Lists the user's collected items with pull-to-refresh and load-more paging. Three loaders share
 * the page counter and the items list that backs the adapter. fetchCollections loads the current
 * page on start, reloadFirstPage clears everything and returns to page 1, and loadNextPage
 * advances the page and appends. Each request sends the stored user id and token with the page
 * number, and onSuccess expects a HomeLeftBean whose nested list holds the rows. The refresh
 * layout's listeners, set in initData, drive the last two loaders, and the layout is told when
 * each of those loads ends.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.CollectBinding;
import com.dorlador.hangyu_android_airline.model.databean.CollectionBean;
import com.dorlador.hangyu_android_airline.model.databean.HomeLeftBean;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MyCollectionActivity extends BaseActivity<CollectBinding> implements View.OnClickListener {
    private ItemAdapter adapter = new ItemAdapter();
    private ArrayList<CollectionBean.ListBeanX.ListBean> collectionList = new ArrayList();
    /**
     * 1-based number of the last page requested; only reloadFirstPage resets it.
     */
    private int page = 1;
    /**
     * Rows accumulated across pages; the whole list is handed to the adapter after every
     * successful load.
     */
    private ArrayList<ViewTypeItem> items = new ArrayList();

    /**
     * Static entry points that the refresh layout's anonymous listeners use to call the private
     * loaders and reach the binding.
     */
    public static final void reload(MyCollectionActivity activity) {
        activity.reloadFirstPage();
    }

    public static final void loadMore(MyCollectionActivity activity) {
        activity.loadNextPage();
    }

    public static final CollectBinding bindingOf(MyCollectionActivity activity) {
        return activity.getBinding();
    }

    public final ItemAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<ViewTypeItem> getItems() {
        return this.items;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            Integer.valueOf(v.getId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        // Runs the first load with the page as initialised, which is 1.
        fetchCollections();
    }

    private final void fetchCollections() {
        // The list is cleared when the request is sent, not when it returns, so rows from any
        // earlier load are dropped before the new ones arrive.
        this.items.clear();
        ApiClient.getInstance().collectList(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), this.page)
                .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                bindList((HomeLeftBean) result);
            }

            protected void bindList(HomeLeftBean t) {
                // New rows are appended to the shared list, and the whole list is given back to
                // the adapter before it is told the data changed.
                MyCollectionActivity.this.getItems().addAll((Collection) t.getList().getList());
                MyCollectionActivity.this.getAdapter().setItems((List) MyCollectionActivity.this.getItems());
                MyCollectionActivity.this.getAdapter().notifyDataSetChanged();
            }

            // Failures are ignored here, and the refresh layout is left as it is.
            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }

    @Override
    protected void initData() {
        CollectBinding collectBinding = (CollectBinding) getBinding();
        if (!(collectBinding == null || collectBinding.rvCollect == null)) {
            collectBinding.rvCollect.setLayoutManager(new LinearLayoutManager(this));
        }
        collectBinding = (CollectBinding) getBinding();
        if (!(collectBinding == null || collectBinding.rvCollect == null)) {
            collectBinding.rvCollect.setAdapter(this.adapter);
        }
        collectBinding = (CollectBinding) getBinding();
        if (!(collectBinding == null || collectBinding.refreshLayout == null)) {
            // Pull-to-refresh restarts from page 1, and load-more fetches the following page.
            collectBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public final void onRefresh(RefreshLayout refreshLayout) {
                    MyCollectionActivity.reload(MyCollectionActivity.this);
                }
            });
        }
        collectBinding = (CollectBinding) getBinding();
        if (!(collectBinding == null || collectBinding.refreshLayout == null)) {
            collectBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore(RefreshLayout refreshLayout) {
                    MyCollectionActivity.loadMore(MyCollectionActivity.this);
                }
            });
        }
    }

    private final void loadNextPage() {
        // The counter advances before the request is sent and is not rolled back in either
        // callback.
        this.page++;
        com.orhanobut.logger.Logger.d("   看看数据   页数  " + this.page);
        ApiClient.getInstance().collectList(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), this.page)
                .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                bindList((HomeLeftBean) result);
            }

            protected void bindList(HomeLeftBean t) {
                MyCollectionActivity.this.getItems().addAll((Collection) t.getList().getList());
                MyCollectionActivity.this.getAdapter().setItems((List) MyCollectionActivity.this.getItems());
                MyCollectionActivity.this.getAdapter().notifyDataSetChanged();
                // On the last page the refresh layout is told there is nothing more to load.
                if (t.getList().getPageNo() == t.getList().getPageCount()) {
                    CollectBinding binding = MyCollectionActivity.bindingOf(MyCollectionActivity.this);
                    if (!(binding == null || binding.refreshLayout == null)) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    CollectBinding binding = MyCollectionActivity.bindingOf(MyCollectionActivity.this);
                    if (!(binding == null || binding.refreshLayout == null)) {
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed page load is reported to the refresh layout as finished with no more
                // data, the same as reaching the last page.
                CollectBinding binding = MyCollectionActivity.bindingOf(MyCollectionActivity.this);
                if (!(binding == null || binding.refreshLayout == null)) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private final void reloadFirstPage() {
        // The list is cleared and the page reset to 1 before the request, so the list restarts
        // from the first page whatever was loaded before.
        this.items.clear();
        this.page = 1;
        ApiClient.getInstance().collectList(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), this.page)
                .compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                bindList((HomeLeftBean) result);
            }

            protected void bindList(HomeLeftBean t) {
                // Once the first page's rows are in the list and handed to the adapter, the
                // refresh indicator is stopped.
                MyCollectionActivity.this.getItems().addAll((Collection) t.getList().getList());
                MyCollectionActivity.this.getAdapter().setItems((List) MyCollectionActivity.this.getItems());
                CollectBinding binding = MyCollectionActivity.bindingOf(MyCollectionActivity.this);
                if (!(binding == null || binding.refreshLayout == null)) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
                // The refresh indicator is stopped on failure too, so it does not keep spinning.
                // The list stays empty, because it was cleared before the request.
                CollectBinding binding = MyCollectionActivity.bindingOf(MyCollectionActivity.this);
                if (!(binding == null || binding.refreshLayout == null)) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }
}
