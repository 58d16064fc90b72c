/*
 * Binds a list of TV names to a RecyclerView: each row is inflated from item_tv and shows one name
 * as its text, and the row count is the list's size.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.konkaremotecontrol.R;

import java.util.ArrayList;

/**
 * Shows one row per TV name on the main screen.
 */
public final class TvAdapter extends RecyclerView.Adapter<TvAdapter.ViewHolder> {
    /**
     * Kept by reference, so changes to this list are drawn only after RecyclerView is notified.
     */
    public final ArrayList<String> tvNames;

    public TvAdapter(ArrayList<String> tvNames) {
        this.tvNames = tvNames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; onBindViewHolder casts the
        // root to TextView, so item_tv's root must be one.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(tvNames.get(position));
    }

    @Override
    public int getItemCount() {
        return tvNames.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
