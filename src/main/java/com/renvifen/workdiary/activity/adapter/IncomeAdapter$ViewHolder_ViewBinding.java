/*
 * Binds the six views of a top-level income row to the ViewHolder's fields: icon, name, amount,
 * expand arrow, clickable header layout and the nested RecyclerView. Every lookup is required and
 * typed, so a layout without one of these ids, or one with a view of another class, fails while
 * the holder is built. unbind nulls all six fields and the stored target. A second call throws
 * IllegalStateException.
 */
package com.renvifen.workdiary.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvifen.workdiary.R;

public class IncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeAdapter.ViewHolder target;

  /**
   * Called through ButterKnife.bind in the ViewHolder constructor, before onBindViewHolder touches
   * any of these fields.
   */
  public IncomeAdapter$ViewHolder_ViewBinding(IncomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.incomeItemImg = Utils.findRequiredViewAsType(source, R.id.income_item_img, "field 'incomeItemImg'", ImageView.class);
    target.incomeItemName = Utils.findRequiredViewAsType(source, R.id.income_item_name, "field 'incomeItemName'", TextView.class);
    target.incomeItemIncome = Utils.findRequiredViewAsType(source, R.id.income_item_income, "field 'incomeItemIncome'", TextView.class);
    target.incomeItemInto = Utils.findRequiredViewAsType(source, R.id.income_item_into, "field 'incomeItemInto'", ImageView.class);
    target.incomeItemLayout = Utils.findRequiredViewAsType(source, R.id.income_item_layout, "field 'incomeItemLayout'", RelativeLayout.class);
    target.incomeItemRecycler = Utils.findRequiredViewAsType(source, R.id.income_item_recycler, "field 'incomeItemRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomeItemImg = null;
    target.incomeItemName = null;
    target.incomeItemIncome = null;
    target.incomeItemInto = null;
    target.incomeItemLayout = null;
    target.incomeItemRecycler = null;
  }
}
