/*
 * Shows one of two paged lists, leave messages or notices, in a RecyclerView inside a
 * pull-to-refresh layout, and switches between them when one of two header rows is tapped. The
 * view-model's left flag, set in onClick, decides which service call reload and loadMore make.
 * Both calls send the user id and token read from SpUtils, plus the page field. reload runs on
 * every resume, tab switch and pull-down: it sets page to 1 and replaces the list with the first
 * page. loadMore runs on pull-up and appends the next page. initData passes the items list to the
 * adapter once, and each response handler then changes that list and calls notifyDataSetChanged.
 */
package com.dorlador.hangyu_android_airline.ui.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseFragment;
import com.dorlador.hangyu_android_airline.databinding.FragmentMessageBinding;
import com.dorlador.hangyu_android_airline.model.databean.LeaveMessageBean;
import com.dorlador.hangyu_android_airline.model.databean.NoticeBean;
import com.dorlador.hangyu_android_airline.model.vmmodel.FragmentMessageVm;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the state shared by the callbacks: page, the items list and the view-model whose left flag
 * picks the tab.
 */
public final class MessageFragment extends BaseFragment<FragmentMessageBinding> implements View.OnClickListener {

    private HashMap _$_findViewCache;
    /**
     * Its left flag is true for leave messages and false for notices. initView hands this same
     * instance to the layout binding, and onClick changes it.
     */
    private FragmentMessageVm viewModel = new FragmentMessageVm();
    /**
     * One-based page number sent with every request. Every reload sets it back to 1, and
     * loading more raises it by one before the request is made.
     */
    private int page = 1;
    private ItemAdapter adapter = new ItemAdapter();
    /**
     * Filled only by the response handlers: reload clears it before adding, and loadMore appends
     * to it.
     */
    private ArrayList<ViewTypeItem> items = new ArrayList<ViewTypeItem>();

    // Layout manager is created on first access
    private final Lazy mmanager$delegate = LazyKt.lazy(new Function0<LinearLayoutManager>() {
        @Override
        public LinearLayoutManager invoke() {
            // contextOf returns getAttachedContext, so the first getMmanager call has to happen
            // while the fragment is attached. initData makes that first call.
            return new LinearLayoutManager(MessageFragment.contextOf(MessageFragment.this));
        }
    });

    @Override
    public void onClick(View v) {
        Integer valueOf = v != null ? v.getId() : null;             // 获取点击view的id
        // A null view or any id other than ll_leavemessage enters this block. Inside it only
        // ll_notice acts, and every other id returns with nothing changed.
        if (valueOf == null || valueOf.intValue() != R.id.ll_leavemessage) {
            if (valueOf != null && valueOf.intValue() == R.id.ll_notice) {
                // The flag is set before reload because reload reads isLeft to choose between
                // getNoticeList and findMessageList.
                viewModel.setLeft(false);
                reload();    // 重新加载通知模块
                return;
            }
            return;
        }
        // Selects leave messages before reload reads the flag.
        viewModel.setLeft(true);
        reload();    // 重新加载留言模块

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        SmartRefreshLayout smartRefreshLayout;
        SmartRefreshLayout smartRefreshLayout2;
        // The binding is fetched again and null-checked for each view, so a missing binding or
        // view only skips that one listener.
        FragmentMessageBinding binding = (FragmentMessageBinding) getBinding();
        if (binding != null && (linearLayout2 = binding.llLeaveMessage) != null) {
            linearLayout2.setOnClickListener(this);
        }
        FragmentMessageBinding binding2 = (FragmentMessageBinding) getBinding();
        if (binding2 != null && (linearLayout = binding2.llNotice) != null) {
            linearLayout.setOnClickListener(this);
        }
        FragmentMessageBinding binding3 = (FragmentMessageBinding) getBinding();
        if (binding3 != null && (recyclerView2 = binding3.rvMessage) != null) {
            recyclerView2.setLayoutManager(getMmanager());
        }
        // Gives the adapter the list that the response handlers later add to before they call
        // notifyDataSetChanged.
        this.adapter.setItems((List<ViewTypeItem>) this.items);
        FragmentMessageBinding binding4 = (FragmentMessageBinding) getBinding();
        if (binding4 != null && (recyclerView = binding4.rvMessage) != null) {
            recyclerView.setAdapter(this.adapter);
        }
        FragmentMessageBinding binding5 = (FragmentMessageBinding) getBinding();
        if (!(binding5 == null || (smartRefreshLayout2 = binding5.refreshLayout) == null)) {
            smartRefreshLayout2.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public final void onRefresh(RefreshLayout it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // reload also sets page to 1 itself, so a pull-down always asks for the first
                    // page.
                    MessageFragment.this.setPage(1);
                    MessageFragment.reloadData(MessageFragment.this);
                }
            });
        }
        FragmentMessageBinding binding6 = (FragmentMessageBinding) getBinding();
        if (!(binding6 == null || (smartRefreshLayout = binding6.refreshLayout) == null)) {
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public final void onLoadMore(RefreshLayout it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Page is raised before the request so loadMore asks for the next page. For
                    // example, after a reload page is 1; a pull-up sets it to 2 and requests page
                    // 2. If that request fails, onFailure sets page back to 1, and the next
                    // pull-up asks for 2 again.
                    MessageFragment.this.setPage(MessageFragment.this.getPage() + 1);
                    MessageFragment.loadMoreData(MessageFragment.this);
                }
            });
        }
    }

    /**
     * Appends the page stored in page for the current tab. It changes page only to step it back
     * when the request fails; the load-more callback has already advanced it.
     */
    private final void loadMore() {
        // The left flag decides the endpoint and how the list is read from the response:
        // getList().getList() for messages, getPageList().getList() for notices.
        if (viewModel.isLeft()) {
            ApiClient.getService()
                    .findMessageList(SpUtils.getInstance().getString("userid"), this.page,
                            SpUtils.getInstance().getString("userToken"))
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxSchedulers.handleResult())
                    .subscribeWith(new BaseObserver() {

                        protected void handleLeaveMessage(LeaveMessageBean leaveMessageBean) {
                            SmartRefreshLayout refreshLayout;
                            LeaveMessageBean.ListBeanX listBeanX;
                            List list;
                            FragmentMessageBinding binding = (FragmentMessageBinding) MessageFragment.this.getBinding();
                            // finishLoadMore runs before the list is read, so the load-more footer
                            // stops even when the null check below throws.
                            if (!(binding == null || (refreshLayout = binding.refreshLayout) == null)) {
                                refreshLayout.finishLoadMore();
                            }
                            ArrayList items = MessageFragment.this.getItems();
                            // A null bean or a null wrapper gives a null list, and the check below
                            // then throws NullPointerException instead of adding nothing.
                            if (leaveMessageBean == null || (listBeanX = leaveMessageBean.getList()) == null) {
                                list = null;
                            } else {
                                list = listBeanX.getList();
                            }
                            List<LeaveMessageBean.ListBeanX.ListBean> messages = (List<LeaveMessageBean.ListBeanX.ListBean>) list;
                            if (messages == null) {
                                Intrinsics.throwNpe();
                            }
                            // Adds to the existing items without clearing them, so pages build up
                            // in the order their responses arrive.
                            items.addAll((Collection) messages);
                            MessageFragment.this.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        protected void onFailure(Throwable th, boolean z) {
                            SmartRefreshLayout refreshLayout;
                            FragmentMessageBinding binding = (FragmentMessageBinding) MessageFragment.this.getBinding();
                            if (binding != null && (refreshLayout = binding.refreshLayout) != null) {
                                refreshLayout.finishLoadMore();
                            }
                            // Undoes the increment made by the load-more listener, so a retry
                            // requests the same page.
                            MessageFragment.this.setPage(MessageFragment.this.getPage() - 1);
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            // Casts the untyped result to LeaveMessageBean and passes it to
                            // handleLeaveMessage.
                            handleLeaveMessage((LeaveMessageBean) obj);
                        }
                    });
        } else {
            // The notices path sends the same user id, page and token to getNoticeList.
            ApiClient.getService()
                    .getNoticeList(SpUtils.getInstance().getString("userid"), this.page,
                            SpUtils.getInstance().getString("userToken"))
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxSchedulers.handleResult())
                    .subscribeWith(new BaseObserver() {

                        protected void handleNotice(NoticeBean noticeBean) {
                            SmartRefreshLayout refreshLayout;
                            NoticeBean.PageListBean pageList;
                            List list;
                            List moreList;
                            NoticeBean.PageListBean pageList2;
                            FragmentMessageBinding binding = (FragmentMessageBinding) MessageFragment.this.getBinding();
                            if (!(binding == null || (refreshLayout = binding.refreshLayout) == null)) {
                                // Stops the load-more footer first, as in the messages branch.
                                refreshLayout.finishLoadMore();
                            }
                            ArrayList items = MessageFragment.this.getItems();
                            List result = null;
                            if (noticeBean == null || (pageList2 = noticeBean.getPageList()) == null) {
                                list = null;
                            } else {
                                list = pageList2.getList();
                            }
                            List<NoticeBean.PageListBean.ListBean> notices = (List<NoticeBean.PageListBean.ListBean>) list;
                            if (notices == null) {
                                Intrinsics.throwNpe();
                            }
                            // Notices are appended after the current items, in the same way as
                            // leave messages.
                            items.addAll((Collection) notices);
                            List adapterItems = MessageFragment.this.getAdapter().getItems();
                            if (noticeBean == null) {
                                moreList = null;
                            } else if ((pageList = noticeBean.getPageList()) == null) {
                                moreList = null;
                            } else {
                                moreList = pageList.getList();
                            }
                            if (moreList != null) {
                                result = moreList;
                            }
                            if (result == null) {
                                Intrinsics.throwNpe();
                            }
                            MessageFragment.this.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        protected void onFailure(Throwable th, boolean z) {
                            SmartRefreshLayout refreshLayout;
                            FragmentMessageBinding binding = (FragmentMessageBinding) MessageFragment.this.getBinding();
                            if (binding != null && (refreshLayout = binding.refreshLayout) != null) {
                                refreshLayout.finishLoadMore();
                            }
                            // Same rollback as the messages branch: the page that failed is
                            // requested again next time.
                            MessageFragment.this.setPage(MessageFragment.this.getPage() - 1);
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            handleNotice((NoticeBean) obj);
                        }
                    });
        }
    }

    @Override
    protected void initView() {
        FragmentMessageBinding binding = (FragmentMessageBinding) getBinding();
        if (binding != null) {
            // Binds the same viewModel instance that onClick changes through setLeft.
            binding.setVm(this.viewModel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches the current tab from page 1.
        reload();
    }

    /**
     * Replaces the list with page 1 of the current tab. Unlike loadMore, this signals the refresh
     * layout through its other method.
     */
    private final void reload() {
        // Reset before the request, so both this request and the next loadMore count from page 1.
        this.page = 1;
        if (this.viewModel.isLeft()) {
            ApiClient.getService()
                    .findMessageList(SpUtils.getInstance().getString("userid"), this.page,
                            SpUtils.getInstance().getString("userToken"))
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxSchedulers.handleResult())
                    .subscribeWith(new BaseObserver() {

                        protected void handleLeaveMessage(LeaveMessageBean leaveMessageBean) {
                            SmartRefreshLayout refreshLayout;
                            LeaveMessageBean.ListBeanX listBeanX;
                            List list;
                            FragmentMessageBinding binding = (FragmentMessageBinding) MessageFragment.this.getBinding();
                            if (!(binding == null || (refreshLayout = binding.refreshLayout) == null)) {
                                // Calls finishRefresh, not finishLoadMore, because this response
                                // ends a pull-down or a first load.
                                refreshLayout.finishRefresh();
                            }
                            // Both lists are cleared only after a successful response, so the
                            // response replaces what was shown. A failed reload leaves the old
                            // rows in place.
                            MessageFragment.this.getAdapter().getItems().clear();
                            MessageFragment.this.getItems().clear();
                            ArrayList items = MessageFragment.this.getItems();
                            if (leaveMessageBean == null || (listBeanX = leaveMessageBean.getList()) == null) {
                                list = null;
                            } else {
                                list = listBeanX.getList();
                            }
                            List<LeaveMessageBean.ListBeanX.ListBean> messages = (List<LeaveMessageBean.ListBeanX.ListBean>) list;
                            if (messages == null) {
                                Intrinsics.throwNpe();
                            }
                            items.addAll((Collection) messages);
                            MessageFragment.this.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        protected void onFailure(Throwable th, boolean z) {
                            SmartRefreshLayout refreshLayout;
                            FragmentMessageBinding binding = (FragmentMessageBinding) MessageFragment.this.getBinding();
                            if (binding != null && (refreshLayout = binding.refreshLayout) != null) {
                                refreshLayout.finishRefresh();
                            }
                        }

                        @Override
                        public void onSuccess(Object obj) {
                            handleLeaveMessage((LeaveMessageBean) obj);
                        }
                    });
            return;                                                        // 若left点击为 true
        }
        // This path runs when isLeft is false, the notices tab.
        ApiClient.getService()
                .getNoticeList(SpUtils.getInstance().getString("userid"), this.page,
                        SpUtils.getInstance().getString("userToken"))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {

                    protected void handleNotice(NoticeBean noticeBean) {
                        SmartRefreshLayout refreshLayout;
                        NoticeBean.PageListBean pageList;
                        List list;
                        FragmentMessageBinding binding = (FragmentMessageBinding) MessageFragment.this.getBinding();
                        if (!(binding == null || (refreshLayout = binding.refreshLayout) == null)) {
                            refreshLayout.finishRefresh();
                        }
                        // Clears both lists before adding the first page of notices, as on the
                        // messages path.
                        MessageFragment.this.getAdapter().getItems().clear();
                        MessageFragment.this.getItems().clear();
                        ArrayList items = MessageFragment.this.getItems();
                        if (noticeBean == null || (pageList = noticeBean.getPageList()) == null) {
                            list = null;
                        } else {
                            list = pageList.getList();
                        }
                        List<NoticeBean.PageListBean.ListBean> notices = (List<NoticeBean.PageListBean.ListBean>) list;
                        if (notices == null) {
                            Intrinsics.throwNpe();
                        }
                        items.addAll((Collection) notices);              // 显示通知
                        MessageFragment.this.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(Throwable th, boolean z) {
                        SmartRefreshLayout refreshLayout;
                        FragmentMessageBinding binding = (FragmentMessageBinding) MessageFragment.this.getBinding();
                        if (binding != null && (refreshLayout = binding.refreshLayout) != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        handleNotice((NoticeBean) obj);
                    }
                });
    }

    /**
     * The first call builds the LinearLayoutManager through the lazy delegate, and later calls
     * return that same instance.
     */
    public final LinearLayoutManager getMmanager() {
        return (LinearLayoutManager) this.mmanager$delegate.getValue();
    }

    public final int getPage() {
        return this.page;
    }

    public final void setPage(int i) {
        this.page = i;
    }

    public final ItemAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<ViewTypeItem> getItems() {
        return this.items;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the find-view cache after the base class has torn down the view.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * Called from the load-more listener in initData to reach the private loadMore.
     */
    public static final void loadMoreData(MessageFragment messageFragment) {
        messageFragment.loadMore();
    }

    /**
     * Called from the refresh listener in initData to reach the private reload.
     */
    public static final void reloadData(MessageFragment messageFragment) {
        messageFragment.reload();
    }

    public static final FragmentMessageBinding bindingOf(MessageFragment messageFragment) {
        return (FragmentMessageBinding) messageFragment.getBinding();
    }

    /**
     * Returns getAttachedContext; the lazy layout-manager initializer uses it.
     */
    public static final Context contextOf(MessageFragment messageFragment) {
        return messageFragment.getAttachedContext();
    }
}
