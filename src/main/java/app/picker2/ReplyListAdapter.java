/*
 * List adapter that shows the replies under one thought, each row backed by a data-bound layout
 * and a ReplyViewHolder kept in the row view's tag. bind fills the binding, media holder, like
 * icon and any sub-comments, and shows the more button only to users allowed to delete. One click
 * target toggles support through a CommentActionPresenter, and onSupported then updates the bean
 * and the icon. Another opens a popup whose delete item shows a confirm dialog. onDeleted reports
 * the row to OnReplyDeleteListener.
 */
package app.picker2;

import app.core.LoginGuard;
import app.core.UserSession;
import app.databinding.ThoughtItemBinding;
import app.dialog.ConfirmDialog;
import app.dynamic.CommentActionPresenter;
import app.codec.CommentCodec;
import app.dynamic.CommentPopupMenu;
import app.dynamic.ReplyMomentHolder;
import app.dynamic.SubCommentHolder;
import app.net.DensityUtils;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.vellano.vellano.R;
import com.vellano.vellano.ui.home.model.UserMediaInfo;
import com.vellano.vellano.ui.thought.model.CommentsBean.ContentBean;
import com.vellano.vellano.ui.thought.model.SubCommentBean;
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.user.model.User;

import java.util.ArrayList;
import java.util.List;

public class ReplyListAdapter extends BaseAdapter {
    public Activity activity;
    public boolean readOnly = false;
    public OnReplyDeleteListener deleteListener;
    public String thoughtId;
    public List<ContentBean> items = new ArrayList<>();
    /**
     * One listener serves every row. It reads the comment that bind stored under tag_first on the
     * avatar view and opens that commenter's profile; it does nothing when no commenter is set.
     */
    public View.OnClickListener avatarClickListener = (View v)-> {
            ContentBean contentBean = (ContentBean) v.getTag(R.id.tag_first);
            if (contentBean != null && contentBean.getCommenter() != null) {
                UserInfoActivity.start(activity, contentBean.getCommenter().getUserId());
            }
        };

    public ReplyListAdapter(Activity activity) {
        this.activity = activity;
    }

    public ReplyListAdapter(Activity activity, boolean readOnly, String thoughtId) {
        this.activity = activity;
        this.readOnly = readOnly;
        this.thoughtId = thoughtId;
    }

    public void setOnReplyDeleteListener(OnReplyDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public ContentBean getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReplyViewHolder holder;
        // A row is inflated and given a holder only when no recycled view is passed; a recycled
        // view reuses the holder in its tag.
        if (convertView == null) {
            ThoughtItemBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(activity),
                    R.layout.item_article_comment_new, parent, false);
            convertView = binding.getRoot();
            holder = new ReplyViewHolder(activity, binding);
            convertView.setTag(holder);
        } else {
            holder = (ReplyViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position), position);
        return convertView;
    }

    public void addItems(List<ContentBean> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public void setItems(List<ContentBean> items) {
        // Elements are copied into the adapter's own list, so later changes to the passed list are
        // not reflected.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public List<ContentBean> getItems() {
        return items;
    }

    private class ReplyViewHolder
            implements
            View.OnClickListener,
            CommentPopupMenu.MenuItemListener, CommentActionPresenter.CommentActionListener {
        public Context context;
        public ThoughtItemBinding binding;
        public ContentBean comment;
        public CommentPopupMenu popupMenu;
        public CommentActionPresenter deleteDialogHolder;
        public int position;
        public ConfirmDialog confirmDialog;

        public ReplyViewHolder(Context context, ThoughtItemBinding binding) {
            this.context = context;
            this.binding = binding;
        }

        private boolean isCommentOwner() {
            return comment.getCommenter() != null && UserSession.getInstance(context).isCurrentUser(comment.getCommenter().getUserId());
        }

        /**
         * False when no user is logged in; otherwise a supervisor may delete any reply and other
         * users only their own.
         */
        private boolean canDelete() {
            User user = UserSession.getInstance(context).getUser();
            if (user == null) {
                return false;
            }

            return UserSession.getInstance(context).getUser().isSupervisorPermission() || isCommentOwner();
        }

        private void showDeleteDialog() {
            // initMenu has to run first, because the confirm action uses the presenter it creates.
            initMenu();
            confirmDialog = new ConfirmDialog(context, (ViewGroup)binding.getRoot());
            confirmDialog.setMessage("\u662f\u5426\u5220\u9664\u8be5\u7559\u8a00");
            confirmDialog.setConfirmListener(()-> {
                deleteDialogHolder.deleteComment(thoughtId, comment.getCommentId());
                return true;
            });
            confirmDialog.setCancelListener(()-> {
                confirmDialog.dismiss();
                return true;
            });
            confirmDialog.show();
        }

        public void bind(ContentBean comment, int position) {
            this.comment = comment;
            this.position = position;
            if (comment.getCommenter() != null) {
                binding.setUser(comment.getCommenter());
            } else {
                binding.setUser(null);
            }
            // The bean is stored in the binding before bindSubComments, which reads it back from
            // the binding.
            binding.setContentBean(comment);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.avatarBinding.getRoot().getLayoutParams();
            // 45 dp converted to pixels for the screen density; adding 0.5 before the int cast
            // rounds a fractional value to the nearest pixel.
            layoutParams.leftMargin = (int) (DensityUtils.dip2px(context, 45.0F) + 0.5F);
            binding.avatarBinding.getRoot().setLayoutParams(layoutParams);

            UserMediaInfo MediaInfo = CommentCodec.toMediaInfo(comment);
            ReplyMomentHolder holder = new ReplyMomentHolder(context, binding.avatarBinding, MediaInfo);
            holder.setVoicePlaying(true);
            holder.setCommentId(comment.getCommentId());
            holder.bindMedia(MediaInfo);
            // Only a status of exactly 1 shows the liked icon.
            boolean hasSupported = comment.getSupportStatus() == 1;
            setSupportIcon(hasSupported);
            bindSubComments();

            // INVISIBLE rather than GONE keeps the button's space in the layout when the user may
            // not delete.
            binding.moreButton.setVisibility(canDelete() ? View.VISIBLE : View.INVISIBLE);
            binding.avatarView.setTag(R.id.tag_first, comment);
            binding.avatarView.setOnClickListener(avatarClickListener);
            binding.moreButton.setOnClickListener(this);
            binding.rightContainer.setOnClickListener(this);
        }

        private void setSupportIcon(boolean hasSupported) {
            if (hasSupported) {
                binding.badgeView.setImageResource(R.drawable.icon_liked_color_24_20);
            } else {
                binding.badgeView.setImageResource(R.drawable.icon_like_black_24x20);
            }
        }

        private void bindSubComments() {
            List<SubCommentBean> subComments = binding.getContentBean().getSubComments();
            // Sub-comments show only when the list is non-empty. A new holder fills the reply
            // container with them and the total sub-comment count.
            if (subComments != null && subComments.size() > 0) {
                binding.replyContainer.setVisibility(View.VISIBLE);
                SubCommentHolder subCommentHolder = new SubCommentHolder(context, binding.contentBinding);
                subCommentHolder.bindSubComments(subComments, binding.getContentBean().getSubCommentCount());
            } else {
                binding.replyContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSupported(int supported) {
            // A reply with 3 supports becomes 4 when supported is 1, and 2 for any other value.
            // The bean is rebound and the icon swapped to match.
            comment.setSupportStatus(supported);
            comment.setSupportCount(comment.getSupportCount() + (supported == 1 ? 1 : -1));
            binding.setContentBean(comment);
            boolean hasSupported = supported == 1;
            setSupportIcon(hasSupported);
        }

        @Override
        public void onDeleted() {
            if (deleteListener != null) {
                deleteListener.onDeleteReply(position, comment.getCommentId());
            }
        }

        @Override
        public void onClick(View v) {
            int vId = v.getId();
            // Clicks on this id toggle support. A user who is not logged in is stopped by
            // LoginGuard, and initMenu creates the presenter before requestSupportToggle uses it.
            if (vId == R.id.more_action_comment) {
                if (!LoginGuard.checkLogin()) {
                    return;
                }
                ContentBean contentBean = binding.getContentBean();
                if (contentBean != null) {
                    initMenu();
                    requestSupportToggle(contentBean);
                }
            } else if (vId == R.id.commentSource) {
                // Clicks on this id open the popup, which is created once per holder. The first
                // and third items are hidden, and the fourth shows only when canDelete is true.
                if (popupMenu == null) {
                    popupMenu = new CommentPopupMenu(context, (ViewGroup)binding.getRoot(), this);
                }
                popupMenu.setFirstVisible(false);
                popupMenu.setThirdVisible(false);
                popupMenu.setFourthVisible(canDelete());
                popupMenu.toggle(binding.moreButton);
            }
        }

        private void requestSupportToggle(ContentBean contentBean) {
            // Status 0 becomes 1 and any other status becomes 0; the bean itself is changed in
            // onSupported, not here.
            int newStatus = contentBean.getSupportStatus() == 0 ? 1 : 0;
            deleteDialogHolder.supportComment(contentBean.getCommentId(), newStatus);
        }

        public void initMenu() {
            if (deleteDialogHolder == null) {
                deleteDialogHolder = new CommentActionPresenter(context, this);
            }
        }

        @Override
        public void onMenuItemClick(View v, int position) {
            // Item 2 asks for delete confirmation and item 3 shows a coming-soon toast; other
            // items do nothing.
            switch (position) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    showDeleteDialog();
                    break;
                case 3:
                    Toast.makeText(context, context.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called from onDeleted with the bound row's position and reply id.
     */
    public interface OnReplyDeleteListener {
        void onDeleteReply(int position, String commentId);
    }
}
