/*
 * Declares the app's server calls as a Retrofit interface: each method posts its arguments as a
 * form-encoded body to the relative path in its @POST, and the server's reply is parsed into a
 * BaseResponse wrapping either a data bean or a plain String. Nearly every call carries the
 * session token as a field; the login, SMS login, registration and forgot-password calls send no
 * token. Two overloads named reEditingDemandForApp post to the same path but with different field
 * sets and reply types. Callers usually subscribe with a BaseObserver, which shows a loading
 * dialog and splits errors into network and other failures.
 */
package com.dorlador.hangyu_android_airline.api;

import io.reactivex.Observable;

import com.dorlador.hangyu_android_airline.model.databean.BillDeatilBean;
import com.dorlador.hangyu_android_airline.model.databean.BillItemBean;
import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.DraftBean;
import com.dorlador.hangyu_android_airline.model.databean.DraftItemBean;
import com.dorlador.hangyu_android_airline.model.databean.HomeLeftBean;
import com.dorlador.hangyu_android_airline.model.databean.HomeRightBean;
import com.dorlador.hangyu_android_airline.model.databean.IntentionBean;
import com.dorlador.hangyu_android_airline.model.databean.LeaveMessageBean;
import com.dorlador.hangyu_android_airline.model.databean.LoginBean;
import com.dorlador.hangyu_android_airline.model.databean.MessageDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.MoneyBean;
import com.dorlador.hangyu_android_airline.model.databean.MorePlanListBean;
import com.dorlador.hangyu_android_airline.model.databean.MyBiddingPlanBean;
import com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans;
import com.dorlador.hangyu_android_airline.model.databean.NoticeBean;
import com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean;
import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;
import com.dorlador.hangyu_android_airline.model.databean.ReleaseBean;
import com.dorlador.hangyu_android_airline.model.databean.ResBean;
import com.dorlador.hangyu_android_airline.model.databean.ResponsePlan;
import com.dorlador.hangyu_android_airline.model.databean.ResssBean;
import com.dorlador.hangyu_android_airline.model.databean.TransactionBean;
import com.dorlador.hangyu_android_airline.model.databean.TransactionOrderBean;
import com.dorlador.hangyu_android_airline.model.databean.TransactionReleaseBean;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AirlineApi {
    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("loginForApp")
    Observable<BaseResponse<LoginBean>> loginForApp(
            @Field("username") String username,
            @Field("password") String password);
    /**
     * 注册接口
     */
    @FormUrlEncoded
    @POST("registerForApp")
    Observable<BaseResponse<String>> registerForApp(
            @Field("userType") String userType,//用户类型
            @Field("concat") String concat,//联系人
            @Field("companyName") String companyName,//公司名称
            @Field("tel") String tel,//联系电话
            @Field("department") String department,//部门
            @Field("position") String position,//职位
            @Field("email") String email,//邮箱
            @Field("companyAddr") String companyAddr,//代理商企业地址
            @Field("comment") String comment);//采购习惯或优惠政策要求

	/**
	 * 发送短信
	 */
    @FormUrlEncoded
	@POST("sendMessage")
	Observable<BaseResponse<String>> sendMessage(@Field("phone") String phone,
										@Field("token") String token);
	/**
	 * 市场需求列表
	 */
	@FormUrlEncoded
	@POST("findMarketDemandList")
	Observable<BaseResponse<HomeLeftBean>> findMarketDemandList(@Field("token") String token,
													   @Field("itia") String itia,
													   @Field("fixedSupplement") String fixedSupplement,
													   @Field("bottomPreservation") String bottomPreservation,
													   @Field("subsidyPolicy") String subsidyPolicy,
													   @Field("internationalAirline") String internationalAirline,
													   @Field("isMatch") String isMatch,
													   @Field("isCurrentUserResponsed") String isCurrentUserResponsed,
													   @Field("page") int page
	);
	/**
	 *运载力资源库
	 */
	@FormUrlEncoded
	@POST("findTransportCapacityInfo")
	Observable<BaseResponse<HomeRightBean>> findTransportCapacityInfo(@Field("employeeId") String employeeId,
															 @Field("token") String token,
															 @Field("itia") String itia,
															 @Field("page") int page,
															 @Field("orderType") String orderType);

	/**
	 * 保存航线及委托需求草稿
	 */
	@FormUrlEncoded
	@POST("saveRouteAndCommissionDemandDraft")
	Observable<BaseResponse<String>> saveRouteAndCommissionDemandDraft(@Field("employeeId") String employeeId,
															  @Field("targetPoint") String targetPoint,
															  @Field("contact") String contact,
															  @Field("iHome") String iHome,
															  @Field("timeRequirements") String timeRequirements,
															  @Field("days") String days,
															  @Field("airlineType") String airlineType,
															  @Field("aircrfttyp") String aircrfttyp ,
															  @Field("sailingtime") String sailingtime ,
															  @Field("periodValidity") String periodValidity,
															  @Field("remark") String remark ,
															  @Field("demandtype") String demandtype,
															  @Field("id") String id,
															  @Field("plans") String plans,
															  @Field("token") String token
 	);
	/**
	 * 新增承运查询需求
	 */
	@FormUrlEncoded
	@POST("demandAddForAirline")
	Observable<BaseResponse<String>> demandAddForAirline(@Field("id") String id,
												@Field("contact") String contact,
												@Field("iHome") String iHome,
												@Field("days") String days ,
												@Field("aircrfttyp") String aircrfttyp ,
												@Field("sailingtime") String sailingtime ,
												@Field("periodValidity") String periodValidity,
												@Field("remark") String remark ,
												@Field("demandtype") String demandtype,
												@Field("performShift") String performShift,
												@Field("dptTime") String dptTime,
												@Field("subsidypolicy") String subsidypolicy,
												@Field("fixedSubsidyPrice") String fixedSubsidyPrice,
												@Field("bottomSubsidyPrice") String bottomSubsidyPrice,
												@Field("arrvTime") String arrvTime,
												@Field("seating") String seating,
												@Field("plans") String plans,
												@Field("token") String token
	);
	/**
	 * 编辑承运查询需求
	 */
	@FormUrlEncoded
	@POST("reEditingDemandForApp")
	Observable<BaseResponse<ResssBean>> reEditingDemandForApp(@Field("id") String id,
												@Field("contact") String contact,
												@Field("iHome") String iHome,
												@Field("days") String days ,
												@Field("aircrfttyp") String aircrfttyp ,
												@Field("sailingtime") String sailingtime ,
												@Field("periodValidity") String periodValidity,
												@Field("remark") String remark ,
												@Field("demandtype") String demandtype,
												@Field("performShift") String performShift,
												@Field("dptTime") String dptTime,
												@Field("subsidypolicy") String subsidypolicy,
												@Field("fixedSubsidyPrice") String fixedSubsidyPrice,
												@Field("bottomSubsidyPrice") String bottomSubsidyPrice,
												@Field("arrvTime") String arrvTime,
												@Field("seating") String seating,
												@Field("plans") String plans,
												@Field("token") String token,
													 @Field("employeeId") String employeeId
	);

	/**
	 * 编辑需求
	 */
	@FormUrlEncoded
	@POST("reEditingDemandForApp")
	Observable<BaseResponse<String>> reEditingDemandForApp(@Field("employeeId") String employeeId,
												  @Field("targetPoint") String targetPoint,
												  @Field("contact") String contact,
												  @Field("iHome") String iHome,
												  @Field("timeRequirements") String timeRequirements,
												  @Field("days") String days,
												  @Field("airlineType") String airlineType,
												  @Field("aircrfttyp") String aircrfttyp ,
												  @Field("sailingtime") String sailingtime ,
												  @Field("periodValidity") String periodValidity,
												  @Field("remark") String remark ,
												  @Field("demandtype") String demandtype,
												  @Field("id") String id,
												  @Field("plans") String plans,
												  @Field("token") String token
	);
	/**
	 * 营运托管提交需求
	 */
	@FormUrlEncoded
	@POST("releaseOperationalHosting")
	Observable<BaseResponse<String>> releaseOperationalHosting(@Field("employeeId") String employeeId,
													  @Field("contact") String contact,
													  @Field("iHome") String iHome,
													  @Field("fltNbr") String fltNbr,
													  @Field("remark") String remark ,
													  @Field("token") String token,
													  @Field("demandtype") String demandtype
	);

	/**
	 * 营运托管保存需求
	 */
	@FormUrlEncoded
	@POST("saveOperationalHostingDraft")
	Observable<BaseResponse<String>> saveOperationalHostingDraft(@Field("employeeId") String employeeId,
													  @Field("contact") String contact,
													  @Field("iHome") String iHome,
													  @Field("fltNbr") String fltNbr,
													  @Field("remark") String remark ,
													  @Field("token") String token,
													  @Field("demandtype") String demandtype,
													  @Field("id") String id
	);


	/**
	 * 提交需求
	 */
	@FormUrlEncoded
	@POST("releaseRoutesAndCommissionDemand")
	Observable<BaseResponse<ReleaseBean>> releaseRoutesAndCommissionDemand(@Field("employeeId") String employeeId,
												  @Field("targetPoint") String targetPoint,
												  @Field("contact") String contact,
												  @Field("iHome") String iHome,
												  @Field("timeRequirements") String timeRequirements,
												  @Field("days") String days,
												  @Field("airlineType") String airlineType,
												  @Field("aircrfttyp") String aircrfttyp ,
												  @Field("sailingtime") String sailingtime ,
												  @Field("periodValidity") String periodValidity,
												  @Field("remark") String remark ,
												  @Field("demandtype") String demandtype,
												  @Field("plans") String plans,
												  @Field("token") String token
	);
	/**
	 *账户收支信息
	 */
	@FormUrlEncoded
	@POST("loadCompanyAccountInfomation")
	Observable<BaseResponse<CompanyAccountBean>> loadCompanyAccountInfomation(
			@Field("employeeId") String employeeId,
			@Field("token") String token,
			@Field("page") int page);

	/**
	 *账单列表
	 */
	@FormUrlEncoded
	@POST("billList")
	Observable<BaseResponse<BillItemBean>> billList(@Field("employeeId") String employeeId,
										   @Field("demandType") String demandType,
										   @Field("billState") String billState,
										   @Field("dateMonth") String dateMonth,
										   @Field("page") int page,
										   @Field("token") String token);

	/**
	 *账单详情
	 */
	@FormUrlEncoded
	@POST("billDetail")
	Observable<BaseResponse<BillDeatilBean>> billDetail(@Field("demandId") String demandId,
											  @Field("refreshTime") String refreshTime,
											  @Field("title") String title,
											  @Field("token") String token);

	/**
	 *意向回显
	 */
	@FormUrlEncoded
	@POST("gettingDraftIntentionInfomation")
	Observable<BaseResponse<ResBean>> intentionShow(
			@Field("token") String token,
										   @Field("demandId") String demandId);

	/**
	 *确认方案（带了确认方案列表）
	 */

	@FormUrlEncoded
	@POST("confirmPlanForApp")
	Observable<BaseResponse<String>> confirmPlanForApp(@Field("token") String token,
											  @Field("aircrfttyp") String aircrfttyp,
											  @Field("arrvTime") String arrvTime,
											  @Field("contact") String contact,
											  @Field("days") String days,
											  @Field("delResponsePlanIds") String delResponsePlanIds,
											  @Field("demandId") String demandId,
											  @Field("dptTime") String dptTime,
											  @Field("employeeId") String employeeId,
											  @Field("id") String id,
											  @Field("ihome") String ihome,
											  @Field("performShift") String performShift,
											  @Field("periodValidity") String periodValidity,
											  @Field("pstTime") String pstTime,
											  @Field("pstTimeBack") String pstTimeBack,
											  @Field("remark") String remark,
											  @Field("responsePlansStr") String responsePlansStr,
											  @Field("sailingtime") String sailingtime,
											  @Field("savatype") String savatype,
											  @Field("seating") String seating
	);

	/**
	 *修改方案（带了确认方案列表）
	 */

    @FormUrlEncoded
	@POST("updateConfirmPlanForApp")
    Observable<BaseResponse<String>> updateConfirmPlanForApp(@Field("token") String token,
													@Field("aircrfttyp") String aircrfttyp,
													@Field("arrvTime") String arrvTime,
													@Field("contact") String contact,
													@Field("days") String days,
													@Field("delResponsePlanIds") String delResponsePlanIds,
													@Field("demandId") String demandId,
													@Field("dptTime") String dptTime,
													@Field("employeeId") String employeeId,
													@Field("id") String id,
													@Field("ihome") String ihome,
													@Field("performShift") String performShift,
													@Field("periodValidity") String periodValidity,
													@Field("pstTime") String pstTime,
													@Field("pstTimeBack") String pstTimeBack,
													@Field("remark") String remark,
													@Field("responsePlansStr") String responsePlansStr,
													@Field("sailingtime") String sailingtime,
													@Field("savatype") String savatype,
													@Field("seating") String seating,
													@Field("timeRequirements") String timeRequirements
													);

	/**
	 *保存/提交意向（带了响应方案列表）
	 */

	@FormUrlEncoded
	@POST("addOrSaveDraftIntentionsAndSaveOrSubmitIntentions")
    Observable<BaseResponse<String>> addOrSaveDraftIntentionsAndSaveOrSubmitIntentions(@Field("token") String token,
																			  @Field("arrvTime") String arrvTime,
																			  @Field("contact") String contact,
																			  @Field("days") String days,
																			  @Field("demandId") String demandId,
																			  @Field("dptTime") String dptTime,
																			  @Field("employeeId") String employeeId,
																			  @Field("id") String id,
																			  @Field("ihome") String ihome,
																			  @Field("performShift") String performShift,
																			  @Field("pstTime") String pstTime,
																			  @Field("pstTimeBack") String pstTimeBack,
																			  @Field("remark") String remark,
																			  @Field("timeRequirements") String timeRequirements,
																			  @Field("aircrfttyp") String aircrfttyp,
																			  @Field("periodValidity") String periodValidity,
																			  @Field("sailingtime") String sailingtime,
																			  @Field("savatype") String savatype,
																			  @Field("seating") String seating,
																			  @Field("responsePlansStr") String responsePlansStr
																			  );

	/**
	 *提交响应方案
	 */

	@FormUrlEncoded
	@POST("responseToAirlineDemand")
	Observable<BaseResponse<String>> responseToAirlineDemand(@Field("aircrfttyp") String aircrfttyp,
													@Field("arrvTime") String arrvTime,
													@Field("contact") String contact,
													@Field("days") String days,
													@Field("delResponsePlanIds") String delResponsePlanIds,
													@Field("demandId") String demandId,
													@Field("dptTime") String dptTime,
													@Field("employeeId") String employeeId,
													@Field("id") String id,
													@Field("ihome") String ihome,
													@Field("performShift") String performShift,
													@Field("periodValidity") String periodValidity,
													@Field("pstTime") String pstTime,
													@Field("pstTimeBack") String pstTimeBack,
													@Field("sailingtime") String sailingtime,
													@Field("savatype") String savatype,
													@Field("remark") String remark,
													@Field("responsePlans") ArrayList<ResponsePlan> responsePlans,
													@Field("timeRequirements") String timeRequirements,
													@Field("seating") String seating,
													@Field("token") String token,
													@Field("responsePlansStr") String responsePlansStr
	);

	/**
	 *修改响应方案
	 */

	@FormUrlEncoded
	@POST("reEditingResponseForApp")
	Observable<BaseResponse<String>> reEditingResponseForApp(@Field("aircrfttyp") String aircrfttyp,
													@Field("arrvTime") String arrvTime,
													@Field("contact") String contact,
													@Field("days") String days,
													@Field("delResponsePlanIds") String delResponsePlanIds,
													@Field("demandId") String demandId,
													@Field("dptTime") String dptTime,
													@Field("employeeId") String employeeId,
													@Field("id") String id,
													@Field("ihome") String ihome,
													@Field("performShift") String performShift,
													@Field("periodValidity") String periodValidity,
													@Field("pstTime") String pstTime,
													@Field("pstTimeBack") String pstTimeBack,
													@Field("sailingtime") String sailingtime,
													@Field("savatype") String savatype,
													@Field("remark") String remark,
													@Field("responsePlans") ArrayList<ResponsePlan> responsePlans,
													@Field("timeRequirements") String timeRequirements,
													@Field("responseProgress") String responseProgress,
													@Field("seating") String seating,
													@Field("token") String token,
													@Field("responsePlansStr") String responsePlansStr
	);

	
	/**
	 *基本信息
	 */

    @FormUrlEncoded
	@POST("personalCenter")
	Observable<BaseResponse<PersonCenterBean>> personalCenter(@Field("employeeId") String employeeId
			,@Field("token") String token
	);
	/**
	 *我的订单列表
	 */

    @FormUrlEncoded
	@POST("myOrderListForApp")
	Observable<BaseResponse<TransactionOrderBean>> myOrderListForApp(@Field("employeeId") String employeeId
			,@Field("demandProgress") String demandProgress
			,@Field("orderType") int orderType
			,@Field("page") int page
			,@Field("token") String token
			,@Field("demandType")String demandType
	);

	/**
	 *我发布的需求
	 */

	@FormUrlEncoded
	@POST("findMyPublish")
	Observable<BaseResponse<TransactionReleaseBean>> findMyPublish(@Field("demandprogress") String demandprogress
			,@Field("orderType") int orderType
			,@Field("page") int page
			,@Field("token") String token
			,@Field("demandType") String demandType
	);

	/**
	 *收藏列表
	 */

    @FormUrlEncoded
	@POST("collectList")
	Observable<BaseResponse<HomeLeftBean>> collectList(@Field("employeeId") String employeeId
			,@Field("token") String token
			,@Field("page") int page
	);


	/**
	 *我的意向列表
	 */

    @FormUrlEncoded
	@POST("myListOfIntentionsForApp")
	Observable<BaseResponse<TransactionBean>> myListOfIntentionsForApp(@Field("employeeId") String employeeId
			,@Field("responseProgress") String responseProgress
			,@Field("orderType") int orderType
			,@Field("page") int page
			,@Field("token") String token
	);

	/**
	 *校验密码
	 */

    @FormUrlEncoded
	@POST("validPassword")
	Observable<BaseResponse<String>> validPassword(@Field("employeeId") String employeeId
			,@Field("password") String password
			,@Field("token") String token
	);

	/**
	 *发送邮件验证码
	 */

    @FormUrlEncoded
	@POST("sendEmailMessage")
	Observable<BaseResponse<String>> sendEmailMessage(@Field("email") String Email
			,@Field("token") String token
	);


	/**
	 *校验支付密码
	 */

    @FormUrlEncoded
	@POST("validPayPasswordForApp")
	Observable<BaseResponse<String>> validPayPasswordForApp(@Field("employeeId") String employeeId
			,@Field("payPassword") String payPassword
			,@Field("payPasswordType") String payPasswordType
			,@Field("token") String token
	);


	/**
	 *绑定邮箱
	 */

    @FormUrlEncoded
	@POST("bindEmailApp")
	Observable<BaseResponse<String>> bindEmailApp(@Field("employeeId") String employeeId
			,@Field("email") String email
			,@Field("validCode") String validCode
			,@Field("token") String token
	);


	/**
	 *解绑邮箱
	 */

    @FormUrlEncoded
	@POST("unBindEmailApp")
	Observable<BaseResponse<String>> unBindEmailApp(@Field("employeeId") String employeeId
			,@Field("password") String password
			,@Field("token") String token
	);

	/**
	 *保存承运查询需求草稿
	 */

    @FormUrlEncoded
	@POST("saveDraftDemandForAirline")
	Observable<BaseResponse<String>> saveDraftDemandForAirline(@Field("id") String id
			,@Field("contact") String contact
			,@Field("iHome") String iHome
			,@Field("days") String days
			,@Field("aircrfttyp") String aircrfttyp
			,@Field("sailingtime") String sailingtime
			,@Field("periodValidity") String periodValidity
			,@Field("remark") String remark
			,@Field("demandtype") String demandtype
			,@Field("performShift") String performShift
			,@Field("dptTime") String dptTime
			,@Field("subsidypolicy") String subsidypolicy
			,@Field("fixedSubsidyPrice") String fixedSubsidyPrice
			,@Field("bottomSubsidyPrice") String bottomSubsidyPrice
			,@Field("arrvTime") String arrvTime
			,@Field("seating") String seating
			,@Field("plans") String plans
			,@Field("token") String token
	);

	/**
	 *消息
	 */

    @FormUrlEncoded
	@POST("findMessageList")
	Observable<BaseResponse<LeaveMessageBean>> findMessageList(@Field("fromNameId") String fromNameId
			,@Field("page") int page
			,@Field("token") String token
	);

	/**
	 *校验手机号是否有效
	 */

    @FormUrlEncoded
	@POST("verifyThatTheMobilePhoneNumberIsValid")
	Observable<BaseResponse<String>> verifyThatTheMobilePhoneNumberIsValid(@Field("phone") String phone
		  ,@Field("validType") String validType
            ,@Field("token") String token
	);

	/**
	 *验证验证码
	 */

    @FormUrlEncoded
	@POST("validCodeForApp")
	Observable<BaseResponse<String>> validCodeForApp(@Field("phone") String phone
			,@Field("validCode") String validCode
			,@Field("token") String token
	);

	/**
	 *校验支付密码是否可用
	 */

	@FormUrlEncoded
	@POST("validPaymentPasswordAvailability")
	Observable<BaseResponse<String>> validPaymentPasswordAvailability(@Field("employeeId") String employeeId
			,@Field("token") String token
	);



	/**
	 *撤回响应方案
	 */

    @FormUrlEncoded
	@POST("withdrawingResponsePlanByAirportForApp")
	Observable<BaseResponse<String>> withdrawingResponsePlanByAirportForApp(@Field("responsePlanId") String responsePlanId
			,@Field("token") String token
	);

	/**
	 *响应方确认方案
	 */

    @FormUrlEncoded
	@POST("responderConfirmationScheme")
	Observable<BaseResponse<String>> responderConfirmationScheme(@Field("responsePlanId") String responsePlanId
			,@Field("token") String token
	);

	/**
	 *响应方拒绝并撤回
	 */

    @FormUrlEncoded
	@POST("responderRefuseDAndWithDrawForApp")
	Observable<BaseResponse<String>> responderRefuseDAndWithDrawForApp(@Field("responsePlanId") String responsePlanId
			,@Field("token") String token
	);

	/**
	 *确认方案
	 */

    @FormUrlEncoded
	@POST("consoleConfirmPlanForApp")
	Observable<BaseResponse<String>> consoleConfirmPlanForApp(@Field("responsePlanId") String responsePlanId
			,@Field("token") String token
	);

	/**
	 *修改头像
	 */

    @FormUrlEncoded
	@POST("changeHeadPicture")
	Observable<BaseResponse<String>> changeHeadPicture(@Field("employeeId") String employeeId
			,@Field("picdata") String picdata
			,@Field("token") String token
	);

	/**
	 *更改留言查看状态
	 */

    @FormUrlEncoded
	@POST("updateMessageBoardState")
	Observable<BaseResponse<String>> updateMessageBoardState(@Field("fromNameId") int fromNameId
			,@Field("toNameId") int toNameId
			,@Field("responsePlanId") int responsePlanId
			,@Field("token") String token
	);


	/**
	 *信息中心--详情页
	 */

    @FormUrlEncoded
	@POST("getMessageDetail")
	Observable<BaseResponse<MessageDetailBean>> getMessageDetail(@Field("fromNameId") int fromNameId
			,@Field("toNameId") int toNameId
			,@Field("responsePlanId") int responsePlanId
			,@Field("page") int page
			,@Field("token") String token
	);

	/**
	 *消息通知列表
	 */

    @FormUrlEncoded
	@POST("getNoticeList")
	Observable<BaseResponse<NoticeBean>> getNoticeList(@Field("fromNameId") String employeeId
			,@Field("page") int page
			,@Field("token") String token
	);

	/**
	 *消息通知改为已读状态
	 */

    @FormUrlEncoded
	@POST("updateNoticeState")
	Observable<BaseResponse<String>> updateNoticeState(@Field("id") int id
			,@Field("token") String token
	);

	/**
	 *显示意向金额
	 */

    @FormUrlEncoded
	@POST("getTheIntentionToIssueTheAmount")
	Observable<BaseResponse<MoneyBean>> getTheIntentionToIssueTheAmount(@Field("token") String token
	);

	/**
	 *显示航线发布金额
	 */

    @FormUrlEncoded
	@POST("getTheRouteIssueAmount")
	Observable<BaseResponse<MoneyBean>> getTheRouteIssueAmount(@Field("token") String token
	);

	/**
	 *留言提交
	 */

    @FormUrlEncoded
	@POST("insertMessage")
	Observable<BaseResponse<String>> insertMessage(@Field("fromNameId") String fromNameId
			,@Field("toNameId") int toNameId
			,@Field("text") String text
			,@Field("responsePlanId") int responsePlanId
			,@Field("token") String token
	);

	/**
	 *获取草稿意向信息
	 */

    @FormUrlEncoded
	@POST("accessToDraftIntentInformation")
	Observable<BaseResponse<DraftBean>> accessToDraftIntentInformation(@Field("demandId") String demandId
			,@Field("token") String token
	);

	/**
	 *重新编辑--回显
	 */

    @FormUrlEncoded
	@POST("getDemandDraftInformation")
	Observable<BaseResponse<DemandDetailBean>> getDemandDraftInformation(@Field("demandId") String demandId
			,@Field("token") String token
	);

	/**
	 *我的需求方案列表
	 */

    @FormUrlEncoded
	@POST("myDemandPlanList")
	Observable<BaseResponse<MyDemandPlans>> myDemandPlanList(@Field("employeeId") String employeeId
			,@Field("demandId") String demandId
			,@Field("token") String token
	);

	/**
	 *我的响应方案列表
	 */

    @FormUrlEncoded
	@POST("myResponsePlanList")
	Observable<BaseResponse<MyBiddingPlanBean>> myResponsePlanList(@Field("employeeId") String employeeId
			,@Field("demandId") int demandId
			,@Field("token") String token
	);

	/**
	 *获取响应方案详情--获取响应方案信息
	 */

    @FormUrlEncoded
	@POST("responsePlanDetailForApp")
	Observable<BaseResponse<PlanDetailBean>> responsePlanDetailForApp(@Field("responsePlanId") int responsePlanId
			,@Field("token") String token
			,@Field("demandId") int demandId
	);

	/**
	 *收藏需求
	 */

    @FormUrlEncoded
	@POST("collectDemand")
	Observable<BaseResponse<String>> collectDemand(@Field("employeeId") String employeeId
			,@Field("demandId") int demandId
			,@Field("token") String token
	);

	/**
	 *取消收藏需求
	 */

    @FormUrlEncoded
	@POST("cancelCollect")
	Observable<BaseResponse<String>> cancelCollect(@Field("employeeId") String employeeId
			,@Field("demandId") int demandId
			,@Field("token") String token
	);

	/**
	 *获取草稿箱显示列表数据
	 */

    @FormUrlEncoded
	@POST("getDraftsDemandsForApp")
	Observable<BaseResponse<DraftItemBean>> getDraftsDemandsForApp(@Field("employeeId") String employeeId
			,@Field("token") String token
			,@Field("page") int page
	);

	/*
	 *查看需求详情
	 */

    @FormUrlEncoded
	@POST("viewDemandDetails")
	Observable<BaseResponse<DemandDetailBean>> viewDemandDetails
			(@Field("employeeId") String employeeId
            ,@Field("token") String token
            ,@Field("demandId") int demandId
	);

	/**
	 *意向方案列表
	 */
    @FormUrlEncoded
	@POST("intentionSchemeList")
	Observable<BaseResponse<MorePlanListBean>> intentionSchemeList(@Field("employeeId") String employeeId
			,@Field("token") String token
			,@Field("demandId") int demandId
	);

	/**
	 *获取意向草稿信息
	 */
    @FormUrlEncoded
	@POST("getIntentionDraftInformation")
	Observable<BaseResponse<IntentionBean>> getIntentionDraftInformation
			(@Field("employeeId") String employeeId
			,@Field("demandId") String demandId
			,@Field("token") String token
	);


	/**
	 * 忘记密码
	 */
	@FormUrlEncoded
	@POST("forgetPassword")
	Observable<BaseResponse<String>> forgetPassword(@Field("phone") String phone, @Field("password") String password);

	/** * 关闭需求
	 * @param employeeId 用户id
	 * @param demandId 需求id
	 * @param anyway 关闭原因
	 * @param token 用户token
	 */
	@FormUrlEncoded
	@POST("lowerShelfDemandForApp")
	Observable<BaseResponse<String>> lowerShelfDemandForApp(@Field("employeeId") String employeeId,
												   @Field("demandId") String demandId,
												   @Field("closeReason")String anyway,
												   @Field("token") String token);

	/**
	 * 一键委托，冻结金额
	 */
	@FormUrlEncoded
	@POST("frozenAmountForApp")
	Observable<BaseResponse<String>> frozenAmountForApp(@Field("demandId") String demandId,
											   @Field("employeeId") String employeeId,
											   @Field("token")String token);

	/**
	 * 一键委托
	 */
	@FormUrlEncoded
	@POST("oneClickCommission")
	Observable<BaseResponse<String>> oneClickCommission(@Field("employeeId") String employeeId,
											   @Field("demandId") String demandId,
											   @Field("token") String token);

	/*
	*短信登录
	 */
	@FormUrlEncoded
	@POST("smLogin")
	Observable<BaseResponse<LoginBean>> smLogin(@Field("mobile") String number,
									   @Field("validCode") String code
   );

}
