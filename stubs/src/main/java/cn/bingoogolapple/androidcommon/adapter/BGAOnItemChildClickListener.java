// Stand-in for the BGA adapter library's child-click listener: a registered child view of a row was clicked.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnItemChildClickListener {

    void onItemChildClick(ViewGroup parent, View childView, int position);
}
