/*
 * Adapts the caller's Product list to rows that show each product's name and unit price. The list
 * is kept by reference and not copied, so the caller's later changes show once it notifies the
 * adapter. A tap hands back only the row position; the caller looks the product up in its own
 * list.
 */
package com.renvifen.workdiary.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvifen.workdiary.activity.mine.adapter.LayoutCallBack;
import com.renvifen.workdiary.databinding.RecyclerCountItemBinding;
import com.renvifen.workdiary.model.Product;

import java.util.List;

/**
 * Lists the products with their unit price. A tap on a row passes its position to the
 * LayoutCallBack.
 */
public class CountProdAdapter extends RecyclerView.Adapter<CountProdAdapter.ViewHolder> {
    private final Context context;
    private List<Product> list;
    private LayoutCallBack clickBack;

    public CountProdAdapter(Context context, List<Product> list) {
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
        // The row is inflated with the parent for layout params but not attached (false), because
        // RecyclerView attaches rows itself.
        return new ViewHolder(RecyclerCountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Product product = list.get(position);
        holder.binding.countProdName.setText(product.getName());
        // The double price is joined as text, so a price of 12 shows as "￥12.0" and 12.5 as
        // "￥12.5".
        holder.binding.countProdPrice.setText("￥" + product.getPrice());
        // A fresh listener is set on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.binding.countProdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBack.layoutBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerCountItemBinding binding;

        public ViewHolder(RecyclerCountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
