/*
 * Feeds a RecyclerView one row per QuesAndAnsBean, showing its question text. Taps on the row, its
 * edit icon and its delete icon go to one ItemClickListener along with the row's adapter position.
 * The edit and delete icons are hidden when canEdit is false, and the one-argument constructor
 * leaves canEdit false, giving a read-only list. setData replaces the adapter's own copy of the
 * list and redraws every row.
 */
package com.fenbetec.luck.liwei.luckwheel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbetec.luck.liwei.luckwheel.R;
import com.fenbetec.luck.liwei.luckwheel.bean.QuesAndAnsBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    private List<QuesAndAnsBean> mData = new ArrayList<>();
    private Context mContext;
    private RecyclerView mRecyclerView;
    private ItemClickListener mListener;
    /**
     * This is fixed at construction and has no setter, so switching modes needs a new adapter.
     */
    private boolean canEdit;


    public QuestionAdapter(Context context) {
        mContext = context;
    }
    public QuestionAdapter(Context context, boolean canEdit) {
        mContext = context;
        this.canEdit = canEdit;
    }

    public void setData(List<QuesAndAnsBean> data) {
        // Only null is ignored. An empty list clears all rows, as in AnsowerAdapter.setData.
        if (data == null)return;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Each holder reads the listener and RecyclerView when tapped, so this may be called after
     * rows exist; until it is called, taps are ignored.
     */
    public void setOnItemClickListener(RecyclerView recyclerView, ItemClickListener listener) {
        mRecyclerView = recyclerView;
        mListener = listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_question, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuesAndAnsBean bean = getItem(position);
        if (bean == null)return;
        // Both branches set both icons because holders are recycled: a holder keeps the visibility
        // from its last bind unless it is set here every time.
        if (canEdit) {
            holder.mIvEdit.setVisibility(View.VISIBLE);
            holder.mIvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.mIvEdit.setVisibility(View.GONE);
            holder.mIvDelete.setVisibility(View.GONE);
        }
        holder.mTvTitle.setText(bean.getQuestion());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to getItemCount()-1.
     */
    public QuesAndAnsBean getItem(int postion) {
        return mData.get(postion);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvEdit;
        private ImageView mIvDelete;
        private TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mIvEdit = (ImageView) itemView.findViewById(R.id.iv_edit);
            // Positions come from getChildAdapterPosition and can be RecyclerView.NO_POSITION (-1)
            // while changes are pending, which getItem would reject.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onItemClick(view, mRecyclerView.getChildAdapterPosition(itemView));
                }
            });
            // Rows bound with canEdit false have these icons GONE, so they can't be tapped there.
            mIvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onEditClick(view, mRecyclerView.getChildAdapterPosition(itemView));
                }
            });
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null)
                        mListener.onItemDelete(view, mRecyclerView.getChildAdapterPosition(itemView));
                }
            });
        }
    }

    public interface ItemClickListener{
        void onItemClick(View view, int position);
        void onEditClick(View view, int position);
        void onItemDelete(View view, int position);
    }
}
