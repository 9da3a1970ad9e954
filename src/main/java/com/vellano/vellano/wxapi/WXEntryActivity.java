package com.vellano.vellano.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.common.WxActionConstants;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellano.vellano.R;

/**
 * WeChat opens this screen with its answer to a request, passed on as the WX_ENTRY_RESP_ACTION
 * broadcast ("isSuccess", and an authorization's "code") to the login screen or the share relay.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, getString(R.string.wxappid), true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent(WxActionConstants.WX_ENTRY_RESP_ACTION);
        intent.setPackage(getPackageName());
        intent.putExtra("isSuccess", resp.errCode == BaseResp.ErrCode.ERR_OK);
        if (resp instanceof SendAuth.Resp) {
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
        }
        sendBroadcast(intent);
    }
}
