/*
 * Binds the caller's ProDetailsInfo rows, held by reference, to a date and a number text. The
 * shared formatter trims the number, and the row's name decides whether the number stands alone or
 * follows the name. The adapter has no click handling.
 */
package com.renvifen.workdiary.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.databinding.RecyclerDetailsItemBinding;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists detail rows: the date, and the count or hours, preceded by the product name when the
 * row has one (e.g. "螺丝  x 30", or "2.5" for an overtime row).
 */
public class ProDetailsAdapter extends RecyclerView.Adapter<ProDetailsAdapter.ViewHolder> {
    private final Context context;
    private List<ProDetailsInfo> list;
    // "0.##" drops a needless ".0": 30.0 shows as "30", 2.5 as "2.5".
    private DecimalFormat format = new DecimalFormat("0.##");

    public ProDetailsAdapter(Context context, List<ProDetailsInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProDetailsInfo info = list.get(position);
        // The date string is shown exactly as stored.
        holder.binding.detailsItemTime.setText(info.getDate());
        String number = format.format(info.getNumber());
        // TextUtils.isEmpty is true for both null and "", so a row with either name shows the bare
        // number, e.g. "8".
        if (TextUtils.isEmpty(info.getName())) {
            holder.binding.detailsItemNumber.setText(number);
        } else {
            // Two spaces and "x" separate the name from the count, e.g. name "螺丝" with 30.0 gives
            // "螺丝  x 30".
            holder.binding.detailsItemNumber.setText(info.getName() + "  x " + number);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerDetailsItemBinding binding;

        public ViewHolder(RecyclerDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
