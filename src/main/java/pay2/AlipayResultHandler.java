/*
 * Receives the Alipay result message on the handler's thread and turns it into callbacks on the
 * owning AlipayPay. A resultStatus equal to STATUS_SUCCESS calls onSuccess; any other value,
 * including a missing one, shows a pay-failed toast and calls onFailure2. A null callback is
 * skipped.
 */
package pay2;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.vellano.vellano.R;

import java.util.Map;

public class AlipayResultHandler extends Handler {
    public final AlipayPay owner;

    public AlipayResultHandler(AlipayPay owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AlipayPay.MSG_PAY_RESULT: {
                // The object is the map that payV2 returned, as sent by AlipayPay.pay.
                Map<String, String> result = (Map<String, String>) msg.obj;
                if (TextUtils.equals(result.get(AlipayPay.RESULT_STATUS_KEY), AlipayPay.STATUS_SUCCESS)) {
                    if (AlipayPay.getCallback(owner) != null) {
                        AlipayPay.getCallback(owner).onSuccess();
                    }
                } else {
                    Toast.makeText(AlipayPay.getContext(owner), R.string.pay_failed, Toast.LENGTH_SHORT).show();
                    if (AlipayPay.getCallback(owner) != null) {
                        AlipayPay.getCallback(owner).onFailure2();
                    }
                }
            }
        }
    }
}
