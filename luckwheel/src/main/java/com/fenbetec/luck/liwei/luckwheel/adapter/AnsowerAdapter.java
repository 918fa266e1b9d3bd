/*
 * Feeds a RecyclerView one row per AnsBean, showing its description. Taps on the row or its delete
 * icon go to one ItemClickListener along with the row's adapter position. The adapter keeps its
 * own copy of the list set by setData. Each ViewHolder looks up the listener and RecyclerView when
 * tapped, so setOnItemClickListener may be called before or after rows are created.
 */
package com.fenbetec.luck.liwei.luckwheel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetec.luck.liwei.luckwheel.R;
import com.fenbetec.luck.liwei.luckwheel.bean.AnsBean;

import java.util.ArrayList;
import java.util.List;

public class AnsowerAdapter extends RecyclerView.Adapter<AnsowerAdapter.ViewHolder> {

    /**
     * This is a copy, so changing the caller's list after setData has no effect on the rows until
     * setData is called again.
     */
    private List<AnsBean> mData = new ArrayList<>();
    private Context mContext;
    private RecyclerView mRecyclerView;
    private ItemClickListener mListener;

    public AnsowerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AnsBean> data) {
        // Only null is ignored. An empty list clears all rows, so deleting the last answer
        // empties the list.
        if (data == null) return;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The RecyclerView is used only to turn a tapped item view into its adapter position; it is
     * stored together with the listener so both are set at once.
     */
    public void setOnItemClickListener(RecyclerView recyclerView, ItemClickListener listener) {
        mRecyclerView = recyclerView;
        mListener = listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_answer, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnsBean bean = getItem(position);
        // A null entry leaves the row showing whatever text a recycled holder was bound to before.
        if (bean == null)return;
        holder.mTvTitle.setText(bean.getAnsDes());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Positions out of range throw IndexOutOfBoundsException from ArrayList.get.
     */
    public AnsBean getItem(int postion) {
        return mData.get(postion);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvDelete;
        private TextView mTvTitle;
        private EditText mEtWeight;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mEtWeight = (EditText) itemView.findViewById(R.id.et_weight);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) while
                    // adapter changes are pending, so a listener must check for it before calling
                    // getItem.
                    if (mListener != null)
                        mListener.onItemClick(view, mRecyclerView.getChildAdapterPosition(itemView));
                }
            });
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onDeleteClick(view, mRecyclerView.getChildAdapterPosition(itemView));
                }
            });
            mEtWeight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Each callback receives the tapped view (the whole row or the delete icon) and the row's
     * adapter position.
     */
    public interface ItemClickListener{
        void onItemClick(View view, int position);
        void onDeleteClick(View view, int position);
    }

}
