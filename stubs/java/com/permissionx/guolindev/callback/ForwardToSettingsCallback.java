// Stand-in for PermissionX's settings callback (com.permissionx.guolindev.callback.ForwardToSettingsCallback).
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ForwardToSettingsCallback {
    void onForwardToSettings(ForwardScope scope, List<String> deniedList);
}
