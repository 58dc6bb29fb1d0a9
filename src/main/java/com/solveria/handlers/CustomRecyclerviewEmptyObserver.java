/*
 * Switches between a RecyclerView and a placeholder view, depending on whether the list's adapter
 * has any items. The constructor checks once right away, so the adapter must already be set on the
 * RecyclerView for the initial state to apply. Later checks run on full changes, insertions and
 * removals, but not on moves or in-place item changes.
 */
package com.solveria.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerviewEmptyObserver extends RecyclerView.AdapterDataObserver {

    private View emptyView;
    private RecyclerView recyclerView;

    public CustomRecyclerviewEmptyObserver(RecyclerView recyclerView, View emptyView){
        this.recyclerView=recyclerView;
        this.emptyView=emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // Does nothing when there is no placeholder or no adapter. With 0 items the placeholder
        // shows and the list is hidden; with 5 items it is the reverse.
        if (emptyView!=null && recyclerView.getAdapter()!=null){

            boolean emptyviewVisible=recyclerView.getAdapter().getItemCount()==0;
            emptyView.setVisibility(emptyviewVisible? View.VISIBLE:View.GONE);

            recyclerView.setVisibility(emptyviewVisible? View.GONE:View.VISIBLE);
        }
    }

    @Override
    public void onChanged() {
        checkIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int posStart, int itemCount) {
        checkIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int posStart, int itemCount) {
        checkIfEmpty();
    }
}
