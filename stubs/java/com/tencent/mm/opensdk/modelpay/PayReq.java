// Stand-in for the WeChat Pay request (com.tencent.mm.opensdk.modelpay.PayReq).
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Fills the request without the WeChat SDK's extData and signType fields or its checkArgs
 * validation.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WECHAT;
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("wechat_pay_app_id", appId);
        bundle.putString("wechat_pay_partner_id", partnerId);
        bundle.putString("wechat_pay_prepay_id", prepayId);
        bundle.putString("wechat_pay_nonce_str", nonceStr);
        bundle.putString("wechat_pay_time_stamp", timeStamp);
        bundle.putString("wechat_pay_package_value", packageValue);
        bundle.putString("wechat_pay_sign", sign);
    }
}
