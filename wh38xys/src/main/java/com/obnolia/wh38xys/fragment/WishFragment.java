/*
 * Shows six sample wishes, each an avatar and a line of text, chosen at random from two parallel
 * built-in arrays. The user can open any of them, draw a new set, write a wish of their own or
 * browse more. onCreateView binds the views, takes the context and calls initView, which loads the
 * background and runs refresh. refresh stores the six chosen avatar URLs and texts in fields, and
 * onViewClicked reads those fields when a slot is tapped, so a dialog shows the pair currently on
 * screen. A Realm instance opened in the constructor is held for the fragment's life, used only to
 * store a new WishModel, and closed in onDestroy.
 */
package com.obnolia.wh38xys.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.model.WishModel;
import com.obnolia.wh38xys.view.DialogWish;
import com.obnolia.wh38xys.view.MyWishView;
import com.obnolia.wh38xys.view.QianView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.util.Random;

/**
 * ButterKnife routes every tap on the bound slots and buttons to onViewClicked.
 */
public class WishFragment extends Fragment {
    private static final String TAG = "WishFragment";

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the view fields
     * below are only valid between those two calls.
     */
    Unbinder unbinder;

    /**
     * Each headN/contentN pair shows one sample wish, and qianN is the tappable container for slot
     * N, which opens a dialog built from headsN and contentsN.
     */
    @BindView(R.id.head1)
    CircleImageView head1;
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.head2)
    CircleImageView head2;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.head3)
    CircleImageView head3;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.head4)
    CircleImageView head4;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.head5)
    CircleImageView head5;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.head6)
    CircleImageView head6;
    @BindView(R.id.content6)
    TextView content6;
    @BindView(R.id.qian1)
    RelativeLayout qian1;
    @BindView(R.id.qian2)
    RelativeLayout qian2;
    @BindView(R.id.qian3)
    RelativeLayout qian3;
    @BindView(R.id.qian4)
    RelativeLayout qian4;
    @BindView(R.id.qian5)
    RelativeLayout qian5;
    @BindView(R.id.qian6)
    RelativeLayout qian6;
    @BindView(R.id.wishingTv)
    TextView wishingTv;
    @BindView(R.id.refreshRl)
    RelativeLayout refreshRl;
    @BindView(R.id.moreRl)
    RelativeLayout moreRl;
    @BindView(R.id.bgIv)
    ImageView bgIv;

    /**
     * Taken from the container in onCreateView; the Glide loads, the AlertDialog builders and the
     * toasts all use it, so none of them may run before the view is created.
     */
    private Context context;

    /**
     * Sixty sample wish texts. Index i pairs with heads[i], so both arrays must keep the same
     * order, and refresh needs at least 55 entries in each because it reads up to index 54.
     */
    private String[] contents = new String[]{"祝愿我在这里能遇到心仪的你", "日进斗金", "找女票，北京", "有美女掉进我怀里", "有缘聚友，珍惜感动", "希望2019顺利", "异性朋友", "找对象", "生活总会有悲欢离合，咬住牙挺挺就会过去的", "有没有小姐姐呀", "往后余生，开心快乐", "玩得开心", "么么哒", "工作顺利 告别单身", "想要遇到你", "找个小姐姐聊聊", "交到自己喜欢的女朋友", "真心处对象，奔现", "找个白虎女朋友", "只想开心的过", "想看小姐姐", "找个对象", "只想开心的过", "祝愿我在这里找到好朋友", "想找到我的专属M", "改掉自己的坏习惯", "找女友", "假如可以遇到你", "我想早点结婚", "找个有眼缘的女孩", "大半夜没有睡的，侃大山啊", "交友", "找个心动的她", "你好", "我喜欢刺激的感觉", "找个女朋友", "走心有吗？", "有喜欢看小视频的吗？", "寻找刺激", "我想找个女朋友", "希望找个动人的女孩子", "小姐姐呢", "找个女孩聊聊天", "人生短暂，请及时行乐", "缘份好吧...许愿许愿", "聊聊天挺好", "爱我的人我爱你", "找个天津的女盆友", "长春交友，本人男，寻找长的可爱的单身小姐姐", "烦躁", "点烟抽寂寞", "有个他想", "谈情", "找个美女", "很高兴认识大家", "很喜欢这个春天", "交个好运", "不想再这样孤独下去了", "祝天下父母健康长寿", "有人喜欢我吗？？？"};

    /**
     * Avatar URLs parallel to contents: the image at index i belongs to the text at index i.
     */
    private String[] heads = new String[]{"http://image.wishapp.example/15595508337235904.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar01&s=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar02&s=0", "http://image.wishapp.example/15594334046645301.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar04&s=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar05&s=0", "http://image.wishapp.example/15674299479283464.jpg", "http://image.wishapp.example/15593826615658342.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar08&s=140", "http://image.wishapp.example/1557389276916341.jpg", "http://image.wishapp.example/15596661340843731.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar11&s=0", "http://image.wishapp.example/15593891321783856.jpg", "http://image.wishapp.example/15583901657093022.jpg", "http://image.wishapp.example/15632882249125413.jpg", "http://image.wishapp.example/face/boy5.png", "http://image.wishapp.example/15622403707838548.jpg", "http://image.wishapp.example/15597219496987555.jpg", "http://image.wishapp.example/15614196320943274.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar19&s=0", "http://image.wishapp.example/15557489178242967.jpg", "http://image.wishapp.example/15631954914482049.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar22&s=0", "http://image.wishapp.example/15583498923623717.jpg", "http://image.wishapp.example/15619065232022876.jpg", "http://image.wishapp.example/15586074415632001.jpg", "http://image.wishapp.example/15633381916235534.jpg", "http://image.wishapp.example/15581482949175534.jpg", "http://image.wishapp.example/15548258746817598.jpg", "http://image.wishapp.example/15555003595096378.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar30&s=0", "http://image.wishapp.example/15667427107085579.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar32&s=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar33&s=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar34&s=140", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar35&s=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar36&s=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar37&s=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar38&s=140", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar39&s=0", "http://image.wishapp.example/15580851564398617.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar41&s=40&t=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar42&s=0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar43&s=0", "http://image.wishapp.example/15615401650897808.jpg", "http://image.wishapp.example/15593718000623082.jpg", "http://image.wishapp.example/15625760858033085.jpg", "http://image.wishapp.example/15599009177039316.jpg", "http://image.wishapp.example/15624981663795397.jpg", "http://image.wishapp.example/15623144584871594.jpg", "http://image.wishapp.example/15592694278067746.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar51&s=0", "http://thirdwx.qlogo.cn/mmopen/vi_32/avatar52/0", "https://thirdwx.qlogo.cn/mmopen/vi_32/avatar53/0", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar54&s=0", "http://image.wishapp.example/15593323324771864.jpg", "http://image.wishapp.example/15595737298198673.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar57&s=140", "http://image.wishapp.example/15577454750434116.jpg", "http://thirdqq.qlogo.cn/g?b=oidb&k=avatar59&s=0"};


    /**
     * The texts last shown in slots 1 to 6, kept so a tapped slot's dialog repeats what is on
     * screen.
     */
    private String contents1, contents2, contents3, contents4, contents5, contents6;
    /**
     * The avatar URLs last shown in slots 1 to 6, set together with the texts in refresh.
     */
    private String heads1, heads2, heads3, heads4, heads5, heads6;
    /**
     * Held from construction until onDestroy; only the wish dialog's confirm handler writes
     * through it.
     */
    private Realm realm;


    public WishFragment() {
        // The instance is opened when the fragment object is created, not when its view is, so it
        // stays open across view recreation and is closed once in onDestroy.
        realm = Realm.getDefaultInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_wish, container, false);
        // Must run before initView, which loads into bgIv and the head views that ButterKnife
        // fills in here.
        unbinder = ButterKnife.bind(this, view);
        // initView below depends on this context being set first.
        context = container.getContext();
        initView();

        return view;
    }

    /**
     * Runs once per view creation: it loads the background image first, then makes a first random
     * draw of the six slots.
     */
    private void initView() {
        Glide.with(context).
                load("http://file.wishapp.example//subpackage/upload/100-25/15695725163494475.png").into(bgIv);
        refresh();
    }

    /**
     * Picks one step s from 1 to 9 and fills slot k with index s*k of both arrays. For s = 7 the
     * slots get indices 7, 14, 21, 28, 35 and 42. Index 0 is never chosen, and the largest index
     * reached is 9*6 = 54.
     */
    private void refresh() {
        // Six entries spaced by a random step of 1..9
        int suiji = new Random().nextInt(9) + 1;
        // The same multiplier is used for heads and contents, which keeps each avatar matched with
        // its text.
        heads1 = heads[suiji * 1];
        heads2 = heads[suiji * 2];
        heads3 = heads[suiji * 3];
        heads4 = heads[suiji * 4];
        heads5 = heads[suiji * 5];
        heads6 = heads[suiji * 6];
        contents1 = contents[suiji * 1];
        contents2 = contents[suiji * 2];
        contents3 = contents[suiji * 3];
        contents4 = contents[suiji * 4];
        contents5 = contents[suiji * 5];
        contents6 = contents[suiji * 6];

        // Glide fetches asynchronously, so the texts set below can appear before the avatars
        // finish loading.
        Glide.with(context).load(heads1).into(head1);
        Glide.with(context).load(heads2).into(head2);
        Glide.with(context).load(heads3).into(head3);
        Glide.with(context).load(heads4).into(head4);
        Glide.with(context).load(heads5).into(head5);
        Glide.with(context).load(heads6).into(head6);
        content1.setText(contents1);
        content2.setText(contents2);
        content3.setText(contents3);
        content4.setText(contents4);
        content5.setText(contents5);
        content6.setText(contents6);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references once the view is gone; the Realm and the slot fields
        // survive until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with getDefaultInstance in the constructor; after this the wish handler can no
        // longer write through realm.
        realm.close();
    }

    /**
     * One handler serves all nine clickable views and dispatches on the view id.
     */
    @OnClick({R.id.qian1, R.id.qian2, R.id.qian3, R.id.qian4, R.id.qian5, R.id.qian6, R.id.wishingTv, R.id.refreshRl, R.id.moreRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qian1:
                // Built from the slot's stored URL and text, so it shows the pair drawn by the
                // most recent refresh.
                QianView qianView1 = new QianView(context, heads1, contents1);
                // show() is called right away here, so the dialog is already visible when its
                // window background is set on the next step.
                final AlertDialog q1 = new AlertDialog.Builder(context).setView(qianView1).show();

                // Sets the dialog window's background to the color resource t in place of the
                // theme's default.
                q1.getWindow().setBackgroundDrawableResource(R.color.t);

                // The dialog reference is final so the anonymous listener can capture it and close
                // the dialog from QianView's dismiss control.
                qianView1.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        q1.dismiss();
                    }
                });
                break;
            // Slots 2 to 6 repeat the slot 1 steps with their own stored avatar and text.
            case R.id.qian2:
                QianView qianView2 = new QianView(context, heads2, contents2);
                final AlertDialog q2 = new AlertDialog.Builder(context).setView(qianView2).show();

                q2.getWindow().setBackgroundDrawableResource(R.color.t);

                qianView2.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        q2.dismiss();
                    }
                });
                break;
            case R.id.qian3:
                QianView qianView3 = new QianView(context, heads3, contents3);
                final AlertDialog q3 = new AlertDialog.Builder(context).setView(qianView3).show();

                q3.getWindow().setBackgroundDrawableResource(R.color.t);

                qianView3.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        q3.dismiss();
                    }
                });
                break;
            case R.id.qian4:
                QianView qianView4 = new QianView(context, heads4, contents4);
                final AlertDialog q4 = new AlertDialog.Builder(context).setView(qianView4).show();

                q4.getWindow().setBackgroundDrawableResource(R.color.t);

                qianView4.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        q4.dismiss();
                    }
                });
                break;
            case R.id.qian5:
                QianView qianView5 = new QianView(context, heads5, contents5);
                final AlertDialog q5 = new AlertDialog.Builder(context).setView(qianView5).show();

                q5.getWindow().setBackgroundDrawableResource(R.color.t);

                qianView5.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        q5.dismiss();
                    }
                });

                break;
            case R.id.qian6:
                QianView qianView6 = new QianView(context, heads6, contents6);
                final AlertDialog q6 = new AlertDialog.Builder(context).setView(qianView6).show();

                q6.getWindow().setBackgroundDrawableResource(R.color.t);

                qianView6.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        q6.dismiss();
                    }
                });

                break;
            case R.id.wishingTv:
                final DialogWish dialogWish = new DialogWish(context);
                // Unlike the slot dialogs, this one is only created here and shown at the end,
                // after both listeners are attached.
                final AlertDialog wish = new AlertDialog.Builder(context).setView(dialogWish).create();

                wish.getWindow().setBackgroundDrawableResource(R.color.t);


                dialogWish.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wish.dismiss();
                    }
                });

                dialogWish.finishTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Whitespace-only input counts as empty: a toast asks for a wish and the
                        // dialog stays open.
                        if (dialogWish.contentEt.getText().toString().trim().equals("")) {
                            Toast.makeText(context, "请写下你的愿望", Toast.LENGTH_SHORT).show();
                        } else {
                            // Creating the object and setting its fields must all happen inside
                            // one write transaction; the record is saved only at
                            // commitTransaction.
                            realm.beginTransaction();
                            WishModel model = realm.createObject(WishModel.class);
                            model.setContent(dialogWish.contentEt.getText().toString().trim());
                            // Stores the save time in milliseconds since the epoch.
                            model.setTime(System.currentTimeMillis());
                            realm.commitTransaction();
                            Toast.makeText(context, "你已经许下你的愿望了", Toast.LENGTH_SHORT).show();
                            // The dialog closes only after a successful save, so an empty entry
                            // leaves the user in the dialog.
                            wish.dismiss();
                        }

                    }
                });

                wish.show();

                break;
            case R.id.refreshRl:
                // Draws a new step, so all six slots change together and any later tap opens the
                // new pairs.
                refresh();
                break;
            case R.id.moreRl:
                final MyWishView myWishView = new MyWishView(context);
                // Shown as a full-width sheet anchored to the bottom of the screen rather than a
                // centered dialog.
                final AlertDialog awish = new AlertDialog.Builder(context).setView(myWishView).create();
                awish.getWindow().setBackgroundDrawableResource(R.color.t);
                // Removing the decor view's padding lets the content reach the screen edges once
                // the width is set below.
                awish.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                awish.getWindow().setGravity(Gravity.BOTTOM);
                // The window width is set to the display width in pixels, taken from the hosting
                // activity's default display.
                Display d = getActivity().getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = awish.getWindow().getAttributes();
                p.width = d.getWidth();
                // The changed attributes take effect only once they are written back with
                // setAttributes, which happens before show.
                awish.getWindow().setAttributes(p);
                awish.show();
                // Closes the sheet from MyWishView's dismiss control; this listener is attached
                // after show, unlike in the wish dialog.
                myWishView.dismissTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        awish.dismiss();
                    }
                });
                break;
        }
    }
}
