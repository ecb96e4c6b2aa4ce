// Stand-in for PermissionX (com.permissionx.guolindev.PermissionMediator): runtime permission
// requests for an activity. The served PermissionX versions need androidx.fragment 1.3.4 or later,
// above the fragment 1.2.5 that this build pins.
package com.permissionx.guolindev;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;

public class PermissionMediator {
    private final FragmentActivity activity;

    public PermissionMediator(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionBuilder permissions(String... permissions) {
        return new PermissionBuilder(activity, Arrays.asList(permissions));
    }
}
