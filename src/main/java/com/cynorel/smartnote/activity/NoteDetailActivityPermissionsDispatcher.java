/*
 * Wraps two actions of the note detail screen in runtime permission checks. Each action runs at
 * once when all its permissions are held. Otherwise the screen's rationale method is shown or the
 * system request dialog is opened. onRequestPermissionsResult takes the grant results, picks the
 * action by request code, and then runs it, calls the denied handler or calls the never-ask
 * handler.
 */
package com.cynorel.smartnote.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes showInitPop (camera and storage, to insert a picture) and showVoiceEditor (microphone and
 * storage, for dictation) through runtime permission checks; request codes 0 and 1 match the
 * answers back to them.
 */
final class NoteDetailActivityPermissionsDispatcher {
  private static final int REQUEST_SHOWINITPOP = 0;

  private static final String[] PERMISSION_SHOWINITPOP = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

  private static final int REQUEST_SHOWVOICEEDITOR = 1;

  private static final String[] PERMISSION_SHOWVOICEEDITOR = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private NoteDetailActivityPermissionsDispatcher() {
  }

  static void showInitPopWithPermissionCheck(NoteDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWINITPOP)) {
      target.showInitPop();
    } else {
      // A rationale is shown when the system asks for one after an earlier denial. The request
      // object passed along lets the screen either ask again or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWINITPOP)) {
        target.showInitPopRationale(new NoteDetailActivityShowInitPopPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWINITPOP, REQUEST_SHOWINITPOP);
      }
    }
  }

  static void showVoiceEditorWithPermissionCheck(NoteDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWVOICEEDITOR)) {
      target.showVoiceEditor();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWVOICEEDITOR)) {
        target.showVoiceleRationale(new NoteDetailActivityShowVoiceEditorPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICEEDITOR, REQUEST_SHOWVOICEEDITOR);
      }
    }
  }

  static void onRequestPermissionsResult(NoteDetailActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWINITPOP:
        // verifyPermissions requires every entry in grantResults to be granted, so one denial
        // among the three permissions fails the whole check.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showInitPop();
        } else {
          // After a denial, no rationale means the system will not ask again, so the never-ask
          // handler runs instead of the denied one.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWINITPOP)) {
            target.showInitPopNeverAsk();
          } else {
            target.showInitPopDenied();
          }
        }
        break;
      case REQUEST_SHOWVOICEEDITOR:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showVoiceEditor();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWVOICEEDITOR)) {
            target.multiVoiceNeverAsk();
          } else {
            target.multiVoiceDenied();
          }
        }
        break;
      default:
        break;
    }
  }

  private static final class NoteDetailActivityShowInitPopPermissionRequest implements PermissionRequest {
    /**
     * The activity is held weakly, so a pending rationale does not keep a finished activity alive;
     * if it is gone, proceed and cancel do nothing.
     */
    private final WeakReference<NoteDetailActivity> weakTarget;

    private NoteDetailActivityShowInitPopPermissionRequest(NoteDetailActivity target) {
      this.weakTarget = new WeakReference<NoteDetailActivity>(target);
    }

    @Override
    public void proceed() {
      NoteDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWINITPOP, REQUEST_SHOWINITPOP);
    }

    @Override
    public void cancel() {
      NoteDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.showInitPopDenied();
    }
  }

  private static final class NoteDetailActivityShowVoiceEditorPermissionRequest implements PermissionRequest {
    private final WeakReference<NoteDetailActivity> weakTarget;

    private NoteDetailActivityShowVoiceEditorPermissionRequest(NoteDetailActivity target) {
      this.weakTarget = new WeakReference<NoteDetailActivity>(target);
    }

    @Override
    public void proceed() {
      NoteDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWVOICEEDITOR, REQUEST_SHOWVOICEEDITOR);
    }

    @Override
    public void cancel() {
      NoteDetailActivity target = weakTarget.get();
      if (target == null) return;
      // A cancelled voice rationale reports through multiVoiceDenied, the same handler a denial
      // reaches in onRequestPermissionsResult.
      target.multiVoiceDenied();
    }
  }
}
