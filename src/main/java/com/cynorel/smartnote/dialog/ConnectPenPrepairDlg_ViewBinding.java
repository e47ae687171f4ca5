/*
 * Connects a ConnectPenPrepairDlg to its views. It looks up the connect button and close icon by
 * id in a root view, stores them in the dialog's fields, and gives each a debounced click listener
 * that forwards to the dialog's onClick. It keeps both views so unbind can detach those listeners
 * and clear the fields; unbind may run only once.
 */
package com.cynorel.smartnote.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class ConnectPenPrepairDlg_ViewBinding implements Unbinder {
    private ConnectPenPrepairDlg target;

    private View view2131296390;
    private View view2131296541;

    public ConnectPenPrepairDlg_ViewBinding(ConnectPenPrepairDlg target) {
        // Without an explicit root, the lookups search the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ConnectPenPrepairDlg_ViewBinding(final ConnectPenPrepairDlg target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the root.
        view = Utils.findRequiredView(source, R.id.btn_connect, "field 'mbtnConnect' and method 'onClick'");
        target.mbtnConnect = Utils.castView(view, R.id.btn_connect, "field 'mbtnConnect'", Button.class);
        view2131296390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_close, "field 'mivCloseDlg' and method 'onClick'");
        target.mivCloseDlg = Utils.castView(view, R.id.dialog_close, "field 'mivCloseDlg'", ImageView.class);
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConnectPenPrepairDlg target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the view fields it
        // has already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mbtnConnect = null;
        target.mivCloseDlg = null;

        view2131296390.setOnClickListener(null);
        view2131296390 = null;
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
    }
}
