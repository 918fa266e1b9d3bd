// Stand-in for the BGA adapter library's row helper: finds a row's views by id, sets them, and reports
// clicks on the child views registered with setItemChildClickListener.
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BGAViewHolderHelper implements View.OnClickListener {

    private final SparseArray<View> views = new SparseArray<>();
    private final ViewGroup parent;
    private final View itemView;
    private final BGARecyclerViewAdapter<?> adapter;
    /** Index into the adapter's data of the row now bound. */
    int position;

    BGAViewHolderHelper(ViewGroup parent, View itemView, BGARecyclerViewAdapter<?> adapter) {
        this.parent = parent;
        this.itemView = itemView;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }

    /** Clicks on this child view go to the adapter's BGAOnItemChildClickListener. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemChildClickListener != null) {
            adapter.onItemChildClickListener.onItemChildClick(parent, view, position);
        }
    }
}
