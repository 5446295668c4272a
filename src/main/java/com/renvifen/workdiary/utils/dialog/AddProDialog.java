package com.renvifen.workdiary.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.renvifen.workdiary.databinding.DialogAddProBinding;
import com.renvifen.workdiary.utils.ToastUtils;

/**
 * Single shared dialog that asks for a new project's name. Save sends the trimmed name with
 * position 0 to the TypeCallBack; an empty name gets a toast and the dialog stays open.
 */
public class AddProDialog {
    private static AddProDialog instance = new AddProDialog();

    private AlertDialog dialog;
    private TypeCallBack callBack;

    private AddProDialog() {
    }

    public static AddProDialog getInstance() {
        return instance;
    }

    /**
     * May be called after showDialog; the callback is read only when save is pressed.
     */
    public void setCallBack(TypeCallBack callBack) {
        this.callBack = callBack;
    }

    public void showDialog(final Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final DialogAddProBinding binding = DialogAddProBinding.inflate(LayoutInflater.from(context));
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // Transparent window background so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etProName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showToast(context, "请输入项目名称");
                    return;
                }
                dialog.dismiss();
                callBack.callBack(name, 0);
            }
        });
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        binding.tvCancel.setOnClickListener(dismiss);
        binding.dialogOutside.setOnClickListener(dismiss);
        dialog.show();
    }
}
