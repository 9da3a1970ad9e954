/*
 * List adapter that shows the comments on one thought, each row backed by a data-bound layout and
 * a CommentViewHolder kept in the row view's tag. bind fills the binding, builds a
 * MomentItemHolder for the row's media, and wires the avatar and more-button clicks. The more
 * button opens a popup; its delete item shows a confirm dialog that sends the delete through a
 * CommentActionPresenter. onDeleted then reports the row to OnCommentDeleteListener. Praise
 * changes update the bound comment in place and refresh the row.
 */
package app.picker2;

import app.core.UserSession;
import app.databinding.CommentItemBinding3;
import app.dialog.ConfirmDialog;
import app.dynamic.CommentActionPresenter;
import app.codec.CommentCodec;
import app.dynamic.CommentPopupMenu;
import app.dynamic.MomentItemHolder;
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
import com.vellano.vellano.ui.user.UserInfoActivity;
import com.vellano.vellano.ui.user.model.User;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * When true, bind hides the more button and greys the media text.
     */
    public boolean readOnly = false;
    public OnCommentDeleteListener deleteListener;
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

    public CommentListAdapter(Activity activity) {
        this.activity = activity;
    }

    public CommentListAdapter(Activity activity, boolean readOnly, String thoughtId) {
        this.activity = activity;
        this.readOnly = readOnly;
        this.thoughtId = thoughtId;
    }

    public void setOnCommentDeleteListener(OnCommentDeleteListener listener) {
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
        CommentViewHolder holder;
        // A row is inflated and given a holder only when no recycled view is passed; a recycled
        // view reuses the holder kept in its tag.
        if (convertView == null) {
            CommentItemBinding3 binding = DataBindingUtil
                    .inflate(LayoutInflater.from(activity),
                    R.layout.item_article_comment, parent, false);
            convertView = binding.getRoot();
            holder = new CommentViewHolder(activity, binding);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }
        // Every call rebinds, since a recycled holder still carries the previous row's comment and
        // position.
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

    private class CommentViewHolder
            implements
            MomentItemHolder.MomentListener,
            View.OnClickListener,
            CommentPopupMenu.MenuItemListener,
            CommentActionPresenter.CommentActionListener {
        public Context context;
        public CommentItemBinding3 binding;
        public ContentBean comment;
        public CommentPopupMenu popupMenu;
        public CommentActionPresenter deleteDialogHolder;
        /**
         * Position from the last bind, reported to the delete listener by onDeleted.
         */
        public int position;
        public ConfirmDialog confirmDialog;

        public CommentViewHolder(Context context, CommentItemBinding3 binding) {
            this.context = context;
            this.binding = binding;
        }

        private boolean isCommentOwner() {
            return comment.getCommenter() != null && UserSession.getInstance(context).isCurrentUser(comment.getCommenter().getUserId());
        }

        /**
         * False when no user is logged in; otherwise a supervisor may delete any comment and other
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
            // The presenter is created on first use, given this holder as its listener, and reused
            // afterwards.
            if (deleteDialogHolder == null) {
                deleteDialogHolder = new CommentActionPresenter(context, this);
            }

            // A new dialog is built for each request. Confirming sends the delete for this thought
            // and comment through the presenter, and cancelling dismisses the dialog.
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
            binding.setContent(comment);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleBar.getRoot().getLayoutParams();
            // 45 dp converted to pixels for the screen density. Adding 0.5 before the int cast
            // rounds a fractional value to the nearest pixel, so 67.5 becomes 68.
            layoutParams.leftMargin = (int) (DensityUtils.dip2px(context, 45.0F) + 0.5F);
            binding.titleBar.getRoot().setLayoutParams(layoutParams);

            if (readOnly) {
                binding.imageButton.setVisibility(View.GONE);
            }

            UserMediaInfo MediaInfo = CommentCodec.toMediaInfo(comment);
            // A new media holder is made on each bind, with this holder as its listener, so its
            // events come back to the methods below.
            MomentItemHolder mediaCellHolder = new MomentItemHolder(context, binding.titleBar, MediaInfo);
            if (readOnly) {
                mediaCellHolder.setSelfTextColor(context.getResources().getColor(R.color.darkGrey));
            }
            mediaCellHolder.setVoicePlaying(true);
            mediaCellHolder.setCommentId(comment.getCommentId());
            mediaCellHolder.bindMedia(MediaInfo);
            mediaCellHolder.setListener(this);
            binding.imageView.setTag(R.id.tag_first, comment);
            binding.imageView.setOnClickListener(avatarClickListener);
            binding.imageButton.setOnClickListener(this);
        }

        @Override
        public void onPraiseChanged(boolean praised, String momentId) {
            // Updates the bean in place: praising a comment with 4 supports sets status 1 and
            // count 5, and unpraising sets status 0 and count 3. The binding and title bar are
            // then refreshed from the bean.
            comment.setSupportStatus(praised ? 1 : 0);
            comment.setSupportCount(comment.getSupportCount() + (praised ? 1 : -1));
            binding.setContent(comment);
            binding.titleBar.setMediaInfo(CommentCodec.toMediaInfo(comment));
        }

        @Override
        public void onSupported(int supported) {
        }

        @Override
        public void onDeleted() {
            // Nothing happens unless a delete listener is set.
            if (deleteListener != null) {
                deleteListener.onDeleteComment(position, comment.getCommentId());
            }
        }

        @Override
        public void onClick(View v) {
            int vId = v.getId();

            if (vId == R.id.id_7f0901ee) {
                // The popup is created once per holder. The first and third items are hidden, and
                // the fourth shows only when canDelete is true, checked again on every open.
                if (popupMenu == null) {
                    popupMenu = new CommentPopupMenu(context, (ViewGroup)binding.getRoot(), this);
                }
                popupMenu.setFirstVisible(false);
                popupMenu.setThirdVisible(false);
                popupMenu.setFourthVisible(canDelete());
                popupMenu.toggle(binding.imageButton);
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
     * Called from onDeleted with the bound row's position and comment id.
     */
    public interface OnCommentDeleteListener {
        void onDeleteComment(int position, String commentId);
    }
}
