package com.quaranex.hjw.net;

import com.zenlenix.f.frame.bean.CommonBean;
import com.quaranex.hjw.bean.ActionRecordBean;
import com.quaranex.hjw.bean.BannerBean;
import com.quaranex.hjw.bean.BusinessBean;
import com.quaranex.hjw.bean.ExcellentBean;
import com.quaranex.hjw.bean.GroupBean;
import com.quaranex.hjw.bean.GroupDataStatisticsBean;
import com.quaranex.hjw.bean.GroupResultBean;
import com.quaranex.hjw.bean.HandleBean;
import com.quaranex.hjw.bean.InventoryBean;
import com.quaranex.hjw.bean.RelativeBean;
import com.quaranex.hjw.bean.SubordinateListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<ActionRecordBean> getActionRecord(
            @Field("action") String action,
            @Field("pageIndex") String pageIndex,
            @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<BannerBean> getBanner(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<BusinessBean> getBusiness(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<ExcellentBean> getExcellent(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<GroupBean> getGroup(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<GroupResultBean> getGroupResult(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<HandleBean> getHandle(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<InventoryBean> getInventory(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<RelativeBean> getRelative(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<SubordinateListBean> getSubordinateList(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<GroupDataStatisticsBean> getGroupStatistics(
            @Field("action") String action);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getAction(@Field("action") String action);


    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> loginOfCode(@Field("action") String actionone, @Field("phoneArea") String phoneAreaone, @Field("account") String accountone, @Field("code") String codetwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> loginOfPassword(@Field("action") String actionone, @Field("phoneArea") String phoneAreaone, @Field("account") String accountone, @Field("pwd") String pwdtwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> registerSubmit(@Field("action") String actionone, @Field("phoneArea") String phoneAreaone, @Field("account") String accountone, @Field("code") String codetwo, @Field("pwd") String pwdthree, @Field("inviteAccount") String inviteAccounttwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getActionPage(@Field("action") String actionone, @Field("logType") String logTypetwo, @Field("pageIndex") String pageIndexthree, @Field("pageSize") String pageSizefour);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getActionByID(@Field("action") String actionone, @Field("id") String idtwo);


    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> verifiedSubmit(@Field("action") String actionone, @Field("renzhengName") String renzhengNametwo, @Field("renzhengType") String renzhengTypethree, @Field("renzhengNo") String renzhengNofour, @Field("renzhengUpImg") String renzhengUpImgfive, @Field("renzhengDownImg") String renzhengDownImgsix);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> bindingWX(@Field("action") String actionone, @Field("id") String id);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getAddressList(@Field("action") String actionone, @Field("addrType") String addrTypetwo, @Field("pageIndex") String pageIndexthree, @Field("pageSize") String pageSizefour);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getAddressArea(@Field("action") String actionone , @Field("code") String codetwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> editAddress(@Field("action") String actionone , @Field("id") String idtwo , @Field("addrType") String addrTypethree , @Field("shipTo") String shipTofour , @Field("phone") String phonefive , @Field("province") String provincesix , @Field("city") String cityseven , @Field("area") String areaeight , @Field("addr") String addrnine);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> parseAddress(@Field("action") String actionone,  @Field("str") String str);
    
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getPaymentList(
            @Field("action") String actionone, @Field("moneyType") String moneyTypetwo, @Field("moneyWay") String moneyWaythree, @Field("orderBy") String orderByfour, @Field("pageIndex") String pageIndexfive, @Field("pageSize") String pageSizesix);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> applicationPayment(@Field("action") String actionone, @Field("getWayId") String getWayIdtwo, @Field("name") String nametwo, @Field("time") String timefour , @Field("bank") String bankfive , @Field("bankNo") String bankNosix , @Field("money") String moneyseven , @Field("affix") String affixeight  , @Field("moneyTitle") String moneyTitlenine);
    
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getByPage(@Field("action") String actionone , @Field("pageIndex") String pageIndex , @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> msgAction(
            @Field("action") String action,
            @Field("ids") String ids);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getVersionInfo(
            @Field("action") String actionone ,
            @Field("appName") String appName ,
            @Field("versionMun") String versionMun);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getByPage(@Field("action") String actionone, @Field("account") String account, @Field("pageIndex") String pageIndextwo, @Field("pageSize") String pageSizethree);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getSingleCommodityOrderData(@Field("action") String actionone, @Field("productItemId") String productItemIdtwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getMixCommodityOrderData(@Field("action") String actionone, @Field("products") String productstwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getShareCode(@Field("action") String actionone, @Field("level") String leveltwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getVoiceCode(@Field("action") String actionone, @Field("phoneArea") String phoneAreaone, @Field("account") String accountone, @Field("type") String typetwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getCode(@Field("action") String actionone, @Field("phoneArea") String phoneAreaone, @Field("account") String accountone);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> scanGoods(@Field("action") String actionone, @Field("serialnumber") String serialnumbertwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitSingleCommodityOrderData(@Field("action") String actionone, @Field("productItemId") String productItemIdtwo, @Field("addrId") String addrIdthree, @Field("orderMark") String orderMarkfour, @Field("payPwd") String payPwdfive);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitMixCommodityOrderData(@Field("action") String actionone, @Field("products") String productstwo, @Field("addrId") String addrIdthree, @Field("orderMark") String orderMarkfour, @Field("payPwd") String payPwdfive);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitScanGoods(@Field("action") String actionone, @Field("serialnumber") String serialnumbertwo, @Field("account") String accountthree);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> searchOrderHistory(@Field("action") String actionone, @Field("saleType") String saleTypetwo, @Field("key") String keytwo, @Field("pageIndex") String pageIndexfour, @Field("pageSize") String pageSizefive);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getOrderHistoryListPage(@Field("action") String actionone, @Field("type") String typetwo, @Field("pageIndex") String pageIndexthree, @Field("pageSize") String pageSizefour);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getScanOrderList(
            @Field("action") String actionone, @Field("key") String keytwo, @Field("pageIndex") String pageIndexthree , @Field("pageSize") String pageSizetwo );

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getHelpList(
            @Field("action") String action,
            @Field("classId") String actionone);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> replaceRecommend(
            @Field("action") String action,
            @Field("inviteAccount") String actionone);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyWarehouse(@Field("action") String actionone, @Field("type") String typetwo, @Field("productName") String productNamethree, @Field("st") String stfour, @Field("et") String etfive, @Field("pageIndex") String pageIndexsix, @Field("pageSize") String pageSizeseven);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyResult(@Field("action") String actionone, @Field("account") String accounttwo, @Field("time") String timethree, @Field("depotType") String depotTypefour, @Field("pageIndex") String pageIndexfive, @Field("pageSize") String pageSizesix);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getGroupList(@Field("action") String actionone, @Field("agencyLevel") String agencyLeveltwo, @Field("relationType") String relationTypethree, @Field("account") String accountfour,  @Field("pageIndex") String pageIndexfour, @Field("pageSize") String pageSizefive);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyGroupResult(@Field("action") String actionone, @Field("account") String account , @Field("time") String time , @Field("pageIndex") String pageIndextwo, @Field("pageSize") String pageSizesix);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getFreightList( @Field("action") String actionone, @Field("moneyType") String moneyTypetwo, @Field("moneyWay") String moneyWaythree, @Field("pageIndex") String pageIndexfour, @Field("pageSize") String pageSizefive);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> editUserInfo(@Field("action") String actionone, @Field("headImg") String headImgtwo, @Field("nick") String nicgthree, @Field("userSex") String userSexfour , @Field("province") String provincefive , @Field("city") String cityfive , @Field("area") String areasize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> cancelOrder(@Field("action") String actionone , @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyVerifyData(@Field("action") String actionone , @Field("account") String account);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> searchWareHistory(@Field("action") String actionone , @Field("type") String typeone , @Field("productName") String productNametwo ,  @Field("pageIndex") String pageIndex ,@Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> outVerify(@Field("action") String actionone , @Field("account") String accounttwo , @Field("remark") String remarkthree);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> passVerify(@Field("action") String actionone , @Field("agencyLevel") String agencyLeveltwo , @Field("account") String account);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> modifyPassword(@Field("action") String actionone ,  @Field("phoneArea") String phoneArea , @Field("account") String account, @Field("code") String codefour , @Field("pwd") String pwdfive);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> payment(@Field("action") String actionone , @Field("money") String moneytwo , @Field("payWay") String payWaythree , @Field("ip") String ipfour);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getUserInfo(@Field("action") String actionone , @Field("projectCode") String projectCodetwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getFreight(@Field("action") String actionone , @Field("productItemId") String productItemId , @Field("addrId") String addrId);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitRefund(@Field("action") String actionone , @Field("id") String id , @Field("money") String money);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getOrderDetail(@Field("action") String actionone , @Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> wxLogin(@Field("action") String actionone , @Field("appCode") String appCode);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> loginBindWx(@Field("action") String actionone , @Field("appCode") String appCode , @Field("phoneArea") String phoneAreatwo , @Field("account") String accountthree, @Field("code") String codefour);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> register(@Field("action") String actionone , @Field("account") String account , @Field("pwd") String pwdtwo , @Field("code") String codethree);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getActionByAccount(@Field("action") String actionone , @Field("account") String accounttwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> searchProxy(@Field("action") String actionone, @Field("type") String typetwo, @Field("name") String nametwo, @Field("pageIndex") String pageIndexfour, @Field("pageSize") String pageSizefive);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitProxyrData(@Field("action") String actionone, @Field("phoneArea") String phoneAreatwo, @Field("account") String accountfour, @Field("name") String namefive, @Field("agencyLevel") String agencyLevelsix);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyWarehouse(@Field("action") String actionone, @Field("account") String account, @Field("depotType") String depotType, @Field("productName") String productNamethree, @Field("st") String stfour, @Field("et") String etfive, @Field("pageIndex") String pageIndexsix, @Field("pageSize") String pageSizeseven);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getCommoditySpec(@Field("action") String actionone, @Field("productCode") String productCode);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> exchangeStock(@Field("action") String actionone, @Field("products") String productstwo);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> outWarehouse(@Field("action") String actionone, @Field("products") String products);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> backStock(@Field("action") String actionone, @Field("account") String account, @Field("products") String pructs);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> moveWarehouse(@Field("action") String actionone, @Field("account") String account, @Field("products") String products, @Field("payPwd") String payPwd);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getOssToken(@Field("action") String action);
}
