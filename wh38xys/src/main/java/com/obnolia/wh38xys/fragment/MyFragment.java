/*
 * Shows the current user's avatar and name, and sends taps on the profile screen's rows to other
 * screens. init reads the user from UserUtil and fills the header. It runs in onCreateView and
 * again on every onResume, so changes made in other screens appear when the user comes back. All
 * six clickable rows share onViewClicked, which MyFragment_ViewBinding wires up. The feedback row
 * opens a dialog in place, the settings row starts SettingActivity for a result, and
 * onActivityResult finishes the host activity when that screen returns RESULT_OK.
 */
package com.obnolia.wh38xys.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obnolia.wh38xys.R;
import com.obnolia.wh38xys.activity.AboutMeActivity;
import com.obnolia.wh38xys.activity.EditUserInfoActivity;
import com.obnolia.wh38xys.activity.SettingActivity;
import com.obnolia.wh38xys.model.UserModel;
import com.obnolia.wh38xys.utils.UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment extends Fragment {
    @BindView(R.id.headCiv)
    CircleImageView headCiv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.editRl)
    RelativeLayout editRl;
    @BindView(R.id.feedbackRl)
    RelativeLayout feedbackRl;
    @BindView(R.id.settingRl)
    RelativeLayout settingRl;
    @BindView(R.id.likeMeLl)
    LinearLayout likeMeLl;
    @BindView(R.id.ILikeLl)
    LinearLayout ILikeLl;
    @BindView(R.id.WatchMeLl)
    LinearLayout WatchMeLl;
    /**
     * Kept so onDestroyView can release the field bindings and the six click listeners.
     */
    Unbinder unbinder;
    /**
     * Used only as the parent when inflating the feedback dialog, so the layout gets matching
     * params.
     */
    @BindView(R.id.mRl)
    RelativeLayout mRl;

    private Context context;

    /**
     * Replaced on every init call, so it always holds what UserUtil returned most recently.
     */
    private UserModel user;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView, so the bound views exist. On the first display, init therefore
        // runs twice.
        init();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_my, container, false);

        unbinder = ButterKnife.bind(this, view);

        // context is set before init, which passes it to Glide.
        context = container.getContext();

        init();

        return view;
    }

    private void init() {
        user = UserUtil.getUser();

        // The avatar loads from getHeadUrl, and the name is set on the line below.
        Glide.with(context).load(user.getHeadUrl()).into(headCiv);
        nameTv.setText(user.getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.editRl, R.id.feedbackRl, R.id.settingRl, R.id.likeMeLl, R.id.ILikeLl, R.id.WatchMeLl})
    public void onViewClicked(View view) {
        // Only the six ids listed in the annotation reach this method; each case either opens a
        // screen or shows the feedback dialog.
        switch (view.getId()) {
            case R.id.editRl:
                EditUserInfoActivity.jump(context);
                break;
            case R.id.feedbackRl:
                // attachToRoot is false: mRl only supplies layout params, and the view is placed
                // in the dialog.
                View dialogEdit = LayoutInflater.from(context).inflate(R.layout.dialog_edit, mRl, false);
                TextView titleTv = (TextView) dialogEdit.findViewById(R.id.titleTv);
                final EditText contentEt = (EditText) dialogEdit.findViewById(R.id.contentEt);
                Button okBtn = (Button) dialogEdit.findViewById(R.id.okBtn);

                // The dialog has no builder buttons, so okBtn in the custom layout is the only
                // confirm control.
                final AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setView(dialogEdit)
                        .create();


                titleTv.setText("反馈");

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Whitespace-only text counts as empty: a prompt toast is shown and the
                        // dialog stays open. Otherwise a success toast is shown and the dialog is
                        // dismissed.
                        if (contentEt.getText().toString().trim().equals("")) {
                            Toast.makeText(context, "请输入反馈内容！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(context, "反馈成功", Toast.LENGTH_SHORT).show();
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
                break;
            case R.id.settingRl:
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(new Intent(context, SettingActivity.class), 100);
                break;
            case R.id.likeMeLl:
                // The three rows open the same AboutMeActivity and differ only in the int passed:
                // 1, 2 or 3.
                AboutMeActivity.jump(context, 1);
                break;
            case R.id.ILikeLl:
                AboutMeActivity.jump(context, 2);
                break;
            case R.id.WatchMeLl:
                AboutMeActivity.jump(context, 3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. Any other result leaves the host open.
        // finish closes the whole activity hosting this fragment.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }
}
