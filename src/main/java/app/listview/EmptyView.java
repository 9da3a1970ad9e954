/*
 * Shows a placeholder over a list: an icon, a message and an optional action button, all inside
 * the view with id empty_container. That view may start as a ViewStub, which the first show
 * inflates and swaps into container. The child views are looked up once after that, and hide does
 * nothing until the stub has been inflated.
 */
package app.listview;

import app.net.StringUtils;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellano.vellano.R;

public class EmptyView {
    public View container;
    public ImageView imageView;
    public TextView messageView;
    public Button actionButton;

    public EmptyView(View listViewParent) {
        container = listViewParent.findViewById(R.id.empty_container);
    }

    public void showMessageRes(int icon, int messageResId) {
        showMessage(icon, container.getContext().getResources().getString(messageResId));
    }

    public void showMessage(int icon, String msg) {
        showMessageWithAction(icon, msg, null, null);
    }

    public void showMessageWithAction(int icon, String msg, String actionText, View.OnClickListener listener) {
        if (container instanceof ViewStub) {
            container = ((ViewStub) container).inflate();
            // 吞噬点击事件
            container.setOnClickListener(v -> {
            });
        }
        // A null actionButton means the children have not been looked up yet; inflation must come
        // first because the stub itself has no children.
        if (actionButton == null) {
            imageView = (ImageView) container.findViewById(R.id.image);
            messageView = (TextView) container.findViewById(R.id.message);
            actionButton = (Button) container.findViewById(R.id.action_button);
        }

        if (!StringUtils.isEmpty(actionText)) {
            actionButton.setText(actionText);
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setOnClickListener(listener);
        } else {
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
        }
        container.setVisibility(View.VISIBLE);

        // A negative icon, such as -1, clears the image instead of loading a resource.
        if (icon >= 0) imageView.setImageResource(icon);
        else imageView.setImageDrawable(null);
        messageView.setText(msg);
    }

    public void hide() {
        if (!(container instanceof ViewStub)) {
            container.setVisibility(View.GONE);
        }
    }
}
