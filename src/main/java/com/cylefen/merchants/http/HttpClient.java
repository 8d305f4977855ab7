/*
 * Declares the merchant app's HTTP API as a Retrofit interface. Each method maps to a POST on a
 * path relative to a base URL and returns an RxJava Observable of the parsed response bean. The
 * nested Builder gets implementations from BuildFactory for one of two base paths, ending in user/
 * or content/, and callers then subscribe to the Observable it returns. Most methods send named
 * form fields, some send a field map the caller builds, two upload multipart parts, and a few send
 * no parameters at all. Under Retrofit's RxJava adapter a non-2xx reply reaches the subscriber as
 * an HttpException, the case that ErrorHandler.handleHttpError inspects.
 */
package com.cylefen.merchants.http;

import com.cylefen.merchants.bean.AccountsBean;
import com.cylefen.merchants.bean.ApplicantBean;
import com.cylefen.merchants.bean.AreaBean;
import com.cylefen.merchants.bean.BankBean;
import com.cylefen.merchants.bean.BaseBean;
import com.cylefen.merchants.bean.BonusReceiveBean;
import com.cylefen.merchants.bean.CommentBean;
import com.cylefen.merchants.bean.CommentDataBean;
import com.cylefen.merchants.bean.CommentManageBean;
import com.cylefen.merchants.bean.CommentMessageBean;
import com.cylefen.merchants.bean.CommentReadBean;
import com.cylefen.merchants.bean.CommodityBean;
import com.cylefen.merchants.bean.CouponsBean;
import com.cylefen.merchants.bean.CouponsReceiveBean;
import com.cylefen.merchants.bean.GoodsCommentListBean;
import com.cylefen.merchants.bean.GoodsDetailBean;
import com.cylefen.merchants.bean.HeadImgBean;
import com.cylefen.merchants.bean.HomeBean;
import com.cylefen.merchants.bean.ImageBean;
import com.cylefen.merchants.bean.IntegralBean;
import com.cylefen.merchants.bean.IntegralDetailBean;
import com.cylefen.merchants.bean.IntegralRecordBean;
import com.cylefen.merchants.bean.LoginBean;
import com.cylefen.merchants.bean.LookHouseCodeBean;
import com.cylefen.merchants.bean.MerchantsDetailBean;
import com.cylefen.merchants.bean.MobileBean;
import com.cylefen.merchants.bean.NotReadBean;
import com.cylefen.merchants.bean.OrderListBean;
import com.cylefen.merchants.bean.PayRecordBean;
import com.cylefen.merchants.bean.PositionBean;
import com.cylefen.merchants.bean.PositionDetails;
import com.cylefen.merchants.bean.ResumeBean;
import com.cylefen.merchants.bean.RulesBean;
import com.cylefen.merchants.bean.SalesDetailBean;
import com.cylefen.merchants.bean.ScoreAndMoneyBean;
import com.cylefen.merchants.bean.ScoreBean;
import com.cylefen.merchants.bean.StoreCardBean;
import com.cylefen.merchants.bean.TypeBean;
import com.cylefen.merchants.bean.UpdateAppBean;
import com.cylefen.merchants.bean.UseCouponsBean;
import com.cylefen.merchants.bean.UseIntegralBean;
import com.cylefen.merchants.bean.UserInfoBean;
import com.cylefen.merchants.bean.WXPayInfo;
import com.cylefen.merchants.http.utils.BuildFactory;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface HttpClient{

    /**
     * Holds no state. Each factory hands BuildFactory this interface together with a fixed base
     * that ends in "/". Retrofit rejects a base URL without the trailing slash. The slash also
     * keeps the user or content segment when relative paths are resolved against it. Without it,
     * "info/login" would replace that segment instead of following it.
     */
    class Builder{
        /**
         * Builds the client under the user/ base. For example, the path "info/modifyPwd" is sent
         * to a path ending in user/info/modifyPwd.
         */
        public static HttpClient createUserClient(){
            return BuildFactory.getInstance().create(HttpClient.class, "https://api.shop.example/user/");
        }
        /**
         * Builds the same interface under the content/ base. Every declared path therefore lands
         * under content/ when called through this client. For example, "comment/listComment"
         * resolves to a path ending in content/comment/listComment.
         */
        public static HttpClient createContentClient(){
            return BuildFactory.getInstance().create(HttpClient.class, "https://api.shop.example/content/");
        }
    }

    /**
     * 登录 for user 接口
     */
    @FormUrlEncoded
    @POST("info/login")
    Observable<LoginBean> login(@Field("mobile") String mobile,
                                @Field("password") String password,
                                @Field("isAdmin") String islocal);
    /**
     * The form keys come entirely from the caller's map, so nothing here fixes which fields reach
     * the server. Every value must be non-null, or Retrofit throws while building the request. The
     * reply is parsed into LookHouseCodeBean, not BaseBean.
     */
    @FormUrlEncoded
    @POST("common/sendSmsCode")
    Observable<LookHouseCodeBean> sendSmsCode(@FieldMap Map<String, String> params);

    /**
     * Sends the mobile, smsCode and randNum trio that register, resetPassword, modifyMobile and
     * loginByMobile also send. randNum is an int, so it is always present in the form: a value of
     * 0 still goes out as randNum=0. A null mobile or smsCode is simply omitted.
     */
    @FormUrlEncoded
    @POST("common/verifySms")
    Observable<BaseBean> verifySmsCode( @Field("mobile") String mobile,
                                        @Field("smsCode") String smsCode,
                                        @Field("randNum") int randNum);

    /**
     * Sends six form fields in the order declared. randNum and roleId are ints and always present,
     * and the four String fields are omitted when null. The reply is parsed into HeadImgBean, the
     * same type that uploadHeadImage returns, not into LoginBean.
     */
    @FormUrlEncoded
    @POST("info/register")
    Observable<HeadImgBean> register(
            @Field("mobile") String mobile,
            @Field("positionId") String positionId,
            @Field("smsCode") String smsCode,
            @Field("randNum") int randNum,
            @Field("roleId") int roleId,
            @Field("password") String password);

    /**
     * level is always sent. A null positionId is left out, so a request with level 1 and a null id
     * carries only level=1.
     */
    @FormUrlEncoded
    @POST("common/listPosition")
     Observable<AreaBean> listPositions(@Field("level") int level, @Field("positionId") String positionId);

    //上传头像
    @Multipart
    @POST("info/modifyHead")
    Observable<HeadImgBean> uploadHeadImage(@Part MultipartBody.Part file);

    /**
     * The form body carries only isAdmin, here typed as an int. login sends the same key as a
     * String taken from its islocal parameter. No token or credential is passed through this
     * method. The reply is parsed into the same LoginBean as login and loginByMobile.
     */
    @FormUrlEncoded
    @POST("info/loginByToken")
    Observable<LoginBean> loginByToken(@Field("isAdmin") int isAdmin);
    /**
     * Unlike modifyPassword, no old password is sent. The request pairs newPwd with mobile,
     * smsCode and randNum.
     */
    @FormUrlEncoded
    @POST("info/forgetPwd")
    Observable<BaseBean> resetPassword(@Field("newPwd") String newPwd,
                                       @Field("mobile") String mobile,
                                       @Field("smsCode") String smsCode,
                                       @Field("randNum") int randNum);
    /**
     * Takes oldPwd and newPwd and no SMS fields. passwordLevel is an int, so it is always
     * included.
     */
    @FormUrlEncoded
    @POST("info/modifyPwd")
    Observable<BaseBean> modifyPassword( @Field("oldPwd") String oldPwd,
                                         @Field("newPwd") String newPwd,
                                         @Field("passwordLevel") int passwordLevel);
    /**
     * Uses the same mobile, smsCode and randNum fields as verifySmsCode.
     */
    @FormUrlEncoded
    @POST("info/modifyMobile")
    Observable<BaseBean> modifyMobile( @Field("mobile") String mobile,
                                       @Field("smsCode") String smsCode,
                                       @Field("randNum") int randNum);

    /**
     * Sends no password: the request is mobile, smsCode and randNum. The reply is parsed into
     * LoginBean, as with login and loginByToken.
     */
    @FormUrlEncoded
    @POST("info/loginByMobile")
    Observable<LoginBean> loginByMobile(@Field("mobile") String mobile,
                                        @Field("smsCode") String smsCode,
                                        @Field("randNum") int randNum);

    @POST("info/upgradeRole")
    Observable<BaseBean> upgradeRole();
    /**
     * 消息中心　 for user 接口
     */

    @FormUrlEncoded
    @POST("comment/listComment")
    Observable<CommentMessageBean> listComments(@Field("page") int page,
                                                @Field("pageSize") int pageSize,
                                                @Field("plate") String plate,
                                                @Field("type") int type,
                                                @Field("storeId") String storeId);

    /**
     * 返回未读总数
     * @param plate
     * @return
     */
    @FormUrlEncoded
    @POST("comment/countNotRead")
    Observable<NotReadBean> countUnreadComments(@Field("plate") String plate);


    /**
     * 查看商家招聘详情 本地
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/local/getRecruitLocal")
    Observable<PositionDetails> getRecruitLocal(@Field("id") String id);

    /**
     * 修改招聘时间 本地
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/local/modifyUpdateTime")
    Observable<BaseBean> modifyRecruitUpdateTime(@Field("id") long id);

    /**
     * 查看招聘列表 本地
     * @param
     * @return
     */

    @FormUrlEncoded
    @POST("recruit/local/listRecruitLocal")
    Observable<PositionBean> listRecruitLocal(@FieldMap Map<String, String> map);

    /**
     * 增加本地招聘信息
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/local/addRecruitLocal")
    Observable<BaseBean> addRecruitLocal(@FieldMap Map<String, String> map);
    /**
     * 更新本地招聘信息
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/local/modifyRecruitLocal")
    Observable<BaseBean> modifyRecruitLocal(@FieldMap Map<String, String> map);

    /**
     * 查看简历列表 本地
     * @param params
     * @return
     */

    @FormUrlEncoded
    @POST("recruit/resume/listResume")
    Observable<ResumeBean> listResumes(@FieldMap Map<String, String> params);


    /**
     * 根据招聘岗位查看简历列表
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/resume/listResumeBySaleMan")
    Observable<ApplicantBean> listResumesBySalesman(@Field("localId") String localId,@Field("noStatus") String noStatus, @Field("page") int page,@Field("pageSize") int pageSize);

    /**
     * 点击简历按钮，简历设置成已读
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/resume/modifyDeliverStatus")
    Observable<BaseBean> modifyDeliverStatus(@Field("deliverId")String id, @Field("status") String status);

    /**
     * 修改备注
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/resume/modifyRemark")
    Observable<BaseBean> modifyResumeRemark(@Field("deliverId")String id, @Field("remark") String remark);

    /**
     * 简历收藏列表
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/resume/listResumeLike")
    Observable<ApplicantBean> listLikedResumes(@Field("type") int type, @Field("page") int page,@Field("pageSize") int pageSize);

    /**
     * 简历收藏
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/resume/addResumeLike")
    Observable<BaseBean> addResumeLike(@Field("resumeId") String resumeId);

    /**
     * 简历取消收藏
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("recruit/resume/removeResumeLike")
    Observable<BaseBean> removeResumeLike(@Field("id") String id);


    /**
     * Sends a single int, flag, that is always present. It takes no plate or storeId, unlike
     * listComments and countUnreadComments.
     */
    @FormUrlEncoded
    @POST("comment/modifyIsReadByFlag")
    Observable<BaseBean> modifyCommentReadFlag(@Field("flag") int flag);


    /*******************************************************优惠券*******************************************************/
    /**
     * 添加优惠券
     * @param  storeId, moneyFull, moneySubtract, allTotal, activityBeginTime, activityEndTime, useRules, showType
     * @return
     */
    @FormUrlEncoded
    @POST("local/store/coupons/addCoupons")
    Observable<BaseBean> addCoupons(@Field("storeId") String storeId,
                                    @Field("moneyFull") String moneyFull,
                                    @Field("moneySubtract") String moneySubtract,
                                    @Field("allTotal") String allTotal,
                                    @Field("activityBeginTime") String activityBeginTime,
                                    @Field("activityEndTime") String activityEndTime,
                                    @Field("useRules") String useRules,
                                    @Field("showType") int  showType);

    /**
     * 查询优惠券
     * @param page,pageSize,storeId,status
     * @return
     */
    @FormUrlEncoded
    @POST("local/store/coupons/listCouponsByStore")
    Observable<CouponsBean> listStoreCoupons(  @Field("page") int page,
                                               @Field("pageSize") int pageSize,
                                               @Field("storeId") String storeId,
                                               @Field("status") int status);
    /**
     * 删除
     * @param couponsId
     * @return
     */
    @FormUrlEncoded
    @POST("local/store/coupons/removeCoupons")
    Observable<BaseBean> removeCoupons(  @Field("couponsId") long couponsId);

    /**增加优惠券总数
     * @param couponsId couponsId
     * @param total total
     * @return
     */
    @FormUrlEncoded
    @POST("local/store/coupons/addTotal")
    Observable<BaseBean> addCouponTotal(  @Field("couponsId") long couponsId, @Field("total") String total);


    /**修改优惠券是否显示
     * @param couponsId couponsId
     * @param type type
     * @return
     */
    @FormUrlEncoded
    @POST("local/store/coupons/modifyShowDate")
    Observable<BaseBean> modifyCouponShowDate(  @Field("couponsId") long couponsId, @Field("type") int type);
    /**
     * 查看领券列表
     * @param page,pageSize,storeId,status,couponsId,type
     * @return
     */
    @FormUrlEncoded
    @POST("local/store/coupons/listCouponsReceive")
    Observable<CouponsReceiveBean> listReceivedCoupons(@Field("page") int page,
                                                       @Field("pageSize") int pageSize,
                                                       @Field("storeId") String storeId,
                                                       @Field("status") int status,
                                                       @Field("couponsId") String couponsId,
                                                       @Field("type") int type);

    /**
     * 使用校验优惠券返回优惠券信息显示
     * @param storeId storeId
     * @param verifyCode verifyCode(验证码)
     * @return
     */
    @FormUrlEncoded
    @POST("local/store/coupons/useCoupons")
    Observable<UseCouponsBean> useCoupons(@Field("storeId") String storeId,
                                          @Field("verifyCode") String verifyCode);

    /*******************************************************积分*******************************************************/
    /**获取用户当前积分返回当前积分
     * @param money money(消费金额)
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/getScore")
    Observable<ScoreBean> getScore( @Field("money") String money);

    /**获取积分和金额
     * @param storeId storeId
     * @param consumeMoney consumeMoney
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/getScoreAndMoney")
    Observable<ScoreAndMoneyBean> getScoreAndMoney(@Field("storeId") String storeId, @Field("consumeMoney") String consumeMoney);
    /**
     * 查询活动列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/listScoreActive")
    Observable<IntegralBean> listScoreActives(@FieldMap Map<String, String> map);

    /**
     * 查询活动
     * @param goodId goodId
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/getLocalStoreActive")
    Observable<IntegralDetailBean> getLocalStoreActive(@Field("goodId") String goodId);

    /**
     * 新增积分活动
     * @param storeId,goodId,score,moneyStr
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/addLocalStoreActive")
    Observable<BaseBean> addLocalStoreActive(@Field("storeId") String storeId,
                                             @Field("goodId") String goodId,
                                             @Field("score") String score,
                                             @Field("moneyStr") String moneyStr);
    /**
     *修改积分活动
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/modifyActive")
    Observable<BaseBean> modifyScoreActive(@FieldMap Map<String, String> map);

    /**
     * 删除积分活动
     * @param storeId storeId
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/removeScoreActive")
    Observable<BaseBean> removeScoreActive(@Field("storeId") String storeId);

    /**
     * 修改积分活动是否生效
     * @param storeId,id,status
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/modifyActiveStatus")
    Observable<BaseBean>  modifyActiveStatus(@Field("storeId") String storeId, @Field("id") String id, @Field("status") int status);

    /**
     * 使用积分
     * @param storeId,userId, money, score,consumeMoney
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/addLocalStoreReceive")
    Observable<UseIntegralBean>  addLocalStoreReceive(@Field("storeId") String storeId, @Field("userId") String userId, @Field("money") String money, @Field("score") String score, @Field("consumeMoney") String consumeMoney);

    /**
     * 按订单使用积分
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/addLocalStoreReceive")
    Observable<UseIntegralBean>  addLocalStoreReceiveByOrder(@Field("orderId") String orderId);


    /**
     * 查询积分使用记录
     * @param page,pageSize,storeId,activeId
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/score/listScoreReceive")
    Observable<IntegralRecordBean>  listScoreReceives(@Field("page") int page,@Field("pageSize") int pageSize,@Field("storeId") String storeId,@Field("activeId") String activeId);
    /*******************************************************商品评论*******************************************************/
    /**添加评论
     * @param plate,resId,parentId,toUserId,content
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/comment/addComment")
    Observable<BaseBean>  addGoodsComment(@Field("plate") int plate,@Field("resId") String resId,@Field("parentId") String parentId,@Field("toUserId") String toUserId,@Field("content") String content);

    /**
     * 评论列表(具体商品评论)
     * @param resId, page, pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/comment/listComment")
    Observable<CommentDataBean>  listGoodsComments(@Field("resId") String resId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 查询指定的评论（显示这条评论）
     * @param commentId
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/comment/getLocalComment")
    Observable<CommentBean>  getLocalComment(@Field("commentId") String commentId);

    /**
     * 查询商家未读评论数量
     * @param storeId storeId
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/comment/getNumOfIsRead")
    Observable<CommentReadBean>  getUnreadCommentCount(@Field("storeId") String storeId);

    /**
     * 查询我的商品评论
     * @param storeId,page,pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/comment/listGoodsComment")
    Observable<GoodsCommentListBean>  listStoreGoodsComments(@Field("storeId") String storeId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 查询商家的评论
     * @param storeId,plate,page,pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/comment/listStoreComment")
    Observable<CommentManageBean>  listStoreComments(@Field("storeId") String storeId,
                                                     @Field("plate") int plate,
                                                     @Field("page")int page,
                                                     @Field("pageSize") int pageSize);

    /*******************************************************微信支付*******************************************************/
    /**
     * 创建微信订单
     * @param price price
     * @param tradeType tradeType
     * @param redTotal 红包总数
     * @param storeId storeId
     * @param isNew isNew
     * @return
     */
    @FormUrlEncoded
    @POST("wx/pay/unifiedOrder")
    Observable<WXPayInfo>  createWxUnifiedOrder(@Field("price") String price,@Field("tradeType") int tradeType,@Field("redTotal") String redTotal,@Field("storeId") String storeId, @Field("isNew") int isNew);

    /**
     * 获取红包规则
     * @param price price
     * @return
     */
    @FormUrlEncoded
    @POST("wx/pay/redEnvelopeRules")
    Observable<RulesBean>  getRedEnvelopeRules(@Field("price") String price);

    /**
     * 支付记录
     * @param page,pageSize,payStatus,storeId
     * @return
     */
    @FormUrlEncoded
    @POST("wx/pay/listPayRecord")
    Observable<PayRecordBean>  listPayRecords(@Field("page")  int page, @Field("pageSize")  int pageSize,@Field("payStatus")  int payStatus,@Field("storeId") String storeId);

    /**商家红包转让
     * @param page page,pageSize,storeId,payId
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/listBonusReceive")
    Observable<BonusReceiveBean>  listBonusReceives(@Field("page")int page, @Field("pageSize")  int pageSize, @Field("storeId")  String storeId, @Field("payId")  String payId);

    /**
     * 确认进货
     * @return
     */
    @POST("transfer/record/getStoreTransferRecord")
    Observable<AccountsBean>  listStoreTransfers();
    /*******************************************************账户管理*******************************************************/
    /**获取银行开户行
     *
     * @param  parentId parentId
     * @param  typeId typeId
     * @return
     */
    @FormUrlEncoded
    @POST("dic/listDicParam")
    Observable<TypeBean>  listDictParams(@Field("typeId")  String typeId,@Field("parentId")  String parentId);

    /**
     * 获取联系手机号码
     * @param countyId
     * @return
     */
    @FormUrlEncoded
    @POST("common/getPositionMobile")
    Observable<MobileBean> getPositionMobile(@Field("countyId")  long countyId);

    /**
     * @param name,cardNum,bank,openBank,openBankNum
     * @return
     */
    @FormUrlEncoded
    @POST("bank/card/addUserBank")
    Observable<BaseBean> addBankCard(@Field("name") String name, @Field("cardNum") String cardNum, @Field("bank") String bank, @Field("openBank") String openBank, @Field("openBankNum") String openBankNum);
    /**
     *获取绑定的账户
     * @return
     */
    @POST("bank/card/gerUserBank")
    Observable<BankBean> getUserBankCards();

    /**
     * @param id name,cardNum,bank,openBank,openBankNum
     * @return
     */
    @FormUrlEncoded
    @POST("bank/card/modifyUserBank")
    Observable<BaseBean> modifyBankCard(@Field("id") String id, @Field("name") String name, @Field("cardNum") String cardNum, @Field("bank") String bank, @Field("openBank") String openBank, @Field("openBankNum") String openBankNum);




    /*******************************************************本地商家*******************************************************/
    /**
     * 商家入驻的商家详情
     */
    @POST("other/local/store/getLocalStoreCard")
    Observable<StoreCardBean> getLocalStoreCard();

    /**
     * 查询首页本地商家是否被浏览
     */
    @POST("other/local/store/getNumOfStore")
    Observable<HomeBean> getStoreCount();

    /**
     * 新增商家信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/addLocalStore")
    Observable<BaseBean> addLocalStore(@FieldMap Map<String, String> map);

    /**
     * 修改商家信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/modifyLocalStore")
    Observable<BaseBean> modifyLocalStore(@FieldMap Map<String, String> map);

    /**
     * 查询详情
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/getLocalStore")
    Observable<MerchantsDetailBean> getLocalStore(@Field("id") String id);


    /*******************************************************商品管理*******************************************************/
    /***
     * 增加商品
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/goods/addGoods")
    Observable<GoodsDetailBean> addGoods(@Field("storeId")String storeId,
                                         @Field("title") String title,
                                         @Field("priceStr") String priceStr,
                                         @Field("content") String content,
                                         @Field("imgPath") String imgPath,
                                         @Field("sn")String sn,
                                         @Field("imgStr") String imgStr);
    /***
     * 修改商品
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/goods/modifyGoods")
    Observable<GoodsDetailBean> modifyGoods(@Field("id")String id,
                                            @Field("storeId")String storeId,
                                            @Field("title")String title,
                                            @Field("priceStr")String priceStr,
                                            @Field("content")String content,
                                            @Field("imgPath")String imgPath,
                                            @Field("sn")String sn,
                                            @Field("imgStr")String imgStr );
    /**
     * 查看商品详情
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/goods/getGoods")
    Observable<GoodsDetailBean> getGoods(@Field("id") String id);

    /**
     * 商品修改下架
     * @param id id
     * @param status status
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/goods/modifyStatus")
    Observable<BaseBean> modifyGoodsStatus(@Field("id") String id,@Field("status") int status);

    /**
     * 商品删除
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/goods/removeGoods")
    Observable<BaseBean> removeGoods(@Field("id") String id);

    /**
     * 修改商品时间
     * @param id id
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/goods/modifyTime")
    Observable<BaseBean> modifyGoodsTime(@Field("id")String id);

    /**
     * 查看商品列表
     * @param storeId storeId,status,page,pageSize
     * @return
     */
    @FormUrlEncoded
     @POST("other/local/store/goods/listGoods")
    Observable<CommodityBean> listGoods(@Field("storeId")String storeId,@Field("status")int status, @Field("page")  int page, @Field("pageSize")  int pageSize);


    /*******************************************************销售明细*******************************************************/
    /**
     * 用户订单
     * @param params params
     * @return
     */
    @FormUrlEncoded
    @POST("order/listUserOrder")
    Observable<OrderListBean>  listUserOrders(@FieldMap Map<String, String> params);

    /**
     * 销售明细(金额)
     * @param storeId
     * @return
     */
    @FormUrlEncoded
    @POST("order/getAccountFounds")
    Observable<SalesDetailBean>  getAccountFunds(@Field("storeId") String storeId);

    /*******************************************************解决方案*******************************************************/
    /**
     * 商家使用版本更新
     * @param osType osType
     * @param platform　platform
     * @return
     */
    @FormUrlEncoded
    @POST("version/getVersionInfo")
    Observable<UpdateAppBean> getVersionInfo(
            @Field("osType") String osType,
            @Field("platform") String platform);
    /**
     * @param osType
     * @param platform
     * @param content
     * @param imgPath
     * @return
     */
    @FormUrlEncoded
    @POST("feedback/feedback")
    Observable<BaseBean> submitFeedback(
           @Field("osType")String osType,
           @Field("platform")String platform,
           @Field("content")String content,
           @Field("imgPath")String imgPath);

    /**获取用户信息
     * @param userId
     */
    @FormUrlEncoded
    @POST("info/getUserInfo")
    Observable<UserInfoBean> getUserInfo(@Field("userId") String userId);
    /**修改姓名
     * @param name
     */
    @FormUrlEncoded
    @POST("info/modifyName")
    Observable<BaseBean> modifyName(@Field("name") String name);

    /**修改昵称
     * @param nickName
     */
    @FormUrlEncoded
    @POST("info/modifySelf")
    Observable<BaseBean> modifyNickName(@Field("nickName") String nickName);

    /**
     * 增加分享数
     * @param storeId
     * @return
     */
    @FormUrlEncoded
    @POST("other/local/store/increaseShareNum")
    Observable<BaseBean> increaseShareNum( @Field("storeId") String storeId);

    //----------------------------------------图片接口------------------------------------------------------//

    /**
     * 上传图片公用接口
     * @param file
     * @param plate
     * @return
     */
    @Multipart
    @POST("common/uploadImg")
    Observable<ImageBean> uploadImage(@Part MultipartBody.Part file, @Part("plate") RequestBody plate);

}
