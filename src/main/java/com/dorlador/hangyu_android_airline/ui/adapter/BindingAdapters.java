/*
 * Static data-binding adapters that turn raw bean fields into view state: layout attributes in the
 * bind namespace call these methods, which map codes to Chinese labels, colours, icons, selection
 * state or a Glide-loaded bitmap. Where one attribute has several overloads (selected, fil_price),
 * data binding picks the method whose second parameter type matches the bound expression, so each
 * bean type gets its own price formatting. Resources and Glide go through the static
 * MyApplication.mContext, and one branch goes through MyApplication.mActivity, so these must be
 * set before those adapters run.
 */
package com.dorlador.hangyu_android_airline.ui.adapter;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.debuglog.core.DebugLog;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.MorePlanListBean;
import com.dorlador.hangyu_android_airline.model.databean.MyBiddingPlanBean;
import com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans;
import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindingAdapters {

    @BindingAdapter("bind:enabled")
    public static void setViewEnabled(View view, Boolean enabled){
        // The Boolean is unboxed, so a null binding value throws NullPointerException instead of
        // leaving the view as it is; the same holds for setViewSelected and setArrowImage.
        view.setEnabled(enabled);
    }

    @BindingAdapter("bind:selected")
    public static void setViewSelected(View view, Boolean isSelected){
        view.setSelected(isSelected);
    }

    @BindingAdapter("bind:selected")
    public static void setSelectedFromString(View view, String code){
        if(!TextUtils.isEmpty(code)){
            // Only the exact string "1" selects the view; any other non-empty code deselects it,
            // while null or empty leaves the selection unchanged.
            if (code.equals("1")){
                view.setSelected(true);
            }else {
                view.setSelected(false);
            }
        }
    }

    @BindingAdapter("bind:isExpand")
    public static void setArrowImage(ImageView view, Boolean isExpand){
        if(isExpand){
            view.setImageResource(R.mipmap.arrow_up);
        }else {
            view.setImageResource(R.mipmap.arrow_down);
        }
    }
    @BindingAdapter("bind:base64Image")
    public static void loadBase64Image(CircleImageView imageView, String base64Str){
        // When the string contains a comma, only the text between the first and second comma is
        // decoded, so anything before the first comma is dropped; otherwise the whole string is
        // decoded. Base64.decode throws IllegalArgumentException on malformed input, and null or
        // empty input leaves the image unchanged.
        if(!TextUtils.isEmpty(base64Str)){
            byte [] base64Decode=null;
                if (base64Str.contains(",")){
                    base64Decode = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT);
                }else {
                    base64Decode = Base64.decode(base64Str,Base64.DEFAULT);
                }
                // Glide receives the decoded bytes and decodes them as a bitmap into the circular
                // view.
                Glide.with(MyApplication.mContext).asBitmap().load(base64Decode).into(imageView);
        }

    }

    @BindingAdapter("bind:cardNumler")
    public static void setMaskedCardNumber(TextView textView, String str){
        if(!TextUtils.isEmpty(str)){
            // Keeps the first four characters and everything from index 15 on, so
            // "ABCDEFGHIJKLMNOPQRS" becomes "ABCD  xxxx  xxxx  xxxx  PQRS". Input shorter than 15
            // characters makes substring throw, and exactly 15 characters leave an empty tail.
            textView.setText(str.substring(0,4)+"  xxxx  xxxx  xxxx  "+str.substring(15,str.length()));
        }
    }

    @BindingAdapter("bind:businessTypeId")
    public static void setAccountTypeText(TextView textView, String str){
        if(!TextUtils.isEmpty(str)){
            // Only the first two characters count: "0312" shows "意向金" and any other prefix shows
            // "账户金额". A one-character string makes substring throw.
            if (str.substring(0,2).equals("03")){
                textView.setText("意向金");
            }else {
                textView.setText("账户金额");
            }
        }
    }

    @BindingAdapter("bind:signPlanText")
    public static void setSignedPlanText(TextView textView, String str){
        if(!TextUtils.isEmpty(str)){
            DebugLog.print("    看看应该如何切割  "+str);
            // Splits on the full-width "）". "0401）500" becomes ["0401","500"] and shows "+500",
            // while a prefix outside the six listed codes, such as "02）500", shows "-500". Text
            // after a second "）" is dropped. Text without "）" leaves the view unchanged, and text
            // ending in "）" leaves no split[1], so it throws.
            if (str.contains("）")){
                String[] split = str.split("）");
                String txt="-";
                if (split[0].equals("01") || split[0].equals("0401") || split[0].equals("0402") ||
                        split[0].equals("05") || split[0].equals("0801") || split[0].equals("0802")){
                    txt="+";
                }
                textView.setText(txt+split[1]);
            }
        }
    }

    @BindingAdapter("bind:demandType")
    public static void setDemandTypeText(TextView textView, String type){
        if(!TextUtils.isEmpty(type)){
            // Types other than "0" and "1" leave whatever text the view already had.
            if (type.equals("0")){
                textView.setText("航线需求");
            }else if (type.equals("1")){
                textView.setText("运力信息");
            }
        }
    }

    @BindingAdapter("bind:payable")
    public static void setPayableText(TextView textView, String payable){
        if(!TextUtils.isEmpty(payable)){
            // Prefixes "应付" to the value as given, with no number formatting; null or empty shows
            // "-".
            textView.setText("应付"+payable);
        }
        else {
            textView.setText("-");
        }
    }

    @BindingAdapter("bind:settlementStatus")
    public static void setSettlementStatusText(TextView textView, String status){
        if(!TextUtils.isEmpty(status)){
            // Any non-empty status other than "0" or "1" falls through to "已融资".
            if (status.equals("0")){
                textView.setText("未结清");
            }else if (status.equals("1")){
                textView.setText("已结清");
            }else {
                textView.setText("已融资");
            }
        }
        else {
            textView.setText("-");
        }
    }

    //1表示选中，其他值表示未选中
    @BindingAdapter("bind:selectedIfOne")
    public static void setSelectedIfOne(View view, int isOne){
        if (isOne==1){
            view.setSelected(true);
        }else {
            view.setSelected(false);
        }
    }

    //非0时选中，0时不选中
    @BindingAdapter("bind:selectedIfNotZero")
    public static void setSelectedIfNotZero(View view, int value){
        if (value==0){
            view.setSelected(false);
        }else {
            view.setSelected(true);
        }
    }

    @BindingAdapter("bind:planRoute")
    public static void setPlanRouteText(TextView route, MorePlanListBean.PlanListBean planListBean){
        // planListBean must not be null. With an empty pst only dptNm and arrvNm are shown;
        // otherwise pstNm sits between them. The two-name form uses two spaces around the
        // separator and the three-name form uses one.
        if (TextUtils.isEmpty(planListBean.getPst())){
            route.setText(planListBean.getDptNm()+"  一  "+planListBean.getArrvNm());
        }else {
            route.setText(planListBean.getDptNm()+" 一 "+planListBean.getPstNm()+" 一 "+planListBean.getArrvNm());
        }
    }

    @BindingAdapter("bind:ranking")
    public static void setRankText(TextView rank, int position){
        // Position is zero-based, so 0 shows "NO.1"; -1 leaves the text unchanged.
        if(position!=-1) {
            rank.setText("NO." + (position + 1));
        }
    }

    @BindingAdapter("bind:rankIcon")
    public static void setRankIcon(ImageView icon, int position){
        // Only positions 0 to 2 get a top icon; any other position, including -1, hides the view
        // with GONE so it takes no space.
        switch (position){
            case 0:
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.icon_top1);
                break;
            case 1:
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.icon_top2);
                break;
            case 2:
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.icon_top3);
                break;
            default:
                icon.setVisibility(View.GONE);
                break;
        }
    }

    @BindingAdapter("bind:tab_state")
    public static void setOrderStatusColor(TextView tabState,String state){
        // The checks are substring matches tried in this order and the first hit wins, so a state
        // containing both "完成" and "拒绝" gets gray21. A null state throws NullPointerException, and
        // a state matching no keyword gets blue1.
        if(state.contains("关闭")||state.contains("落选")|| state.contains("撤回")||state.contains("完成")){
            tabState.setTextColor(MyApplication.mContext.getResources().getColor(R.color.gray21));
        }else if (state.contains("审核中")||state.contains("处理中")){
            tabState.setTextColor(MyApplication.mContext.getResources().getColor(R.color.green1));
        }else if (state.contains("拒绝")){
            tabState.setTextColor(MyApplication.mContext.getResources().getColor(R.color.read2));
        }else {
            tabState.setTextColor(MyApplication.mContext.getResources().getColor(R.color.blue1));
        }
    }

    @BindingAdapter("bind:demandPlanType")
    public static void setPlanTypeText(TextView type, int position){
        // Position 0 gets the same label as demandType "0", but 1 shows "运力投放"; any other position
        // leaves the text unchanged.
        if(position==0){
            type.setText("航线需求");
        }else if(position==1){
            type.setText("运力投放");
        }
    }

    @BindingAdapter("bind:shiftType")
    public static void setShiftText(TextView planShift, String shiftType){
        // shiftType must not be null; values other than "0", "1" and "2" leave the text unchanged.
        if(shiftType.equals("0")){
            planShift.setText("白班");
        }else if(shiftType.equals("1")){
            planShift.setText("晚班");
        }else if(shiftType.equals("2")){
            planShift.setText("都接受");
        }
    }

    @BindingAdapter("bind:flyTradeStatus")
    public static void setTradeStatusText(TextView flyTradeStatus, int status){
        // Only statuses 3, 5, 6 and 7 change the view: 3, 5 and 6 are coloured gray21 and 7 blue1.
        // Any other status keeps the text and colour set earlier.
        if(status == 3){
            flyTradeStatus.setText("关闭");
            flyTradeStatus.setTextColor(MyApplication.mContext.getResources()
                    .getColor(R.color.gray21));
        }else if(status == 5){
            flyTradeStatus.setText("交易完成");
            flyTradeStatus.setTextColor(MyApplication.mContext.getResources()
                    .getColor(R.color.gray21));
        }else if (status == 6){
            flyTradeStatus.setText("订单完成");
            flyTradeStatus.setTextColor(MyApplication.mContext.getResources()
                    .getColor(R.color.gray21));
        }else if (status == 7){
            flyTradeStatus.setText("佣金支付");
            flyTradeStatus.setTextColor(MyApplication.mContext.getResources()
                    .getColor(R.color.blue1));
        }
    }

    @BindingAdapter("bind:fil_price")
    public static void setPlanPriceText(TextView priceTv, PlanDetailBean.PlanBean planBean){
        // quoteType "0" shows "待议", "1" the 万/班 format and anything else the 万/小时 format. The
        // price is left out when it is null, blank or exactly "0": quoteType "1" with price "12"
        // gives "定补:12万/班", and with "0" just "定补". A null bean leaves the view unchanged; a null
        // quoteType throws.
        if(planBean!=null){
            if (planBean.getQuoteType().equals("0")){
                priceTv.setText("待议");
            }else if (planBean.getQuoteType().equals("1")){
                if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim()) ||
                        TextUtils.equals(planBean.getQuotedPrice(),"0")){
                    priceTv.setText("定补");
                }else {
                    priceTv.setText("定补:"+planBean.getQuotedPrice()+"万/班");
                }
            }else {
                if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim()) ||
                        TextUtils.equals(planBean.getQuotedPrice(),"0")){
                    priceTv.setText("保底");
                }else {
                    priceTv.setText("保底:"+planBean.getQuotedPrice()+"万/小时");
                }
            }
        }
    }

    @BindingAdapter("bind:fil_price")
    public static void setBiddingPriceText(TextView priceTv, MyBiddingPlanBean.PlanListBean planBean){
        // Unlike the PlanDetailBean overload, quoteType is an int, -1 masks the price as "******",
        // and a price of "0" is printed as it is, for example "保底:0万/小时" for quoteType 2. planBean
        // must not be null.
        if (planBean.getQuoteType()== 0){
            priceTv.setText("待议");
        }else if (planBean.getQuoteType() == 1){
            if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim())){
                priceTv.setText("定补");
            }else {
                priceTv.setText("定补:"+planBean.getQuotedPrice()+"万/班");
            }
        }else if(planBean.getQuoteType()==-1){
            priceTv.setText("******");
        }else {
            if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim())){
                priceTv.setText("保底");
            }else {
                priceTv.setText("保底:"+planBean.getQuotedPrice()+"万/小时");
            }
        }
    }

    @BindingAdapter("bind:fil_price")
    public static void setDemandPriceText(TextView priceTv, DemandDetailBean.ObjBean.DemandPlansBean planBean){
        // This overload has no -1 branch, so -1 and every value other than 0 and 1 use the 保底
        // per-hour format.
        if (planBean.getQuoteType()== 0){
            priceTv.setText("待议");
        }else if (planBean.getQuoteType() == 1){
            if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim())){
                priceTv.setText("定补");
            }else {
                priceTv.setText("定补:"+planBean.getQuotedPrice()+"万/班");
            }
        }else {
            if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim())){
                priceTv.setText("保底");
            }else {
                priceTv.setText("保底:"+planBean.getQuotedPrice()+"万/小时");
            }
        }
    }

    @BindingAdapter("bind:fil_price")
    public static void setMorePlanPriceText(TextView priceTv, MorePlanListBean.PlanListBean planBean){
        if (planBean.getQuoteType()== 0){
            priceTv.setText("待议");
        }else if (planBean.getQuoteType() == 1){
            if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim())){
                priceTv.setText("定补");
            }else {
                priceTv.setText("定补:"+planBean.getQuotedPrice()+"万/班");
            }
        }else if(planBean.getQuoteType()==-1){
            priceTv.setText("******");
            // Only this overload recolours the masked text, and it reads resources through
            // MyApplication.mActivity instead of mContext; its other branches leave the text
            // colour unchanged.
            priceTv.setTextColor(MyApplication.mActivity.getResources().getColor(R.color.gray5));
        }else {
            if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim())){
                priceTv.setText("保底");
            }else {
                priceTv.setText("保底:"+planBean.getQuotedPrice()+"万/小时");
            }
        }
    }

    @BindingAdapter("bind:fil_price")
    public static void setMyDemandPriceText(TextView priceTv, MyDemandPlans.PlansBean planBean){
        // Here quoteType is a String compared with equals, so a null quoteType throws; "-1" masks
        // the price.
        if (planBean.getQuoteType().equals("0")){
            priceTv.setText("待议");
        }else if (planBean.getQuoteType().equals("1")){
            if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim())){
                priceTv.setText("定补");
            }else {
                priceTv.setText("定补:"+planBean.getQuotedPrice()+"万/班");
            }
        }else if(planBean.getQuoteType().equals("-1")){
            priceTv.setText("******");
        }else {
            if (planBean.getQuotedPrice()==null || TextUtils.isEmpty(planBean.getQuotedPrice().trim())){
                priceTv.setText("保底");
            }else {
                priceTv.setText("保底:"+planBean.getQuotedPrice()+"万/小时");
            }
        }
    }

}
