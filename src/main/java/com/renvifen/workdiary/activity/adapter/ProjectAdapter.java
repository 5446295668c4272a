package com.renvifen.workdiary.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.databinding.RecyclerProjectItemBinding;
import com.renvifen.workdiary.utils.dialog.TypeCallBack;

import java.util.List;

/**
 * Lists projects with a check mark that shows getIsClick(). A tap on a row sends its name and
 * position to the TypeCallBack; the caller toggles the flag and refreshes.
 */
public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {
    private final Context context;
    private List<ProjectInfo> list;
    private TypeCallBack callBack;

    public ProjectAdapter(Context context, List<ProjectInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Must be set before a row is tapped.
     */
    public void setCallBack(TypeCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerProjectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ProjectInfo info = list.get(position);
        holder.binding.tvName.setText(info.getName());
        // The check image is a selector drawable, so the selected state shows the tick.
        holder.binding.imgCheck.setSelected(info.getIsClick());
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.callBack(info.getName(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerProjectItemBinding binding;

        public ViewHolder(RecyclerProjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
