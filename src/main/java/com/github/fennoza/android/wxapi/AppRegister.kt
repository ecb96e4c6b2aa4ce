/*
 * On any broadcast it receives, passes the app ID obtained for R.string.wechat_app_id to
 * registerApp on the shared IWXAPI, and does nothing while no API is set.
 */
package com.github.fennoza.android.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.github.fennoza.android.R
import com.github.fennoza.android.util.s

class AppRegister : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val appId = s(R.string.wechat_app_id)
        WeChatViewModel
            .wxApi
            .value
            ?.registerApp(
                appId
            )
    }
}
