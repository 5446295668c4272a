/*
 * Adapts the caller's list of holiday names to one text row each. The list is held by reference
 * and not copied, so edits by the caller appear after the adapter is notified. Taps report only
 * the row position, which the caller maps back to its own list entry.
 */
package com.renvifen.workdiary.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.databinding.RecyclerHolidayItemBinding;

import java.util.List;

/**
 * Lists holiday names. An empty list shows no rows. A tap on a row passes its position to the
 * LayoutCallBack.
 */
public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.ViewHolder> {
    private final Context context;
    private List<String> list;
    private LayoutCallBack clickBack;

    public HolidayAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Must be set before a row is tapped.
     */
    public void setClickBack(LayoutCallBack clickBack) {
        this.clickBack = clickBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached (false), since RecyclerView adds the row
        // itself.
        return new ViewHolder(RecyclerHolidayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The stored string is shown as is.
        holder.binding.holidayItemName.setText(list.get(position));
        // Rebinding a recycled row replaces its listener, so a tap reports the position the row
        // was last bound to.
        holder.binding.holidayItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBack.layoutBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero names give zero rows.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerHolidayItemBinding binding;

        public ViewHolder(RecyclerHolidayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
