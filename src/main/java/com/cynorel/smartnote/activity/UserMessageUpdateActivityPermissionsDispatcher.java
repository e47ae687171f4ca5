/*
 * Opens the init pop-up only once the read storage, write storage and camera permissions are held.
 * If they are not, it shows the activity's rationale first or asks the platform directly with
 * request code 10. The activity must forward its results to onRequestPermissionsResult, which
 * opens the pop-up when every permission was granted. Otherwise it reports either a plain denial
 * or a never-ask-again denial.
 */
package com.cynorel.smartnote.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class UserMessageUpdateActivityPermissionsDispatcher {
  /**
   * Both request paths use this code, and onRequestPermissionsResult matches on it; results with
   * any other code fall to the default branch and do nothing.
   */
  private static final int REQUEST_SHOWINITPOP = 10;

  private static final String[] PERMISSION_SHOWINITPOP = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

  private UserMessageUpdateActivityPermissionsDispatcher() {
  }

  static void showInitPopWithPermissionCheck(UserMessageUpdateActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWINITPOP)) {
      target.showInitPop();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWINITPOP)) {
        // The rationale UI gets a request object whose proceed asks for the permissions and whose
        // cancel reports a denial.
        target.showInitPopRationale(new UserMessageUpdateActivityShowInitPopPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWINITPOP, REQUEST_SHOWINITPOP);
      }
    }
  }

  static void onRequestPermissionsResult(UserMessageUpdateActivity target, int requestCode,
                                         int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWINITPOP:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showInitPop();
        } else {
          // After a denial, no rationale being wanted means the user chose not to be asked again,
          // so the never-ask callback runs instead of the plain denied one.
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

  private static final class UserMessageUpdateActivityShowInitPopPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so that a rationale dialog keeping this request does not keep a finished
     * activity alive; once it is gone, proceed and cancel do nothing.
     */
    private final WeakReference<UserMessageUpdateActivity> weakTarget;

    private UserMessageUpdateActivityShowInitPopPermissionRequest(UserMessageUpdateActivity target) {
      this.weakTarget = new WeakReference<UserMessageUpdateActivity>(target);
    }

    @Override
    public void proceed() {
      UserMessageUpdateActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWINITPOP, REQUEST_SHOWINITPOP);
    }

    @Override
    public void cancel() {
      UserMessageUpdateActivity target = weakTarget.get();
      if (target == null) return;
      target.showInitPopDenied();
    }
  }
}
