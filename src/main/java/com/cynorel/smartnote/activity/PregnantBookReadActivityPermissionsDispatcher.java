/*
 * Gates five PregnantBookReadActivity actions behind Android runtime permissions, using
 * PermissionsDispatcher's PermissionUtils and ActivityCompat. Each ...WithPermissionCheck method
 * runs its action at once if every permission in its group is already held. Otherwise it either
 * hands the activity a PermissionRequest so the activity can show a rationale, or asks the system
 * directly with a request code unique to that action. The activity must forward its
 * onRequestPermissionsResult here, where the code chooses between running the action and calling
 * the denied or never-ask handler. The two pen-connect actions take arguments, so their pending
 * call is kept in a static field between the request and the result.
 */
package com.cynorel.smartnote.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PregnantBookReadActivityPermissionsDispatcher {

    /**
     * Request codes 5 to 9 must stay distinct from each other and from any other code the activity
     * passes to requestPermissions, because onRequestPermissionsResult routes on this value alone.
     */
    private static final int REQUEST_PENCONNECTCLICK = 5;

    private static final int REQUEST_PENCONNECTCLICKOS12 = 6;

    private static final int REQUEST_PROCESSRECORDAUDIO = 7;

    private static final int REQUEST_PROCESSRECORDSTART = 8;

    private static final int REQUEST_SHOWINITPOP = 9;

    /**
     * An action runs only when every entry of its array is granted, so adding a permission here
     * makes that action ask for it as well.
     */
    private static final String[] PERMISSION_PENCONNECTCLICK = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_ADMIN", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Alternative pen-connect set that uses BLUETOOTH_CONNECT, BLUETOOTH_ADVERTISE and
     * BLUETOOTH_SCAN and has no storage permission; which of the two pen methods runs is decided
     * by the caller.
     */
    private static final String[] PERMISSION_PENCONNECTCLICKOS12 = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_SCAN"};

    private static final String[] PERMISSION_PROCESSRECORDAUDIO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private static final String[] PERMISSION_PROCESSRECORDSTART = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.CAMERA"};

    private static final String[] PERMISSION_SHOWINITPOP = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * Holds the pen-connect call and its three Class arguments while the system dialog is open, so
     * the result handler can replay it. Because the field is static, all activity instances share
     * it, and a second call before the result replaces the first.
     */
    private static GrantableRequest PENDING_PENCONNECTCLICK;

    private static GrantableRequest PENDING_PENCONNECTCLICKOS12;

    private PregnantBookReadActivityPermissionsDispatcher() {
    }

    /**
     * Example: with READ/WRITE storage and CAMERA all granted, showInitPop runs now. If any is
     * missing and a rationale is due, showInitPopRationale receives a request whose proceed asks
     * again and whose cancel reports denial. Otherwise the system prompt opens and the answer
     * returns under code 9.
     */
    static void showInitPopWithPermissionCheck(PregnantBookReadActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWINITPOP)) {
            target.showInitPop();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWINITPOP)) {
                target.showInitPopRationale(new PregnantBookReadActivityShowInitPopPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWINITPOP, REQUEST_SHOWINITPOP);
            }
        }
    }

    /**
     * Same pattern for the four record-start permissions; the rationale goes to
     * showVideoSingleRationale and the answer returns under code 8.
     */
    static void processRecordStartWithPermissionCheck(PregnantBookReadActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PROCESSRECORDSTART)) {
            target.processRecordStart();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PROCESSRECORDSTART)) {
                target.showVideoSingleRationale(new PregnantBookReadActivityProcessRecordStartPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_PROCESSRECORDSTART, REQUEST_PROCESSRECORDSTART);
            }
        }
    }

    /**
     * Unlike the no-argument actions, the request object is built before the rationale check
     * because the result handler needs it to rerun penConnectClick with the same classes. Nothing
     * is stored when the permissions are already held.
     */
    static void penConnectClickWithPermissionCheck(PregnantBookReadActivity target, Class penConnPrepareAct, Class penConnSelectAct, Class sourceAct) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PENCONNECTCLICK)) {
            target.penConnectClick(penConnPrepareAct, penConnSelectAct, sourceAct);
        } else {
            // Replaces any earlier pending pen request that has not yet received a result.
            PENDING_PENCONNECTCLICK = new PregnantBookReadActivityPenConnectClickPermissionRequest(target, penConnPrepareAct, penConnSelectAct, sourceAct);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PENCONNECTCLICK)) {
                target.showSingleRationalePen(PENDING_PENCONNECTCLICK);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_PENCONNECTCLICK, REQUEST_PENCONNECTCLICK);
            }
        }
    }

    /**
     * Mirrors penConnectClickWithPermissionCheck for the alternative Bluetooth set, with its own
     * code 6 and pending field so the two flows never clear each other's state.
     */
    static void penConnectClickOS12WithPermissionCheck(PregnantBookReadActivity target, Class penConnPrepareAct, Class penConnSelectAct, Class sourceAct) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PENCONNECTCLICKOS12)) {
            target.penConnectClickOS12(penConnPrepareAct, penConnSelectAct, sourceAct);
        } else {
            PENDING_PENCONNECTCLICKOS12 = new PregnantBookReadActivityPenConnectClickOS12PermissionRequest(target, penConnPrepareAct, penConnSelectAct, sourceAct);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PENCONNECTCLICKOS12)) {
                target.showSingleRationalePenOS12(PENDING_PENCONNECTCLICKOS12);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_PENCONNECTCLICKOS12, REQUEST_PENCONNECTCLICKOS12);
            }
        }
    }

    /**
     * Storage plus RECORD_AUDIO only; the rationale goes to showRecordSingleRationale and the
     * answer returns under code 7.
     */
    static void processRecordAudioWithPermissionCheck(PregnantBookReadActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PROCESSRECORDAUDIO)) {
            target.processRecordAudio();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PROCESSRECORDAUDIO)) {
                target.showRecordSingleRationale(new PregnantBookReadActivityProcessRecordAudioPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_PROCESSRECORDAUDIO, REQUEST_PROCESSRECORDAUDIO);
            }
        }
    }

    /**
     * Must be called from the activity's own onRequestPermissionsResult with the code and grant
     * results it received; success requires every entry of grantResults to be granted. On refusal,
     * a false rationale check right after the denial means the user chose not to be asked again,
     * so the never-ask handler runs; otherwise the plain denied handler runs. Any code not listed
     * here is ignored.
     */
    static void onRequestPermissionsResult(PregnantBookReadActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PENCONNECTCLICK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // The field may already be null, for example after an earlier result for the
                    // same code cleared it, so the grant is skipped rather than failing.
                    if (PENDING_PENCONNECTCLICK != null) {
                        PENDING_PENCONNECTCLICK.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PENCONNECTCLICK)) {
                        target.multiNeverAskPen();
                    } else {
                        target.multiDeniedPen();
                    }
                }
                // Cleared on both outcomes so that a later result cannot replay stale Class
                // arguments or a stale activity reference.
                PENDING_PENCONNECTCLICK = null;
                break;

            case REQUEST_PENCONNECTCLICKOS12:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_PENCONNECTCLICKOS12 != null) {
                        PENDING_PENCONNECTCLICKOS12.grant();
                    }
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PENCONNECTCLICKOS12)) {
                        target.multiNeverAskPenOS12();
                    } else {
                        target.multiDeniedPenOS12();
                    }
                }
                PENDING_PENCONNECTCLICKOS12 = null;
                break;

            case REQUEST_PROCESSRECORDAUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // No stored request is needed here because the action takes no arguments and
                    // is called directly on the current target.
                    target.processRecordAudio();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PROCESSRECORDAUDIO)) {
                        target.multiRecordNeverAsk();
                    } else {
                        target.multiRecordDenied();
                    }
                }
                break;

            case REQUEST_PROCESSRECORDSTART:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.processRecordStart();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PROCESSRECORDSTART)) {
                        target.multiVideoNeverAsk();
                    } else {
                        target.multiVideoDenied();
                    }
                }
                break;

            case REQUEST_SHOWINITPOP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showInitPop();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWINITPOP)) {
                        target.showInitPopNeverAsk();
                    } else {
                        target.showInitPopDenied();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Rationale callback for the init-pop group. The weak reference lets the activity be collected
     * if it is destroyed while the rationale is showing; in that case both callbacks do nothing.
     */
    private static final class PregnantBookReadActivityShowInitPopPermissionRequest implements PermissionRequest {

        private final WeakReference<PregnantBookReadActivity> weakTarget;

        private PregnantBookReadActivityShowInitPopPermissionRequest(PregnantBookReadActivity target) {
            this.weakTarget = new WeakReference<PregnantBookReadActivity>(target);
        }

        @Override
        public void proceed() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            // Asks again under the same code, so the answer lands in the REQUEST_SHOWINITPOP
            // branch.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWINITPOP, REQUEST_SHOWINITPOP);
        }

        @Override
        public void cancel() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            // Declining the rationale calls the same handler as a system denial, not the never-ask
            // handler.
            target.showInitPopDenied();
        }
    }

    /**
     * Rationale callback for record start; proceed asks again under code 8, and cancel reports
     * multiVideoDenied.
     */
    private static final class PregnantBookReadActivityProcessRecordStartPermissionRequest implements PermissionRequest {

        private final WeakReference<PregnantBookReadActivity> weakTarget;

        private PregnantBookReadActivityProcessRecordStartPermissionRequest(PregnantBookReadActivity target) {
            this.weakTarget = new WeakReference<PregnantBookReadActivity>(target);
        }

        @Override
        public void proceed() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PROCESSRECORDSTART, REQUEST_PROCESSRECORDSTART);
        }

        @Override
        public void cancel() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            target.multiVideoDenied();
        }
    }

    /**
     * Rationale callback for audio recording; proceed asks again under code 7, and cancel reports
     * multiRecordDenied.
     */
    private static final class PregnantBookReadActivityProcessRecordAudioPermissionRequest implements PermissionRequest {

        private final WeakReference<PregnantBookReadActivity> weakTarget;

        private PregnantBookReadActivityProcessRecordAudioPermissionRequest(PregnantBookReadActivity target) {
            this.weakTarget = new WeakReference<PregnantBookReadActivity>(target);
        }

        @Override
        public void proceed() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PROCESSRECORDAUDIO, REQUEST_PROCESSRECORDAUDIO);
        }

        @Override
        public void cancel() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            target.multiRecordDenied();
        }
    }

    /**
     * Adds grant, which onRequestPermissionsResult calls after a successful answer to run
     * penConnectClick with the classes captured at the first call.
     */
    private static final class PregnantBookReadActivityPenConnectClickPermissionRequest implements GrantableRequest {

        private final WeakReference<PregnantBookReadActivity> weakTarget;

        /**
         * The three classes are held by plain fields until the static pending field drops this
         * object.
         */
        private final Class penConnPrepareAct;

        private final Class penConnSelectAct;

        private final Class sourceAct;

        private PregnantBookReadActivityPenConnectClickPermissionRequest(PregnantBookReadActivity target, Class penConnPrepareAct, Class penConnSelectAct, Class sourceAct) {
            this.weakTarget = new WeakReference<PregnantBookReadActivity>(target);
            this.penConnPrepareAct = penConnPrepareAct;
            this.penConnSelectAct = penConnSelectAct;
            this.sourceAct = sourceAct;
        }

        @Override
        public void proceed() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PENCONNECTCLICK, REQUEST_PENCONNECTCLICK);
        }

        @Override
        public void cancel() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            target.multiDeniedPen();
        }

        @Override
        public void grant() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            // Replays the original action with its first-call arguments; nothing happens if the
            // activity has already been collected.
            target.penConnectClick(penConnPrepareAct, penConnSelectAct, sourceAct);
        }
    }

    /**
     * Same as the request above, but for the alternative set: it uses code 6, cancel reports
     * multiDeniedPenOS12, and grant reruns penConnectClickOS12.
     */
    private static final class PregnantBookReadActivityPenConnectClickOS12PermissionRequest implements GrantableRequest {

        private final WeakReference<PregnantBookReadActivity> weakTarget;

        private final Class penConnPrepareAct;

        private final Class penConnSelectAct;

        private final Class sourceAct;

        private PregnantBookReadActivityPenConnectClickOS12PermissionRequest(PregnantBookReadActivity target, Class penConnPrepareAct, Class penConnSelectAct, Class sourceAct) {
            this.weakTarget = new WeakReference<PregnantBookReadActivity>(target);
            this.penConnPrepareAct = penConnPrepareAct;
            this.penConnSelectAct = penConnSelectAct;
            this.sourceAct = sourceAct;
        }

        @Override
        public void proceed() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_PENCONNECTCLICKOS12, REQUEST_PENCONNECTCLICKOS12);
        }

        @Override
        public void cancel() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            target.multiDeniedPenOS12();
        }

        @Override
        public void grant() {
            PregnantBookReadActivity target = weakTarget.get();
            if (target == null) return;
            target.penConnectClickOS12(penConnPrepareAct, penConnSelectAct, sourceAct);
        }
    }
}
