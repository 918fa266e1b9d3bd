/*
 * Shows every stored WishModel from the default Realm in a three-column grid, each cell showing
 * the wish's date and text. The view opens a Realm instance when built, feeds the full query
 * result to its inner adapter, and closes that instance when it leaves the window. The dismiss
 * label is public so the host can close the panel.
 */
package com.obnolia.wh38xys.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.model.WishModel;
import com.obnolia.wh38xys.utils.ScreenUtil;
import com.obnolia.wh38xys.utils.SpacesItemDecoration;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyWishView extends FrameLayout {
    @BindView(R.id.wRlv)
    RecyclerView wRlv;
    private Context context;
    /**
     * Opened at field initialization, before the constructor body runs, and held for the view's
     * life so the query results stay readable.
     */
    private Realm realm = Realm.getDefaultInstance();
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.none)
    TextView none;
    public MyWishView(@NonNull Context context) {
        super(context);
        this.context = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_my_wish, this));
        GridLayoutManager g = new GridLayoutManager(context, 3);
        wRlv.setLayoutManager(g);
        WishAdapter adapter = new WishAdapter(wRlv);
        wRlv.setAdapter(adapter);
        // Both spacings are 15dp converted to pixels for the current screen density, passed to the
        // decoration as its two spacing values.
        int dp1 = ScreenUtil.dip2px(context, 15);
        int dp2 = ScreenUtil.dip2px(context, 15);
        wRlv.addItemDecoration(new SpacesItemDecoration(dp1, dp2));
        // Loads all wishes with no filter or sort.
        adapter.setData(realm.where(WishModel.class).findAll());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A new view is built each time the list is shown, so its Realm closes when it goes.
        realm.close();
    }

    /**
     * Binds each WishModel to an item_wish cell through the BGA adapter's fillData callback.
     */
    class WishAdapter extends BGARecyclerViewAdapter<WishModel> {


        public WishAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_wish);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, WishModel model) {
            // getTime is treated as epoch milliseconds and formatted in the device's default time
            // zone.
            String time = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss").format(new Date(model.getTime()));
            // The pattern begins with yyyy-MM-dd, so the first 10 characters are the date alone;
            // for example "2020-05-03-08-15-00" shows as "2020-05-03".
            helper.setText(R.id.timeTv, time.substring(0, 10));
            helper.setText(R.id.contentTv, model.getContent());
        }
    }
}
