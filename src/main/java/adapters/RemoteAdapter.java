/*
 * Binds a list of RemoteInfo entries to a RecyclerView: each row is inflated from item_remote and
 * shows only the entry's modelName, and the row count is the list's size.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.konkaremotecontrol.R;

import java.util.ArrayList;

import models.RemoteInfo;

/**
 * Shows one row per remote model on the remote list screen.
 */
public final class RemoteAdapter extends RecyclerView.Adapter<RemoteAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so the caller's later changes to this list reach the adapter
     * but are drawn only after RecyclerView is notified.
     */
    public final ArrayList<RemoteInfo> remotes;

    public RemoteAdapter(ArrayList<RemoteInfo> remotes) {
        this.remotes = remotes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; onBindViewHolder casts
        // the row's root to TextView, so item_remote's root must be a TextView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remote, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(remotes.get(position).modelName);
    }

    @Override
    public int getItemCount() {
        return remotes.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
