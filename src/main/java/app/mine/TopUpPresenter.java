/*
 * Loads the list of top-up goods and runs the deposit-and-pay flow for a chosen item. loadGoods
 * and loadGoodsByType fetch the list and pass it to OnGoodsLoadedListener. showPayDialog either
 * calls requestDeposit straight away or shows a row per payment method. requestDeposit stores the
 * method in selectedPayMethod, shows a loading dialog and sends the deposit request. asyncExecute
 * and onSucceed both branch on that field to parse the reply and launch the payment. onSuccess and
 * onFailure2 are the AlipayPay.PayCallback hooks.
 */
package app.mine;

import pay2.AlipayPay;
import pay2.BbnPay;
import pay2.WxPay;

import app.dialog.LoadingDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.core.UserSession;
import app.net.AppUtils;
import app.net.StringUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.pay.AliPayment;
import com.vellano.vellano.pay.BbnPayment;
import com.vellano.vellano.pay.DianXinPayment;
import com.vellano.vellano.pay.IPayNowPayment;
import com.vellano.vellano.pay.UnionPayment;
import com.vellano.vellano.pay.WXPayment;
import com.vellano.vellano.ui.mine.model.GoldGoodsItem;
import com.vellano.vellano.ui.web.NativeWebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;

import org.json.JSONException;

public class TopUpPresenter extends BasePresenter implements AlipayPay.PayCallback {
    /**
     * Method codes are sent as payMethod and compared with each item's getPayMethod() list, so
     * they must match the server's strings exactly.
     */
    public static final String PAY_WEIXIN = "WEIXIN";
    public static final String PAY_ALIPAY = "ALIPAY";
    public static final String PAY_BBNPAY = "BBNPAY";
    public static final String PAY_UNIONPAY = "UNIONPAY";
    public static final String PAY_IPAYNOW = "IPAYNOW";
    public static final String PAY_SWIFTPASS = "SWIFTPASS";
    public static final String PAY_IPAYNOW_ALI = "IPAYNOW_ALI";


    public static final int PAY_MODE_SINGLE = 1;
    public static final int PAY_MODE_MULTI = 2;

    public Context context;
    /**
     * Both paths are matched against reply URLs with contains, so the list and deposit replies are
     * told apart only by this text.
     */
    public final String goodsListUrl = "/config/topup-goods-all";
    public final String depositUrl = "/pay/deposit";
    public TopUpPresenter.OnGoodsLoadedListener listener;
    /**
     * The dialog is built once and reused. Every showPayDialog call resets each row's visibility
     * and listener, so the listeners capture the latest goods, fromId and business type.
     */
    public Dialog methodDialog;
    public LoadingDialog loadingDialog;
    /**
     * Set only by requestDeposit and read when the deposit reply arrives. With two deposits in
     * flight, both replies are parsed by the most recently chosen method.
     */
    public String selectedPayMethod;
    public WxPay wxPay;
    public AlipayPay payResultHolder;


    public TopUpPresenter(Context context, TopUpPresenter.OnGoodsLoadedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Buying from the plain goods list sends an empty business id and business type 0.
     */
    public void payGoods(GoldGoodsItem goods) {
        showPayDialog(goods, "", 0);
    }

    /**
     * Same request as loadGoods, with a goodsType filter added to the query.
     */
    public void loadGoodsByType(int goodsType) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsType", goodsType);
        get(getUrl(goodsListUrl), params, context);
    }

    public void loadGoods() {
        get(getUrl(goodsListUrl), null, context);
    }

    public void showPayDialog(final GoldGoodsItem goods, final String fromId, int bussinessType) {
        // One method skips the dialog. For example, ["ALIPAY"] calls requestDeposit with ALIPAY at
        // once, while ["ALIPAY","WEIXIN"] opens the chooser. A null or empty list does nothing at
        // all.
        if ((goods.getPayMethod() != null) && (goods.getPayMethod().size() == 1)) {
            requestDeposit(goods.getGoodsId(), goods.getPayMethod().get(0), fromId, bussinessType);
        } else if ((goods.getPayMethod() != null) && (goods.getPayMethod().size() > 1)) {
            // Created on first use; the close button only dismisses and starts no request.
            if (methodDialog == null) {
                methodDialog = new Dialog(context, R.style.DialogTheme);
                methodDialog.setCanceledOnTouchOutside(false);
                methodDialog.setContentView(R.layout.dialog_payway_select);
                methodDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodDialog.dismiss();
                    }
                });
            }
            // The alipay row sends ALIPAY when that code is present and falls back to IPAYNOW_ALI
            // only when it is not.
            if (goods.getPayMethod().contains(PAY_ALIPAY)) {
                methodDialog.findViewById(R.id.ll_alipay).setVisibility(View.VISIBLE);
                methodDialog.findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodDialog.dismiss();
                        requestDeposit(goods.getGoodsId(), PAY_ALIPAY, fromId, bussinessType);
                    }
                });
            } else if (goods.getPayMethod().contains(PAY_IPAYNOW_ALI)) {
                methodDialog.findViewById(R.id.ll_alipay).setVisibility(View.VISIBLE);
                methodDialog.findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodDialog.dismiss();
                        requestDeposit(goods.getGoodsId(), PAY_IPAYNOW_ALI, fromId, bussinessType);
                    }
                });
            } else {
                methodDialog.findViewById(R.id.ll_alipay).setVisibility(View.GONE);
            }
            // The wechat row is shared by BBNPAY, IPAYNOW and WEIXIN, and each later match rebinds
            // its listener, so WEIXIN wins over IPAYNOW, which wins over BBNPAY. For example,
            // ["BBNPAY","WEIXIN"] makes the row send WEIXIN.
            if (goods.getPayMethod().contains(PAY_BBNPAY)) {
                methodDialog.findViewById(R.id.ll_wechat).setVisibility(View.VISIBLE);
                methodDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodDialog.dismiss();
                        requestDeposit(goods.getGoodsId(), PAY_BBNPAY, fromId, bussinessType);
                    }
                });
            } else {
                // The row is hidden here only when BBNPAY is absent; the IPAYNOW and WEIXIN checks
                // below can show it again.
                methodDialog.findViewById(R.id.ll_wechat).setVisibility(View.GONE);
            }
            if (goods.getPayMethod().contains(PAY_IPAYNOW)) {
                methodDialog.findViewById(R.id.ll_wechat).setVisibility(View.VISIBLE);
                methodDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodDialog.dismiss();
                        requestDeposit(goods.getGoodsId(), PAY_IPAYNOW, fromId, bussinessType);
                    }
                });
            }
            if (goods.getPayMethod().contains(PAY_SWIFTPASS)) {
                methodDialog.findViewById(R.id.ll_cloudweixin).setVisibility(View.VISIBLE);
                methodDialog.findViewById(R.id.ll_cloudweixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodDialog.dismiss();
                        requestDeposit(goods.getGoodsId(), PAY_SWIFTPASS, fromId, bussinessType);
                    }
                });
            } else {
                methodDialog.findViewById(R.id.ll_cloudweixin).setVisibility(View.GONE);
            }
            if (goods.getPayMethod().contains(PAY_WEIXIN)) {
                methodDialog.findViewById(R.id.ll_wechat).setVisibility(View.VISIBLE);
                methodDialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodDialog.dismiss();
                        requestDeposit(goods.getGoodsId(), PAY_WEIXIN, fromId, bussinessType);
                    }
                });
            }
            if (goods.getPayMethod().contains(PAY_UNIONPAY)) {
                methodDialog.findViewById(R.id.ll_unionpay).setVisibility(View.VISIBLE);
                methodDialog.findViewById(R.id.ll_unionpay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        methodDialog.dismiss();
                        requestDeposit(goods.getGoodsId(), PAY_UNIONPAY, fromId, bussinessType);
                    }
                });
            } else {
                methodDialog.findViewById(R.id.ll_unionpay).setVisibility(View.GONE);
            }
            // The title shows the item's cost text.
            methodDialog.show();
            ((TextView) methodDialog.findViewById(R.id.tv_title)).setText(goods.getCostInfo());
        }
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(goodsListUrl)) {
            // The goods reply becomes a list of GoldGoodsItem, which onSucceed casts and hands to
            // the listener.
            return JsonParser.parseList(resultModel.getData(), GoldGoodsItem.class);
        } else if (url.contains(depositUrl)) {
            // With no method chosen, the deposit reply falls back to the base class's default
            // conversion.
            if (StringUtils.isBlank(selectedPayMethod)) {
                return super.asyncExecute(url, resultModel);
            }
            // Each method has its own payment type. IPAYNOW_ALI reuses AliPayment, and SWIFTPASS
            // is parsed as DianXinPayment. onSucceed casts to the same type for the same method.
            if (TextUtils.equals(selectedPayMethod, PAY_WEIXIN)) {
                return JsonParser.parseObject(resultModel.getData(), WXPayment.class);
            } else if (TextUtils.equals(selectedPayMethod, PAY_ALIPAY)) {
                return JsonParser.parseObject(resultModel.getData(), AliPayment.class);
            } else if (TextUtils.equals(selectedPayMethod, PAY_BBNPAY)) {
                return JsonParser.parseObject(resultModel.getData(), BbnPayment.class);
            } else if (TextUtils.equals(selectedPayMethod, PAY_UNIONPAY)) {
                return JsonParser.parseObject(resultModel.getData(), UnionPayment.class);
            } else if (TextUtils.equals(selectedPayMethod, PAY_IPAYNOW)) {
                return JsonParser.parseObject(resultModel.getData(), IPayNowPayment.class);
            } else if (TextUtils.equals(selectedPayMethod, PAY_SWIFTPASS)) {
                return JsonParser.parseObject(resultModel.getData(), DianXinPayment.class);
            } else if (TextUtils.equals(selectedPayMethod, PAY_IPAYNOW_ALI)) {
                return JsonParser.parseObject(resultModel.getData(), AliPayment.class);
            }
        }
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onFailure(String url, ResultModel resultModel) {
        super.onFailure(url, resultModel);
        if (url.contains(goodsListUrl)) {
            // A null list tells the listener that loading failed, so listeners must accept null.
            listener.onGoodsLoaded(null);
        } else if (url.contains(depositUrl)) {
            // The loading dialog was shown by requestDeposit, which always runs before any deposit
            // request.
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        if (url.contains(goodsListUrl)) {
            listener.onGoodsLoaded((List<GoldGoodsItem>) resultModel.getDataModel());
        } else if (url.contains(depositUrl)) {
            loadingDialog.dismiss();
            // Each branch casts getDataModel() to the type asyncExecute chose for the same
            // selectedPayMethod. The web-page branches start only when context is an Activity and
            // use request code 10002; otherwise nothing opens.
            if (TextUtils.equals(selectedPayMethod, PAY_WEIXIN)) {
                WXPayment wxPayment = (WXPayment) resultModel.getDataModel();
                Intent intent = new Intent(context, NativeWebActivity.class);
                intent.putExtra("JUMP_WEB_VIEW_URL", wxPayment.getMweb_url());
                intent.putExtra("JUMP_WEB_VIEW_TITLE", "微信支付");
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 10002);
                }
            } else if (TextUtils.equals(selectedPayMethod, PAY_ALIPAY)) {
                AliPayment aliPayment = (AliPayment) resultModel.getDataModel();
                Intent intent = new Intent(context, NativeWebActivity.class);
                // This method's pay data is passed as string content under JUMP_WEB_VIEW_STR_DATA
                // rather than as a URL.
                intent.putExtra("JUMP_WEB_VIEW_STR_DATA", aliPayment.getPayInfo());
                intent.putExtra("JUMP_WEB_VIEW_TITLE", "支付宝支付");
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 10002);
                }
            } else if (TextUtils.equals(selectedPayMethod, PAY_BBNPAY)) {
                BbnPayment bbnPayment = (BbnPayment) resultModel.getDataModel();
                // Payment is handed to BbnPay only when parsing produced an object and an Activity
                // is available to host it.
                if ((bbnPayment != null) && (context instanceof Activity)) {
                    new BbnPay((Activity) context).pay(bbnPayment);
                }
            } else if (TextUtils.equals(selectedPayMethod, PAY_UNIONPAY)) {
                UnionPayment unionPayment = (UnionPayment) resultModel.getDataModel();
                Intent intent = new Intent(context, NativeWebActivity.class);
                intent.putExtra("JUMP_WEB_VIEW_STR_DATA", unionPayment.getPayInfo());
                intent.putExtra("JUMP_WEB_VIEW_TITLE", "银联支付");
                intent.putExtra(PAY_WEIXIN, PAY_WEIXIN);
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 10002);
                }
            } else if (TextUtils.equals(selectedPayMethod, PAY_IPAYNOW)) {
                IPayNowPayment iPayNowPayment = (IPayNowPayment) resultModel.getDataModel();
                if ((iPayNowPayment != null) && (context instanceof Activity)) {
                    // The payInfo text is parsed as a Uri and opened with ACTION_VIEW, so
                    // whichever installed app claims that Uri handles the payment.
                    Uri uri = Uri.parse(iPayNowPayment.getPayInfo());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            } else if (TextUtils.equals(selectedPayMethod, PAY_SWIFTPASS)) {
                DianXinPayment dianXinPayment = (DianXinPayment) resultModel.getDataModel();
                if ((dianXinPayment != null) && (context instanceof Activity)) {
                    // Same hand-off as IPAYNOW, using the DianXinPayment pay_info field.
                    Uri uri = Uri.parse(dianXinPayment.getPay_info());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            } else if (TextUtils.equals(selectedPayMethod, PAY_IPAYNOW_ALI)) {
                AliPayment aliPayment = (AliPayment) resultModel.getDataModel();
                Intent intent = new Intent(context, NativeWebActivity.class);
                intent.putExtra("JUMP_WEB_VIEW_STR_DATA", aliPayment.getPayInfo());
                intent.putExtra("JUMP_WEB_VIEW_TITLE", "支付宝支付");
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, 10002);
                }
            }
        }
    }

    @Override
    public void onSuccess() {
        // After a successful payment the user session is refreshed before the toast appears.
        UserSession.getInstance(context).refreshIm();
        Toast.makeText(context, R.string.pay_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure2() {
        Toast.makeText(context, R.string.pay_error, Toast.LENGTH_LONG).show();
    }

    public void requestDeposit(String goodsId, String payWay, String fromId, int bussinessType) {
        // WEIXIN, BBNPAY, IPAYNOW and IPAYNOW_ALI require that package to be installed. If it is
        // missing, the method returns before the loading dialog, selectedPayMethod or any request
        // is touched.
        if (((TextUtils.equals(payWay, PAY_WEIXIN) || TextUtils.equals(payWay, PAY_BBNPAY) || TextUtils.equals(payWay, PAY_IPAYNOW) || TextUtils.equals(payWay, PAY_IPAYNOW_ALI)) && !AppUtils.isPackageInstalled(context, "com.tencent.mm"))) {
            Toast.makeText(context, R.string.no_wepay_install, Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading dialog is created once and reused; onSucceed and onFailure dismiss it for
        // deposit replies.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        // Must be set before the request goes out, because the reply is parsed and handled
        // according to this value.
        selectedPayMethod = payWay;
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("payMethod", payWay);
        // fromId and bussinessType tie the deposit to a business; payGoods passes "" and 0.
        params.put("bussinessId", fromId);
        params.put("bussinessType", bussinessType);
        params.put("userId", UserSession.getInstance(context).getUserId());
        get(getUrl(depositUrl), params, context);
    }


    /**
     * Receives the parsed goods list on success and null on failure.
     */
    public interface OnGoodsLoadedListener {
        public void onGoodsLoaded(List<GoldGoodsItem> goods);

    }
}
