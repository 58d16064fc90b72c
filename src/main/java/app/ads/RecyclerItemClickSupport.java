/*
 * Reports clicks on a RecyclerView's items to one ItemClickCallback, passing the item's adapter
 * position. The constructor tags the RecyclerView with this instance under item_click_support and
 * registers a child-attach listener. Each child that is attached while a callback is set gets the
 * shared click listener, which looks up the child's view holder and passes its adapter position to
 * the callback.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.konkaremotecontrol.R;

public final class RecyclerItemClickSupport {
    /**
     * Set this before rows are attached: a child attached while it is null gets no click listener
     * until it is attached again, and clearing it later makes clicks do nothing.
     */
    public ItemClickCallback callback;

    public final View.OnClickListener itemClickListener;

    public final RecyclerView recyclerView;

    public RecyclerItemClickSupport(RecyclerView recyclerView) {

        // Attaches the click listener to each child view as it is attached
        RecyclerView.OnChildAttachStateChangeListener listener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public final void onChildViewAttachedToWindow(View view) {
                if (RecyclerItemClickSupport.this.callback != null) {
                    view.setOnClickListener(RecyclerItemClickSupport.this.itemClickListener);
                }

            }

            @Override
            public final void onChildViewDetachedFromWindow(View view) { }
        };

        this.itemClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (RecyclerItemClickSupport.this.callback != null) {
                    RecyclerView.ViewHolder viewHolder = RecyclerItemClickSupport.this.recyclerView.getChildViewHolder(view);
                    // The position is -1 when the holder is no longer in a RecyclerView.
                    RecyclerItemClickSupport.this.callback.onItemClick(viewHolder.getAdapterPosition());
                }

            }
        };

        new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                RecyclerItemClickSupport.this.getClass();
                return false;
            }
        };

        this.recyclerView = recyclerView;
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(listener);
    }

    public interface ItemClickCallback {
        void onItemClick(int position);

    }
}
