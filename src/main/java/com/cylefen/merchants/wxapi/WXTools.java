package com.cylefen.merchants.wxapi;

import android.app.Activity;

import com.cylefen.merchants.bean.WXPayInfo;
import com.cylefen.merchants.utils.ZToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat App pay: hands the server's prepay order to the WeChat app.
 */
public class WXTools {

    public static void pay(Activity activity, WXPayInfo.DataBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, data.getAppid(), true);
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageX();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        if (!api.sendReq(req)) {
            // WeChat is not installed, or the order is incomplete.
            ZToast.getInstance().show("无法调起微信支付");
        }
    }
}
