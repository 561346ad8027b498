/*
 * Wraps each remote call of NumerologyApi in a static helper so screens never deal with Retrofit
 * directly. Every helper builds a NumerologyApi implementation from the inherited getRetrofit(),
 * calls one endpoint with its arguments, and passes the resulting Observable through the inherited
 * applySchedulers. Most helpers return that Observable for the caller to subscribe to. The load*
 * helpers subscribe themselves with a BaseLoadPresenter bound to the given activity and report
 * rows or errors to a PagedListLoader under the caller's requestId. Every paged call sends the
 * page number and a fixed page size of 10 as strings, and the class keeps no state between calls.
 */
package com.bribeno.numerologyuser.net.api;

import cn.rallera.cplibrary.util.EmptyUtils;

import com.bribeno.numerologyuser.base.BaseActivity;
import com.bribeno.numerologyuser.model.AlipayWalletOrderBean;
import com.bribeno.numerologyuser.model.AllLiveOrVideoListBean;
import com.bribeno.numerologyuser.model.AllOrderParameterBean;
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
import com.bribeno.numerologyuser.api2.NumerologyApi;
import com.bribeno.numerologyuser.callback.BaseBean;
import com.bribeno.numerologyuser.callback.BaseLoadPresenter;
import com.bribeno.numerologyuser.callback.PagedListLoader;
import com.google.gson.Gson;

import rx.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends the callback package's class of the same simple name, which supplies getRetrofit and
 * applySchedulers; the fully qualified name in the extends clause is what lets the two share the
 * name ApiClient.
 */
public class ApiClient extends com.bribeno.numerologyuser.callback.ApiClient {
    /**
     * 上传图片素材
     */
    public static Observable<UploadImgBean> uploadImage(File file) {
        // The file becomes the body of a single part with media type multipart/form-data; OkHttp
        // reads the file only when the request body is written, so the file has to still exist at
        // that point.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and uses the file's own name as the filename, so
        // /sdcard/a.jpg is sent with the filename a.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        // Retrofit's create builds an implementation of the NumerologyApi interface on each call;
        // every helper below repeats this create, call and applySchedulers sequence.
        Observable<UploadImgBean> api = getRetrofit().create(NumerologyApi.class).uploadImage(body);
        return applySchedulers(api);
    }


    /**
     * 手机号登录
     */
    public static Observable<LoginBean> loginByPhone(String phone, String code, String registrationId, String userType) {
        // Phone, code, registrationId and userType are forwarded exactly as given; the helper does
        // no checking of its own, so empty values reach the endpoint unchanged.
        Observable<LoginBean> api = getRetrofit().create(NumerologyApi.class)
                .loginByPhone(phone, code, registrationId, userType);
        return applySchedulers(api);
    }

    /**
     * 手机号注册
     */
    public static Observable<LoginBean> registerByPhone(String phone, String code,
                                                          String type, String registrationId) {
        // The parameter order differs from loginByPhone: type comes before registrationId here,
        // and that order is kept when calling registerByPhone.
        Observable<LoginBean> api = getRetrofit().create(NumerologyApi.class).registerByPhone(phone, code, type, registrationId);
        return applySchedulers(api);
    }

    /**
     * 首页推荐大师
     */
    public static Observable<HomeBean> fetchHome() {
        // HomeBean is also the response type of loadMoreMasters, so one model describes both the
        // recommended list and each page of filtered masters.
        Observable<HomeBean> api = getRetrofit().create(NumerologyApi.class).getRecommendMasters();
        return applySchedulers(api);
    }

    //关注大师、取消关注
    public static Observable<BaseBean> saveFocus(String userId, String gmId, String delFlag) {
        // One endpoint serves both following and unfollowing; delFlag is forwarded as given, and
        // none of its values is interpreted here.
        Observable<BaseBean> api = getRetrofit().create(NumerologyApi.class).saveFocus(userId, gmId, delFlag);
        return applySchedulers(api);
    }


    /**
     * 验证码
     */
    public static Observable<BaseBean> sendSmsCode(String phone, String userType, String type) {
        Observable<BaseBean> api = getRetrofit().create(NumerologyApi.class).sendSmsCode(phone, userType, type);
        return applySchedulers(api);
    }


    /**
     * 今日幸运
     */
    public static Observable<TodayLuckyBean> fetchTodayLucky(String consName, String type) {
        Observable<TodayLuckyBean> api = getRetrofit().create(NumerologyApi.class).getStarLuck(consName, type);
        return applySchedulers(api);
    }

    /**
     * 微信支付
     */
    public static Observable<WxwalletorderBean> createWxOrder(String userId, String videoId) {
        // Returns the same WxwalletorderBean type as createFreeWxOrder, but this order is keyed by
        // user and video rather than by price and order number.
        Observable<WxwalletorderBean> api = getRetrofit().create(NumerologyApi.class)
                .wxPayTrade(userId, videoId);
        return applySchedulers(api);
    }

    /**
     * 免费咨询调起微信支付
     */
    public static Observable<WxwalletorderBean> createFreeWxOrder(String price, String orderNo) {
        // The third argument to createWxPayOrder is always the literal "0", so callers of this
        // helper cannot set it.
        Observable<WxwalletorderBean> api = getRetrofit().create(NumerologyApi.class)
                .createWxPayOrder(price, orderNo,"0");
        return applySchedulers(api);
    }


    /**
     * 请求购买视频字典接口
     */
    public static Observable<LiveListHeadBean> fetchLiveListHead(String dictName, String dictType, String status) {
        Observable<LiveListHeadBean> api = getRetrofit().create(NumerologyApi.class).getDictList(dictName,dictType, status);
        return applySchedulers(api);
    }

    /**
     * 我的-基本信息
     */
    public static Observable<MyInformationBean> fetchMyInformation(String id) {
        Observable<MyInformationBean> api = getRetrofit().create(NumerologyApi.class).getMyInformation(id);
        return applySchedulers(api);
    }
    /**
     * 我的-大师详情
     */
    public static Observable<MasterPageBean> fetchMasterPage(String id, String userId) {
        Observable<MasterPageBean> api = getRetrofit().create(NumerologyApi.class).getMasterPage(id, userId);
        return applySchedulers(api);
    }

    /**
     * 获取周公解梦大类型
     */
    public static Observable<DreamBigTypeBean> fetchDreamTypes() {
        Observable<DreamBigTypeBean> api = getRetrofit().create(NumerologyApi.class).getDreamBigTypes();
        return applySchedulers(api);
    }

    //产生热搜
    public static Observable<HotSearchBean> fetchHotSearch() {
        Observable<HotSearchBean> api = getRetrofit().create(NumerologyApi.class).getHotSearchWords();
        return applySchedulers(api);
    }

    //我的-退款申请
    public static Observable<BaseBean> fetchRefund(String orderId, String reason, String instructions) {
        // Calls refundTrade with an order id, a reason and instructions, and returns only a
        // BaseBean.
        Observable<BaseBean> api = getRetrofit().create(NumerologyApi.class).refundTrade(orderId, reason, instructions);
        return applySchedulers(api);
    }

    //填写订单接口
    public static Observable<OrderInfoBean> saveRefund(String id, String refundReason, String refundInstructions, String orderStatus) {
        // Carries the same reason and instructions as fetchRefund but also sends an orderStatus,
        // uses a different endpoint and returns an OrderInfoBean.
        Observable<OrderInfoBean> api = getRetrofit().create(NumerologyApi.class).saveRefund(id, refundReason, refundInstructions, orderStatus);
        return applySchedulers(api);
    }

    //资讯详情
    public static Observable<InfoDetailBean> fetchInfoDetail(String id) {
        Observable<InfoDetailBean> api = getRetrofit().create(NumerologyApi.class).getInformationById(id);
        return applySchedulers(api);
    }

    //banner
    public static Observable<BannersBean> fetchBanners(String position, String isShow, String delFlag) {
        Observable<BannersBean> api = getRetrofit().create(NumerologyApi.class).getBanners(position, isShow, delFlag);
        return applySchedulers(api);
    }

    public static Observable<QsProblemBean> fetchQsProblem(String twoTag) {
        Observable<QsProblemBean> api = getRetrofit().create(NumerologyApi.class).getQuestions(twoTag);
        return applySchedulers(api);
    }

    public static Observable<TarotResultBean> fetchTarotResult(String type) {
        Observable<TarotResultBean> api = getRetrofit().create(NumerologyApi.class).issueTarot(type);
        return applySchedulers(api);
    }

    public static Observable<CounselingBean> fetchCounseling(String id) {
        Observable<CounselingBean> api = getRetrofit().create(NumerologyApi.class).getCounselingServices(id);
        return applySchedulers(api);
    }

    //保存个人信息
    public static Observable<PersonSaveBean> savePersonInfo(String id, String nickName,
                                                               String sex, String header,
                                                               String birthday, String address, String detailedAddress) {
        // All seven values are strings, including sex and birthday, and are sent in parameter
        // order; any formatting has to be done by the caller.
        Observable<PersonSaveBean> api = getRetrofit().create(NumerologyApi.class)
                .savePersonalInfo(id, nickName, sex, header, birthday, address, detailedAddress);
        return applySchedulers(api);
    }

    /**
     * 视频详细请求
     */
    public static Observable<VideoPayDetailBean> fetchVideoPayDetail(String id, String userId) {
        Observable<VideoPayDetailBean> api = getRetrofit().create(NumerologyApi.class).getVideoPayDetail(id, userId);
        return applySchedulers(api);
    }

    //请求情感咨询详情列表
    public static void loadQfContent(BaseActivity baseActivity, String type, String age, String name, final int requestId, int currentPage, final PagedListLoader
            loader) {
        // currentPage is turned into text by concatenation, so page 3 is sent as "3", and the page
        // size is the string "10". The subscription is made here, so the method returns nothing
        // and results reach the caller only through the loader.
        applySchedulers(getRetrofit().create(NumerologyApi.class).getLightMasters(type, age, name, currentPage+"", 10 + ""))
                .subscribe(new BaseLoadPresenter<QfContentBean>(baseActivity) {
                    @Override
                    protected void onSuccess(QfContentBean listData) {
                        // The guard covers both a null response and a response without a data
                        // object; in either case the loader still gets a success call, with a null
                        // list.
                        if (listData != null && listData.getData() != null) {
                            loader.onLoadSuccess(requestId, listData.getData().getRows());
                        } else {
                            // The raw List cast gives the bare null a static type, so the call
                            // resolves to the onLoadSuccess form that takes a List.
                            loader.onLoadSuccess(requestId, (List) null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors carry the same requestId as successes, so a single loader can
                        // tell apart several lists it asked for.
                        loader.onLoadError(requestId, e);
                    }
                });
    }

    //保存订单状态，修改订单状态
    public static Observable<BaseBean> updateOrderStatus(String id, String orderStatus, String userDel) {
        Observable<BaseBean> api = getRetrofit().create(NumerologyApi.class).updateOrderStatus(id, orderStatus, userDel);
        return applySchedulers(api);
    }

    //收藏资讯
    public static Observable<BaseBean> collectInformation(String memberId, String informationId) {
        Observable<BaseBean> api = getRetrofit().create(NumerologyApi.class).collectInformation(memberId, informationId);
        return applySchedulers(api);
    }

    //获取随机一位在线的风语者
    public static Observable<MasterPageBean> fetchRandomMaster(String twoTag, String orderId) {
        Observable<MasterPageBean> api = getRetrofit().create(NumerologyApi.class).getRandomMaster(twoTag, orderId);
        return applySchedulers(api);
    }

    //获取userSig端到端内容
    public static Observable<UserSigBean> fetchUserSig(String userId) {
        Observable<UserSigBean> api = getRetrofit().create(NumerologyApi.class).getUserSig(userId);
        return applySchedulers(api);
    }

    public static Observable<CallPhoneBean> fetchCallPhone() {
        Observable<CallPhoneBean> api = getRetrofit().create(NumerologyApi.class).getCustomerServicePhone("");
        return applySchedulers(api);
    }

    //获取个人消息列表
    public static void loadPersonalMessage(BaseActivity baseActivity, String messageType, final int requestId, int currentPage, final PagedListLoader
            loader) {
        // The user id is read from the activity's application object at call time instead of being
        // passed in as a parameter.
        applySchedulers(getRetrofit().create(NumerologyApi.class).getPersonalMessages(baseActivity.getBaseApplication().getUserId(), messageType, currentPage+"", 10 + ""))
                .subscribe(new BaseLoadPresenter<GetPersonalMessageBean>(baseActivity) {
                    @Override
                    protected void onSuccess(GetPersonalMessageBean listData) {
                        // getData() is handed to the loader as returned, with no null checks like
                        // those in loadQfContent.
                        loader.onLoadSuccess(requestId, listData.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }

    //保存大师-评分
    public static Observable<BaseBean> saveEvaluate(
            Long attitude, Long accurate, Long price, String orderNo) {
        // The three counts are passed in the order attitude, accurate, price, followed by orderNo.
        Observable<BaseBean> api = getRetrofit().create(NumerologyApi.class).saveEvaluate(
                attitude, accurate, price, orderNo);
        // The scores are boxed Long values, so a null score is passed on to the endpoint and not
        // rejected here.
        return applySchedulers(api);
    }

    //周公解梦搜索数据
    public static void loadDreamSearch(BaseActivity baseActivity, String title, String name, String bigType, String smallType, String initia, final int requestId, int currentPage, final PagedListLoader
            loader) {
        // title, name, bigType, smallType and initia are forwarded unchanged; paging works the
        // same way as in the other loaders.
        applySchedulers(getRetrofit().create(NumerologyApi.class).searchDreams(title, name, bigType, smallType, initia, currentPage+"", 10 + ""))
                .subscribe(new BaseLoadPresenter<DreamSearchBean>(baseActivity) {
                    @Override
                    protected void onSuccess(DreamSearchBean listData) {
                        if (listData != null && listData.getData() != null) {
                            loader.onLoadSuccess(requestId, listData.getData().getRows());
                        } else {
                            loader.onLoadSuccess(requestId, (List) null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }

    //支付宝支付
    public static Observable<VideoALiPayBean> fetchVideoAlipay(String userId, String videoId) {
        // The Alipay counterpart of createWxOrder: it takes the same userId and videoId but
        // returns a VideoALiPayBean.
        Observable<VideoALiPayBean> api = getRetrofit().create(NumerologyApi.class)
                .aliPayTrade(userId, videoId);
        return applySchedulers(api);
    }

    //填写订单接口获取订单-首页
    public static void loadSsOrders(BaseActivity baseActivity, String type, String userId, String orderStatusList, final int requestId, int currentPage, final PagedListLoader
            loader) {
        // orderStatusList is passed as one string, not as a collection, next to type and userId.
        applySchedulers(getRetrofit().create(NumerologyApi.class).getMyOrders(type, userId, orderStatusList, currentPage+"", 10 + ""))
                .subscribe(new BaseLoadPresenter<SSOrderBean>(baseActivity) {
                    @Override
                    protected void onSuccess(SSOrderBean listData) {
                        loader.onLoadSuccess(requestId, listData.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }

    //获取消息个数
    public static Observable<MessageCountBean> fetchMessageCount(String userId, String messageStatus) {
        Observable<MessageCountBean> api = getRetrofit().create(NumerologyApi.class).getMessageCount(userId, messageStatus);
        return applySchedulers(api);
    }

    //初始化配置
    public static Observable<ConfigBean> fetchConfig(){
        Observable<ConfigBean> api = getRetrofit().create(NumerologyApi.class).getConfig();
        return applySchedulers(api);
    }

    //我的关注
    public static void loadMyAttention(BaseActivity baseActivity, String userId, final int requestId, int currentPage, final PagedListLoader
            loader) {
        applySchedulers(getRetrofit().create(NumerologyApi.class).getMyFocus(userId, currentPage+"",  10 + ""))
                .subscribe(new BaseLoadPresenter<MyAttentionBean>(baseActivity) {
                    @Override
                    protected void onSuccess(MyAttentionBean listData) {
                        // Rows are read from getMasterInfoList() inside data, not from the
                        // getRows() path that the dream and tarot loaders use.
                        loader.onLoadSuccess(requestId, listData.getData().getMasterInfoList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }

    /**
     * type, totalAmount and outTradeNo are forwarded in that order; unlike fetchVideoAlipay, this
     * order is not tied to a video.
     */
    public static Observable<AlipayWalletOrderBean> createAlipayOrder(String type, String totalAmount, String outTradeNo) {
        Observable<AlipayWalletOrderBean> api = getRetrofit().create(NumerologyApi.class)
                .createAlipayOrder(type,totalAmount,outTradeNo);
        return applySchedulers(api);
    }

    //保存订单
    public static Observable<OrderInfoBean> createOrderFromParams(AllOrderParameterBean parameterBean) {
        // gmId and userId are parsed to Long, and a value EmptyUtils reports as empty becomes
        // null, so "42" is sent as 42L. A non-numeric value such as "4a" makes Long.valueOf throw
        // NumberFormatException here, before any Observable exists. orderUserInfo is sent as one
        // JSON string built by Gson, and a null object becomes the text null.
        Observable<OrderInfoBean> api = getRetrofit().create(NumerologyApi.class)
                .saveOrder(parameterBean.getId(),
                        parameterBean.getType(),
                        EmptyUtils.isEmptyString(parameterBean.getGmId())?null:Long.valueOf(parameterBean.getGmId()),
                        parameterBean.getIsComputer(), EmptyUtils.isEmptyString(parameterBean.getUserId())?null:Long.valueOf(parameterBean.getUserId()),
                        parameterBean.getOneTag(), parameterBean.getTwoTag(), parameterBean.getQuestion(),
                        parameterBean.getPrice(),parameterBean.getSource(),
                        parameterBean.getfType(),parameterBean.getfName(),parameterBean.getOrderStatus(),
                        parameterBean.getLiveId(),parameterBean.getLiveNumber(),new Gson().toJson(parameterBean.getOrderUserInfo()));
        return applySchedulers(api);
    }

    /**
     * The five filters twoTag, status, liveStatus, sex and sort are forwarded in that order, and
     * each page is parsed as a HomeBean.
     */
    public static void loadMoreMasters(BaseActivity baseActivity, String twoTag, String status, String liveStatus, String sex, String sort, final int requestId, int currentPage, final PagedListLoader
            loader) {
        // Pages through the filtered masters with a page size of 10 and passes the data straight to
        // the loader.
        applySchedulers(getRetrofit().create(NumerologyApi.class).getMoreMasters(twoTag, status,liveStatus, sex, sort, currentPage+"",  10 + ""))
                .subscribe(new BaseLoadPresenter<HomeBean>(baseActivity) {
                    @Override
                    protected void onSuccess(HomeBean listData) {
                        loader.onLoadSuccess(requestId, listData.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
    //视频购买记录
    public static void loadBuyVideoRecords(BaseActivity baseActivity, String userId, final int requestId, int currentPage, final PagedListLoader loader) {
        // Pages through the given user's purchase records with the shared page size and passes
        // getData() to the loader.
        applySchedulers(getRetrofit().create(NumerologyApi.class).getBuyVideoRecords(userId, currentPage+"", 10 + ""))
                .subscribe(new BaseLoadPresenter<BuyVideoRecordListBean>(baseActivity) {
                    @Override
                    protected void onSuccess(BuyVideoRecordListBean listData) {
                        loader.onLoadSuccess(requestId, listData.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }

    //视频直播列表
    public static void loadLiveOrVideoList(BaseActivity baseActivity, String userId,String classType, String keyWords, final int requestId, int currentPage, final PagedListLoader
            loader) {
        // userId, classType and keyWords are forwarded unchanged; requestId and currentPage work
        // as in the other loaders.
        applySchedulers(getRetrofit().create(NumerologyApi.class).getAllLiveOrVideoList(userId,classType, keyWords, currentPage+"", 10 + ""))
                .subscribe(new BaseLoadPresenter<AllLiveOrVideoListBean>(baseActivity) {
                    @Override
                    protected void onSuccess(AllLiveOrVideoListBean listData) {
                        // Unlike loadQfContent, the non-null branch forwards getData() itself
                        // rather than a rows field inside it.
                        if (listData != null && listData.getData() != null){
                            loader.onLoadSuccess(requestId, listData.getData());
                        }else {
                            loader.onLoadSuccess(requestId, (List)null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }

    //运势资讯列表
    public static void loadInfomations(BaseActivity baseActivity, String openId, String auditStatus, String shelvesStatus, String delFlag, final int requestId, int currentPage, final PagedListLoader
            loader) {
        // openId, auditStatus, shelvesStatus and delFlag are all forwarded as strings; the helper
        // supplies none of them itself.
        applySchedulers(getRetrofit().create(NumerologyApi.class).getInformationList(openId, auditStatus, shelvesStatus, delFlag, currentPage+"", 10 + ""))
                .subscribe(new BaseLoadPresenter<InfomationBean>(baseActivity) {
                    @Override
                    protected void onSuccess(InfomationBean listData) {
                        loader.onLoadSuccess(requestId, listData.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }

    //大师塔罗牌问题列表
    public static void loadTarotList(BaseActivity baseActivity, String name, String type, final int requestId, int currentPage, final PagedListLoader
            loader) {
        applySchedulers(getRetrofit().create(NumerologyApi.class).getTarotQuestions(name, type, currentPage+"", 10 + ""))
                .subscribe(new BaseLoadPresenter<TarotListBean>(baseActivity) {
                    @Override
                    protected void onSuccess(TarotListBean listData) {
                        // Reads rows through getData().getRows(), the same two-level path as
                        // loadDreamSearch, but without its null guard.
                        loader.onLoadSuccess(requestId, listData.getData().getRows());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.onLoadError(requestId, e);
                    }
                });
    }
}
