/*
 * Shows a list of MineBean rows, each with an icon and a title, in a RecyclerView, and reports row
 * taps through a LayoutCallBack. onCreateViewHolder inflates one row and lets ButterKnife fill the
 * holder's fields. onBindViewHolder copies the bean at that position into those fields and
 * attaches the tap listener. The caller's list is kept by reference, so the row count follows its
 * current size.
 */
package com.renvifen.workdiary.activity.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvifen.workdiary.R;

import java.util.List;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ViewHolder> {
    private final Context context;
    private List<MineBean> list;
    private LayoutCallBack clickBack;

    /**
     * Must be set before any row is tapped, because the listener calls it with no null check.
     */
    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    public MineAdapter(Context context, List<MineBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_mine_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MineBean data = list.get(position);
        // getImage must return a drawable resource id, since it goes straight to setImageResource.
        holder.mineImage.setImageResource(data.getImage());
        holder.mineText.setText(data.getTitle());
        holder.mineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Reports the position captured at bind time, which is the index into list of the
               // tapped row.
               clickBack.layoutBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mineImage)
        ImageView mineImage;
        @BindView(R.id.mineText)
        TextView mineText;
        @BindView(R.id.mineLayout)
        RelativeLayout mineLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
