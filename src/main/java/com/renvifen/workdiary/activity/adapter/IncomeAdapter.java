/*
 * Shows income categories as expandable rows, each holding a nested InComeItemAdapter list. A row
 * with id 0 lists the three wage parts from the user's Wages record. Rows with other ids list that
 * type's enabled projects, loaded by refreshRecycler. refreshRecycler also sums those projects'
 * wages and saves the sum into Wages as the subsidy, deduction or other total. The strings and
 * adapter fields are shared working state, rebuilt on every bind. Taps in a nested list open
 * ProjectActivity for the footer or SetProjectActivity for an existing project, both with request
 * code 10.
 */
package com.renvifen.workdiary.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.ProjectActivity;
import com.renvifen.workdiary.activity.SetProjectActivity;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.model.Wages;
import com.renvifen.workdiary.model.unless.Project;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.tablemanager.Connector;

/**
 * 收入表适配器
 */
public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {

    private final Activity context;
    private List<IncomeInfo> list;
    /**
     * The list refreshRecycler fills; it must point at the same list the adapter field shows.
     */
    private List<IncomeInfo> strings;
    /**
     * The nested adapter refreshRecycler notifies after refilling strings.
     */
    private InComeItemAdapter adapter;
    private LayoutCallBack clickBack;
    private int userId;
    /**
     * Running totals for types 1, 2 and 3; refreshRecycler resets all three on every call.
     */
    private double subWages;
    private double fineWages;
    private double anotherWages;
    /**
     * The user's stored wage record, or null until one is found or created.
     */
    private Wages wages;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public IncomeAdapter(Activity _context, List<IncomeInfo> _list) {
        this.context = _context;
        this.list = _list;

        Connector.getDatabase();

        userId = Integer.parseInt(SharedPreferencesUtil.getString(_context, "user_id", "1"));

        // Loaded once here; later changes to the record made elsewhere are not seen by this
        // adapter.
        wages = LitePal.where("user_id = ?", String.valueOf(userId)).findFirst(Wages.class);

        // Brings the stored subsidy, deduction and other totals up to date before the income page
        // reads them.
        strings = new ArrayList<>();
        // refreshRecycler ends with adapter.notifyDataSetChanged, so a placeholder adapter over
        // strings must exist before the loop runs.
        adapter = new InComeItemAdapter(_context, strings);
        for (int type = 1; type <= 3; type++) {
            refreshRecycler(type);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_income_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list != null && list.size() > 0) {
            final IncomeInfo data = list.get(position);

            holder.incomeItemImg.setImageResource(data.getImage());
            holder.incomeItemName.setText(data.getName());
            // Ids 2 and 3 are shown with a leading minus. For example, an income of "30.0" on row
            // 2 displays "-30.0", while rows 0 and 1 show the value as is.
            if (data.getId() > 1) {
                holder.incomeItemIncome.setText("-" + data.getIncome());
            } else {
                holder.incomeItemIncome.setText(data.getIncome());
            }
            // Each bind gives the nested list a fresh layout manager and, further down, a fresh
            // adapter.
            holder.incomeItemRecycler.setLayoutManager(new LinearLayoutManager(context));

            // strings, like adapter, is a field that every bind replaces. Click callbacks point
            // them back at this row's own list and adapter first.
            strings = new ArrayList<>();

            if (data.getId() == 0) {
                if (wages != null) {
                    // Image 11 with three entries meets InComeItemAdapter's no-footer test, so the
                    // wage parts get no add button.
                    strings.add(new IncomeInfo(11, 0, "基本工资", wages.getBase_wages()  + ""));
                    strings.add(new IncomeInfo(11, 1, "加班工资", wages.getOvertime_wages() + ""));
                    strings.add(new IncomeInfo(11, 2, "计件工资", wages.getPiece_wages()  + ""));
                } else {
                    strings.add(new IncomeInfo(11, 0, "基本工资", "0"));
                    strings.add(new IncomeInfo(11, 1, "加班工资", "0"));
                    strings.add(new IncomeInfo(11, 2, "计件工资", "0"));
                }
            } else {
                //按类型查询项目并刷新数据
                refreshRecycler(data.getId());
            }
            // The adapter is built over the list that was just filled for this row.
            adapter = new InComeItemAdapter(context, strings);
            holder.incomeItemRecycler.setAdapter(adapter);
            final List<IncomeInfo> rowStrings = strings;
            final InComeItemAdapter rowAdapter = adapter;

            holder.incomeItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only -90 counts as collapsed; any other rotation is treated as expanded, so
                    // the first tap collapses the list unless the layout starts the arrow at -90.
                    if (holder.incomeItemInto.getRotation() == -90) {
                        holder.incomeItemInto.setRotation(90);
                        holder.incomeItemRecycler.setVisibility(View.VISIBLE);
                    } else {
                        holder.incomeItemInto.setRotation(-90);
                        holder.incomeItemRecycler.setVisibility(View.GONE);
                    }
                }
            });
            //实现点击事件
            adapter.setClickBack(new LayoutCallBack() {
                @Override
                public void layoutBack(int position) {
                    // Taps on the fixed wage parts of row 0 do nothing.
                    if (data.getId() != 0) {
                        // Reloads this row's list for its type before position is compared, so the
                        // footer test and the index below use this row's projects.
                        strings = rowStrings;
                        adapter = rowAdapter;
                        refreshRecycler(data.getId());

                        // InComeItemAdapter places its footer at list.size(). With two projects,
                        // positions 0 and 1 edit a project and position 2 adds one.
                        if (position == strings.size()) {//是底部添加按钮
                            Intent intent = new Intent(context, ProjectActivity.class);
                            intent.putExtra("project_type", data.getId());
                            context.startActivityForResult(intent, 10);
                        } else {//编辑已有项目

                            Intent intent = new Intent(context, SetProjectActivity.class);
                            intent.putExtra("pro_name", strings.get(position).getName());
                            // The income string came from String.valueOf on the project's wages,
                            // so it parses back to the same number.
                            intent.putExtra("pro_price", Double.parseDouble(strings.get(position).getIncome()));
                            intent.putExtra("pro_id", strings.get(position).getId());
                            context.startActivityForResult(intent, 10);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.income_item_img)
        ImageView incomeItemImg;
        @BindView(R.id.income_item_name)
        TextView incomeItemName;
        @BindView(R.id.income_item_income)
        TextView incomeItemIncome;
        @BindView(R.id.income_item_into)
        ImageView incomeItemInto;
        @BindView(R.id.income_item_layout)
        RelativeLayout incomeItemLayout;
        @BindView(R.id.income_item_recycler)
        RecyclerView incomeItemRecycler;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //查询该类型下已启用的项目，刷新列表数据，累计对应工资并保存
    private void refreshRecycler(int type) {
        //清空初始数据
        strings.clear();

        // Only the total for the queried type grows below; the other two stay at 0 for this call.
        subWages = 0;
        fineWages = 0;
        anotherWages = 0;

        // Every project of this user and type is fetched; the status check below does the
        // filtering.
        List<Project> projects = LitePal.where("user_id = ? and type = ?", String.valueOf(userId), String.valueOf(type)).find(Project.class);
        // When no project of this type exists, nothing is saved and the stored total for the type
        // keeps its earlier value.
        if (projects != null && projects.size() > 0) {
            for (Project project : projects) {
                // Only projects with status 1 are listed and summed. Example: enabled type-2
                // projects of 20 and 30 give fineWages 50.
                if (project.getStatus() == 1) {
                    IncomeInfo info = new IncomeInfo();
                    info.setId(project.getId());
                    info.setName(project.getName());
                    info.setIncome(String.valueOf(project.getWages()));

                    strings.add(info);

                    if (type == 1) {
                        subWages += project.getWages();
                    } else if (type == 2) {
                        fineWages += project.getWages();
                    } else if (type == 3) {
                        anotherWages += project.getWages();
                    }
                }
            }
            if (this.wages != null) {
                // For an existing record, only the total of the queried type is overwritten.
                if (type == 1) {
                    this.wages.setSub_wages(subWages);
                } else if (type == 2) {
                    this.wages.setFine_wages(fineWages);
                } else if (type == 3) {
                    this.wages.setAnother_wages(anotherWages);
                }
            } else {
                // A new record takes all three totals, but two of them are 0 from the reset above.
                // Later calls for the other types overwrite only their own field.
                this.wages = new Wages();
                this.wages.setUser_id(userId);
                this.wages.setSub_wages(subWages);
                this.wages.setFine_wages(fineWages);
                this.wages.setAnother_wages(anotherWages);
            }
            // LitePal inserts the record on first save and updates the same row afterwards.
            this.wages.save();
        }
        // Notifies whichever nested adapter the field points to at this moment, which the click
        // callback sets to the tapped row's adapter first.
        adapter.notifyDataSetChanged();
    }
}
