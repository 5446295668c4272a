/*
 * Shows the "Mine" tab: a header with the user's phone number and VIP status, a button and a panel
 * that open the VIP center, and a list of six settings rows. The layout is inflated and bound
 * once, then the same root view is reused each time the fragment's view is recreated. A row tap in
 * the adapter is turned into a Handler message whose arg1 is the row position, and the handler
 * chooses the action by that position. So the order of rows in initView must match the case
 * numbers in the handler. On each resume, user info is requested again, and the header is
 * refreshed from shared preferences when the request succeeds.
 */
package com.renvifen.workdiary.activity.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.WagesActivity;
import com.renvifen.workdiary.activity.mine.AboutActivity;
import com.renvifen.workdiary.activity.mine.FeedBackActivity;
import com.renvifen.workdiary.activity.mine.LoginActivity;
import com.renvifen.workdiary.activity.mine.VipCenterActivity;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.activity.mine.adapter.MineAdapter;
import com.renvifen.workdiary.activity.mine.adapter.MineBean;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.RequestCallBack;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;
import com.renvifen.workdiary.utils.dialog.WheelView1Dialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentMine extends Fragment {
    @BindView(R.id.my_head)
    ImageView myHead;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.vipStatus)
    TextView vipStatus;
    @BindView(R.id.open_vip_btn)
    AppCompatButton openVipBtn;
    @BindView(R.id.open_vip_layout)
    RelativeLayout openVipLayout;
    @BindView(R.id.mine_recycler)
    RecyclerView mineRecycler;

    private Unbinder unbinder;
    /**
     * Root view, inflated once and kept for the life of the fragment instance, so later calls to
     * onCreateView return the same views.
     */
    private View view;

    private MineAdapter adapter;

    private List<MineBean> beanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A View can have only one parent, so the cached root is detached from its old container
        // before it is returned to be attached again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Binding and list setup happen only on the first inflation, so the rows are not added
            // twice.
            view = inflater.inflate(R.layout.fragment_mine, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    /**
     * Runs row actions one message later, on the looper of the thread that built the fragment;
     * only what == 11 is handled, with arg1 as the row position.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 11) {
                switch (msg.arg1) {
                    case 4: //关于我们
                        startActivity(new Intent(getActivity(), AboutActivity.class));
                        break;
                    case 3://意见反馈
                        startActivity(new Intent(getActivity(), FeedBackActivity.class));
                        break;
                    case 2://复制QQ
                        String qqNumber = "123456789";
                        ClipboardManager cmb = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", qqNumber));
                        ToastUtils.showToast(getActivity(), "已成功复制客服QQ号到剪贴板！");
                        break;
                    case 1://考勤周期
                        // Builds 28 cycle choices, where index i starts on day i+1; i=0 gives
                        // "1号-本月月底" and i=3 gives "4号-下月3号".
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < 28; i++) {
                            if (i == 0) {
                                data.add((i + 1) + "号-本月月底");
                            } else {
                                data.add((i + 1) + "号-下月" + i + "号");
                            }
                        }
                        WheelView1Dialog.getInstance().showDialog(getActivity(), data);
                        break;
                    case 0://设置工资
                        startActivity(new Intent(getActivity(), WagesActivity.class));
                        break;
                    // Logging out sets the "isLogin" preference to "0", opens the login screen and
                    // finishes the host activity.
                    case 5://退出登录
                        SharedPreferencesUtil.putString(getActivity(), "isLogin", "0");
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                        break;
                }
            }
            // Returning false lets the Handler's own handleMessage also run after this callback.
            return false;
        }
    });


    /**
     * Fills the six rows in the order the handler expects: index 0 wages, 1 attendance cycle, 2
     * copy QQ, 3 feedback, 4 about, 5 log out.
     */
    private void initView() {
        beanList.clear();
        beanList.add(new MineBean("设置工资", R.drawable.icon_mine_feedback));
        beanList.add(new MineBean("考勤周期", R.drawable.icon_mine_feedback));
        beanList.add(new MineBean("客服QQ:123456789 (点击复制)", R.drawable.icon_mine_service));
        beanList.add(new MineBean("意见反馈", R.drawable.icon_mine_feedback));
        beanList.add(new MineBean("关于我们", R.drawable.icon_mine_about));
        beanList.add(new MineBean("退出登录", R.drawable.icon_mine_exit));

        mineRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineAdapter(getActivity(), beanList);
        mineRecycler.setAdapter(adapter);
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int position) {
                Message message = Message.obtain();
                message.arg1 = position;
                message.what = 11;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求用户信息
        HttpManager.getInstance().getUserInfo(getActivity());
        // The callback is set on the shared HttpManager instance after the request is issued, and
        // it is replaced on every resume.
        HttpManager.getInstance().setCallBack(new RequestCallBack() {
            @Override
            public void callBack(String data, boolean isSuccess) {
                // Skips the header update when the bound TextView field is null.
                if (isSuccess && nickName != null) {
                    initNickName();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the stored "userTelephone" as the name; VIP text appears only when the "vip"
     * preference equals exactly "1".
     */
    private void initNickName() {
        nickName.setText(SharedPreferencesUtil.getString(getActivity(), "userTelephone"));
        if (SharedPreferencesUtil.getString(getActivity(), "vip").equals("1")) {
            vipStatus.setText("欢迎尊贵的VIP用户!");
        } else {
            vipStatus.setText("未开通会员!");
        }
    }

    /**
     * Both the button and the panel around it lead to the same VIP center screen.
     */
    @OnClick({R.id.open_vip_btn, R.id.open_vip_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open_vip_btn:
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case R.id.open_vip_layout:
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
        }
    }
}
