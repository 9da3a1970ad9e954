/*
 * Shows users in a RecyclerView, with each row bound through data binding. setUsers replaces the
 * list and addUsers appends to it, and both then notify a full data change. bind reads the user at
 * the position, records that user with AvatarLoader, loads the avatar with a placeholder chosen by
 * user type and sets a click listener that opens a chat. The static getters let
 * UserChatClickListener reach the context through a holder.
 */
package app.home;

import app.databinding.RoundedAvatarBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.image3.ImageManager;
import app.util3.AvatarLoader;

import android.databinding.DataBindingUtil;

import com.vellano.vellano.R;

import java.util.ArrayList;
import java.util.List;

import android.support.annotation.NonNull;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {
    public Context context;
    public List<com.vellano.vellano.ui.user.model.User> users;

    public UserListAdapter(Context context) {
        this.context = context;
        this.users = new ArrayList<>();
    }

    /**
     * Returns the adapter's own backing list as a raw List, so changes to it show up in the
     * adapter.
     */
    public static List getUsers(UserListAdapter adapter) {
        return adapter.users;
    }

    public static Context getContext(UserListAdapter adapter) {
        return adapter.context;
    }

    public void addUsers(List<com.vellano.vellano.ui.user.model.User> users) {
        // A null or empty argument adds nothing, but the list is still refreshed.
        if (users != null && users.size() > 0) {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    public void setUsers(List<com.vellano.vellano.ui.user.model.User> users) {
        // The list is cleared first, so a null or empty argument leaves it empty.
        this.users.clear();
        if (users != null && users.size() > 0) {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }

    public com.vellano.vellano.ui.user.model.User getUser(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return users.get(position);
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        RoundedAvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_question, parent, false);
        return new UserViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UserListAdapter.UserViewHolder holder, int position) {
        holder.bind(position);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        public RoundedAvatarBinding binding;

        public UserViewHolder(@NonNull View itemView, RoundedAvatarBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        // Gives outside listeners access to the adapter that owns this holder.
        public UserListAdapter getOwnerAdapter() {
            return UserListAdapter.this;
        }

        public void bind(int position) {
            final com.vellano.vellano.ui.user.model.User user = users.get(position);

            // Records the user's id, nickname, avatar URL and type with AvatarLoader on every
            // bind, including rebinds of the same user.
            AvatarLoader.cacheUser(user.getUserId(), user.getNickname(), user.getAvatarUrl(), user.getUserType());
            ImageManager.getInstance().loadWithPlaceholder(context,
                    user.getAvatarUrl(), binding.avatar, AvatarLoader.getPlaceholder(user.getUserType()));

            binding.nameText.setText(user.getNickname());

            // A new listener is created on each bind, so a recycled holder always opens a chat
            // with the user it currently shows.
            binding.getRoot().setOnClickListener(new UserChatClickListener(UserViewHolder.this, user));

        }
    }
}
