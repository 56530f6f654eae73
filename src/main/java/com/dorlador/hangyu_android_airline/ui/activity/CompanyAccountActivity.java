/*
 * Shows a company account header and its transaction records in a RecyclerView, where billList is
 * the list handed to ItemAdapter. Three request paths call the same account endpoint with the
 * saved user id, token and page: loadFirstPage from pull-to-refresh, loadNextPage from load-more
 * and reloadRecords from onResume. Refresh clears billList before loadFirstPage appends to it,
 * reloadRecords clears it only when its reply arrives, and loadNextPage only appends, so page and
 * billList have to move together. Tapping a row publishes that row's item and opens
 * FlowingWaterActivity, and the tab bar's right button opens ContactCustomerActivity.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.CompanyAccountBinding;
import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lists a company account's transaction records as a paged list: pull-to-refresh restarts at page
 * 1, load-more appends the next page, and every resume fetches page 1 again.
 */
public final class CompanyAccountActivity extends BaseActivity<CompanyAccountBinding> implements View.OnClickListener {
    /**
     * Bound to the RecyclerView once in initData; every successful request hands it billList again
     * with setItems and then calls notifyDataSetChanged, so all rows are redrawn.
     */
    private ItemAdapter recordAdapter = new ItemAdapter();
    private ArrayList<CompanyAccountBean.TransactionRecordsBean> transactionRecords =
            new ArrayList();
    /**
     * One-based page number sent with every request; refresh and resume set it back to 1 and
     * load-more raises it before fetching.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter; load-more appends to it, refresh and resume start it
     * over.
     */
    private ArrayList<ViewTypeItem> billList = new ArrayList<ViewTypeItem>();

    /**
     * These accessors are how the anonymous listeners and observers in this class reach the
     * adapter, the page and the list.
     */
    public final ItemAdapter getRecordAdapter() {
        return this.recordAdapter;
    }

    public final void setPage(int i) {
        this.page = i;
    }

    public final int getPage() {
        return this.page;
    }

    public final ArrayList<ViewTypeItem> getBillList() {
        return this.billList;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()) {
        }
    }


    /**
     * Wires row taps only; the list, dividers, tab bar and refresh listeners are set up in
     * initData.
     */
    @Override
    protected void initView() {
        // 点击流水项查看详情
        this.recordAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(View view, int i) {
                // Position i indexes billList, the same list the adapter was given, so the
                // published item is the tapped row; it is emitted under FLOWING_WATER_ID before
                // the detail screen is started.
                com.lorsalix.apollo.core.Apollo.emit("FLOWING_WATER_ID", CompanyAccountActivity.this.getBillList().get(i),
                        true);
                CompanyAccountActivity.this.startActivityWithAnim(
                        CompanyAccountActivity.this.getHostActivity(), FlowingWaterActivity.class, null);
            }
        });
    }


    @Override
    protected void initData() {
        // Each view below is reached through a fresh getBinding() call with null checks, so a
        // missing binding or view skips that step instead of throwing.
        CompanyAccountBinding companyAccountBinding =
                (CompanyAccountBinding) getBinding();
        if (companyAccountBinding != null) {
            RecyclerView recyclerView = companyAccountBinding.recyclerView;
            if (recyclerView != null) {
                // A RecyclerView lays out no rows until it has a layout manager;
                // LinearLayoutManager built from a context stacks rows vertically.
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }
        CompanyAccountBinding companyAccountBinding2 =
                (CompanyAccountBinding) getBinding();
        if (companyAccountBinding2 != null) {
            RecyclerView recyclerView2 = companyAccountBinding2.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(this.recordAdapter);
            }
        }
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
        // rows.
        final DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getHostActivity(), 1);
        // Context.getDrawable(int) needs API 21; on older devices the decoration keeps its default
        // divider.
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable drawable =
                    getHostActivity().getDrawable(R.drawable.normal_item_divider);
            dividerItemDecoration.setDrawable(drawable);
        }
        CompanyAccountBinding companyAccountBinding3 =
                (CompanyAccountBinding) getBinding();
        if (companyAccountBinding3 != null) {
            RecyclerView recyclerView3 = companyAccountBinding3.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.addItemDecoration(dividerItemDecoration);
            }
        }
        // 联系客服
        CompanyAccountBinding companyAccountBinding4 =
                (CompanyAccountBinding) getBinding();
        if (companyAccountBinding4 != null) {
            MyTabbar myTabbar = companyAccountBinding4.tabBar;
            if (myTabbar != null) {
                myTabbar.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        CompanyAccountActivity.this.startActivityWithAnim(
                                CompanyAccountActivity.this.getHostActivity(),
                                ContactCustomerActivity.class, null);
                    }
                });
            }
        }
        // 刷新账单
        CompanyAccountBinding companyAccountBinding5 =
                (CompanyAccountBinding) getBinding();
        if (companyAccountBinding5 != null) {
            SmartRefreshLayout smartRefreshLayout = companyAccountBinding5.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.setOnRefreshListener((OnRefreshListener) new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        CompanyAccountActivity.this.setPage(1);
                        // The list has to be emptied before the request because loadFirstPage
                        // appends rather than replaces; without this the first page would be added
                        // after the old rows.
                        CompanyAccountActivity.this.getBillList().clear();
                        // The adapter keeps the emptied list, so a layout before the first page
                        // arrives shows no rows.
                        CompanyAccountActivity.this.getRecordAdapter().setItems(
                                (List) CompanyAccountActivity.this.getBillList());
                        CompanyAccountActivity.this.loadFirstPage();
                    }
                });
            }
        }
        // 加载账单
        CompanyAccountBinding companyAccountBinding6 =
                (CompanyAccountBinding) getBinding();
        if (companyAccountBinding6 != null) {
            SmartRefreshLayout smartRefreshLayout2 = companyAccountBinding6.refreshLayout;
            if (smartRefreshLayout2 != null) {
                smartRefreshLayout2.setOnLoadMoreListener((OnLoadMoreListener) new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // The page is raised before the request and lowered again on failure,
                        // so a failed load-more asks for that page the next time.
                        CompanyAccountActivity.this.setPage(
                                CompanyAccountActivity.this.getPage() + 1);
                        // For example, with page at 2, a pull up sets page 3 and requests page 3;
                        // if that request fails, onFailure sets page back to 2.
                        CompanyAccountActivity.this.loadNextPage();
                    }
                });
            }
        }
    }

    // 下拉刷新时加载账单
    private final void loadFirstPage() {
        // Sends the saved user id and token with the current page; a failed request leaves the
        // list as it is and stops the refresh indicator.
        ApiClient.getApi().loadCompanyAccountInfomation(SpUtils.getInstance().getString("userid"),
                SpUtils.getInstance().getString("userToken"), this.page).compose(
                RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(
                new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // onSuccess only casts the reply to CompanyAccountBean and hands it to
                        // onResult.
                        onResult((CompanyAccountBean) o);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean b) {
                        CompanyAccountBinding companyAccountBinding = (CompanyAccountBinding) CompanyAccountActivity.this.getBinding();
                        if (companyAccountBinding != null && companyAccountBinding.refreshLayout != null) {
                            // finishRefresh is called on failure too, otherwise the refresh header
                            // would keep spinning.
                            companyAccountBinding.refreshLayout.finishRefresh();
                        }
                    }

                    // Binds the account header, appends the page's records and then stops the
                    // refresh animation; the data is set before finishRefresh() so the list is already filled
                    // when the animation ends.
                    protected void onResult(CompanyAccountBean companyAccountBean) {
                        CompanyAccountBinding companyAccountBinding = (CompanyAccountBinding) CompanyAccountActivity.this.getBinding();
                        if (companyAccountBinding != null) {
                            companyAccountBinding.setCompanyAccount(companyAccountBean);
                        }
                        // Appends to the list that onRefresh just emptied; for example, 20 records
                        // on page 1 leave billList with 20 rows.
                        CompanyAccountActivity.this.getBillList().addAll((Collection) companyAccountBean.getTransactionRecords());
                        CompanyAccountActivity.this.getRecordAdapter().setItems(
                                (List) CompanyAccountActivity.this.getBillList());
                        CompanyAccountBinding companyAccountBinding2 = (CompanyAccountBinding) CompanyAccountActivity.this.getBinding();
                        if (companyAccountBinding2 != null) {
                            SmartRefreshLayout smartRefreshLayout = companyAccountBinding2.refreshLayout;
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                            }
                        }
                        // notifyDataSetChanged runs after setItems so the RecyclerView rebinds
                        // every row from the updated list.
                        CompanyAccountActivity.this.getRecordAdapter().notifyDataSetChanged();
                    }
                });
    }

    // 加载下一页
    private final void loadNextPage() {
        // Same endpoint and arguments as loadFirstPage, but page has already been raised by
        // onLoadMore, and only the list is updated, not the account header.
        ApiClient.getApi().loadCompanyAccountInfomation(SpUtils.getInstance().getString("userid"),
                SpUtils.getInstance().getString("userToken"), this.page).compose(
                RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(
                new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onResult((CompanyAccountBean) o);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean b) {
                        CompanyAccountActivity.this.setPage(
                                CompanyAccountActivity.this.getPage() - 1);
                        CompanyAccountBinding companyAccountBinding = (CompanyAccountBinding) CompanyAccountActivity.this.getBinding();
                        if (companyAccountBinding != null && companyAccountBinding.refreshLayout != null) {
                            // finishLoadMore(false) ends the footer animation and reports the load
                            // as failed.
                            companyAccountBinding.refreshLayout.finishLoadMore(false);
                        }
                    }
                    protected void onResult(CompanyAccountBean companyAccountBean) {
                        ArrayList<ViewTypeItem> billList = CompanyAccountActivity.this.getBillList();
                        // Adds the new page after the rows already shown; for example, 20 rows
                        // plus 15 records from page 2 leave billList with 35 rows.
                        billList.addAll((Collection) companyAccountBean.getTransactionRecords());
                        CompanyAccountActivity.this.getRecordAdapter().setItems(
                                (List) CompanyAccountActivity.this.getBillList());
                        CompanyAccountBinding companyAccountBinding = (CompanyAccountBinding) CompanyAccountActivity.this.getBinding();
                        if (companyAccountBinding != null) {
                            SmartRefreshLayout smartRefreshLayout = companyAccountBinding.refreshLayout;
                            if (smartRefreshLayout != null) {
                                // finishLoadMore(true) reports success and, as in loadFirstPage,
                                // runs before notifyDataSetChanged.
                                smartRefreshLayout.finishLoadMore(true);
                            }
                        }
                        CompanyAccountActivity.this.getRecordAdapter().notifyDataSetChanged();
                    }
                });
    }

    // 恢复界面时刷新账单
    @Override
    protected void onResume() {
        // Android calls onResume each time the screen comes to the foreground, including its first
        // showing, so the header and records are fetched again at page 1 after returning from a
        // detail or contact screen.
        super.onResume();
        reloadRecords();
    }

    // 刷新账单方法
    private final void reloadRecords() {
        // Fetches page 1 again and replaces billList with it. Refresh state is not touched here.
        this.page = 1;
        ApiClient.getApi().loadCompanyAccountInfomation(SpUtils.getInstance().getString("userid"),
                SpUtils.getInstance().getString("userToken"), this.page).compose(
                RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(
                new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onResult((CompanyAccountBean) o);
                    }
                    @Override
                    protected void onFailure(Throwable e, boolean b) {

                    }
                    protected void onResult(CompanyAccountBean companyAccountBean) {
                        CompanyAccountBinding companyAccountBinding = (CompanyAccountBinding) CompanyAccountActivity.this.getBinding();
                        if (companyAccountBinding != null) {
                            companyAccountBinding.setCompanyAccount(companyAccountBean);
                        }
                        // The clear waits for the reply, so old rows stay visible while the
                        // request is out; for example, 35 rows shown and 20 records returned leave
                        // 20 rows.
                        CompanyAccountActivity.this.getBillList().clear();
                        CompanyAccountActivity.this.getBillList().addAll((Collection) companyAccountBean.getTransactionRecords());
                        CompanyAccountActivity.this.getRecordAdapter().setItems(
                                (List) CompanyAccountActivity.this.getBillList());
                        CompanyAccountActivity.this.getRecordAdapter().notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_account;
    }
}
