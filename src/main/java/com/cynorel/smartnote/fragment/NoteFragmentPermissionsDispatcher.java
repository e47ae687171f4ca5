/*
 * Runs NoteFragment.gotoAddNote only once storage read and write, camera and audio recording
 * permissions are all granted, otherwise showing the fragment's rationale or asking the system.
 * The fragment must pass its onRequestPermissionsResult here so the answer ends in gotoAddNote,
 * gotoAddNoteDenied or gotoAddNoteNeverAsk.
 */
package com.cynorel.smartnote.fragment;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class NoteFragmentPermissionsDispatcher {
  /**
   * Request code tying the permission answer back to this flow; other requests from the fragment
   * need different codes.
   */
  private static final int REQUEST_GOTOADDNOTE = 4;

  private static final String[] PERMISSION_GOTOADDNOTE = {"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA","android.permission.RECORD_AUDIO"};

  private NoteFragmentPermissionsDispatcher() {}

  /**
   * requireActivity throws if the fragment is not attached.
   */
  static void gotoAddNoteWithPermissionCheck(NoteFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_GOTOADDNOTE)) {
      target.gotoAddNote();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOADDNOTE)) {
        target.gotoAddNoteSingleRationale(new NoteFragmentGotoAddNotePermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_GOTOADDNOTE, REQUEST_GOTOADDNOTE);
      }
    }
  }

  static void onRequestPermissionsResult(NoteFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GOTOADDNOTE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.gotoAddNote();
      } else {
        // A denial with no rationale wanted any more is treated as never ask again, so the
        // never-ask callback runs instead of the denied one.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOADDNOTE)) {
          target.gotoAddNoteNeverAsk();
        } else {
          target.gotoAddNoteDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class NoteFragmentGotoAddNotePermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep the fragment alive; proceed and cancel do
     * nothing once it is gone.
     */
    private final WeakReference<NoteFragment> weakTarget;

    private NoteFragmentGotoAddNotePermissionRequest(NoteFragment target) {
      this.weakTarget = new WeakReference<NoteFragment>(target);
    }

    @Override
    public void proceed() {
      NoteFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_GOTOADDNOTE, REQUEST_GOTOADDNOTE);
    }

    @Override
    public void cancel() {
      NoteFragment target = weakTarget.get();
      if (target == null) return;
      target.gotoAddNoteDenied();
    }
  }
}
