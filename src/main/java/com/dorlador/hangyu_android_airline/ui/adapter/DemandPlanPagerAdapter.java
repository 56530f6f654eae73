/*
 * Supplies a ViewPager with one page per plan of a demand, each inflated from item_program1 and
 * filled with the plan's departure, optional stopover, arrival, deal state and price. The pager
 * calls instantiateItem to build and attach a page and destroyItem to detach it. The view a page
 * returns doubles as its key for isViewFromObject. The price, and a tap that opens
 * ProgramDetailsActivity, are set up only when the plan's responding employee id equals the user
 * id stored through SpUtils. The demand detail given to the constructor is passed along in that
 * launch intent.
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

public  class DemandPlanPagerAdapter  extends PagerAdapter{
    /**
     * Backing list, read by index in instantiateItem; it must be non-null, and its size is the
     * page count.
     */
    ArrayList<DemandDetailBean.ObjBean.PlanListBean> planList;
    Context mContext;
    /**
     * These fields are overwritten on every instantiateItem call, so they refer only to the views
     * of the most recently built page, not necessarily the one on screen.
     */
    private TextView programNameView;
    private View lineView;
    private LinearLayout clinchLayout;
    private TextView planStateView;
    /**
     * Not used for display; it is forwarded as the "demanddetail" extra when a page is tapped.
     */
    private DemandDetailBean.ObjBean demandDetail;

    public DemandPlanPagerAdapter(ArrayList<DemandDetailBean.ObjBean.PlanListBean> planList, Context context, DemandDetailBean.ObjBean demandDetail) {
        this.planList = planList;
        this.mContext = context;
        this.demandDetail = demandDetail;
    }


    @Override
    public int getCount() {
        return planList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

        // instantiateItem returns the inflated root view as the page key, so a view matches its
        // key only when they are the same object.
        return view.equals(o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false so the layout params come from the container; the view
        // is added to the container by hand at the end.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_program1, container, false);
        final DemandDetailBean.ObjBean.PlanListBean planBean = planList.get(position);
        programNameView = (TextView) rootView.findViewById(R.id.tv_program_name);
        lineView = rootView.findViewById(R.id.line);
        clinchLayout = (LinearLayout) rootView.findViewById(R.id.ll_clinch);
        planStateView = (TextView) rootView.findViewById(R.id.tv_planstate);
        // Only positions 0 to 2 get a label; for position 3 or higher this code sets none.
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
        // The stopover row shows only when both its code and its name are present; a code with an
        // empty name hides the whole row.
        if (!TextUtils.isEmpty(planBean.getPst()) && !TextUtils.isEmpty((planBean.getPstNm()))){
            ll_pst.setVisibility(View.VISIBLE);
            tv_pst.setText(planBean.getPstNm());
            tv_pst1.setText(planBean.getPst());
        }else {
            ll_pst.setVisibility(View.GONE);
        }
        tv_arrv.setText(planBean.getArrvNm());
        tv_arrv1.setText(planBean.getArrv());
        // The deal banner appears only for state "2"; there, a response progress of "1" picks one
        // caption and any other value picks the other. An empty or null state hides the banner.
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
        TextView tv_price = (TextView) rootView.findViewById(R.id.tv_price);
        // Only the employee who responded with this plan sees its price and can open it
        if (planBean.getResponseEmployeeId() != null ){
            if (planBean.getResponseEmployeeId().equals(SpUtils.getDefault().getString("userid"))){
                // Quote type 0 takes precedence over any price. Otherwise, with quoteTypeStr "Q:"
                // and quotedPrice "3.5" the text is "Q:3.5万/班"; with an empty price it becomes "Q"
                // once the colon is dropped.
                if (planBean.getQuoteType()==0){
                    tv_price.setText("待议");
                }else if (planBean.getQuotedPrice()!=null && !TextUtils.isEmpty(planBean.getQuotedPrice())){
                    tv_price.setText(planBean.getQuoteTypeStr()+planBean.getQuotedPrice()+"万/班");
                }else{
                    tv_price.setText(planBean.getQuoteTypeStr().replace(":",""));
                }
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The intent is built on the adapter's context but launched through
                        // MyApplication.mActivity, which must be a BaseActivity at tap time for
                        // the cast to succeed.
                        Intent intent = new Intent(mContext,ProgramDetailsActivity.class);
                        intent.putExtra("plandetail", new PlanDetailEvent(planBean.getMyDemindID(),planBean.getId(),planBean.getContact()));
                        intent.putExtra("demanddetail",demandDetail);
                        ((BaseActivity) MyApplication.mActivity).startIntentWithAnim(MyApplication.mActivity,intent);
                    }
                });
            }
        }else{
            tv_price.setText("****");
            rootView.setOnClickListener(null);
        }

        // PagerAdapter expects instantiateItem itself to add the view to the container; the same
        // view is then returned as the key.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Reverses the addView from instantiateItem, using the view that served as the page key.
        container.removeView((View) object);
    }
}
