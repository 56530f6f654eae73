/*
 * Builds one pager page per plan from item_program1, showing the route, the deal state and, for
 * the responding employee, the price. Each page view is added to the container when built, serves
 * as its own pager key and is removed in destroyItem. The tap handler is less strict than the
 * price check: it only needs some employee to have responded. When that holds, it opens
 * ProgramDetailsActivity with the demand and plan ids, launched through MyApplication's current
 * activity.
 */
package com.dorlador.hangyu_android_airline.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.event.PlanDetailEvent;
import com.dorlador.hangyu_android_airline.ui.activity.ProgramDetailsActivity;
import com.dorlador.hangyu_android_airline.util.SpUtils;

import java.util.ArrayList;

public class MyDemandPagerAdapter extends PagerAdapter {
    ArrayList<DemandDetailBean.ObjBean.PlanListBean> planList;
    Context mContext;
    /**
     * These fields are reassigned on each instantiateItem call, so they point at the last page
     * built rather than the visible one.
     */
    private TextView programNameView;
    private View lineView;
    private LinearLayout clinchLayout;
    private TextView planStateView;


    public MyDemandPagerAdapter(ArrayList<DemandDetailBean.ObjBean.PlanListBean> planList, Context mContext) {
        this.planList = planList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        // The list must be non-null; its size is the number of pages.
        return planList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        // The keys are the root views themselves, as returned by instantiateItem.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_program1, container, false);
        final DemandDetailBean.ObjBean.PlanListBean planBean = planList.get(position);
        programNameView = (TextView) rootView.findViewById(R.id.tv_program_name);
        lineView = rootView.findViewById(R.id.line);
        clinchLayout = (LinearLayout) rootView.findViewById(R.id.ll_clinch);
        planStateView = (TextView) rootView.findViewById(R.id.tv_planstate);
        // Labels exist only for positions 0 to 2; later positions get none from this code.
        if (position == 0){
            programNameView.setText("方案一");
        }else if (position == 1){
            programNameView.setText("方案二");
        }else if (position == 2){
            programNameView.setText("方案三");
        }
        TextView tv_dpt = (TextView) rootView.findViewById(R.id.tv_dpt);
        TextView tv_dpt1 = (TextView) rootView.findViewById(R.id.tv_dpt1);
        TextView tv_pst = (TextView) rootView.findViewById(R.id.tv_pst);
        TextView tv_pst1 = (TextView) rootView.findViewById(R.id.tv_pst1);
        TextView tv_arrv = (TextView) rootView.findViewById(R.id.tv_arrv);
        TextView tv_arrv1 = (TextView) rootView.findViewById(R.id.tv_arrv1);
        View ll_pst = rootView.findViewById(R.id.ll_pst);

        tv_dpt.setText(planBean.getDptNm());
        tv_dpt1.setText(planBean.getDpt());
        // The banner shows only for state "2"; there, a progress of "1" chooses the pending
        // caption and anything else the deal caption.
        if (!TextUtils.isEmpty(planBean.getState())){
            if (planBean.getState().equals("2")){
                clinchLayout.setVisibility(View.VISIBLE);
                if (planBean.getResponseProgress().equals("1")){
                    planStateView.setText("待确认");
                }else {
                    planStateView.setText("成交方案");
                }
            }else {
                clinchLayout.setVisibility(View.GONE);
            }
        }else {
            clinchLayout.setVisibility(View.GONE);
        }
        // Only the stopover code decides here, so a code with an empty name still shows the row,
        // with a blank name.
        if (TextUtils.isEmpty(planBean.getPst())){
            ll_pst.setVisibility(View.GONE);
        }else {
            ll_pst.setVisibility(View.VISIBLE);
            tv_pst.setText(planBean.getPstNm());
            tv_pst1.setText(planBean.getPst());
        }
        tv_arrv.setText(planBean.getArrvNm());
        tv_arrv1.setText(planBean.getArrv());
        TextView tv_price = (TextView) rootView.findViewById(R.id.tv_price);
        // The price is only shown to the employee who responded with this plan
        if (planBean.getResponseEmployeeId() != null ){
            if (planBean.getResponseEmployeeId().equals(SpUtils.getDefault().getString("userid"))){
                // Quote type 0 takes precedence. For example, quoteTypeStr "Q:" with price "8"
                // gives "Q:8万/班", and with an empty price just "Q".
                if (planBean.getQuoteType()==0){
                    tv_price.setText("待议");
                }else if (planBean.getQuotedPrice()!=null && !TextUtils.isEmpty(planBean.getQuotedPrice())){
                    tv_price.setText(planBean.getQuoteTypeStr()+planBean.getQuotedPrice()+"万/班");
                }else{
                    tv_price.setText(planBean.getQuoteTypeStr().replace(":",""));
                }
            }
        }else{
            tv_price.setText("****");
        }
        // The listener is attached to every page. Its check runs at tap time and does not compare
        // against the stored user id.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (planBean.getResponseEmployeeId() != null ){
                    // The intent is built on the application context, and the event holds only the
                    // demand and plan ids, with no demand detail extra.
                    Intent intent = new Intent(MyApplication.mContext, ProgramDetailsActivity.class);
                    intent.putExtra("plandetail", new PlanDetailEvent(planBean.getMyDemindID(),planBean.getId()));
                    ((BaseActivity) MyApplication.mActivity).startIntentWithAnim(MyApplication.mActivity,intent);

                }
            }
        });
        // PagerAdapter requires the view to be attached here; destroyItem undoes it.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned as the key.
        container.removeView((View) object);
    }
}
