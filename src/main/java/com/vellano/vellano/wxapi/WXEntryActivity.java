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
 * WeChat opens this screen with its answer to a request; an authorization answer is passed on to
 * the login screen as the WX_ENTRY_RESP_ACTION broadcast ("isSuccess", "code").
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
        if (resp instanceof SendAuth.Resp) {
            Intent intent = new Intent(WxActionConstants.WX_ENTRY_RESP_ACTION);
            intent.putExtra("isSuccess", resp.errCode == BaseResp.ErrCode.ERR_OK);
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
            sendBroadcast(intent);
        }
    }
}
