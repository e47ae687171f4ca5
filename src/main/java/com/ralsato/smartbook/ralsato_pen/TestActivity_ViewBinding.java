/*
 * Binds the buttons and MAC input of TestActivity to its fields and sends every button click to
 * the activity's single widgetClick method; unbind undoes all of this. The constructor finds each
 * view by id under the source view, casts it into the matching activity field, keeps its own
 * reference to it, and attaches a debouncing click listener. Those private references let unbind
 * remove the listeners after the activity's fields have been nulled. Views must be bound before
 * the activity uses its fields, and unbind may run only once, because a second call throws.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsato.smartbooklib.R;

/**
 * Binds the views and click listeners of {@link TestActivity}.
 */
public class TestActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings have already
     * been cleared.
     */
    private TestActivity target;

    /**
     * One private reference for each view that gets a click listener, kept so that unbind can
     * detach the listener. metMac has no listener, so it has no entry here.
     */
    private View btnInitView;
    private View btnUninitView;
    private View btnScanView;
    private View btnConnectView;
    private View btnDisconnectView;
    private View btnStopScanView;
    private View btnCheckConnectView;
    private View btnCloseReceiveDotView;
    private View btnGetPenInfoView;
    private View btnGetOfflineDotView;
    private View btnTransOfflineDotView;
    private View btnDelOfflineDotView;
    private View btnModifyPenNameView;
    private View btnProtocolVerView;
    private View btnDlgConnectPenView;
    private View btnStartHoverView;
    private View btnEndHoverView;
    private View btnReceiveDotView;

    /**
     * Searches the activity's whole window, so the layout must already be set, or the required
     * lookups below fail.
     */
    public TestActivity_ViewBinding(TestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id is looked up; target receives the fields and all
     * clicks.
     */
    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        // Reused for each lookup in turn. After each step it holds the view whose listener was
        // just attached, and that view is also copied into its private field.
        View view;
        // findRequiredView fails if the id is absent, using the description string, which names
        // the field and method, in its error message.
        view = Utils.findRequiredView(source, R.id.btn_init, "field 'mbtnInit' and method 'widgetClick'");
        // castView checks that the found view is a Button before it goes into the activity field.
        // The same view object is also kept privately for unbind.
        target.mbtnInit = Utils.castView(view, R.id.btn_init, "field 'mbtnInit'", Button.class);
        btnInitView = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every button calls this same method with the clicked view, so the activity must
                // tell buttons apart by the view's id.
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_uninit, "field 'mbtnUninit' and method 'widgetClick'");
        target.mbtnUninit = Utils.castView(view, R.id.btn_uninit, "field 'mbtnUninit'", Button.class);
        btnUninitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_scan, "field 'mbtnScan' and method 'widgetClick'");
        target.mbtnScan = Utils.castView(view, R.id.btn_scan, "field 'mbtnScan'", Button.class);
        btnScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_connect, "field 'mbtnConnect' and method 'widgetClick'");
        target.mbtnConnect = Utils.castView(view, R.id.btn_connect, "field 'mbtnConnect'", Button.class);
        btnConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_disconnect, "field 'mbtnDisconnect' and method 'widgetClick'");
        target.mbtnDisconnect = Utils.castView(view, R.id.btn_disconnect, "field 'mbtnDisconnect'", Button.class);
        btnDisconnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // The id and field names differ here (btn_scan_stop maps to mbtnStopScan). When editing,
        // pair ids with fields as written, not by name pattern.
        view = Utils.findRequiredView(source, R.id.btn_scan_stop, "field 'mbtnStopScan' and method 'widgetClick'");
        target.mbtnStopScan = Utils.castView(view, R.id.btn_scan_stop, "field 'mbtnStopScan'", Button.class);
        btnStopScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_check_connect, "field 'mbtnCheckConnect' and method 'widgetClick'");
        target.mbtnCheckConnect = Utils.castView(view, R.id.btn_check_connect, "field 'mbtnCheckConnect'", Button.class);
        btnCheckConnectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close_receive_dot, "field 'mbtnCloseReceiveDot' and method 'widgetClick'");
        target.mbtnCloseReceiveDot = Utils.castView(view, R.id.btn_close_receive_dot, "field 'mbtnCloseReceiveDot'", Button.class);
        btnCloseReceiveDotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_pen_info, "field 'mbtnGetPenInfo' and method 'widgetClick'");
        target.mbtnGetPenInfo = Utils.castView(view, R.id.btn_get_pen_info, "field 'mbtnGetPenInfo'", Button.class);
        btnGetPenInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_offline_dot, "field 'mbtnGetOfflineDot' and method 'widgetClick'");
        target.mbtnGetOfflineDot = Utils.castView(view, R.id.btn_get_offline_dot, "field 'mbtnGetOfflineDot'", Button.class);
        btnGetOfflineDotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // The id btn_req_transform_offline_dot maps to mbtnTransOfflineDot, with the same
        // id-to-field mismatch.
        view = Utils.findRequiredView(source, R.id.btn_req_transform_offline_dot, "field 'mbtnTransOfflineDot' and method 'widgetClick'");
        target.mbtnTransOfflineDot = Utils.castView(view, R.id.btn_req_transform_offline_dot, "field 'mbtnTransOfflineDot'", Button.class);
        btnTransOfflineDotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del_offline_dot, "field 'mbtnDelOfflineDot' and method 'widgetClick'");
        target.mbtnDelOfflineDot = Utils.castView(view, R.id.btn_del_offline_dot, "field 'mbtnDelOfflineDot'", Button.class);
        btnDelOfflineDotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // The field name mbtnModeifyPenName must match the activity's declaration exactly; a
        // rename must change both places.
        view = Utils.findRequiredView(source, R.id.btn_modify_pen_name, "field 'mbtnModeifyPenName' and method 'widgetClick'");
        target.mbtnModeifyPenName = Utils.castView(view, R.id.btn_modify_pen_name, "field 'mbtnModeifyPenName'", Button.class);
        btnModifyPenNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // Bound by type only and given no click listener, so it needs no private reference and
        // unbind only nulls the activity field.
        target.metMac = Utils.findRequiredViewAsType(source, R.id.et_mac, "field 'metMac'", EditText.class);
        // The field is spelled mtbnProtocolVer; the name here must stay identical to the
        // activity's field.
        view = Utils.findRequiredView(source, R.id.btn_protocol_version, "field 'mtbnProtocolVer' and method 'widgetClick'");
        target.mtbnProtocolVer = Utils.castView(view, R.id.btn_protocol_version, "field 'mtbnProtocolVer'", Button.class);
        btnProtocolVerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // This view's id has no btn_ prefix, but it is still cast to Button.
        view = Utils.findRequiredView(source, R.id.dlg_connect_pen, "field 'mbtnDlgConnectPen' and method 'widgetClick'");
        target.mbtnDlgConnectPen = Utils.castView(view, R.id.dlg_connect_pen, "field 'mbtnDlgConnectPen'", Button.class);
        btnDlgConnectPenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_hover, "field 'mbtnStartHover' and method 'widgetClick'");
        target.mbtnStartHover = Utils.castView(view, R.id.btn_start_hover, "field 'mbtnStartHover'", Button.class);
        btnStartHoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_end_hover, "field 'mbtnEndHover' and method 'widgetClick'");
        target.mbtnEndHover = Utils.castView(view, R.id.btn_end_hover, "field 'mbtnEndHover'", Button.class);
        btnEndHoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
        // This view gets only a click listener and no activity field, so unbind nulls nothing on
        // the activity for it but still removes its listener.
        view = Utils.findRequiredView(source, R.id.btn_receive_dot, "method 'widgetClick'");
        btnReceiveDotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.widgetClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TestActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so any later unbind call hits the check above.
        this.target = null;

        // Nulls each bound activity field so the activity no longer points at the views after
        // unbind.
        t.mbtnInit = null;
        t.mbtnUninit = null;
        t.mbtnScan = null;
        t.mbtnConnect = null;
        t.mbtnDisconnect = null;
        t.mbtnStopScan = null;
        t.mbtnCheckConnect = null;
        t.mbtnCloseReceiveDot = null;
        t.mbtnGetPenInfo = null;
        t.mbtnGetOfflineDot = null;
        t.mbtnTransOfflineDot = null;
        t.mbtnDelOfflineDot = null;
        t.mbtnModeifyPenName = null;
        // Nulled together with the buttons even though it never had a listener attached.
        t.metMac = null;
        t.mtbnProtocolVer = null;
        t.mbtnDlgConnectPen = null;
        t.mbtnStartHover = null;
        t.mbtnEndHover = null;

        // Each anonymous listener holds target, so each listener is removed before its reference
        // is dropped; otherwise the views would keep the activity reachable.
        btnInitView.setOnClickListener(null);
        btnInitView = null;
        btnUninitView.setOnClickListener(null);
        btnUninitView = null;
        btnScanView.setOnClickListener(null);
        btnScanView = null;
        btnConnectView.setOnClickListener(null);
        btnConnectView = null;
        btnDisconnectView.setOnClickListener(null);
        btnDisconnectView = null;
        btnStopScanView.setOnClickListener(null);
        btnStopScanView = null;
        btnCheckConnectView.setOnClickListener(null);
        btnCheckConnectView = null;
        btnCloseReceiveDotView.setOnClickListener(null);
        btnCloseReceiveDotView = null;
        btnGetPenInfoView.setOnClickListener(null);
        btnGetPenInfoView = null;
        btnGetOfflineDotView.setOnClickListener(null);
        btnGetOfflineDotView = null;
        btnTransOfflineDotView.setOnClickListener(null);
        btnTransOfflineDotView = null;
        btnDelOfflineDotView.setOnClickListener(null);
        btnDelOfflineDotView = null;
        btnModifyPenNameView.setOnClickListener(null);
        btnModifyPenNameView = null;
        btnProtocolVerView.setOnClickListener(null);
        btnProtocolVerView = null;
        btnDlgConnectPenView.setOnClickListener(null);
        btnDlgConnectPenView = null;
        btnStartHoverView.setOnClickListener(null);
        btnStartHoverView = null;
        btnEndHoverView.setOnClickListener(null);
        btnEndHoverView = null;
        // Removed last; this listener is cleared even though the view had no activity field.
        btnReceiveDotView.setOnClickListener(null);
        btnReceiveDotView = null;
    }
}
