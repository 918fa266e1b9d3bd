// Stand-in for the BGA adapter library's row-click listener; position is the index into getData().
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {

    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
