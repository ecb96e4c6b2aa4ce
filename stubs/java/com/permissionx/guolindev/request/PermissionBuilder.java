// Stand-in for PermissionX's request builder (com.permissionx.guolindev.request.PermissionBuilder):
// asks the system for the permissions not yet granted through a headless fragment, then reports
// granted and denied lists; permissions denied for good (no rationale to show) are also handed to
// the forward-to-settings callback.
package com.permissionx.guolindev.request;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder {
    public interface ForwardToSettingsCallback {
        void onForwardToSettings(ForwardScope scope, List<String> deniedList);
    }

    public interface RequestCallback {
        void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
    }

    public static class ForwardScope {
    }

    private final FragmentActivity activity;
    private final List<String> permissions;
    private ForwardToSettingsCallback forwardToSettingsCallback;

    public PermissionBuilder(FragmentActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        forwardToSettingsCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                asked.add(permission);
            }
        }
        if (asked.isEmpty()) {
            callback.onResult(true, granted, new ArrayList<>());
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.builder = this;
        fragment.callback = callback;
        fragment.granted = granted;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionBuilder").commitNowAllowingStateLoss();
        fragment.requestPermissions(asked.toArray(new String[0]), 1);
    }

    public static class RequestFragment extends Fragment {
        PermissionBuilder builder;
        RequestCallback callback;
        List<String> granted;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            List<String> deniedForGood = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    if (!shouldShowRequestPermissionRationale(permissions[i])) deniedForGood.add(permissions[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            if (!deniedForGood.isEmpty() && builder.forwardToSettingsCallback != null) {
                builder.forwardToSettingsCallback.onForwardToSettings(new ForwardScope(), deniedForGood);
            }
            callback.onResult(denied.isEmpty(), granted, denied);
        }
    }
}
