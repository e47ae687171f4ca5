/*
 * Wires ForgetPwdMobActivity's five view fields to their layout views by id and sends clicks on
 * the timer button and the submit button to onViewClicked. unbind clears the fields and both
 * listeners, and it can run only once.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.commonlibrary.widget.editview.FEditText;
import com.cynorel.smartnote.R;

public class ForgetPwdMobActivity_ViewBinding implements Unbinder {
    private ForgetPwdMobActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View viewTimeButton;
    private View viewSubmit;

    public ForgetPwdMobActivity_ViewBinding(ForgetPwdMobActivity target) {
        // Searches for the ids under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdMobActivity_ViewBinding(final ForgetPwdMobActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups fail with an error naming the field when the id is missing
        // from the layout.
        target.metPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'metPhoneNumber'", FEditText.class);
        target.metSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'metSmsCode'", FEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_time_button, "field 'mtvTimeButton' and method 'onViewClicked'");
        target.mtvTimeButton = Utils.castView(view, R.id.tv_time_button, "field 'mtvTimeButton'", TextView.class);
        viewTimeButton = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.metPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'metPwd'", FEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mbtnSubmit' and method 'onViewClicked'");
        target.mbtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mbtnSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdMobActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.metPhoneNumber = null;
        target.metSmsCode = null;
        target.mtvTimeButton = null;
        target.metPwd = null;
        target.mbtnSubmit = null;

        // Removing the listeners stops the views from calling back into the released activity.
        viewTimeButton.setOnClickListener(null);
        viewTimeButton = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
