package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.konkaremotecontrol.R;

import java.util.ArrayList;

public final class RecyclerItemClickSupport {
    public ItemClickCallback callback;

    public final View.OnClickListener itemClickListener;

    public final RecyclerView recyclerView;

    /**
     * Tags the RecyclerView with this object and adds a child-attach listener, creating the
     * listener list if it is null.
     */
    public RecyclerItemClickSupport(RecyclerView recyclerView) {

        // Attaches the click listener to each child view as it is attached
        RecyclerView.n listener = new RecyclerView.n() {
            @Override
            public final void a(View view) {
                // Children attached while callback is null never get the click listener, so set
                // callback before items are attached.
                if (RecyclerItemClickSupport.this.callback != null) {
                    view.setOnClickListener(RecyclerItemClickSupport.this.itemClickListener);
                }

            }

            @Override
            public final void b() { }
        };

        this.itemClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (RecyclerItemClickSupport.this.callback != null) {
                    RecyclerView.a0_2 viewHolder = RecyclerItemClickSupport.this.recyclerView.I(view);
                    // The position is -1 when the holder's r is null.
                    RecyclerItemClickSupport.this.callback.onItemClick(viewHolder.r == null ? -1 : viewHolder.r.G(viewHolder));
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
        if (recyclerView.G == null) {
            recyclerView.G = new ArrayList();
        }

        recyclerView.G.add(listener);
    }

    public interface ItemClickCallback {
        void onItemClick(int position);

    }
}
