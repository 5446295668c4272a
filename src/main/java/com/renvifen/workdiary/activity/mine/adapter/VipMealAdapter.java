/*
 * Lists membership plans held as string maps and lets the user pick one. Each bind reads the keys
 * posi, meal_name, sj_price and ck_price from the map at that position. posi decides whether the
 * row starts selected, the sj_price is shown in the theme colour, and ck_price is struck through.
 * A tap marks the row selected and passes its position to the LayoutCallBack set through
 * setClickBack.
 */
package com.renvifen.workdiary.activity.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.R;

import java.util.List;
import java.util.Map;

public class VipMealAdapter extends RecyclerView.Adapter<VipMealAdapter.ViewHolder> {
    private final Context context;
    private List<Map<String, String>> list;
    private int pos = 0;
    private LayoutCallBack clickBack;

    public VipMealAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_vip_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Map<String, String> map = list.get(position);
        // Every map needs a posi entry, because a missing key makes equals run on null; "0" means
        // unselected and any other value means selected.
        if (map.get("posi").equals("0")) {
            holder.layout.setSelected(false);
        } else {
            holder.layout.setSelected(true);
        }
        // Appending "" turns a missing name into the text null instead of failing.
        holder.name.setText(map.get("meal_name") + "");
        holder.price.setText("￥  " + map.get("sj_price"));
        holder.price.setTextColor(context.getResources().getColor(R.color.them_color));
        holder.ckPrice.setText("￥" + map.get("ck_price"));
        // setFlags replaces all paint flags with just these two, so a value such as 99 shows as a
        // struck-through, anti-aliased ￥99.
        holder.ckPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this row is marked here; the adapter does not clear the selection of the
                // other rows.
                holder.layout.setSelected(true);
                clickBack.layoutBack(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView name;
        TextView price;
        TextView ckPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.vip_layout);
            name = itemView.findViewById(R.id.tv_meal_name);
            price = itemView.findViewById(R.id.tv_sj_price);
            ckPrice = itemView.findViewById(R.id.tv_ck_price);
        }
    }
}
