package permission;

import xa.Function1;

import xd.NotNull;

import z9.Unit;

/**
 * Implementations report the outcome through the Boolean callback.
 */
public interface PermissionRequester {
    void request(@NotNull PermissionRequest request, @NotNull Function1<? super Boolean, Unit> callback);
}
