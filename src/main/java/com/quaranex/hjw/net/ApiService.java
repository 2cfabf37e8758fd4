/*
 * Declares the backend's HTTP calls as a Retrofit interface, for which Retrofit builds the
 * implementation at runtime. Every method is a form-url-encoded POST to the same relative URL,
 * resolved against the base URL of the Retrofit instance that creates it, so requests differ only
 * in the form fields they carry. The first field of every method is "action", and every other
 * argument, including page numbers, sizes and money amounts, travels as a String. Each call
 * returns an rx Observable whose item is the response body converted into the declared bean type
 * by that Retrofit instance's converter. ApiServiceFactory hands out the single instance used by
 * callers.
 */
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

    /**
     * Paging uses String fields, so callers format numbers themselves: page 2 with 20 items per
     * page is passed as "2" and "20" and sent as pageIndex=2 and pageSize=20.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<ActionRecordBean> getActionRecord(
            @Field("action") String action,
            @Field("pageIndex") String pageIndex,
            @Field("pageSize") String pageSize);

    /**
     * Each call from here through getGroupStatistics sends only the action field and differs from
     * getAction only in the bean type its response is converted into.
     */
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

    /**
     * Generic action-only request whose response is read as CommonBean, so an action needs no
     * dedicated bean to be called.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getAction(@Field("action") String action);


    /**
     * The two login calls share phoneArea and account and differ only in whether the credential is
     * sent as code or as pwd.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> loginOfCode(@Field("action") String action, @Field("phoneArea") String phoneArea, @Field("account") String account, @Field("code") String code);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> loginOfPassword(@Field("action") String action, @Field("phoneArea") String phoneArea, @Field("account") String account, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> registerSubmit(@Field("action") String action, @Field("phoneArea") String phoneArea, @Field("account") String account, @Field("code") String code, @Field("pwd") String pwd, @Field("inviteAccount") String inviteAccount);

    /**
     * Adds a logType filter in front of the usual pageIndex and pageSize pair.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getActionPage(@Field("action") String action, @Field("logType") String logType, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getActionByID(@Field("action") String action, @Field("id") String id);


    /**
     * No multipart body is built here: both image arguments are sent as plain form text next to
     * the name, type and number fields.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> verifiedSubmit(@Field("action") String action, @Field("renzhengName") String renzhengName, @Field("renzhengType") String renzhengType, @Field("renzhengNo") String renzhengNo, @Field("renzhengUpImg") String renzhengUpImg, @Field("renzhengDownImg") String renzhengDownImg);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> bindingWX(@Field("action") String action, @Field("id") String id);

    /**
     * addrType filters the list and is also sent by editAddress, so both calls take the same kind
     * of value for it.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getAddressList(@Field("action") String action, @Field("addrType") String addrType, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getAddressArea(@Field("action") String action , @Field("code") String code);

    /**
     * Each of the nine arguments becomes its own field; with Retrofit's default encoding, spaces
     * and non-ASCII text in shipTo or addr are percent-encoded in the body, so callers pass raw
     * text.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> editAddress(@Field("action") String action , @Field("id") String id , @Field("addrType") String addrType , @Field("shipTo") String shipTo , @Field("phone") String phone , @Field("province") String province , @Field("city") String city , @Field("area") String area , @Field("addr") String addr);

    /**
     * The whole free-form text goes in the single str field.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> parseAddress(@Field("action") String action,  @Field("str") String str);
    
    /**
     * Besides paging, the list is filtered by moneyType and moneyWay and ordered by orderBy;
     * getFreightList sends the same fields except orderBy.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getPaymentList(
            @Field("action") String action, @Field("moneyType") String moneyType, @Field("moneyWay") String moneyWay, @Field("orderBy") String orderBy, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * All nine values, money included, are sent as strings, so the caller decides how an amount is
     * formatted.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> applicationPayment(@Field("action") String action, @Field("getWayId") String getWayId, @Field("name") String name, @Field("time") String time , @Field("bank") String bank , @Field("bankNo") String bankNo , @Field("money") String money , @Field("affix") String affix  , @Field("moneyTitle") String moneyTitle);
    
    /**
     * Overloaded by the four-argument getByPage further down; Java picks between them by argument
     * count, so adding an account argument silently switches the request to the set that includes
     * the account field.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getByPage(@Field("action") String action , @Field("pageIndex") String pageIndex , @Field("pageSize") String pageSize);

    /**
     * ids is a single field, so several identifiers must be combined into one string by the caller
     * before this call.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> msgAction(
            @Field("action") String action,
            @Field("ids") String ids);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getVersionInfo(
            @Field("action") String action ,
            @Field("appName") String appName ,
            @Field("versionMun") String versionMun);

    /**
     * Four-argument overload: account comes between action and the paging pair, so callers must
     * keep that argument order or the values land in the wrong fields.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getByPage(@Field("action") String action, @Field("account") String account, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * Single-product query keyed by one productItemId; getMixCommodityOrderData carries all items
     * in one products string instead.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getSingleCommodityOrderData(@Field("action") String action, @Field("productItemId") String productItemId);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getMixCommodityOrderData(@Field("action") String action, @Field("products") String products);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getShareCode(@Field("action") String action, @Field("level") String level);

    /**
     * Sends the same fields as getCode plus a type field.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getVoiceCode(@Field("action") String action, @Field("phoneArea") String phoneArea, @Field("account") String account, @Field("type") String type);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getCode(@Field("action") String action, @Field("phoneArea") String phoneArea, @Field("account") String account);

    /**
     * submitScanGoods sends the same serialnumber together with an account.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> scanGoods(@Field("action") String action, @Field("serialnumber") String serialnumber);

    /**
     * The two submit calls mirror the two order-data queries: the same productItemId or products
     * argument, plus addrId, orderMark and payPwd.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitSingleCommodityOrderData(@Field("action") String action, @Field("productItemId") String productItemId, @Field("addrId") String addrId, @Field("orderMark") String orderMark, @Field("payPwd") String payPwd);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitMixCommodityOrderData(@Field("action") String action, @Field("products") String products, @Field("addrId") String addrId, @Field("orderMark") String orderMark, @Field("payPwd") String payPwd);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitScanGoods(@Field("action") String action, @Field("serialnumber") String serialnumber, @Field("account") String account);

    /**
     * saleType and key narrow the search; getOrderHistoryListPage pages by type alone without a
     * key.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> searchOrderHistory(@Field("action") String action, @Field("saleType") String saleType, @Field("key") String key, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getOrderHistoryListPage(@Field("action") String action, @Field("type") String type, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getScanOrderList(
            @Field("action") String action, @Field("key") String key, @Field("pageIndex") String pageIndex , @Field("pageSize") String pageSize );

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getHelpList(
            @Field("action") String action,
            @Field("classId") String classId);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> replaceRecommend(
            @Field("action") String action,
            @Field("inviteAccount") String inviteAccount);

    /**
     * Seven-argument overload; the eight-argument getProxyWarehouse further down adds account and
     * sends its category as depotType instead of type, so the field name sent depends on which
     * overload the argument count selects.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyWarehouse(@Field("action") String action, @Field("type") String type, @Field("productName") String productName, @Field("st") String st, @Field("et") String et, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * Same account, time and paging fields as getProxyGroupResult, plus a depotType filter.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyResult(@Field("action") String action, @Field("account") String account, @Field("time") String time, @Field("depotType") String depotType, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * agencyLevel and relationType filter the group list; account is sent alongside them before
     * the paging pair.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getGroupList(@Field("action") String action, @Field("agencyLevel") String agencyLevel, @Field("relationType") String relationType, @Field("account") String account,  @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyGroupResult(@Field("action") String action, @Field("account") String account , @Field("time") String time , @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getFreightList( @Field("action") String action, @Field("moneyType") String moneyType, @Field("moneyWay") String moneyWay, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * Sends the profile as six separate fields; any argument passed as null is dropped from the
     * body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> editUserInfo(@Field("action") String action, @Field("headImg") String headImg, @Field("nick") String nick, @Field("userSex") String userSex , @Field("province") String province , @Field("city") String city , @Field("area") String area);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> cancelOrder(@Field("action") String action , @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyVerifyData(@Field("action") String action , @Field("account") String account);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> searchWareHistory(@Field("action") String action , @Field("type") String type , @Field("productName") String productName ,  @Field("pageIndex") String pageIndex ,@Field("pageSize") String pageSize);

    /**
     * outVerify and passVerify both identify the target by account; the first adds a remark, the
     * second an agencyLevel.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> outVerify(@Field("action") String action , @Field("account") String account , @Field("remark") String remark);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> passVerify(@Field("action") String action , @Field("agencyLevel") String agencyLevel , @Field("account") String account);

    /**
     * Sends the same fields as registerSubmit without inviteAccount.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> modifyPassword(@Field("action") String action ,  @Field("phoneArea") String phoneArea , @Field("account") String account, @Field("code") String code , @Field("pwd") String pwd);

    /**
     * The ip value is whatever the caller passes; nothing here fills it in.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> payment(@Field("action") String action , @Field("money") String money , @Field("payWay") String payWay , @Field("ip") String ip);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getUserInfo(@Field("action") String action , @Field("projectCode") String projectCode);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getFreight(@Field("action") String action , @Field("productItemId") String productItemId , @Field("addrId") String addrId);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitRefund(@Field("action") String action , @Field("id") String id , @Field("money") String money);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getOrderDetail(@Field("action") String action , @Field("orderNo") String orderNo);

    /**
     * wxLogin sends only the appCode; loginBindWx sends that appCode together with the same
     * phoneArea, account and code fields as loginOfCode.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> wxLogin(@Field("action") String action , @Field("appCode") String appCode);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> loginBindWx(@Field("action") String action , @Field("appCode") String appCode , @Field("phoneArea") String phoneArea , @Field("account") String account, @Field("code") String code);

    /**
     * Unlike registerSubmit, this registration call sends no phoneArea or inviteAccount.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> register(@Field("action") String action , @Field("account") String account , @Field("pwd") String pwd , @Field("code") String code);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getActionByAccount(@Field("action") String action , @Field("account") String account);

    /**
     * Paged search filtered by type and name.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> searchProxy(@Field("action") String action, @Field("type") String type, @Field("name") String name, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * Sends phoneArea and account like the login calls, plus name and agencyLevel.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> submitProxyrData(@Field("action") String action, @Field("phoneArea") String phoneArea, @Field("account") String account, @Field("name") String name, @Field("agencyLevel") String agencyLevel);

    /**
     * Eight-argument overload of getProxyWarehouse: adds account and uses depotType where the
     * seven-argument form uses type.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getProxyWarehouse(@Field("action") String action, @Field("account") String account, @Field("depotType") String depotType, @Field("productName") String productName, @Field("st") String st, @Field("et") String et, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getCommoditySpec(@Field("action") String action, @Field("productCode") String productCode);

    /**
     * exchangeStock and outWarehouse send only the products string; backStock adds an account, and
     * moveWarehouse adds both an account and payPwd.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> exchangeStock(@Field("action") String action, @Field("products") String products);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> outWarehouse(@Field("action") String action, @Field("products") String products);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> backStock(@Field("action") String action, @Field("account") String account, @Field("products") String products);

    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> moveWarehouse(@Field("action") String action, @Field("account") String account, @Field("products") String products, @Field("payPwd") String payPwd);

    /**
     * Action-only request that, unlike getAction's siblings above, is given its own name while
     * still returning CommonBean.
     */
    @FormUrlEncoded
    @POST("appapi?appid=a01")
    Observable<CommonBean> getOssToken(@Field("action") String action);
}
