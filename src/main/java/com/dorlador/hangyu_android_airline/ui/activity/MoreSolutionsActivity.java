/*
 * Shows the plans for one demand in a vertical RecyclerView with a custom divider; the demand is
 * identified by the int extra "mid". initView reads the id and loads once if it is non-zero, and
 * onResume loads again each time the screen resumes. Each load replaces the whole list. Requests
 * carry the user id and token stored in SpUtils.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.api.BaseObserver;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.ProgramListBinding;
import com.dorlador.hangyu_android_airline.model.databean.MorePlanListBean;
import com.dorlador.hangyu_android_airline.ui.adapter.ItemAdapter;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;
import com.dorlador.hangyu_android_airline.util.RxSchedulers;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MoreSolutionsActivity extends BaseActivity<ProgramListBinding> {
    private ItemAdapter adapter = new ItemAdapter();
    /**
     * Stays 0 when the intent has no "mid" extra or the extra is 0; onResume still sends requests
     * with that value.
     */
    private int planId;
    private ArrayList<ViewTypeItem> items = new ArrayList();

    public final ItemAdapter getAdapter() {
        return this.adapter;
    }

    public final int getPlanId() {
        return this.planId;
    }

    public final ArrayList<ViewTypeItem> getItems() {
        return this.items;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_solutions;
    }

    @Override
    protected void initView() {
        int mid = getIntent().getIntExtra("mid", 0);
        if (mid != 0) {
            this.planId = mid;
            loadPlans();
        }
    }

    @Override
    protected void initData() {
        ProgramListBinding programListBinding = (ProgramListBinding) getBinding();
        if (!(programListBinding == null || programListBinding.recyclerView == null)) {
            programListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        programListBinding = (ProgramListBinding) getBinding();
        if (!(programListBinding == null || programListBinding.recyclerView == null)) {
            programListBinding.recyclerView.setAdapter(this.adapter);
        }
        // Orientation 1 is VERTICAL, matching the LinearLayoutManager's default direction.
        DividerItemDecoration decoration = new DividerItemDecoration(getHostActivity(), 1);
        // Context.getDrawable(int) needs API 21, so below that level the decoration keeps its
        // default divider.
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable drawable = getHostActivity().getDrawable(R.drawable.normal_item_divider);
            decoration.setDrawable(drawable);
        }
        programListBinding = (ProgramListBinding) getBinding();
        if (!(programListBinding == null || programListBinding.recyclerView == null)) {
            programListBinding.recyclerView.addItemDecoration(decoration);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPlans();
    }

    private final void loadPlans() {
        // Results pass through the scheduler transformer and then handleResult. handleResult must
        // hand onSuccess a MorePlanListBean for the cast to hold. Failures are ignored.
        ApiClient.getInstance().intentionSchemeList(SpUtils.getInstance().getString("userid"), SpUtils.getInstance().getString("userToken"), this.planId)
                .compose(RxSchedulers.getObservableTransformer()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver() {
            @Override
            public void onSuccess(Object result) {
                bindPlans((MorePlanListBean) result);
            }

            // Each plan gets its position in the list and the current plan id before display.
            protected void bindPlans(MorePlanListBean t) {
                // Example: three plans get positions 0, 1 and 2, and each one carries the current
                // planId.
                int length = t.getPlanList().size();
                for (int i = 0; i < length; i++) {
                    t.getPlanList().get(i).setPostion(i);
                    t.getPlanList().get(i).setMyDemandId(MoreSolutionsActivity.this.getPlanId());
                }
                // Clearing before adding makes each load replace the list rather than extend it,
                // so repeated onResume loads do not duplicate rows.
                MoreSolutionsActivity.this.getItems().clear();
                MoreSolutionsActivity.this.getItems().addAll((Collection) t.getPlanList());
                MoreSolutionsActivity.this.getAdapter().setItems((List) MoreSolutionsActivity.this.getItems());
                MoreSolutionsActivity.this.getAdapter().notifyDataSetChanged();
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {
            }
        });
    }
}
