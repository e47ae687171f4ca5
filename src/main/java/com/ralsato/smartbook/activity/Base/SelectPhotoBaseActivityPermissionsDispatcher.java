/*
 * Guards showAlbum and showCamera behind runtime permissions: storage read for the album, and
 * camera plus storage write for the camera. Each WithPermissionCheck call runs the target method
 * at once when every permission is held. Otherwise it stores a pending request in a static field
 * and either shows the activity's rationale dialog or asks the system directly. The activity
 * forwards onRequestPermissionsResult here, which grants the pending request when all permissions
 * were allowed or otherwise shows the never-ask or denied UI, and clears the pending field either
 * way.
 */
package com.ralsato.smartbook.activity.Base;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SelectPhotoBaseActivityPermissionsDispatcher {
  /**
   * Request codes 2 and 3 select the branch in onRequestPermissionsResult.
   */
  private static final int REQUEST_SHOWALBUM = 2;

  private static final String[] PERMISSION_SHOWALBUM = new String[] {"android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * Holds at most one pending album request; a new check replaces any earlier one.
   */
  private static GrantableRequest PENDING_SHOWALBUM;

  private static final int REQUEST_SHOWCAMERA = 3;

  private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static GrantableRequest PENDING_SHOWCAMERA;

  private SelectPhotoBaseActivityPermissionsDispatcher() {
  }

  static void showAlbumWithPermissionCheck(SelectPhotoBaseActivity target, int type) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWALBUM)) {
      target.showAlbum(type);
    } else {
      // The type is captured now and passed to showAlbum when grant runs after the system dialog.
      PENDING_SHOWALBUM = new SelectPhotoBaseActivityShowAlbumPermissionRequest(target, type);
      // True when the user denied before without choosing never ask again. The rationale's proceed
      // then re-requests.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
        target.showAlbumSingleRationale(PENDING_SHOWALBUM);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
      }
    }
  }

  static void showCameraWithPermissionCheck(SelectPhotoBaseActivity target, int type) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
      target.showCamera(type);
    } else {
      PENDING_SHOWCAMERA = new SelectPhotoBaseActivityShowCameraPermissionRequest(target, type);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
        target.showSingleRationale(PENDING_SHOWCAMERA);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(SelectPhotoBaseActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWALBUM:
        // verifyPermissions requires every entry in grantResults to be granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SHOWALBUM != null) {
            PENDING_SHOWALBUM.grant();
          }
        } else {
          // After a denial, a false rationale flag means the system will not ask again, so the
          // never-ask dialog replaces the toast.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWALBUM)) {
            target.showAlbumNeverAsk();
          } else {
            target.showAlbumDenied();
          }
        }
        // Cleared on every outcome so a stale request cannot be granted by a later result.
        PENDING_SHOWALBUM = null;
        break;
      case REQUEST_SHOWCAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_SHOWCAMERA != null) {
            PENDING_SHOWCAMERA.grant();
          }
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.multiNeverAsk();
          } else {
            target.multiDenied();
          }
        }
        PENDING_SHOWCAMERA = null;
        break;
      default:
        break;
    }
  }

  private static final class SelectPhotoBaseActivityShowAlbumPermissionRequest implements GrantableRequest {
    /**
     * Weak so a pending request does not keep a finished activity alive; each callback returns
     * quietly once it has been collected.
     */
    private final WeakReference<SelectPhotoBaseActivity> weakTarget;

    private final int type;

    private SelectPhotoBaseActivityShowAlbumPermissionRequest(SelectPhotoBaseActivity target,
        int type) {
      this.weakTarget = new WeakReference<SelectPhotoBaseActivity>(target);
      this.type = type;
    }

    @Override
    public void proceed() {
      SelectPhotoBaseActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWALBUM, REQUEST_SHOWALBUM);
    }

    @Override
    public void cancel() {
      SelectPhotoBaseActivity target = weakTarget.get();
      if (target == null) return;
      target.showAlbumDenied();
    }

    @Override
    public void grant() {
      SelectPhotoBaseActivity target = weakTarget.get();
      if (target == null) return;
      target.showAlbum(type);
    }
  }

  private static final class SelectPhotoBaseActivityShowCameraPermissionRequest implements GrantableRequest {
    private final WeakReference<SelectPhotoBaseActivity> weakTarget;

    private final int type;

    private SelectPhotoBaseActivityShowCameraPermissionRequest(SelectPhotoBaseActivity target,
        int type) {
      this.weakTarget = new WeakReference<SelectPhotoBaseActivity>(target);
      this.type = type;
    }

    @Override
    public void proceed() {
      SelectPhotoBaseActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
    }

    @Override
    public void cancel() {
      SelectPhotoBaseActivity target = weakTarget.get();
      if (target == null) return;
      // Cancelling the camera rationale shows the same toast as a system denial.
      target.multiDenied();
    }

    @Override
    public void grant() {
      SelectPhotoBaseActivity target = weakTarget.get();
      if (target == null) return;
      target.showCamera(type);
    }
  }
}
