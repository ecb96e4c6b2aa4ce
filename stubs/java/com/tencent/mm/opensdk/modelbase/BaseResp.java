// Stand-in for the WeChat open SDK's response base (com.tencent.mm.opensdk.modelbase.BaseResp) and
// its error codes.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/**
 * Has no openId field and no fromBundle or checkArgs methods, all of which the WeChat SDK's
 * BaseResp provides.
 */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wechat_command_type", getType());
        bundle.putInt("wechat_err_code", errCode);
        bundle.putString("wechat_err_str", errStr);
        bundle.putString("wechat_transaction", transaction);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(type=" + getType() + ", errCode=" + errCode + ", errStr=" + errStr + ")";
    }

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
        int ERR_BAN = -6;
    }
}
