package com.renvifen.workdiary.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.renvifen.workdiary.databinding.DialogWheelviewBinding;
import com.renvifen.workdiary.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Single shared attendance-cycle picker. Save remembers the chosen item's text in the
 * preferences under "attendance_cycle", and the wheel opens on that item the next time.
 */
public class WheelView1Dialog {
    private static WheelView1Dialog instance = new WheelView1Dialog();
    private static final String KEY = "attendance_cycle";

    private AlertDialog dialog;

    private WheelView1Dialog() {
    }

    public static WheelView1Dialog getInstance() {
        return instance;
    }

    public void showDialog(final Activity context, List<String> items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final DialogWheelviewBinding binding = DialogWheelviewBinding.inflate(LayoutInflater.from(context));
        builder.setView(binding.getRoot());
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.wheelview.setItems(items);
        // Nothing stored yet (or a text no longer offered) gives -1, so the wheel starts at the
        // first item.
        int index = items.indexOf(SharedPreferencesUtil.getString(context, KEY));
        binding.wheelview.setSelectedIndex(Math.max(index, 0));
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.putString(context, KEY, binding.wheelview.getSelectedItem());
                dialog.dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
