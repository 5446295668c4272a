/*
 * Lists the current user's projects of one type from the local LitePal database as checkable rows,
 * lets the user add a project, and writes each row's checked state back as that project's status.
 * onCreate binds the views, builds the adapter over the shared infoList, reads the user id and
 * project type, loads the rows, and then starts an HTTP query about ad settings. Tapping a row
 * only flips a flag in memory. Nothing reaches the database until the save button walks every row.
 * The ad query answers on a callback that posts message 30 or 31 to mHandler, which decides
 * whether an interstitial ad is loaded.
 */
package com.renvifen.workdiary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.renvifen.workdiary.activity.adapter.ProjectAdapter;
import com.renvifen.workdiary.activity.adapter.ProjectInfo;
import com.renvifen.workdiary.activity.advertising.CSJAdvHelper;
import com.renvifen.workdiary.activity.advertising.OnSuccessListener;
import com.renvifen.workdiary.activity.mine.BaseActivity;
import com.renvifen.workdiary.http.HttpManager;
import com.renvifen.workdiary.http.bean.AdPayJavaBean;
import com.renvifen.workdiary.model.unless.Project;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;
import com.renvifen.workdiary.utils.dialog.AddProDialog;
import com.renvifen.workdiary.utils.dialog.TypeCallBack;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

public class ProjectActivity extends BaseActivity {

    @BindView(R.id.Back)
    ImageView Back;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.project_recycler)
    RecyclerView projectRecycler;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    private ProjectAdapter adapter;
    /**
     * The adapter is built on this same list object, so refreshRecycler clears and refills it in
     * place; assigning a new list here would leave the adapter showing the old rows.
     */
    private List<ProjectInfo> infoList = new ArrayList<>();
    /**
     * userId and type together are the filter of refreshRecycler's query and are stamped on each
     * newly added project; initData sets both before the first load.
     */
    int userId;
    int type;
    private boolean isShowAd = false;//是否显示广告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        ButterKnife.bind(this);
        // initView must run before initData, because initData ends in refreshRecycler, which calls
        // notifyDataSetChanged on the adapter that initView creates.
        initView();
        initData();
        selectAd();
    }

    private void initView() {
        TvTitle.setText("项目");
        Image.setVisibility(View.VISIBLE);
        projectRecycler.setLayoutManager(new LinearLayoutManager(ProjectActivity.this));
        adapter = new ProjectAdapter(ProjectActivity.this, infoList);
        projectRecycler.setAdapter(adapter);
        // A tap flips the row's flag in memory only; the new state is written to the database only
        // when btn_save is pressed, so backing out discards it.
        adapter.setCallBack(new TypeCallBack() {
            @Override
            public void callBack(String data, int position) {
                boolean click = infoList.get(position).getIsClick();
                if (click) {
                    infoList.get(position).setClick(false);
                } else {
                    infoList.get(position).setClick(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // Makes LitePal open the database, creating its tables if needed, before the first query.
        Connector.getDatabase();
        // The stored id is text, so it is parsed to an int; with no stored value the default "1"
        // is used.
        userId = Integer.parseInt(SharedPreferencesUtil.getString(this, "user_id", "1"));
        // An intent without project_type lists and creates projects of type 0.
        type = getIntent().getIntExtra("project_type", 0);
        refreshRecycler();
    }

    @OnClick({R.id.Back, R.id.Image, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Image:
                AddProDialog.getInstance().showDialog(ProjectActivity.this);
                // The callback is attached to the shared dialog instance right after it is shown;
                // data carries the entered name and position is ignored. A new project starts with
                // wages 0 and status 0 (unchecked), and the list reloads only if the insert
                // succeeded.
                AddProDialog.getInstance().setCallBack(new TypeCallBack() {
                    @Override
                    public void callBack(String data, int position) {
                        Project project = new Project();
                        project.setName(data);
                        project.setUser_id(userId);
                        project.setType(type);
                        project.setWages(0);
                        project.setStatus(0);
                        boolean isSave = project.save();
                        if (isSave) {
                            refreshRecycler();
                        }
                    }
                });
                break;
            case R.id.btn_save:
                // Every row is written back, not only the changed ones: checked rows get status 1
                // and the rest status 0, each looked up by its project id. For three rows with
                // only the second checked, the statuses become 0, 1, 0, and the screen then
                // closes.
                for (int i = 0; i < infoList.size(); i++) {
                    Project project = LitePal.find(Project.class, infoList.get(i).getProject_id());
                    if (infoList.get(i).getIsClick()) {
                        project.setStatus(1);
                        project.save();
                    } else {
                        project.setStatus(0);
                        project.save();
                    }
                }
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the one that started
        // the activity.
        setIntent(intent);
    }

    private void refreshRecycler() {
        infoList.clear();
        // Placeholders take string values, so both ids are converted; status 1 maps to a checked
        // row and any other status to unchecked. With no matching projects the list stays empty,
        // but the adapter is still notified so that stale rows disappear.
        List<Project> projects = LitePal.where("user_id = ? and type = ?", String.valueOf(userId), String.valueOf(type)).find(Project.class);
        if (projects != null && projects.size() > 0) {
            for (Project project : projects) {
                ProjectInfo projectInfo = new ProjectInfo();
                if (project.getStatus() == 1) {
                    projectInfo.setClick(true);
                } else {
                    projectInfo.setClick(false);
                }
                projectInfo.setName(project.getName());
                projectInfo.setProject_id(project.getId());
                infoList.add(projectInfo);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Message 30 marks ads as shown and, unless the "vip" preference is "1", loads an interstitial
     * whose callbacks do nothing; message 31 only clears the flag. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 30://显示插屏广告
                    isShowAd = true;
                    if (!SharedPreferencesUtil.getString(ProjectActivity.this, "vip").equals("1")) {
                        CSJAdvHelper.loadCSJCPAdv(ProjectActivity.this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                            @Override
                            public void onFail(int type) {

                            }

                            @Override
                            public void onComplete(int type, int gold, boolean isNormal) {

                            }
                        });
                    }
                    break;
                case 31://不显示广告
                    isShowAd = false;
                    break;
            }
            return false;
        }
    });
    //在线查询广告设置情况
    private void selectAd() {
        // A request error posts 31. On success the body is parsed with Gson: a parsed editiongg of
        // 1 posts 30, while any other value, or a null result such as from an empty body, posts
        // 31.
        HttpManager.getInstance().httpSelectAdPay(this, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.d("-SelectAdPay onErr",response.getException().toString());
                mHandler.sendEmptyMessage(31);
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.d("-SelectAdPay onSu",response.body());
                Gson gson = new Gson();
                AdPayJavaBean adPayJavaBean = gson.fromJson(response.body(), AdPayJavaBean.class);
                if (adPayJavaBean != null && adPayJavaBean.getEditiongg() == 1) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(31);
                }
            }
        });
    }
}
