// Stand-in for the BGA adapter library's RecyclerView adapter: one row per data item, inflated from the
// item layout and filled by fillData; row and child clicks report the index into getData(); the
// header adapter shows the added header views above the rows.
package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView recyclerView;
    private final int itemLayoutId;
    private List<M> data = new ArrayList<>();
    BGAOnItemChildClickListener onItemChildClickListener;
    private BGAOnRVItemClickListener onRVItemClickListener;
    private HeaderAdapter headerAdapter;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.itemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Override to register, with helper.setItemChildClickListener, the child views whose clicks are reported. */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    public void setData(List<M> data) {
        this.data = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    public List<M> getData() {
        return data;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        this.onRVItemClickListener = listener;
    }

    /** The adapter to give the RecyclerView when headers are added: the headers, then this adapter's rows. */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getHeaderAndFooterAdapter() {
        if (headerAdapter == null) {
            headerAdapter = new HeaderAdapter();
        }
        return headerAdapter;
    }

    public void addHeaderView(View headerView) {
        ((HeaderAdapter) getHeaderAndFooterAdapter()).headers.add(headerView);
        headerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is always inflated from itemLayoutId, and viewType is ignored here; the BGA
        // library instead inflates the layout whose resource id the view type carries, and by
        // default its getItemViewType returns that item layout id.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        final BGAViewHolderHelper helper = new BGAViewHolderHelper(recyclerView, itemView, this);
        setItemChildListener(helper, viewType);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRVItemClickListener != null) {
                    onRVItemClickListener.onRVItemClick(recyclerView, view, helper.position);
                }
            }
        });
        return new Holder(itemView, helper);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BGAViewHolderHelper helper = ((Holder) holder).helper;
        // Row and child clicks report the index stored here at bind time, whereas the BGA library
        // asks the holder for its current adapter position minus the header count when the click
        // happens.
        helper.position = position;
        fillData(helper, position, data.get(position));
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(View itemView, BGAViewHolderHelper helper) {
            super(itemView);
            this.helper = helper;
        }
    }

    /** Header views first (one view type each, below 0), then the rows of the outer adapter. */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<View> headers = new ArrayList<>();

        @Override
        public int getItemCount() {
            return headers.size() + BGARecyclerViewAdapter.this.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? -1 - position : BGARecyclerViewAdapter.this.getItemViewType(position - headers.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType < 0) {
                return new RecyclerView.ViewHolder(headers.get(-1 - viewType)) {
                };
            }
            return BGARecyclerViewAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position >= headers.size()) {
                BGARecyclerViewAdapter.this.onBindViewHolder(holder, position - headers.size());
            }
        }
    }
}
