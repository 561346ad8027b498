/*
 * Declares the client's HTTP contract with the backend as a Retrofit interface, covering home
 * content, news, login, personal center, orders, payment, video, live, Q&A, tarot, banners and
 * image upload. Each method maps to one relative path, which is resolved against the base URL the
 * Retrofit instance is built with. GET methods send their arguments as query parameters,
 * form-encoded POST methods send them as form fields, and uploadImage sends a single multipart
 * part. Every method returns an RxJava 1 Observable that emits the parsed response bean, so
 * callers subscribe and pick threads themselves. Null arguments are left out of the query or form
 * instead of being sent as empty values.
 */
package com.bribeno.numerologyuser.api2;

import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.model.AlipayWalletOrderBean;
import com.bribeno.numerologyuser.model.AllLiveOrVideoListBean;
import com.bribeno.numerologyuser.model.BannersBean;
import com.bribeno.numerologyuser.model.BuyVideoRecordListBean;
import com.bribeno.numerologyuser.model.CallPhoneBean;
import com.bribeno.numerologyuser.model.ConfigBean;
import com.bribeno.numerologyuser.model.CounselingBean;
import com.bribeno.numerologyuser.model.DreamBigTypeBean;
import com.bribeno.numerologyuser.model.DreamSearchBean;
import com.bribeno.numerologyuser.model.GetPersonalMessageBean;
import com.bribeno.numerologyuser.model.HomeBean;
import com.bribeno.numerologyuser.model.HotSearchBean;
import com.bribeno.numerologyuser.model.InfoDetailBean;
import com.bribeno.numerologyuser.model.InfomationBean;
import com.bribeno.numerologyuser.model.LiveListHeadBean;
import com.bribeno.numerologyuser.model.LoginBean;
import com.bribeno.numerologyuser.model.MasterPageBean;
import com.bribeno.numerologyuser.model.MessageCountBean;
import com.bribeno.numerologyuser.model.MyAttentionBean;
import com.bribeno.numerologyuser.model.MyInformationBean;
import com.bribeno.numerologyuser.model.OrderInfoBean;
import com.bribeno.numerologyuser.model.PersonSaveBean;
import com.bribeno.numerologyuser.model.QfContentBean;
import com.bribeno.numerologyuser.model.QsProblemBean;
import com.bribeno.numerologyuser.model.SSOrderBean;
import com.bribeno.numerologyuser.model.TarotListBean;
import com.bribeno.numerologyuser.model.TarotResultBean;
import com.bribeno.numerologyuser.model.TodayLuckyBean;
import com.bribeno.numerologyuser.model.UploadImgBean;
import com.bribeno.numerologyuser.model.UserSigBean;
import com.bribeno.numerologyuser.model.VideoALiPayBean;
import com.bribeno.numerologyuser.model.VideoPayDetailBean;
import com.bribeno.numerologyuser.model.WxwalletorderBean;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * NumerologyApi：后端 API 接口定义。
 */
public interface NumerologyApi {
    // ========== 首页模块 ==========

    @GET("api/ml/personalCenter/getPersonalMessage")
    Observable<GetPersonalMessageBean> getPersonalMessages(
            @Query("userId") String userId,
            @Query("messageType") String messageType,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);

    /**
     * Takes no parameters and returns the same HomeBean type as getMoreMasters below, so one bean
     * class parses both the recommended list and the filtered list.
     */
    @GET("api/ml/homePage/recommendTheMaster")
    Observable<HomeBean> getRecommendMasters();

    /**
     * All filters and paging values are strings, and a null filter drops out of the query
     * entirely; for example getMoreMasters(null, null, null, null, null, "1", "10") requests only
     * pageNum=1&pageSize=10.
     */
    @GET("api/ml/homePage/getMoreMaster")
    Observable<HomeBean> getMoreMasters(
            @Query("twoTag") String twoTag,
            @Query("status") String status,
            @Query("liveStatus") String liveStatus,
            @Query("sex") String sex,
            @Query("sort") String sort,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);

    /**
     * The type string is passed through unchanged as the type query parameter; which values it
     * accepts is decided by the server.
     */
    @GET("api/ml/homePage/issueTarot")
    Observable<TarotResultBean> issueTarot(@Query("type") String type);

    /**
     * Both consName and type are URL-encoded into the query string by Retrofit, so a non-ASCII
     * sign name is sent percent-encoded rather than raw.
     */
    @GET("api/ml/homePage/starLuck")
    Observable<TodayLuckyBean> getStarLuck(
            @Query("consName") String consName,
            @Query("type") String type);

    @GET("api/ml/homePage/selectDreamBigType")
    Observable<DreamBigTypeBean> getDreamBigTypes();

    /**
     * Each criterion that is null is omitted from the query; the key for the sixth parameter is
     * spelled initia, so the Java parameter can be renamed but the annotation string must stay
     * exactly as written.
     */
    @GET("api/ml/homePage/selectDream")
    Observable<DreamSearchBean> searchDreams(
            @Query("title") String title,
            @Query("name") String name,
            @Query("bigType") String bigType,
            @Query("smallType") String smallType,
            @Query("initia") String initia,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);

    @GET("api/ml/homePage/configManager")
    Observable<ConfigBean> getConfig();

    @GET("api/ml/homePage/selectHotDream")
    Observable<HotSearchBean> getHotSearchWords();

    /**
     * Pages through entries with optional type, age and name filters; age is a string like every
     * other parameter here, so any numeric check is left to the caller or the server.
     */
    @GET("api/ml/homePage/lightManager")
    Observable<QfContentBean> getLightMasters(
            @Query("type") String type,
            @Query("age") String age,
            @Query("name") String name,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);
    // ========== 资讯模块 ==========

    @GET("api/ml/information/getInformation")
    Observable<InfomationBean> getInformationList(
            @Query("openId") String openId,
            @Query("auditStatus") String auditStatus,
            @Query("shelvesStatus") String shelvesStatus,
            @Query("delFlag") String delFlag,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);

    @GET("api/ml/information/getInformationById")
    Observable<InfoDetailBean> getInformationById(@Query("id") String id);

    /**
     * Sends both the target id and the viewer's userId; MasterPageBean is also the response type
     * of getRandomMaster, so changing that bean affects both endpoints.
     */
    @GET("api/ml/information/getUserById")
    Observable<MasterPageBean> getMasterPage(
            @Query("id") String id,
            @Query("userId") String userId);

    /**
     * Declared as GET, so memberId and informationId travel in the URL query string rather than in
     * a request body.
     */
    @GET("api/ml/information/save")
    Observable<BaseBean> collectInformation(
            @Query("memberId") String memberId,
            @Query("informationId") String informationId);

    // ========== 用户登录模块 ==========

    @GET("api/ml/userLogin/sendSms")
    Observable<BaseBean> sendSmsCode(
            @Query("phone") String phone,
            @Query("userType") String userType,
            @Query("type") String type);

    /**
     * Form-encoded POST whose reply parses into the same LoginBean as loginByPhone; registrationId
     * is sent alongside phone and code.
     */
    @FormUrlEncoded
    @POST("api/ml/userLogin/phoneRegister")
    Observable<LoginBean> registerByPhone(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("type") String type,
            @Field("registrationId") String registrationId);

    @FormUrlEncoded
    @POST("api/ml/userLogin/phoneLogin")
    Observable<LoginBean> loginByPhone(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("registrationId") String registrationId,
            @Field("userType") String userType);

    /**
     * Dictionary lookup by name, type and status, posted as a form, with the reply parsed into
     * LiveListHeadBean.
     */
    @FormUrlEncoded
    @POST("api/ml/userLogin/dict")
    Observable<LiveListHeadBean> getDictList(
            @Field("dictName") String dictName,
            @Field("dictType") String dictType,
            @Field("status") String status);

    // ========== 个人中心模块 ==========

    @FormUrlEncoded
    @POST("api/ml/personalCenter/save")
    Observable<PersonSaveBean> savePersonalInfo(
            @Field("id") String id,
            @Field("nickName") String nickName,
            @Field("sex") String sex,
            @Field("header") String header,
            @Field("birthday") String birthday,
            @Field("address") String address,
            @Field("detailedAddress") String detailedAddress);

    @FormUrlEncoded
    @POST("api/ml/personalCenter/getMyInformation")
    Observable<MyInformationBean> getMyInformation(@Field("id") String id);

    /**
     * Paged list for userId, with pageNum and pageSize passed as strings such as "1" and "20".
     */
    @FormUrlEncoded
    @POST("api/ml/personalCenter/getMyFocus")
    Observable<MyAttentionBean> getMyFocus(
            @Field("userId") String userId,
            @Field("pageNum") String pageNum,
            @Field("pageSize") String pageSize);

    /**
     * orderStatusList is one string field, so several statuses must already be combined into a
     * single value by the caller; the form sends it as given.
     */
    @FormUrlEncoded
    @POST("api/ml/personalCenter/getMyOrder")
    Observable<SSOrderBean> getMyOrders(
            @Field("type") String type,
            @Field("userId") String userId,
            @Field("orderStatusList") String orderStatusList,
            @Field("pageNum") String pageNum,
            @Field("pageSize") String pageSize);

    /**
     * One endpoint serves both adding and removing: the delFlag sent with the userId and gmId pair
     * is what tells the cases apart, and its meaning is fixed by the server.
     */
    @FormUrlEncoded
    @POST("api/ml/personalCenter/saveFocus")
    Observable<BaseBean> saveFocus(
            @Field("userId") String userId,
            @Field("gmId") String gmId,
            @Field("delFlag") String delFlag);

    /**
     * The three ratings are Long, unlike the strings used elsewhere; Retrofit converts each to its
     * decimal text, so 5L is sent as attitude=5, and a null rating is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/ml/personalCenter/saveEvaluate")
    Observable<BaseBean> saveEvaluate(
            @Field("attitude") Long attitude,
            @Field("accurate") Long accurate,
            @Field("price") Long price,
            @Field("orderNo") String orderNo);

    /**
     * Counts messages for userId filtered by messageStatus and returns them as MessageCountBean.
     */
    @FormUrlEncoded
    @POST("api/ml/personalCenter/getMessageCount")
    Observable<MessageCountBean> getMessageCount(
            @Field("userId") String userId,
            @Field("messageStatus") String messageStatus);

    // ========== 订单模块 ==========

    @FormUrlEncoded
    @POST("api/ml/Order/save")
    Observable<OrderInfoBean> saveOrder(
            @Field("id") String id,
            @Field("type") String type,
            @Field("gmId") Long gmId,
            @Field("isComputer") String isComputer,
            @Field("userId") Long userId,
            @Field("oneTag") String oneTag,
            @Field("twoTag") String twoTag,
            @Field("question") String question,
            @Field("price") String price,
            @Field("source") String source,
            @Field("fType") String fType,
            @Field("fName") String fName,
            @Field("orderStatus") String orderStatus,
            @Field("liveId") String liveId,
            @Field("liveNumber") String liveNumber,
            @Field("orderUserInfo") String orderUserInfo);

    /**
     * Shares the api/ml/Order/save path with saveOrder and updateOrderStatus; only the supplied
     * fields differ, here id plus refund reason, instructions and orderStatus, so the server tells
     * the cases apart from the form contents.
     */
    @FormUrlEncoded
    @POST("api/ml/Order/save")
    Observable<OrderInfoBean> saveRefund(
            @Field("id") String id,
            @Field("refundReason") String refundReason,
            @Field("refundInstructions") String refundInstructions,
            @Field("orderStatus") String orderStatus);

    /**
     * Same save path again, sending only id, orderStatus and userDel, and parsing the reply as a
     * plain BaseBean instead of OrderInfoBean.
     */
    @FormUrlEncoded
    @POST("api/ml/Order/save")
    Observable<BaseBean> updateOrderStatus(
            @Field("id") String id,
            @Field("orderStatus") String orderStatus,
            @Field("userDel") String userDel);

    /**
     * GET with twoTag and orderId whose reply uses the same MasterPageBean as getMasterPage.
     */
    @GET("api/ml/Order/randomMaster")
    Observable<MasterPageBean> getRandomMaster(
            @Query("twoTag") String twoTag,
            @Query("orderId") String orderId);

    /**
     * Sent as GET, so the free-text reason and instructions are URL-encoded into the query string,
     * and longer text makes a longer URL.
     */
    @GET("api/ml/Order/tradeRefund")
    Observable<BaseBean> refundTrade(
            @Query("orderId") String orderId,
            @Query("reason") String reason,
            @Query("instructions") String instructions);

    // ========== 支付模块 ==========

    @FormUrlEncoded
    @POST("api/ml/WxPayment/wxpayOrder")
    Observable<WxwalletorderBean> createWxPayOrder(
            @Field("price") String price,
            @Field("orderNo") String orderNo,
            @Field("android") String android);

    /**
     * Takes type, totalAmount and outTradeNo, whereas createWxPayOrder above takes price, orderNo
     * and an android field; amounts are strings in both, so formatting such as "9.90" is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/ml/alipay/app/pay")
    Observable<AlipayWalletOrderBean> createAlipayOrder(
            @Field("type") String type,
            @Field("totalAmount") String totalAmount,
            @Field("outTradeNo") String outTradeNo);

    /**
     * Posts only userId and videoId, and the reply reuses WxwalletorderBean from createWxPayOrder.
     */
    @FormUrlEncoded
    @POST("api/ml/allVideo/wxPayTrade")
    Observable<WxwalletorderBean> wxPayTrade(
            @Field("userId") String userId,
            @Field("videoId") String videoId);

    /**
     * Same two fields as wxPayTrade, but the reply is parsed into VideoALiPayBean rather than
     * AlipayWalletOrderBean.
     */
    @FormUrlEncoded
    @POST("api/ml/allVideo/aliPayTrade")
    Observable<VideoALiPayBean> aliPayTrade(
            @Field("userId") String userId,
            @Field("videoId") String videoId);

    // ========== 视频模块 ==========

    @FormUrlEncoded
    @POST("api/ml/allVideo/allLiveOrVideoList")
    Observable<AllLiveOrVideoListBean> getAllLiveOrVideoList(
            @Field("userId") String userId,
            @Field("classType") String classType,
            @Field("keyWords") String keyWords,
            @Field("pageNum") String pageNum,
            @Field("pageSize") String pageSize);

    /**
     * Detail for one item by id, with userId sent in the same form.
     */
    @FormUrlEncoded
    @POST("api/ml/allVideo/allLiveOrVideoDetail")
    Observable<VideoPayDetailBean> getVideoPayDetail(
            @Field("id") String id,
            @Field("userId") String userId);

    /**
     * Paged purchase records for userId, with paging values as strings.
     */
    @FormUrlEncoded
    @POST("api/ml/allVideo/buyVideoRecordList")
    Observable<BuyVideoRecordListBean> getBuyVideoRecords(
            @Field("userId") String userId,
            @Field("pageNum") String pageNum,
            @Field("pageSize") String pageSize);

    /**
     * Takes only userId and returns the reply as CallPhoneBean.
     */
    @FormUrlEncoded
    @POST("api/ml/allVideo/customerServicePhone")
    Observable<CallPhoneBean> getCustomerServicePhone(@Field("userId") String userId);

    // ========== 直播模块 ==========

    @GET("api/ml/appLive/genUserSig")
    Observable<UserSigBean> getUserSig(@Query("userid") String userId);

    /**
     * Single id query parameter whose reply parses into CounselingBean.
     */
    @GET("api/ml/appLive/serviceList")
    Observable<CounselingBean> getCounselingServices(@Query("id") String id);

    // ========== 问答模块 ==========

    @GET("api/ml/homePage/getQuestion")
    Observable<QsProblemBean> getQuestions(@Query("twoTag") String twoTag);

    // ========== 塔罗牌模块 ==========

    @GET("api/ml/homePage/tarotQuestion")
    Observable<TarotListBean> getTarotQuestions(
            @Query("name") String name,
            @Query("type") String type,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize);

    // ========== 首页模块（补充 Banner） ==========

    @FormUrlEncoded
    @POST("api/ml/homePage/getBanner")
    Observable<BannersBean> getBanners(
            @Field("position") String position,
            @Field("isShow") String isShow,
            @Field("delFlag") String delFlag);

    // ========== 文件上传模块 ==========

    @Multipart
    @POST("api/ml/upload/common/upload")
    Observable<UploadImgBean> uploadImage(@Part MultipartBody.Part file);}
