/*
 * Shows a list of NumInfo entries as rows, each with its number text, and highlights with the
 * theme color the entries whose click flag is 1. onBindViewHolder reads the entry at the bound
 * position from the caller's list. It sets the row's text and background, plus a click listener
 * that passes the position to the LayoutCallBack given to setClickBack. Selection state lives in
 * the NumInfo entries, not in the adapter, so a caller that changes it must refresh the affected
 * rows.
 */
package com.renvifen.workdiary.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;

import java.util.List;

public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.ViewHolder> {


    private  final Context context;
    private  List<NumInfo> list ;

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    private  LayoutCallBack clickBack;
    public WorkAdapter(Context context, List<NumInfo> records) {
        this.context = context;
        this.list = records;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_work_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (list!=null&&list.size()>0){
            final NumInfo records = list.get(position);
            holder.tvCountDay.setText(records.getNum());
            // Both branches set a color because row views are reused. Without the else, a recycled
            // row would keep the highlight of an earlier entry.
            if (records.getIsClick()==1){
                holder.wItemLayout.setBackgroundColor(context.getResources().getColor(R.color.them_color));
            }else{
                holder.wItemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }

           holder.wItemLayout.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Requires setClickBack to have been called first, because the callback is
                   // invoked directly.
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
        @BindView(R.id.tv_count_day)
        TextView tvCountDay;
        @BindView(R.id.wItem_layout)
        RelativeLayout wItemLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
