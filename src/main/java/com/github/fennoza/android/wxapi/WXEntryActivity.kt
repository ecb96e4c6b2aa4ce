/*
 * Handles intents routed back to the app through the shared IWXAPI and turns the response into
 * WeChatViewModel state. onCreate and onNewIntent both pass their intent to the API with this
 * activity as the handler, so wxApi must be set beforehand or !! throws. onResp clears the loading
 * flag, closes this screen, and then publishes either an error or the auth code.
 */
package com.github.fennoza.android.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatViewModel.wxApi.value!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WeChatViewModel.wxApi.value!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        val message = "onReq: $req"
        TODO("Not yet implemented")
    }

    override fun onResp(resp: BaseResp?) {
        "onResp: $resp ${resp?.errCode} ${resp?.type}"
        WeChatViewModel.loading.value = false
        finish()
        // Each known error code maps to its own fixed message, and anything else falls to a
        // fallback message, including a null resp, whose errCode is then null. Only ERR_OK yields
        // no error.
        val error = when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> null
            BaseResp.ErrCode.ERR_USER_CANCEL -> Exception("\u64cd\u4f5c\u53d6\u6d88")
            BaseResp.ErrCode.ERR_AUTH_DENIED -> Exception("\u8bf7\u6c42\u88ab\u62d2\u7edd")
            BaseResp.ErrCode.ERR_COMM -> Exception("\u4e00\u822c\u9519\u8bef")
            BaseResp.ErrCode.ERR_UNSUPPORT -> Exception("\u8bf7\u6c42\u4e0d\u652f\u6301")
            BaseResp.ErrCode.ERR_SENT_FAILED -> Exception("\u8bf7\u6c42\u53d1\u9001\u5931\u8d25")
            BaseResp.ErrCode.ERR_BAN -> Exception("\u7b7e\u540d\u9519\u8bef")
            else -> Exception("\u672a\u77e5\u9519\u8bef")
        }
        if (error != null) {
            WeChatViewModel.error.value = error
            return
        }
        // Reached only on ERR_OK. The response is cast to SendAuth.Resp and its code must be
        // non-null.
        if (resp != null) {
            WeChatViewModel
                .authCode
                .value = (resp as SendAuth.Resp).code!!
        }
    }
}
