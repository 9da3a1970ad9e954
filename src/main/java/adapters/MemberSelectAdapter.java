/*
 * Keeps a list of user ids and a separate set of chosen ids. Rows look each user up through
 * AvatarLoader and fall back to the raw id when no cached user is found. The selection lives in
 * selectedIds rather than in the views, so rebinding a recycled row restores its check state.
 */
package adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.CheckableItemBinding;
import app.image3.ImageManager;
import app.util3.AvatarLoader;

import com.pelvalor.mobileim.bean.ImUser;
import com.vellano.vellano.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Users to pick for a group (GroupMemberSelectActivity), given by id: each row shows the cached
 * avatar and nickname with a check box; a tap on the row or the box toggles the user.
 */
public class MemberSelectAdapter extends RecyclerView.Adapter<MemberSelectAdapter.MemberHolder> {
    public Context context;
    public List<String> userIds = new ArrayList<>();
    /**
     * Being a set, an id listed twice in userIds shares one check state.
     */
    public Set<String> selectedIds = new HashSet<>();

    public MemberSelectAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the users; the selection is kept for the users still listed. */
    public void setData(List<String> ids) {
        // Copies the caller's list, so later changes to that list do not reach the adapter.
        // retainAll drops choices for ids that are gone, so they are not checked again if the id
        // comes back.
        userIds = new ArrayList<>(ids);
        selectedIds.retainAll(userIds);
        notifyDataSetChanged();
    }

    public void addData(List<String> ids) {
        // Appends without touching the selection; an id that is already listed becomes a second
        // row.
        userIds.addAll(ids);
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return userIds.size();
    }

    /** The checked users in list order. */
    public ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        // Walks userIds rather than the set, so the order matches the rows; an id listed twice
        // appears twice.
        for (String id : userIds) {
            if (selectedIds.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    @Override
    public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_group_member_select, parent, false);
        return new MemberHolder(binding);
    }

    @Override
    public void onBindViewHolder(MemberHolder holder, int position) {
        final String userId = userIds.get(position);
        CheckableItemBinding binding = holder.binding;
        ImUser user = AvatarLoader.findUser(userId);
        binding.nameText.setText(user == null ? userId : user.getUserName());
        // With no cached user the URL is null and the placeholder is the one for type 0.
        ImageManager.getInstance().loadWithPlaceholder(context, user == null ? null : user.getAvatarUrl(), binding.avatarView,
                AvatarLoader.getPlaceholder(user == null ? 0 : user.getUserType()));
        // The old listener is removed before setChecked; otherwise setting a recycled box would
        // fire the previous row's listener and change that user's selection.
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(selectedIds.contains(userId));
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                selectedIds.add(userId);
            } else {
                selectedIds.remove(userId);
            }
        });
        // A tap on the row toggles the box, which runs the listener above, so both paths update
        // selectedIds.
        binding.getRoot().setOnClickListener(v -> binding.checkBox.toggle());
    }

    @Override
    public int getItemCount() {
        return userIds.size();
    }

    public static class MemberHolder extends RecyclerView.ViewHolder {
        public final CheckableItemBinding binding;

        public MemberHolder(CheckableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
