/*
 * Gives typed access to the ZXingView in the activity_scan layout. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the overloads that take one.
 * Those call ViewDataBinding with this layout id and cast the result to this type. A concrete
 * subclass supplies the scanView reference through the constructor.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Holds the scanner view of layout activity_scan. There is no variable.
 */
public abstract class QrScannerBinding extends ViewDataBinding {
    @NonNull
    public final ZXingView scanView;

    public QrScannerBinding(Object root, View view, int localFieldCount
        , ZXingView scanView
        ) {
        super(root, view, localFieldCount);
        // Assigned once here and final, so the same binding always returns the same scanner view.
        this.scanView = scanView;
    }

    @NonNull
    public static QrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static QrScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // Passing attachToRoot true adds the inflated layout to root during inflation.
            return (QrScannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root stays detached until
        // the caller adds it.
        return (QrScannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, bindingComponent);
    }
    @Deprecated
    public static QrScannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_scan.
        return (QrScannerBinding)bind(bindingComponent, view, R.layout.activity_scan);
    }
}
