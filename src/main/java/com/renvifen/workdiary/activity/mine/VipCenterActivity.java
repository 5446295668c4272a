/*
 * Shows the membership page: it loads the available plans from the server into a horizontal list,
 * tracks which plan the user has selected, and starts a payment for that plan. httpSetMeal posts
 * the raw response to mHandler, which parses it, rebuilds vipList with the first plan marked
 * selected and refreshes the adapter. Taps on a plan go through the adapter's LayoutCallBack,
 * which updates pos and the "posi" flags. The open button reads the plan at pos and passes its
 * name, price and description to startH5Pay, which opens the returned payment address in a viewer
 * activity.
 */
package com.renvifen.workdiary.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.activity.mine.adapter.VipMealAdapter;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.H5PayJavaBean;
import com.renvifen.workdiary.http.bean.SetMealJavaBean;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipCenterActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.vip_recycler)
    RecyclerView vipRecycler;
    @BindView(R.id.btn_openVip)
    AppCompatButton btnOpenVip;
    @BindView(R.id.my_head)
    ImageView myHead;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.vipStatus)
    TextView vipStatus;

    /**
     * Built over vipList itself, so changes made to that list show after notifyDataSetChanged.
     */
    private VipMealAdapter adapter;
    /**
     * One map per plan, with string values under "sj_price", "ck_price", "meal_name", "meal_des"
     * and "posi". "posi" is "1" only for the selected plan. The handler, the selection callback
     * and the open button all share this list.
     */
    private List<Map<String, String>> vipList = new ArrayList<>();
    /**
     * Index into vipList of the selected plan; it starts at the first plan, which matches the
     * "posi" flag set when the list is filled.
     */
    private int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        ButterKnife.bind(this);
        initView();
        httpSetMeal();
    }

    private void initView() {
        TvTitle.setText("开通会员");
        Image.setVisibility(View.INVISIBLE);

        adapter = new VipMealAdapter(this, vipList);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        vipRecycler.setLayoutManager(manager);
        vipRecycler.setAdapter(adapter);

        // Runs when a plan is tapped and keeps exactly one map flagged as selected, for example
        // with three plans and i = 1 the flags become "0", "1", "0".
        adapter.setClickBack(new LayoutCallBack() {
            @Override
            public void layoutBack(int i) {
                pos = i;
                for (int j = vipList.size() - 1; j >= 0; j--) {
                    if (pos != j) {
                        vipList.get(j).put("posi", "0");
                    } else {
                        vipList.get(j).put("posi", "1");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Message 0 carries the plan-list response body as its obj; other message codes are ignored.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String str = String.valueOf(msg.obj);
                Log.d("--setmeal==", str);
                // String.valueOf turns a null obj into the text "null", so this branch handles an
                // empty body.
                if (str == null || str.isEmpty()) {
                    ToastUtils.showToast(VipCenterActivity.this, "暂无充值套餐！");
                } else {
                    SetMealJavaBean bean = new Gson().fromJson(str, SetMealJavaBean.class);
                    // Only a response with code 1 and a data list replaces the plans; anything
                    // else keeps the old list and shows the connection message.
                    if (bean != null && bean.getCode() == 1 && bean.getData() != null) {
                        // Cleared in place rather than replaced, because the adapter holds this
                        // same list object.
                        vipList.clear();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            // Concatenating with "" stores each value as a string, so a null field
                            // becomes the text "null".
                            map.put("sj_price", bean.getData().get(i).getSjPrice() + "");
                            map.put("ck_price", bean.getData().get(i).getCkPrice() + "");
                            map.put("meal_name", bean.getData().get(i).getSetmealName() + "");
                            map.put("meal_des", bean.getData().get(i).getSetmealDescribe() + "");
                            // The first plan starts as the selected one, matching the initial pos
                            // of 0.
                            if (i == 0) {
                                map.put("posi", "1");
                            } else {
                                map.put("posi", "0");
                            }
                            vipList.add(map);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(VipCenterActivity.this, "无法连接服务器，请检查网络！");
                    }
                }
            }
            return false;
        }
    });

    @OnClick({R.id.Back, R.id.btn_openVip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.btn_openVip:
                //开通会员
                if (vipList.size() > 0) {
                    startH5Pay(vipList.get(pos).get("meal_name"), vipList.get(pos).get("sj_price"), vipList.get(pos).get("meal_des"));
                } else {
                    ToastUtils.showToast(VipCenterActivity.this, "没有可充值的套餐");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        nickName.setText(SharedPreferencesUtil.getString(this, "userTelephone"));
        // Read on every resume, so a membership change stored in preferences shows when the user
        // returns to this screen; only the stored value "1" counts as VIP.
        if (SharedPreferencesUtil.getString(this, "vip").equals("1")) {
            vipStatus.setText("欢迎尊贵的VIP用户！");
        } else {
            vipStatus.setText("升级会员,享受去除广告,优先处理异常等权益");
        }
    }


    //获取会员套餐
    private void httpSetMeal() {
        // The body is handed to mHandler rather than parsed here, so the list update and adapter
        // refresh run in the handler callback.
        HttpManager.getInstance().OkGoSetMeal(this, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--SetMeal Success", response.body());
                Message message = Message.obtain();
                message.obj = response.body();
                message.what = 0;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Response<String> response) {
                // Only the default handling runs, so after an error vipList stays as it was and
                // the open button reports that no plan is available.
                super.onError(response);
            }
        });
    }

    //微信H5支付开通会员
    private void startH5Pay(String commodit, String fee, String content) {
        // The form fields for the payment request: the amount, the subject and the body come from
        // the selected plan, and the rest identify the app and the user.
        Map<String, String> mapPost = new ArrayMap<>();
        mapPost.put("total_amount", fee);
        mapPost.put("subject", commodit);
        mapPost.put("body", content);
        // Each user field falls back to "-1" when nothing is stored under its key.
        mapPost.put("userid", SharedPreferencesUtil.getString(VipCenterActivity.this, "user_id", "-1"));
        mapPost.put("appid", "YOUR_APP_ID");
        mapPost.put("channelid", "20");
        mapPost.put("userTelephone", SharedPreferencesUtil.getString(VipCenterActivity.this, "userTelephone", "-1") + "");
        mapPost.put("userNumber", SharedPreferencesUtil.getString(VipCenterActivity.this, "userNumber", "-1") + "");
        HttpManager.getInstance().OkGoPost(this, HttpManager.getInstance().getBaseUrl() + "/fuzhu_web/wxPay/toWXWrapPay.action", mapPost, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("--open succ", response.body());
                H5PayJavaBean h5PayJavaBean = new Gson().fromJson(response.body(), H5PayJavaBean.class);
                // The response's data is used as an address; it is opened with ACTION_VIEW only
                // when the code is 1 and the data is not empty.
                if (h5PayJavaBean != null && h5PayJavaBean.getCode() == 1) {
                    if (!h5PayJavaBean.getData().isEmpty()) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(h5PayJavaBean.getData()));
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
}
