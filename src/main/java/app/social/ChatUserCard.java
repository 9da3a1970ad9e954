/*
 * Fills an avatar card for one chat partner and handles taps on it. loadUser first paints whatever
 * AvatarLoader holds locally for the userId, then asks FullUserInfoPresenter for the full profile;
 * onUserLoaded repaints the card and writes the fresh data back to AvatarLoader. Taps open either
 * a one-to-one chat with the user or a web page built around the user's id.
 */
package app.social;

import user.presenter.FullUserInfoPresenter;

import app.databinding.AvatarBinding;

import app.util3.AvatarLoader;

import app.image3.ImageManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.vellano.vellano.R;
import com.vellano.vellano.common.UrlConstant;
import com.vellano.vellano.ui.im.IMActivity;
import com.vellano.vellano.ui.user.model.User;
import com.vellano.vellano.ui.web.WebActivity;
import com.pelvalor.mobileim.bean.ImUser;

/**
 * 对聊天对象的卡片描述
 */
public class ChatUserCard implements FullUserInfoPresenter.FullUserInfoCallback, View.OnClickListener {

    public Context context;
    public String userId;
    public AvatarBinding binding;

    public ChatUserCard(Context context, String userId, AvatarBinding binding) {
        this.context = context;
        this.binding = binding;
        this.userId = userId;
        // Listeners are attached once here; onClick tells the taps apart only by view id.
        this.binding.nameRow.setOnClickListener(this);
        this.binding.infoRow.setOnClickListener(this);
    }


    public void loadUser() {
        ImUser imUser = AvatarLoader.findUser(userId);
        // With no local entry the card keeps its layout defaults until the network result arrives;
        // the request below is sent either way.
        if (imUser != null) {
            ImageManager.getInstance().loadWithPlaceholderAndError(context, imUser.getAvatarUrl(),
                    binding.avatar, R.drawable.defaul_user, R.drawable.defaul_user);
            binding.nameView.setText(imUser.getUserName());
        }
        // A new presenter is created on each call, with this card as its callback.
        FullUserInfoPresenter presenter = new FullUserInfoPresenter(context, this);
        presenter.fetchUserInfo(userId);
    }

    @Override
    public void onUserLoaded(User user) {
        if (user != null) {
            // The shared cache is refreshed before painting, keyed by the id of the returned user.
            AvatarLoader.cacheUser(user.getUserId(), user.getNickname(),
                    user.getAvatarUrl(), user.getUserType());
            ImageManager.getInstance().loadWithPlaceholder(context, user.getAvatarUrl(),
                    binding.avatar, AvatarLoader.getPlaceholder(user.getUserType()));
            binding.nameView.setText(user.getNickname());
            // A null or empty signature falls back to a fixed string resource.
            binding.detailView.setText(!TextUtils.isEmpty(user.getSignatureText()) ? user.getSignatureText() : context.getString(R.string.muraid_signature_empty));
        }
    }

    /**
     * Failure changes nothing, so whatever loadUser painted from the local entry stays on screen.
     */
    @Override
    public void onLoadFailed() {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ffr_content:
                IMActivity.startP2PChat(context, userId, "");
                break;

            case R.id.ffr_btm_shadow:
                String path = "/#/support-mages";
                // The URL is the H5 base, the hash route and the user id as a query parameter,
                // e.g. base + /#/support-mages?userId=42.
                String url = UrlConstant.URL_BASE_H5 + path + "?userId=" + userId;
                Intent intent = new Intent(context, WebActivity.class);
                // URL, page path and title travel to WebActivity as intent extras under the
                // JUMP_WEB_VIEW_ keys.
                intent.putExtra("JUMP_WEB_VIEW_URL", url);
                intent.putExtra("JUMP_WEB_VIEW_PAGE", path);
                intent.putExtra("JUMP_WEB_VIEW_TITLE", context.getString(R.string.home_find_user_supported));
                context.startActivity(intent);
                break;
        }
    }
}
