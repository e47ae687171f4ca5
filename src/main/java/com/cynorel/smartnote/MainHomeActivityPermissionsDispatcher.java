/*
 * Gates two pen-connection actions on Android runtime permissions for MainHomeActivity. One needs
 * fine location, Bluetooth admin and external storage; the other needs fine location plus
 * Bluetooth connect, advertise and scan. When every permission is already held, the activity
 * method runs at once. Otherwise a request object holding the call's arguments is parked in a
 * static field, and the activity either shows a rationale or the system dialog opens. The activity
 * has to forward its onRequestPermissionsResult here; that method routes by request code, runs the
 * parked action on full grant or reports denial, and then clears the parked request.
 */
package com.cynorel.smartnote;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainHomeActivityPermissionsDispatcher {
  private static final String[] PERMISSION_PENCONNECTCLICK = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_ADMIN", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_PENCONNECTCLICK = 0;

  /**
   * Holds at most one waiting request, so a second call before the result arrives replaces the
   * first.
   */
  private static GrantableRequest PENDING_PENCONNECTCLICK;

  private static final String[] PERMISSION_PENCONNECTCLICKOS12 = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_SCAN"};

  private static final int REQUEST_PENCONNECTCLICKOS12 = 1;

  private static GrantableRequest PENDING_PENCONNECTCLICKOS12;

  private MainHomeActivityPermissionsDispatcher() {
  }

  static void penConnectClickWithPermissionCheck(MainHomeActivity target, Class penConnPrepareAct, Class penConnSelectAct, Class sourceAct) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PENCONNECTCLICK)) {
      target.penConnectClick(penConnPrepareAct, penConnSelectAct, sourceAct);
    } else {
      // Saved before asking so that grant() can replay the call with the same three Class
      // arguments once the user agrees.
      PENDING_PENCONNECTCLICK = new MainHomeActivityPenConnectClickPermissionRequest(target, penConnPrepareAct, penConnSelectAct, sourceAct);
      // True when the user has denied before without choosing never-ask. The activity then shows
      // its explanation and can call proceed() or cancel() on the parked request.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PENCONNECTCLICK)) {
        target.showSingleRationalePen(PENDING_PENCONNECTCLICK);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_PENCONNECTCLICK, REQUEST_PENCONNECTCLICK);
      }
    }
  }

  static void penConnectClickOS12WithPermissionCheck(MainHomeActivity target, Class penConnPrepareAct, Class penConnSelectAct, Class sourceAct) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PENCONNECTCLICKOS12)) {
      target.penConnectClickOS12(penConnPrepareAct, penConnSelectAct, sourceAct);
    } else {
      PENDING_PENCONNECTCLICKOS12 = new MainHomeActivityPenConnectClickOS12PermissionRequest(target, penConnPrepareAct, penConnSelectAct, sourceAct);
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PENCONNECTCLICKOS12)) {
        target.showSingleRationalePenOS12(PENDING_PENCONNECTCLICKOS12);
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_PENCONNECTCLICKOS12, REQUEST_PENCONNECTCLICKOS12);
      }
    }
  }

  /**
   * Codes other than 0 and 1 match no case and are ignored.
   */
  static void onRequestPermissionsResult(MainHomeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_PENCONNECTCLICK:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_PENCONNECTCLICK != null) {
            PENDING_PENCONNECTCLICK.grant();
          }
        } else {
          // After a denial, a false rationale flag means the system will no longer show the
          // dialog, so the never-ask callback is used instead of the plain denial one.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_PENCONNECTCLICK)) {
            target.multiNeverAskPen();
          } else {
            target.multiDeniedPen();
          }
        }
        // Cleared after both grant and denial, so a later result cannot replay a stale action.
        PENDING_PENCONNECTCLICK = null;
        return;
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
        return;
    }
  }

  /**
   * Holds the activity only through a WeakReference, so a parked request does not keep a finished
   * activity in memory. Every callback returns silently once the activity has been collected.
   */
  private static final class MainHomeActivityPenConnectClickPermissionRequest implements GrantableRequest {
    private final WeakReference<MainHomeActivity> weakTarget;

    private final Class penConnPrepareAct;

    private final Class penConnSelectAct;

    private final Class sourceAct;

    private MainHomeActivityPenConnectClickPermissionRequest(MainHomeActivity target, Class penConnPrepareAct, Class penConnSelectAct, Class sourceAct) {
      this.weakTarget = new WeakReference<MainHomeActivity>(target);

      this.penConnPrepareAct = penConnPrepareAct;
      this.penConnSelectAct = penConnSelectAct;
      this.sourceAct = sourceAct;
    }

    @Override
    public void proceed() {
      MainHomeActivity target = weakTarget.get();
      if (target == null) return;
      // Re-opens the system permission dialog with the same code, so its answer comes back through
      // onRequestPermissionsResult.
      ActivityCompat.requestPermissions(target, PERMISSION_PENCONNECTCLICK, REQUEST_PENCONNECTCLICK);
    }

    @Override
    public void cancel() {
      MainHomeActivity target = weakTarget.get();
      if (target == null) return;
      target.multiDeniedPen();
    }

    @Override
    public void grant() {
      MainHomeActivity target = weakTarget.get();
      if (target == null) return;
      target.penConnectClick(penConnPrepareAct, penConnSelectAct, sourceAct);
    }
  }

  /**
   * Same as the request above, but for the second permission set and request code 1, calling the
   * OS12 variants of the activity's methods.
   */
  private static final class MainHomeActivityPenConnectClickOS12PermissionRequest implements GrantableRequest {
    private final WeakReference<MainHomeActivity> weakTarget;

    private final Class penConnPrepareAct;

    private final Class penConnSelectAct;

    private final Class sourceAct;

    private MainHomeActivityPenConnectClickOS12PermissionRequest(MainHomeActivity target, Class penConnPrepareAct, Class penConnSelectAct, Class sourceAct) {
      this.weakTarget = new WeakReference<MainHomeActivity>(target);

      this.penConnPrepareAct = penConnPrepareAct;
      this.penConnSelectAct = penConnSelectAct;
      this.sourceAct = sourceAct;
    }

    @Override
    public void proceed() {
      MainHomeActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_PENCONNECTCLICKOS12, REQUEST_PENCONNECTCLICKOS12);
    }

    @Override
    public void cancel() {
      MainHomeActivity target = weakTarget.get();
      if (target == null) return;
      target.multiDeniedPenOS12();
    }

    @Override
    public void grant() {
      MainHomeActivity target = weakTarget.get();
      if (target == null) return;
      target.penConnectClickOS12(penConnPrepareAct, penConnSelectAct, sourceAct);
    }
  }
}
