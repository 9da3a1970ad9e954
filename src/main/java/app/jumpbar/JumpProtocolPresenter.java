/*
 * Turns a code copied to the clipboard into an in-app prompt. showJumpBar reads the clipboard,
 * extractCode cuts the code out from between marker characters, and requestJumpProtocol sends it
 * with the user id to the server path held in protocolPath. Responses whose URL contains that path
 * are parsed into a JumpProtocol in asyncExecute and shown in the dialog by onSucceed. The
 * dialog's two buttons open the protocol's option links through SchemeManager. The protocol and
 * jumpBar fields are shared between these steps, and the dialog is built lazily on the first code
 * found.
 */
package app.jumpbar;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import app.core.SchemeManager;
import app.core.UserSession;
import app.dialog.ConfirmDialog;
import json.JsonParser;
import app.net.StringUtils;

import com.vellano.vellano.R;
import com.vellano.vellano.common.BasePresenter;
import com.vellano.vellano.common.ResultModel;
import com.vellano.vellano.ui.base.model.JumpProtocol;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class JumpProtocolPresenter extends BasePresenter {
    /**
     * Used both to build the request URL and, by substring match, to pick out its responses in
     * asyncExecute and onSucceed.
     */
    public final String protocolPath = "/content/get-jump-protocol";
    public Context context;
    public JumpProtocol protocol;
    /**
     * Created on the first code found in showJumpBar and reused afterwards, so it keeps the
     * ViewGroup passed on that first call.
     */
    public ConfirmDialog jumpBar;


    public JumpProtocolPresenter(Context context) {
        this.context = context;
    }

    private void initJumpBar(ViewGroup viewGroup) {
        jumpBar = new ConfirmDialog(context, viewGroup);
        jumpBar.setCancelable(true);
        jumpBar.setCanceledOnTouchOutside(false);
        jumpBar.setShowIcon(false);
        // Both listeners read the protocol field when clicked, not when built, so they act on the
        // most recent response; within this class the dialog is shown only after onSucceed sets
        // that field.
        jumpBar.setConfirmListener(() -> {
                if (!StringUtils.isEmpty(protocol.getOption1())) {
                    SchemeManager.getInstance().open(context, protocol.getOption1());
                }
                return true;
        });

        jumpBar.setCancelListener(() -> {
                if (!StringUtils.isEmpty(protocol.getOption2())) {
                    SchemeManager.getInstance().open(context, protocol.getOption2());
                }
                return true;
        });
    }

    public void showJumpBar(ViewGroup viewGroup) {
        // A context that is not an Activity does nothing at all, because the activity class name
        // is needed to decide whether to look at the clipboard.
        if (context instanceof Activity) {
            String activityName = ((Activity) context).getComponentName().getClassName();
            if (activityName.contains("StartActivity")
                    || activityName.contains("ShareActivity")
                    || activityName.contains("FlashScreenADActivity")) {
                return;
            }
            // Live pages only clear the clipboard.
            if (activityName.contains("LiveActivity")) {
                StringUtils.setClipboardText(context, "");
                return;
            }
            // Nothing is requested when the clipboard is empty or holds no code; extractCode
            // clears the clipboard only when it finds one.
            String clip = StringUtils.getClipboardText(context);
            if (!StringUtils.isEmpty(clip)) {
                clip = extractCode(clip);
                if (StringUtils.isEmpty(clip)) {
                    return;
                } else {
                    if (jumpBar == null) {
                        initJumpBar(viewGroup);
                    }
                    requestJumpProtocol(clip);
                }
            }
        }
    }

    @Override
    public Object asyncExecute(String url, ResultModel resultModel) {
        if (url.contains(protocolPath)) {
            return JsonParser.parse(resultModel.getData(), JumpProtocol.class);
        }
        return super.asyncExecute(url, resultModel);
    }

    @Override
    public void onSucceed(String url, ResultModel resultModel) throws JSONException, RemoteException {
        super.onSucceed(url, resultModel);
        if (url.contains(protocolPath)) {
            this.protocol = (JumpProtocol)resultModel.getDataModel();
            if (jumpBar != null) {
                // With a text2 the two-button form is used, passing text2 before text1; without it
                // showSimple gets only text1.
                if (!StringUtils.isEmpty(protocol.getText2())) {
                    jumpBar.show(protocol.getTitle(), protocol.getCoverUrl(), protocol.getContent(), protocol.getText2(), protocol.getText1());
                } else {
                    jumpBar.showSimple(protocol.getTitle(), protocol.getCoverUrl(), protocol.getContent(), protocol.getText1());
                }
            }
        }
    }

    private void requestJumpProtocol(String code) {

        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("userId", UserSession.getInstance(context).getUserId());
        parameterMap.put("code", code);
        get(getUrl(protocolPath), parameterMap, context);
    }



    /**
     * Returns null unless the clip contains both resource tags and one marker twice with at least
     * one character between. The code runs from just after the first marker to just before the
     * last, so any marker in between stays in the result. For example, with the two-char marker at
     * indexes 4 and 10, startKet + 2 = 6 differs from 10 and the code is substring(6, 10), four
     * chars.
     */
    private String extractCode(String clip) {
        String result = null;
        int startKet;
        int endKey;
        String keyStart = context.getString(R.string.copy_begin_tag);
        String keyEnd = context.getString(R.string.copy_end_tag);
        if (clip.contains(keyStart) && clip.contains(keyEnd)) {
            // The code sits between two marker characters; the clipboard is cleared once it is taken.
            String key = "\uD83D\uDD12";
            if (clip.contains(key)) {
                startKet = clip.indexOf(key);
                endKey = clip.lastIndexOf(key);
                if (startKet != endKey && startKet + 2 != endKey) {
                    StringUtils.setClipboardText(context, "");
                    result = clip.substring(startKet + 2, endKey);
                }
            } else {
                key = "\uE144";
                if (clip.contains(key)) {
                    startKet = clip.indexOf(key);
                    endKey = clip.lastIndexOf(key);
                    if (startKet != endKey && startKet + 1 != endKey) {
                        StringUtils.setClipboardText(context, "");
                        result = clip.substring(startKet + 1, endKey);
                    }
                }
            }
        }
        return result;
    }
}
