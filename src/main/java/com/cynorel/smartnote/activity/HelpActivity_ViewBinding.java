/*
 * Binds HelpActivity's three help images by id from the window's decor view and sets them back to
 * null on unbind. No click listeners are set.
 */
package com.cynorel.smartnote.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cynorel.smartnote.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpActivity_ViewBinding(HelpActivity target, View source) {
        this.target = target;

        target.mivHelp1 = Utils.findRequiredViewAsType(source, R.id.iv_help1, "field 'mivHelp1'", ImageView.class);
        target.mivHelp2 = Utils.findRequiredViewAsType(source, R.id.iv_help2, "field 'mivHelp2'", ImageView.class);
        target.mivHelp3 = Utils.findRequiredViewAsType(source, R.id.iv_help3, "field 'mivHelp3'", ImageView.class);
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mivHelp1 = null;
        target.mivHelp2 = null;
        target.mivHelp3 = null;
    }
}
