/*
 * Shows a scrolling feed of circle posts loaded from the network, and handles taps on each post's
 * comment and like controls. onCreateView binds the views with ButterKnife and then calls
 * initView. initView sets up the list and its spacing, and starts an RxJava request that runs on
 * the io scheduler and reports back on the main thread. There the response data is parsed into
 * CircleListRespone items and handed to the inner adapter. The adapter reports taps on two child
 * views back to the fragment through onItemChildClick, the issue text opens a posting screen, and
 * onDestroyView releases the bindings made in onCreateView.
 */
package com.obnolia.wh38xys.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.activity.IssueActivity;
import com.obnolia.wh38xys.activity.UserInfoActivity;
import com.obnolia.wh38xys.model.CircleListRespone;
import com.obnolia.wh38xys.model.NetWordResult;
import com.obnolia.wh38xys.network.RetrofitUtil;
import com.obnolia.wh38xys.utils.GsonUtil;
import com.obnolia.wh38xys.utils.ScreenUtil;
import com.obnolia.wh38xys.utils.SpacesItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CircleFragment extends Fragment implements BGAOnItemChildClickListener {
    @BindView(R.id.cRlv)
    RecyclerView cRlv;
    @BindView(R.id.issueTv)
    TextView issueTv;
    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can clear the bound view fields and
     * the issueTv listener when the view hierarchy goes away.
     */
    Unbinder unbinder;

    /**
     * Taken from the container in onCreateView and used for toasts, dialogs, image loading and
     * screen launches, so it is null until onCreateView has run.
     */
    private Context context;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager attaches the returned view rather than
        // this call.
        View view = getLayoutInflater().inflate(R.layout.fragment_circle, container, false);
        // Must run before initView, which reads cRlv; until bind runs the field is null.
        unbinder = ButterKnife.bind(this, view);
        context = container.getContext();
        initView();
        return view;
    }

    private void initView() {
        cRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is held only in a local variable. It stays reachable through the
        // RecyclerView and the network observer, which fills it later through setData.
        CircleAdapter circleAdapter = new CircleAdapter(cRlv);
        // Sends taps on the child ids registered in CircleAdapter.setItemChildListener to
        // onItemChildClick below.
        circleAdapter.setOnItemChildClickListener(this);
        cRlv.setAdapter(circleAdapter);

        int width = ScreenUtil.dip2px(context, 15f);
        int height = ScreenUtil.dip2px(context, 15f);

        // The same dip2px result is passed for both dimensions, so the horizontal and vertical
        // gaps given to the decoration are equal.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(width, height);
        cRlv.addItemDecoration(spacesItemDecoration);

        //网络部分
        HashMap<String, String> map = new HashMap<>();
        // The parameter map is empty, so the request carries no arguments. The call runs on the io
        // scheduler, and observeOn moves the callbacks to the main thread because onNext updates
        // the adapter and onError shows a toast.
        RetrofitUtil.getInstance().getBaseApi().getCircleList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetWordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NetWordResult value) {
                        // The response data is turned back into a JSON string so GsonToList can
                        // parse it again as a list of CircleListRespone objects.
                        String jsonDatas = GsonUtil.GsonToString(value.getData());
                        List<CircleListRespone> resultsBeans = GsonUtil.GsonToList(jsonDatas, CircleListRespone.class);
                        // The list the adapter shows is set to the parsed items.
                        circleAdapter.setData(resultsBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a short toast. The adapter keeps what it held
                        // before, which on the first load is an empty list.
                        Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the issueTv listener. A second unbind on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {

        if (childView.getId() == R.id.messageTv) {
            // cRlv is passed only to supply layout params. With attachToRoot false, the inflated
            // view goes into the dialog instead of the list.
            View dialogEdit = LayoutInflater.from(context).inflate(R.layout.dialog_edit, cRlv, false);
            TextView titleTv = (TextView) dialogEdit.findViewById(R.id.titleTv);
            // Declared final so the anonymous click listener can read it.
            final EditText contentEt = (EditText) dialogEdit.findViewById(R.id.contentEt);
            Button okBtn = (Button) dialogEdit.findViewById(R.id.okBtn);

            // The dialog is built from the custom layout alone, with no builder buttons, so okBtn
            // is the only confirm control.
            final AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setView(dialogEdit)
                    .create();


            titleTv.setText("评论");

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace-only input counts as empty: after trim it equals "", a prompt
                    // toast is shown and the dialog stays open. Otherwise a success toast is shown
                    // and the dialog is dismissed.
                    if (contentEt.getText().toString().trim().equals("")) {
                        Toast.makeText(context, "请输入评论内容！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show();
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else if (childView.getId() == R.id.likeTv) {
            // A like tap only shows a toast; the model and the row are not changed.
            Toast.makeText(context, "点赞成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * CircleFragment_ViewBinding calls this through a debouncing listener when issueTv is tapped.
     */
    @OnClick(R.id.issueTv)
    public void onViewClicked() {
        IssueActivity.jump(context);
    }

    /**
     * An inner, non-static class so fillData can read the fragment's context field. Each row
     * inflates item_circle.
     */
    class CircleAdapter extends BGARecyclerViewAdapter<CircleListRespone> {

        public CircleAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_circle);
        }

        @Override
        protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
            // super runs first, and then the two ids whose taps go to the listener set in initView
            // are registered.
            super.setItemChildListener(helper, viewType);
            helper.setItemChildClickListener(R.id.messageTv);
            helper.setItemChildClickListener(R.id.likeTv);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, final CircleListRespone model) {
            // A model with a null userVo returns here, so none of the bindings below run for it,
            // including the content and the picture.
            if (model.getUserVo() == null) {
                return;
            }
            if (model.getUserVo().getNick() != null) {
                // A null nick leaves nameTv unchanged.
                helper.setText(R.id.nameTv, model.getUserVo().getNick());
            }

            CircleImageView headCiv = helper.getView(R.id.headCiv);
            // A new listener is set on every bind and replaces the one from the row's previous
            // item, so a tap opens the user info of the model currently shown.
            headCiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserInfoActivity.jump(context, model.getUserVo());
                }
            });

            if (model.getUserVo().getSex() != null) {
                // A sex value of 1 selects the boy badge; any other non-null value selects the
                // girl badge.
                helper.setBackgroundRes(R.id.genderTv, model.getUserVo().getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);

            }
            if (model.getUserVo().getFace() != null) {
                Glide.with(context).load(model.getUserVo().getFace()).into(headCiv);
            }

            // Null content hides contentTv with GONE, so it takes no space. Otherwise the view is
            // made visible before its text is set.
            if (model.getCircleVo().getContent() != null) {
                helper.setVisibility(R.id.contentTv, View.VISIBLE);
                helper.setText(R.id.contentTv, model.getCircleVo().getContent());
            } else {
                helper.setVisibility(R.id.contentTv, View.GONE);
            }

            // Only the first resource is shown. A null or empty list hides circleIv. If the first
            // element is null, the visibility is not touched, and if its url is null, no image
            // load is started.
            if (model.getCircleResourceVos() != null && !model.getCircleResourceVos().isEmpty()) {
                if (model.getCircleResourceVos().get(0) != null) {
                    helper.setVisibility(R.id.circleIv, View.VISIBLE);
                    ImageView circleIv = helper.getView(R.id.circleIv);

                    if (model.getCircleResourceVos().get(0).getUrl() != null) {
                        Glide.with(context).load(model.getCircleResourceVos().get(0).getUrl()).into(circleIv);
                    }
                }
            } else {
                helper.setVisibility(R.id.circleIv, View.GONE);
            }


        }
    }
}
