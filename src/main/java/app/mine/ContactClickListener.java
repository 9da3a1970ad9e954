/*
 * Handles taps on the three views of a two-column contact row: one id places a phone call, one
 * copies a text resource to the clipboard and one shows a toast. The constructor registers the
 * listener on all three views, so creating it is enough to wire the row.
 */
package app.mine;

import util.ToastUtils;

import app.common.DateFormatter;

import app.databinding.ColumnPairBinding;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.net.AppUtils;

import com.vellano.vellano.R;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class ContactClickListener implements View.OnClickListener {
    public Activity activity;
    public ColumnPairBinding binding;

    public ContactClickListener(Activity activity, ColumnPairBinding binding) {
        this.activity = activity;
        this.binding = binding;

        this.binding.label.setOnClickListener(this);
        this.binding.leftColumn.setOnClickListener(this);
        this.binding.rightColumn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_7f090517:
                // Without the call permission it only requests it, with request code 1, and does
                // not dial; nothing in this class dials after the grant.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    DateFormatter.callPhone(activity, activity.getResources().getString(2131755984));
                }
                break;
            case R.id.id_7f090301:
                copyWechatId();
                break;
            case R.id.id_7f090308:
                ToastUtils.show(2131755314);
                break;
            default:
                break;
        }
    }

    private void copyWechatId() {
        // If the named package is missing, shows a toast and returns before the clipboard is
        // touched.
        if (!AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
            Toast.makeText(activity, 2131755853, Toast.LENGTH_SHORT).show();
            return;
        }

        ClipboardManager copy = (ClipboardManager)
                activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies a string resource as plain text through the older text ClipboardManager.
        copy.setText(activity.getResources().getString(2131756120));
        ToastUtils.show(2131756130);
    }
}
