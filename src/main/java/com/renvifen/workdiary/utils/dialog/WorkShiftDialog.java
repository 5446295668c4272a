/*
 * Shows a dialog where the user picks one of five shift names and passes the chosen name to the
 * registered DialogCallBack. Each call to showDialog inflates a fresh layout, fills the five
 * options from SHIFTS and clears the selection. Tapping an option stores its position in index
 * through select, and save passes SHIFTS[index] on. One shared instance keeps the activity, views
 * and selection of the latest showing, so setCallBack must be called before save is tapped.
 */
package com.renvifen.workdiary.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvifen.workdiary.R;
import com.renvifen.workdiary.databinding.DialogCworkBinding;
import com.renvifen.workdiary.utils.ToastUtils;

/**
 * Single shared shift picker. Save sends the chosen name: 早班, 中班, 晚班, 白班 or 夜班.
 */
public class WorkShiftDialog implements View.OnClickListener {
    /** Shift names by WorkRecord.work_shift code 0 to 4. */
    static final String[] SHIFTS = {"早班", "中班", "晚班", "白班", "夜班"};
    /**
     * Created once, when the class loads. Every caller shares it, so a second showDialog replaces
     * the state of the first.
     */
    private static WorkShiftDialog instance = new WorkShiftDialog();
    private WorkShiftDialog(){}
    public static WorkShiftDialog getInstance(){
        return instance;
    }
    private AlertDialog dialog;
    private DialogCallBack callBack;
    public void setCallBack(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Used for the toast and for the color lookups in select.
     */
    private Activity context;
    private TextView[] options;
    // -1 until a shift is tapped
    private int index;

    public void showDialog(final Activity context){
        this.context = context;
        DialogCworkBinding binding = DialogCworkBinding.inflate(LayoutInflater.from(context));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        options = new TextView[]{binding.cwork1, binding.cwork2, binding.cwork3, binding.cwork4, binding.cwork5};
        for (int i = 0; i < options.length; i++) {
            options[i].setText(SHIFTS[i]);
            options[i].setOnClickListener(this::onClick);
        }
        // Without this reset, index would keep the choice from an earlier showing, and save could
        // send it without a new tap.
        select(-1);
        binding.btnSave.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
        dialog.show();
    }

    /**
     * Highlights shift i in the theme color and the others in black.
     */
    private void select(int i) {
        index = i;
        for (int j = 0; j < options.length; j++) {
            options[j].setTextColor(context.getResources().getColor(j == i ? R.color.them_color : R.color.black));
        }
    }

    @Override
    public void onClick(View view) {
        // The option ids map to positions 0 to 4 in the same order as options and SHIFTS. For
        // example, tapping cwork4 and then save sends 白班.
        switch (view.getId()){
            case R.id.cwork1:
                select(0);
                break;
            case R.id.cwork2:
                select(1);
                break;
            case R.id.cwork3:
                select(2);
                break;
            case R.id.cwork4:
                select(3);
                break;
            case R.id.cwork5:
                select(4);
                break;
            case R.id.btn_save:
                if (index == -1) {
                    ToastUtils.showToast(context, "请选择班次");
                    return;
                }
                dialog.dismiss();
                callBack.callBack(SHIFTS[index]);
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }
}
