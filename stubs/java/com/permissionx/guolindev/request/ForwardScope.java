// Stand-in for PermissionX's settings prompt scope (com.permissionx.guolindev.request.ForwardScope).
package com.permissionx.guolindev.request;

public final class ForwardScope {
    private ForwardScope() {
    }
}
