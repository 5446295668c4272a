package com.renvifen.workdiary.activity.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.databinding.RecyclerProductItemBinding;
import com.renvifen.workdiary.utils.dialog.TypeCallBack;

import java.util.List;

/**
 * Lists the products with a count field each. Every edit of a count sends the typed number, "0"
 * when the field is empty, and the row index to the TypeCallBack.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    private final Activity context;
    private List<CProductInfo> list;
    private TypeCallBack callBack;

    public ProductAdapter(Activity context, List<CProductInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallBack(TypeCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(RecyclerProductItemBinding.inflate(LayoutInflater.from(context), parent, false));
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The holder's current row, so a recycled holder reports the row it now shows.
                callBack.callBack(s.length() == 0 ? "0" : s.toString(), holder.getAdapterPosition());
            }
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CProductInfo info = list.get(position);
        holder.binding.tvProName.setText(info.getName());
        holder.binding.tvProPic.setText(info.getPrice() + "元/件");
        // The watcher is off while the row's own count is filled in, so binding never reports.
        holder.binding.etPro.removeTextChangedListener(holder.watcher);
        holder.binding.etPro.setText(info.getNumber() != 0 ? String.valueOf(info.getNumber()) : "");
        holder.binding.etPro.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerProductItemBinding binding;
        TextWatcher watcher;

        public ViewHolder(RecyclerProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
