/*
 * Shows a list of PieceWorkInfo records in a RecyclerView, one row per record with its name,
 * income and piece count, and reports row taps by position. Rows are inflated from
 * recycler_overtime_item, and their views are bound through ButterKnife in the ViewHolder.
 * onBindViewHolder fills each row from the record at the same index in the list passed to the
 * constructor. That list is kept by reference, so a caller that changes it must notify the adapter
 * itself. setClickBack must be called before any row is tapped, because the click handler invokes
 * the callback directly.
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

public class PieceWorkAdapter extends RecyclerView.Adapter<PieceWorkAdapter.ViewHolder> {


    private  Wages wages;

    private  final Context context;
    private  List<PieceWorkInfo> list ;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    private  LayoutCallBack clickBack;
    public PieceWorkAdapter(Context context, List<PieceWorkInfo> records) {
        this.context = context;
        this.list = records;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_overtime_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list!=null&&list.size()>0){
            PieceWorkInfo records = list.get(position);
            holder.overtimeItemProject.setText(records.getName());
            // Appending an empty string turns the income into text, so the String overload of
            // setText is used rather than the resource-id one.
            holder.overtimeItemIncome.setText(records.getIncome()+"");
            holder.overtimeItemTime.setText(records.getNumber()+" 件");
           holder.overtimeItemLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Passes the position captured when this row was bound. If rows shift without a
                   // rebind, the callback receives that earlier index.
                   clickBack.layoutBack(position);
               }
           });
        }

    }







    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null before the adapter is attached,
        // because its size is read here.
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
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
