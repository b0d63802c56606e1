/*
 * Holds the editable name of one group for data binding and runs the rename dialog. groupName
 * starts from the group's stored name and is updated after a successful rename. changeNameable,
 * set by the fragment, decides whether editGroupName opens the dialog at all.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

public class EditGroupViewModel extends BaseObservable {
    /**
     * Bound text of the group name; it starts empty and stays empty when no group is given.
     */
    public final ObservableField<String> groupName = new ObservableField<>("");
    private Context context;
    private RSGroup group;
    private boolean changeNameable = true;
    public EditGroupViewModel(Context context, RSGroup rsGroup) {
        this.context = context;
        this.group = rsGroup;
        if (rsGroup != null){
            groupName.set(rsGroup.getModel().getGroupName());
        }
    }

    /**
     * Returns true whether or not the dialog opens; when renaming is off, nothing else happens.
     */
    public boolean editGroupName(View v){
        if (changeNameable) {
            CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
            builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            String groupNameStr = builder.getEditText().getText().toString();
                            // Only the exact empty string is refused; whitespace such as "  "
                            // passes and becomes the new name.
                            if ("".equals(groupNameStr)) {
                                ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                            } else {
                                // The model is renamed first, then the group and the repository
                                // are told. Only after that is the bound field changed, so the
                                // screen shows the name that was saved.
                                group.getModel().setGroupName(groupNameStr);
                                group.changeGroupName();
                                GroupRepository.INSTANCE.updateGroup(group);
                                groupName.set(groupNameStr);
                            }
                            // The dialog closes in both branches, so after an empty entry the
                            // notice shows and the dialog must be reopened to try again.
                            dialog.dismiss();
                        }
                    })
                    .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // Prefills the current name with the cursor at its end; for example, "Home" puts the
            // selection at 4.
            String name = groupName.get();
            if (name != null) {
                builder.getEditText().setText(name);
                builder.getEditText().setSelection(name.length());
            }
            builder.show();
        }
        return true;
    }

    public boolean isChangeNameable() {
        return changeNameable;
    }

    public void setChangeNameable(boolean changeNameable) {
        // Set by the fragment: false for the default group, true for any other.
        this.changeNameable = changeNameable;
    }
}
