/*
 * Receives intents returned by the WeChat SDK and hands them to the shared api held in
 * WeChatViewModel. It reports the outcome through that view model's loading, error and paySuccess
 * values. onCreate and onNewIntent both dispatch the incoming intent, and the SDK then calls back
 * onReq or onResp on this activity. Every path that closes the screen clears loading first, so
 * observers stop waiting.
 */
package com.jaldedex.client.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.github.fennoza.android.util.tryOrNull
import com.jaldedex.client.viewmodel.WeChatViewModel
import com.jaldedex.common.retrofit.RetrofitResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    val tag = "MicroMsg.WXEntryActivity"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val api = WeChatViewModel.api.value
        if (api == null) {
            // Without the shared api the intent cannot be dispatched, so loading is cleared and
            // the screen closed.
            WeChatViewModel.loading.value = false
            finish()
            return
        }

        // Any exception from handleIntent is discarded; passing this activity as the handler is
        // what routes the parsed result to onReq or onResp.
        tryOrNull {
            api.handleIntent(intent, this)
        }
    }

    /**
     * Repeats the onCreate dispatch for an intent delivered to an instance that is already
     * running, using the new intent rather than the one it was started with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val api = WeChatViewModel.api.value
        if (api == null) {
            WeChatViewModel.loading.value = false
            finish()
            return
        }

        tryOrNull {
            api.handleIntent(intent, this)
        }
    }

    /**
     * Requests coming from WeChat are only logged and never acted on.
     */
    override fun onReq(req: BaseReq?) {
        Log.w(tag, "onReq: $req")
    }

    override fun onResp(resp: BaseResp?) {
        // Copies the response into a Bundle so its fields appear in the log; with a null resp the
        // bundle stays empty.
        Unit.also {
            val b = Bundle()
            resp?.toBundle(b)
            Log.w(tag, "onResp: $resp $b")
        }

        // finish only schedules destruction, so the error or payment result below is still
        // published after loading is cleared.
        WeChatViewModel.loading.value = false
        finish()

        // Success and user cancellation report no error; a missing response counts as unknown
        when (resp?.errCode) {
            // Each message is wrapped in an Exception whose text appends "(type:errCode)", so a
            // null resp ends in "(null:null)".
            BaseResp.ErrCode.ERR_COMM -> "\u4e00\u822c\u9519\u8bef"
            BaseResp.ErrCode.ERR_USER_CANCEL -> null
            BaseResp.ErrCode.ERR_SENT_FAILED -> "\u8bf7\u6c42\u53d1\u9001\u5931\u8d25"
            BaseResp.ErrCode.ERR_AUTH_DENIED -> "\u8bf7\u6c42\u88ab\u62d2\u7edd"
            BaseResp.ErrCode.ERR_UNSUPPORT -> "\u8bf7\u6c42\u4e0d\u652f\u6301"
            BaseResp.ErrCode.ERR_BAN -> "\u7b7e\u540d\u9519\u8bef"
            BaseResp.ErrCode.ERR_OK -> null
            else -> "\u672a\u77e5\u9519\u8bef"
        }?.let { message ->
            WeChatViewModel.error.value = RetrofitResult.Error(Exception("$message(${resp?.type}:${resp?.errCode})"))
        } ?: run {
            // Reached only for ERR_OK and ERR_USER_CANCEL, since every other case yields a
            // message; only pay responses set paySuccess.
            when (resp?.type) {
                ConstantsAPI.COMMAND_PAY_BY_WECHAT -> {
                    WeChatViewModel.paySuccess.value = when (resp?.errCode) {
                        // A cancelled payment, the only other code that reaches here, gives false.
                        0 -> true
                        else -> false
                    }
                }
                else -> Unit
            }
        }
    }
}
