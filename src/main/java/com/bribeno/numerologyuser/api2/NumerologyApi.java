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

import g.r.b_2;
import g.r.d_2;
import g.r.e_2;
import g.r.j;
import g.r.m;
import g.r.o;
import g.r.r;

import h.c_2;

import okhttp3.MultipartBody;

/**
 * NumerologyApi：后端 API 接口定义。
 */
public interface NumerologyApi {
    // ========== 首页模块 ==========

    @e_2("api/ml/personalCenter/getPersonalMessage")
    c_2<GetPersonalMessageBean> getPersonalMessages(
            @r("userId") String userId,
            @r("messageType") String messageType,
            @r("pageNum") String pageNum,
            @r("pageSize") String pageSize);

    /**
     * Takes no parameters, so the recommended list is the same for every user; personalisation can
     * only come from server-side state.
     */
    @e_2("api/ml/homePage/recommendTheMaster")
    c_2<HomeBean> getRecommendMasters();

    /**
     * Every filter is sent as a query parameter, including pageNum and pageSize, which are strings
     * rather than numbers; callers must format them themselves.
     */
    @e_2("api/ml/homePage/getMoreMaster")
    c_2<HomeBean> getMoreMasters(
            @r("twoTag") String twoTag,
            @r("status") String status,
            @r("liveStatus") String liveStatus,
            @r("sex") String sex,
            @r("sort") String sort,
            @r("pageNum") String pageNum,
            @r("pageSize") String pageSize);

    /**
     * The type value selects which tarot draw the server performs; the result shape is always
     * TarotResultBean.
     */
    @e_2("api/ml/homePage/issueTarot")
    c_2<TarotResultBean> issueTarot(@r("type") String type);

    /**
     * Both consName and type go as query parameters; the server combines them to pick which luck
     * reading to return.
     */
    @e_2("api/ml/homePage/starLuck")
    c_2<TodayLuckyBean> getStarLuck(
            @r("consName") String consName,
            @r("type") String type);

    @e_2("api/ml/homePage/selectDreamBigType")
    c_2<DreamBigTypeBean> getDreamBigTypes();

    /**
     * Seven independent query filters; title, name, bigType, smallType and initia can be combined,
     * and paging is also passed as strings.
     */
    @e_2("api/ml/homePage/selectDream")
    c_2<DreamSearchBean> searchDreams(
            @r("title") String title,
            @r("name") String name,
            @r("bigType") String bigType,
            @r("smallType") String smallType,
            @r("initia") String initia,
            @r("pageNum") String pageNum,
            @r("pageSize") String pageSize);

    /**
     * Configuration is fetched with no arguments, so the response is global rather than per user.
     */
    @e_2("api/ml/homePage/configManager")
    c_2<ConfigBean> getConfig();

    @e_2("api/ml/homePage/selectHotDream")
    c_2<HotSearchBean> getHotSearchWords();

    /**
     * Paged like the other list calls, with type, age and name as optional filters on the query
     * string.
     */
    @e_2("api/ml/homePage/lightManager")
    c_2<QfContentBean> getLightMasters(
            @r("type") String type,
            @r("age") String age,
            @r("name") String name,
            @r("pageNum") String pageNum,
            @r("pageSize") String pageSize);
    // ========== 资讯模块 ==========

    @e_2("api/ml/information/getInformation")
    c_2<InfomationBean> getInformationList(
            @r("openId") String openId,
            @r("auditStatus") String auditStatus,
            @r("shelvesStatus") String shelvesStatus,
            @r("delFlag") String delFlag,
            @r("pageNum") String pageNum,
            @r("pageSize") String pageSize);

    /**
     * Detail lookup by a single id passed on the query string.
     */
    @e_2("api/ml/information/getInformationById")
    c_2<InfoDetailBean> getInformationById(@r("id") String id);

    /**
     * Both the viewed id and the viewing userId are sent so the response can reflect the caller's
     * relation to that page.
     */
    @e_2("api/ml/information/getUserById")
    c_2<MasterPageBean> getMasterPage(
            @r("id") String id,
            @r("userId") String userId);

    /**
     * Saving a collection links a memberId to an informationId; it returns only the common
     * BaseBean status.
     */
    @e_2("api/ml/information/save")
    c_2<BaseBean> collectInformation(
            @r("memberId") String memberId,
            @r("informationId") String informationId);

    // ========== 用户登录模块 ==========

    @e_2("api/ml/userLogin/sendSms")
    c_2<BaseBean> sendSmsCode(
            @r("phone") String phone,
            @r("userType") String userType,
            @r("type") String type);

    /**
     * Form-encoded POST; registrationId is sent with the phone and code so the server can
     * associate a push target with the new account.
     */
    @d_2
    @m("api/ml/userLogin/phoneRegister")
    c_2<LoginBean> registerByPhone(
            @b_2("phone") String phone,
            @b_2("code") String code,
            @b_2("type") String type,
            @b_2("registrationId") String registrationId);

    /**
     * Same form fields as registration plus userType, which distinguishes the kind of account
     * logging in.
     */
    @d_2
    @m("api/ml/userLogin/phoneLogin")
    c_2<LoginBean> loginByPhone(
            @b_2("phone") String phone,
            @b_2("code") String code,
            @b_2("registrationId") String registrationId,
            @b_2("userType") String userType);

    /**
     * Although under login, this is a generic dictionary lookup filtered by name, type and status.
     */
    @d_2
    @m("api/ml/userLogin/dict")
    c_2<LiveListHeadBean> getDictList(
            @b_2("dictName") String dictName,
            @b_2("dictType") String dictType,
            @b_2("status") String status);

    // ========== 个人中心模块 ==========

    @d_2
    @m("api/ml/personalCenter/save")
    c_2<PersonSaveBean> savePersonalInfo(
            @b_2("id") String id,
            @b_2("nickName") String nickName,
            @b_2("sex") String sex,
            @b_2("header") String header,
            @b_2("birthday") String birthday,
            @b_2("address") String address,
            @b_2("detailedAddress") String detailedAddress);

    /**
     * Sent as a form field in a POST even though it only reads data.
     */
    @d_2
    @m("api/ml/personalCenter/getMyInformation")
    c_2<MyInformationBean> getMyInformation(@b_2("id") String id);

    /**
     * Paged list of followed entries for one userId.
     */
    @d_2
    @m("api/ml/personalCenter/getMyFocus")
    c_2<MyAttentionBean> getMyFocus(
            @b_2("userId") String userId,
            @b_2("pageNum") String pageNum,
            @b_2("pageSize") String pageSize);

    /**
     * orderStatusList is a single string field, so several statuses must be joined into one value
     * by the caller.
     */
    @d_2
    @m("api/ml/personalCenter/getMyOrder")
    c_2<SSOrderBean> getMyOrders(
            @b_2("type") String type,
            @b_2("userId") String userId,
            @b_2("orderStatusList") String orderStatusList,
            @b_2("pageNum") String pageNum,
            @b_2("pageSize") String pageSize);

    /**
     * The same endpoint both follows and unfollows; delFlag decides which.
     */
    @d_2
    @m("api/ml/personalCenter/saveFocus")
    c_2<BaseBean> saveFocus(
            @b_2("userId") String userId,
            @b_2("gmId") String gmId,
            @b_2("delFlag") String delFlag);

    /**
     * The three ratings are Long values, unlike most fields here, which are strings.
     */
    @d_2
    @m("api/ml/personalCenter/saveEvaluate")
    c_2<BaseBean> saveEvaluate(
            @b_2("attitude") Long attitude,
            @b_2("accurate") Long accurate,
            @b_2("price") Long price,
            @b_2("orderNo") String orderNo);

    /**
     * messageStatus narrows which messages are counted for the user.
     */
    @d_2
    @m("api/ml/personalCenter/getMessageCount")
    c_2<MessageCountBean> getMessageCount(
            @b_2("userId") String userId,
            @b_2("messageStatus") String messageStatus);

    // ========== 订单模块 ==========

    @d_2
    @m("api/ml/Order/save")
    c_2<OrderInfoBean> saveOrder(
            @b_2("id") String id,
            @b_2("type") String type,
            @b_2("gmId") Long gmId,
            @b_2("isComputer") String isComputer,
            @b_2("userId") Long userId,
            @b_2("oneTag") String oneTag,
            @b_2("twoTag") String twoTag,
            @b_2("question") String question,
            @b_2("price") String price,
            @b_2("source") String source,
            @b_2("fType") String fType,
            @b_2("fName") String fName,
            @b_2("orderStatus") String orderStatus,
            @b_2("liveId") String liveId,
            @b_2("liveNumber") String liveNumber,
            @b_2("orderUserInfo") String orderUserInfo);

    /**
     * Same endpoint as saveOrder; only the refund fields and status are sent, so the server must
     * update an existing order by id.
     */
    @d_2
    @m("api/ml/Order/save")
    c_2<OrderInfoBean> saveRefund(
            @b_2("id") String id,
            @b_2("refundReason") String refundReason,
            @b_2("refundInstructions") String refundInstructions,
            @b_2("orderStatus") String orderStatus);

    /**
     * Also posts to Order/save with a partial field set; userDel marks a user-side deletion
     * alongside the status change.
     */
    @d_2
    @m("api/ml/Order/save")
    c_2<BaseBean> updateOrderStatus(
            @b_2("id") String id,
            @b_2("orderStatus") String orderStatus,
            @b_2("userDel") String userDel);

    /**
     * Query parameters twoTag and orderId let the server pick a master for that order's category.
     */
    @e_2("api/ml/Order/randomMaster")
    c_2<MasterPageBean> getRandomMaster(
            @r("twoTag") String twoTag,
            @r("orderId") String orderId);

    /**
     * A separate refund path from saveRefund, sent as a GET with query parameters.
     */
    @e_2("api/ml/Order/tradeRefund")
    c_2<BaseBean> refundTrade(
            @r("orderId") String orderId,
            @r("reason") String reason,
            @r("instructions") String instructions);

    // ========== 支付模块 ==========

    @d_2
    @m("api/ml/WxPayment/wxpayOrder")
    c_2<WxwalletorderBean> createWxPayOrder(
            @b_2("price") String price,
            @b_2("orderNo") String orderNo,
            @b_2("android") String android);

    /**
     * The amount is a string; it is forwarded unchanged to create the payment.
     */
    @d_2
    @m("api/ml/alipay/app/pay")
    c_2<AlipayWalletOrderBean> createAlipayOrder(
            @b_2("type") String type,
            @b_2("totalAmount") String totalAmount,
            @b_2("outTradeNo") String outTradeNo);

    /**
     * Video purchases build the WeChat order from userId and videoId only, so the price is decided
     * on the server.
     */
    @d_2
    @m("api/ml/allVideo/wxPayTrade")
    c_2<WxwalletorderBean> wxPayTrade(
            @b_2("userId") String userId,
            @b_2("videoId") String videoId);

    /**
     * Alipay counterpart of wxPayTrade, with its own response type VideoALiPayBean.
     */
    @d_2
    @m("api/ml/allVideo/aliPayTrade")
    c_2<VideoALiPayBean> aliPayTrade(
            @b_2("userId") String userId,
            @b_2("videoId") String videoId);

    // ========== 视频模块 ==========

    @d_2
    @m("api/ml/allVideo/allLiveOrVideoList")
    c_2<AllLiveOrVideoListBean> getAllLiveOrVideoList(
            @b_2("userId") String userId,
            @b_2("classType") String classType,
            @b_2("keyWords") String keyWords,
            @b_2("pageNum") String pageNum,
            @b_2("pageSize") String pageSize);

    /**
     * The userId lets the detail response reflect whether this user has paid for the item.
     */
    @d_2
    @m("api/ml/allVideo/allLiveOrVideoDetail")
    c_2<VideoPayDetailBean> getVideoPayDetail(
            @b_2("id") String id,
            @b_2("userId") String userId);

    /**
     * Paged history of purchased videos for one user.
     */
    @d_2
    @m("api/ml/allVideo/buyVideoRecordList")
    c_2<BuyVideoRecordListBean> getBuyVideoRecords(
            @b_2("userId") String userId,
            @b_2("pageNum") String pageNum,
            @b_2("pageSize") String pageSize);

    /**
     * Returns the service phone number; userId is the only form field.
     */
    @d_2
    @m("api/ml/allVideo/customerServicePhone")
    c_2<CallPhoneBean> getCustomerServicePhone(@b_2("userId") String userId);

    // ========== 直播模块 ==========

    @e_2("api/ml/appLive/genUserSig")
    c_2<UserSigBean> getUserSig(@r("userid") String userId);

    /**
     * The id is passed as a query parameter to list the counselling services for that entry.
     */
    @e_2("api/ml/appLive/serviceList")
    c_2<CounselingBean> getCounselingServices(@r("id") String id);

    // ========== 问答模块 ==========

    @e_2("api/ml/homePage/getQuestion")
    c_2<QsProblemBean> getQuestions(@r("twoTag") String twoTag);

    // ========== 塔罗牌模块 ==========

    @e_2("api/ml/homePage/tarotQuestion")
    c_2<TarotListBean> getTarotQuestions(
            @r("name") String name,
            @r("type") String type,
            @r("pageNum") String pageNum,
            @r("pageSize") String pageSize);

    // ========== 首页模块（补充 Banner） ==========

    @d_2
    @m("api/ml/homePage/getBanner")
    c_2<BannersBean> getBanners(
            @b_2("position") String position,
            @b_2("isShow") String isShow,
            @b_2("delFlag") String delFlag);

    // ========== 文件上传模块 ==========

    @j
    @m("api/ml/upload/common/upload")
    c_2<UploadImgBean> uploadImage(@o MultipartBody.Part file);}
