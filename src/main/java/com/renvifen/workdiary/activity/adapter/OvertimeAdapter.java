/*
 * Shows one row for each OvertimeInfo: project, income, and time followed by an " h" suffix. A tap
 * on a row passes its adapter position to the LayoutCallBack given through setClickBack, and that
 * callback must be set before the first tap. The list passed in is displayed directly, so the row
 * count follows its current size.
 */
package com.renvifen.workdiary.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.model.Wages;

import java.util.List;

/**
 * 加班工资适配器
 */
public class OvertimeAdapter extends RecyclerView.Adapter<OvertimeAdapter.ViewHolder> {

    private final Context context;
    private List<OvertimeInfo> list;
    private LayoutCallBack clickBack;
    private Wages wages;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public OvertimeAdapter(Context _context, List<OvertimeInfo> _list) {
        this.context = _context;
        this.list = _list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_overtime_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A non-empty list is required before an entry is read; with an empty list no rows exist
        // anyway.
        if (list != null && list.size() > 0) {
            OvertimeInfo info = list.get(position);

            holder.overtimeItemProject.setText(info.getProject());
            holder.overtimeItemIncome.setText(info.getIncome());
            // For example, a time value of 2 displays "2 h".
            holder.overtimeItemTime.setText(info.getTime() + " h");
            //实现点击事件
            holder.overtimeItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is the one passed on.
                    clickBack.layoutBack(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.overtime_item_project)
        TextView overtimeItemProject;
        @BindView(R.id.overtime_item_income)
        TextView overtimeItemIncome;
        @BindView(R.id.overtime_item_time)
        TextView overtimeItemTime;
        @BindView(R.id.overtime_item_into)
        ImageView overtimeItemInto;
        @BindView(R.id.overtime_item_layout)
        RelativeLayout overtimeItemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
