// Stand-in for the WeChat open SDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory): WeChat is
// installed only when the system has its package (under Robolectric, when a test installed it). A
// payment sent to it answers unpaid at the app's wxapi.WXEntryActivity; only a test's own call to
// setTestPaid makes the next payments answer paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String NOT_AVAILABLE = "WeChat Pay is not available here";
    private static final String EXTRA_TYPE = "wechat_command_type";
    private static final String EXTRA_ERR_CODE = "wechat_err_code";
    private static final String EXTRA_ERR_STR = "wechat_err_str";
    private static final String EXTRA_TRANSACTION = "wechat_transaction";

    private static volatile boolean testPaid;

    private WXAPIFactory() {
    }

    /** For tests only: whether payments answer paid from now on. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /**
     * checkSignature is ignored here; the real factory checks WeChat's package signature when it
     * is true.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public void detach() {
            appId = null;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Any request other than a payment, such as a sign-in request, is refused with false
            // here, where the real API would pass it on to WeChat.
            if (appId == null || !isWXAppInstalled() || req.getType() != ConstantsAPI.COMMAND_PAY_BY_WECHAT) return false;
            boolean paid = testPaid;
            Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_TYPE, req.getType())
                    .putExtra(EXTRA_ERR_CODE, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM)
                    .putExtra(EXTRA_ERR_STR, paid ? null : NOT_AVAILABLE)
                    .putExtra(EXTRA_TRANSACTION, req.transaction);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only payment answers are read, and handler.onReq is never called by this stub.
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WECHAT) return false;
            BaseResp resp = new BaseResp() {
                @Override
                public int getType() {
                    return ConstantsAPI.COMMAND_PAY_BY_WECHAT;
                }
            };
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            handler.onResp(resp);
            return true;
        }
    }
}
